package unnamed;


import kotlin.jvm.internal.FunctionReference;
public class ReflectiveCallable extends FunctionReference {
  public ReflectiveCallable(int arity, FunctionParameter container, String name, String signature) {
    super(arity, NoReceiver.NO_RECEIVER, ((KotlinCallable)container).getJClass(), name, signature, !(container instanceof ReflectionMarker) ? 1 : 0);
  }

  @SinceKotlin(
     version = "1.4"
  )
  public ReflectiveCallable(int arity, Class owner, String name, String signature, int flags) {
    super(arity, NoReceiver.NO_RECEIVER, owner, name, signature, flags);
  }

  @SinceKotlin(
     version = "1.4"
  )
  public ReflectiveCallable(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
