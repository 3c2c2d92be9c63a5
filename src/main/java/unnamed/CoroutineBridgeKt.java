package unnamed;









import kotlinx.coroutines.Deferred;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

/**
 * Static forwarders only; every method passes its arguments unchanged to CoroutineBridge or
 * BlockingBridge and adds no logic.
 */
public final class CoroutineBridgeKt {
   @InlineMarker
   @Nullable
   public static final <T> Object withDispatcher(@NotNull Dispatcher dispatcher, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> completion) {
      return CoroutineBridge.withScope(dispatcher, block, completion);
   }

   /**
    * Declares InterruptedException, so callers must handle it; the block's result is returned as
    * T.
    */
   public static final <T> T runBlocking(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
      return BlockingBridge.runBlocking(context, block);
   }

   /**
    * The flags and marker arguments are passed straight through; their meaning is defined by
    * CoroutineBridge, not here.
    */
   public static Job launch(CoroutineScope scope, CoroutineContext context, SelectBuilder start, Function2 block, int flags, Object marker) {
      return CoroutineBridge.launch(scope, context, start, block, flags, marker);
   }

   public static Deferred async(CoroutineScope scope, CoroutineContext context, SelectBuilder start, Function2 block, int flags, Object marker) {
      return CoroutineBridge.async(scope, context, start, block, flags, marker);
   }

   @NotNull
   public static final <T> Deferred<T> asyncTyped(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull SelectBuilder start, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
      return CoroutineBridge.asyncTyped(scope, context, start, block);
   }

   public static Object runBlockingDefault(CoroutineContext context, Function2 block, int flags, Object marker) throws InterruptedException {
      return BlockingBridge.runBlockingDefault(context, block, flags, marker);
   }

   /**
    * Returns Object rather than T, the same shape as the other continuation-taking methods here,
    * so callers must not assume the result is already a T.
    */
   @Nullable
   public static final <T> Object suspendWith(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> completion) {
      return CoroutineBridge.suspendWith(context, block, completion);
   }

   @InlineMarker
   @Nullable
   public static final Object withContextOf(@NotNull Dispatcher dispatcher, @NotNull Function2 block, @NotNull Continuation completion) {
      // Same forwarding as withDispatcher, only without the generic result type.
      return CoroutineBridge.withScope(dispatcher, block, completion);
   }

   @NotNull
   public static final Job launchWith(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull SelectBuilder start, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
      return CoroutineBridge.launchWith(scope, context, start, block);
   }
}
