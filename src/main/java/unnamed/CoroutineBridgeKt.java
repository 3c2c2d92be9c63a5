/*
 * Exposes kotlinx.coroutines builders (launch, async, runBlocking, withContext and the dispatcher
 * invoke operator) as static Java methods. The variants taking an int flags mask resolve Kotlin
 * default arguments before delegating to BuildersKt. The other variants pass their parameters
 * through as given. Suspend-style methods take the caller's Continuation and return whatever
 * BuildersKt returns, which may be the coroutine suspension marker rather than a finished result.
 */
package unnamed;









import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

/**
 * Static forwarders only; every method passes its arguments unchanged to kotlinx BuildersKt
 * and adds no logic.
 */
public final class CoroutineBridgeKt {
   @kotlin.internal.InlineOnly
   @Nullable
   public static final <T> Object withDispatcher(@NotNull CoroutineDispatcher dispatcher, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> completion) {
      // BuildersKt.invoke is the dispatcher's invoke operator, which runs block as withContext on
      // that dispatcher and resumes completion with its result.
      return BuildersKt.invoke(dispatcher, block, completion);
   }

   /**
    * Blocks the calling thread until block finishes and returns its result; interrupting the
    * waiting thread ends the wait with InterruptedException.
    */
   public static final <T> T runBlocking(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
      return BuildersKt.runBlocking(context, block);
   }

   /**
    * Bits 1 and 2 of flags stand for the defaults of context and start (Kotlin's default-argument mask).
    */
   public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int flags, Object marker) {
      // Example: flags 3 ignores both passed values and launches with EmptyCoroutineContext and
      // CoroutineStart.DEFAULT; flags 0 uses context and start as given.
      return BuildersKt.launch(scope, (flags & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (flags & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
   }

   public static Deferred async(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int flags, Object marker) {
      // Same mask as launch, but returns a Deferred whose await yields the value block produces.
      return BuildersKt.async(scope, (flags & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (flags & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
   }

   @NotNull
   public static final <T> Deferred<T> asyncTyped(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
      // Typed async with no default handling, so context and start must be supplied.
      return BuildersKt.async(scope, context, start, block);
   }

   public static Object runBlockingDefault(CoroutineContext context, Function2 block, int flags, Object marker) throws InterruptedException {
      // Only bit 1 matters here, because runBlocking takes no start argument; flags 1 swaps
      // context for EmptyCoroutineContext.
      return BuildersKt.runBlocking((flags & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, block);
   }

   @Nullable
   public static final <T> Object suspendWith(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> completion) {
      // Suspends the caller until block completes in the current context merged with the given
      // one.
      return BuildersKt.withContext(context, block, completion);
   }

   @kotlin.internal.InlineOnly
   @Nullable
   public static final Object withContextOf(@NotNull CoroutineDispatcher dispatcher, @NotNull Function2 block, @NotNull Continuation completion) {
      // Raw-typed twin of withDispatcher, delegating to the same invoke operator.
      return BuildersKt.invoke(dispatcher, block, completion);
   }

   @NotNull
   public static final Job launchWith(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
      // Typed launch with no default handling; block must produce Unit.
      return BuildersKt.launch(scope, context, start, block);
   }
}
