/*
 * Kotlin function reference built from arity, owner class, name and signature, with no bound
 * receiver unless the last constructor receives one.
 */
package unnamed;


import kotlin.SinceKotlin;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
public class ReflectiveCallable extends FunctionReference {
  public ReflectiveCallable(int arity, KDeclarationContainer container, String name, String signature) {
    // The container must be a ClassBasedDeclarationContainer or the cast throws; the final flag is
    // 1 when the container is not a KClass and 0 when it is.
    super(arity, NO_RECEIVER, ((ClassBasedDeclarationContainer)container).getJClass(), name, signature, !(container instanceof KClass) ? 1 : 0);
  }

  @SinceKotlin(
     version = "1.4"
  )
  public ReflectiveCallable(int arity, Class owner, String name, String signature, int flags) {
    super(arity, NO_RECEIVER, owner, name, signature, flags);
  }

  @SinceKotlin(
     version = "1.4"
  )
  public ReflectiveCallable(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
