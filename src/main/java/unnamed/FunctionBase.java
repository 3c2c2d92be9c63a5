package unnamed;

/** Another name for kotlin.jvm.internal.Lambda (the base of the compiled Kotlin lambdas). */
public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
