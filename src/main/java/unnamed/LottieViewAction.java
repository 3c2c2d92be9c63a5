package unnamed;

/** Another name for kotlin.jvm.internal.Lambda (the base of the compiled Kotlin lambdas). */
public abstract class LottieViewAction<R> extends kotlin.jvm.internal.Lambda<R> {
    public LottieViewAction(int arity) {
        super(arity);
    }
}
