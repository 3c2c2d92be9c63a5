package unnamed;

import kotlin.jvm.functions.Function1;

public interface Channel<E> {
    @MayBeNull
    Object send(E e, @NeverNull SuspendCallback<? super UnitValue> continuation);

    boolean isClosedForSend();

    @NeverNull
    SendClause<E, Channel<E>> getOnSend();

    boolean isClosedForReceive();

    boolean offer(E e);

    @ExperimentalApi
    void invokeOnClose(@NeverNull Function1<? super Throwable, UnitValue> function1);

    boolean cancel(@MayBeNull Throwable th);

    public final class DefaultImpls {
        @DeprecatedApi(level = DeprecationSeverity.ERROR, message = "Will be removed in next releases without replacement")
        @ExperimentalApi
        public static void closeDeprecated() {
        }

        @ExperimentalApi
        public static void onCloseNoOp() {
        }

        public static boolean cancelDefault(Channel $this, Throwable th, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            } else if ((i & 1) != 0) {
                return $this.cancel((Throwable) null);
            } else {
                return $this.cancel(th);
            }
        }
    }
}
