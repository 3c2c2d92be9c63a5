/*
 * Mutable property reference whose get and set go through the getter and setter objects supplied
 * by ReflectedWrapper.
 */
package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

/**
 * 将属性应用为 `Kotlin` 属性对象
 */
public class MutablePropertyRef extends ReflectedWrapper {

    /**
     * 使用声明容器构造实例
     */
    public MutablePropertyRef(KDeclarationContainer reference, String methodName, String desc) {
        // The container must be a ClassBasedDeclarationContainer or the cast throws; flags is 0
        // when it is a KClass and 1 for any other container.
        super(NO_RECEIVER, ((ClassBasedDeclarationContainer) reference).getJClass(), methodName, desc, !(reference instanceof KClass) ? 1 : 0);
    }

    @kotlin.SinceKotlin(version = "1.4")
    public MutablePropertyRef(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }


    /**
     * 使用具有接收器的形式构造实例
     */
    @kotlin.SinceKotlin(version = "1.4")
    public MutablePropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        // The getter is called with no arguments, and set passes the value as the setter's only
        // argument.
        return getGetter().call();
    }

    @Override
    public void set(Object value) {
        getSetter().call(value);
    }
}
