/*
 * Declares the sending and closing side of a coroutine channel as seen from Java. A sender either
 * suspends through `send` with a `Continuation`, tries a non-blocking `offer`, or selects on
 * `getOnSend`. Close state is read through the two `isClosedFor` flags, and `invokeOnClose` and
 * `cancel` react to or cause closing. `DefaultImpls` holds the static bodies Java callers use for
 * Kotlin default arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.selects.SelectClause2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Channel<E> {
    /**
     * Follows the Kotlin suspend convention: the result comes back either directly or as the
     * suspension marker, with the value later delivered through the continuation.
     */
    @Nullable
    Object send(E e, @NotNull Continuation<? super Unit> continuation);

    boolean isClosedForSend();

    @NotNull
    SelectClause2<E, Channel<E>> getOnSend();

    boolean isClosedForReceive();

    boolean offer(E e);

    @kotlinx.coroutines.ExperimentalCoroutinesApi
    void invokeOnClose(@NotNull Function1<? super Throwable, Unit> function1);

    boolean cancel(@Nullable Throwable th);

    public final class DefaultImpls {
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.ERROR, message = "Will be removed in next releases without replacement")
        @kotlinx.coroutines.ExperimentalCoroutinesApi
        public static void closeDeprecated() {
        }

        @kotlinx.coroutines.ExperimentalCoroutinesApi
        public static void onCloseNoOp() {
        }

        /**
         * Emulates a Kotlin default-argument call: bit 0 of `i` marks `th` as omitted, so `i=1`
         * calls `cancel(null)` and `i=0` calls `cancel(th)`.
         */
        public static boolean cancelDefault(Channel $this, Throwable th, int i, Object obj) {
            // A non-null marker means a super call, which this dispatch cannot route, so it fails
            // fast.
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
