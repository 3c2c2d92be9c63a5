package unnamed;

/**
 * 将属性应用为 `Kotlin` 属性对象
 */
public class MutablePropertyRef extends ReflectedWrapper {

    /**
     * 使用声明容器构造实例
     */
    public MutablePropertyRef(FunctionParameter reference, String methodName, String desc) {
        super(NoReceiver.NO_RECEIVER, ((KotlinCallable) reference).getJavaClass(), methodName, desc, !(reference instanceof TypeReference) ? 1 : 0);
    }

    @SinceVersion(version = "1.4")
    public MutablePropertyRef(Class owner, String name, String signature, int flags) {
        super(NoReceiver.NO_RECEIVER, owner, name, signature, flags);
    }


    /**
     * 使用具有接收器的形式构造实例
     */
    @SinceVersion(version = "1.4")
    public MutablePropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    @Override
    public void set(Object value) {
        getReflectedState().call(value);
    }
}
