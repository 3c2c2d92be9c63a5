/*
 * Resumes a kotlinx.coroutines DispatchedContinuation either through its dispatcher or on the
 * current thread's event loop. Each inline path follows one pattern. If the thread's unconfined
 * loop is already running, the continuation's _state and resumeMode are set and it is queued.
 * Otherwise the use count is raised, the work runs, and queued unconfined events are drained. Any
 * throwable goes to handleFatalException, and the use count is lowered again. _state and
 * resumeMode must be set before queueing because the queued task takes its state and mode from
 * these fields when it later runs.
 */
package unnamed;






import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.InlineMarker;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class CoroutineDispatchKt {
   public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
   @kotlin.jvm.JvmField
   @NotNull
   public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

   /**
    * Resumes with value, which may hold a Result failure that toState turns into the stored state;
    * a continuation that is not a DispatchedContinuation is resumed directly. Mode 1 is the
    * cancellable mode, which checks the Job before resuming.
    */
   @kotlinx.coroutines.InternalCoroutinesApi
   public static final <T> void resumeCancellableWithDispatch(@NotNull Continuation<? super T> $this$resumeCancellableWithDispatch, @NotNull Object value) {
      if ($this$resumeCancellableWithDispatch instanceof DispatchedContinuation) {
         DispatchedContinuation dispatched = (DispatchedContinuation) $this$resumeCancellableWithDispatch;
         Object state = CompletionStateKt.toState(value, (kotlin.jvm.functions.Function1<? super Throwable, Unit>) null);
         // When the dispatcher wants to switch threads, the state is stored and the continuation
         // itself is handed to the dispatcher as a Runnable, so nothing of the coroutine runs on
         // this thread.
         if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
            dispatched._state = state;
            dispatched.resumeMode = 1;
            dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
         } else {
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            if (eventLoop.isUnconfinedLoopActive()) {
               dispatched._state = state;
               dispatched.resumeMode = 1;
               eventLoop.dispatchUnconfined(dispatched);
            } else {
               // Raising the count with true marks this thread's loop as busy with unconfined
               // work, so nested resumptions on this thread queue instead of recursing.
               eventLoop.incrementUseCount(true);

               try {
                  boolean cancelled;
                  Job maybeJob = dispatched.getContext().get(Job.Key);
                  // A Job that is no longer active means the coroutine was cancelled. The
                  // coroutine is then resumed with a failure carrying the Job's
                  // CancellationException instead of value.
                  if (maybeJob != null && !maybeJob.isActive()) {
                     CancellationException cause = maybeJob.getCancellationException();
                     PoiResultMapper.ResultCompanion companion = PoiResultMapper.Companion;
                     dispatched.resumeWith(PoiResultMapper.wrap(kotlin.ResultKt.createFailure(cause)));
                     cancelled = true;
                  } else {
                     cancelled = false;
                  }

                  if (!cancelled) {
                     CoroutineContext context = dispatched.getContext();
                     // The coroutine's thread-local context elements are installed for the resume
                     // and restored in finally, even if the resume throws.
                     Object oldValue = ThreadContextKt.updateThreadContext(context, dispatched.countOrElement);
                     try {
                        dispatched.continuation.resumeWith(value);
                        Unit result = Unit.INSTANCE;
                     } finally {
                        ThreadContextKt.restoreThreadContext(context, oldValue);
                     }
                  }

                  // Runs events queued by nested resumptions until processUnconfinedEvent reports
                  // none are left.
                  while (eventLoop.processUnconfinedEvent()) {
                  }
               } catch (Throwable e) {
                  try {
                     dispatched.handleFatalException$kotlinx_coroutines_core(e, null);
                  } catch (Throwable fatal) {
                     // The count is also lowered here so it stays balanced when
                     // handleFatalException itself throws.
                     eventLoop.decrementUseCount(true);
                     throw fatal;
                  }
               }

               eventLoop.decrementUseCount(true);
            }
         }
      } else {
         $this$resumeCancellableWithDispatch.resumeWith(value);
      }

   }

   public static void probeCoroutineResumed() {
   }

   public static void probeCoroutineSuspended() {
   }

   // Bit 4 of the mask marks doYield as omitted, which then defaults to false
   public static boolean resumeCancellableInEventLoop$default(DispatchedContinuation $this$resumeCancellableInEventLoop, Object state, int resumeMode, boolean doYield, Function0 block, int mask, Object marker) {
      // Returns true only when the continuation was queued on an already running loop, and false
      // when it returned early or ran block inline. For example, mask 1 gives 1 & 4 = 0, so
      // doYield is kept as passed.
      boolean dispatched = false;
      boolean yieldIfActive = (mask & 4) != 0 ? false : doYield;
      EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
      // With a yield requested and nothing queued there is nothing to yield to, so it returns
      // false without running block.
      if (yieldIfActive && eventLoop.isUnconfinedQueueEmpty()) {
         return false;
      }
      if (eventLoop.isUnconfinedLoopActive()) {
         $this$resumeCancellableInEventLoop._state = state;
         $this$resumeCancellableInEventLoop.resumeMode = resumeMode;
         eventLoop.dispatchUnconfined($this$resumeCancellableInEventLoop);
         dispatched = true;
      } else {
         eventLoop.incrementUseCount(true);
         try {
            block.invoke();
            while (eventLoop.processUnconfinedEvent()) {
            }
         } catch (Throwable e) {
            try {
               $this$resumeCancellableInEventLoop.handleFatalException$kotlinx_coroutines_core(e, null);
            } catch (Throwable fatal) {
               InlineMarker.finallyStart(1);
               eventLoop.decrementUseCount(true);
               InlineMarker.finallyEnd(1);
               throw fatal;
            }
         }
         InlineMarker.finallyStart(1);
         eventLoop.decrementUseCount(true);
         InlineMarker.finallyEnd(1);
      }
      return dispatched;
   }

   /**
    * Acts only when the unconfined queue has pending events. It then queues this continuation with
    * Unit in mode 1 if the loop is running, or runs it inline and drains the queue otherwise. The
    * result is true only in the queued case; with an empty queue it does nothing and returns
    * false.
    */
   public static final boolean resumeWithUnitUnconfined(@NotNull DispatchedContinuation<? super Unit> $this$resumeWithUnitUnconfined) {
      Unit unit = Unit.INSTANCE;
      EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
      boolean queueEmpty = eventLoop.isUnconfinedQueueEmpty();
      boolean dispatched = false;
      if (!queueEmpty) {
         if (eventLoop.isUnconfinedLoopActive()) {
            $this$resumeWithUnitUnconfined._state = unit;
            $this$resumeWithUnitUnconfined.resumeMode = 1;
            eventLoop.dispatchUnconfined($this$resumeWithUnitUnconfined);
            dispatched = true;
         } else {
            eventLoop.incrementUseCount(true);
            try {
               $this$resumeWithUnitUnconfined.run();
               while (eventLoop.processUnconfinedEvent()) {
               }
            } catch (Throwable e) {
               try {
                  $this$resumeWithUnitUnconfined.handleFatalException$kotlinx_coroutines_core(e, null);
               } catch (Throwable fatal) {
                  eventLoop.decrementUseCount(true);
                  throw fatal;
               }
            }
            eventLoop.decrementUseCount(true);
         }
      }
      return dispatched;
   }

   /**
    * Same flow as the $default variant with doYield passed directly. With doYield true and an
    * empty queue it returns false at once, and the result is true only when the continuation is
    * queued.
    */
   public static final boolean resumeCancellableInEventLoop(DispatchedContinuation<?> $this$resumeCancellableInEventLoop, Object state, int resumeMode, boolean doYield, Function0<Unit> block) {
      EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
      if (!doYield || !eventLoop.isUnconfinedQueueEmpty()) {
         if (eventLoop.isUnconfinedLoopActive()) {
            $this$resumeCancellableInEventLoop._state = state;
            $this$resumeCancellableInEventLoop.resumeMode = resumeMode;
            eventLoop.dispatchUnconfined($this$resumeCancellableInEventLoop);
            return true;
         } else {
            eventLoop.incrementUseCount(true);

            try {
               block.invoke();

               while(eventLoop.processUnconfinedEvent()) {
               }
            } catch (Throwable e) {
               try {
                  $this$resumeCancellableInEventLoop.handleFatalException$kotlinx_coroutines_core(e, null);
               } catch (Throwable fatal) {
                  InlineMarker.finallyStart(1);
                  eventLoop.decrementUseCount(true);
                  InlineMarker.finallyEnd(1);
                  throw fatal;
               }
            }

            InlineMarker.finallyStart(1);
            eventLoop.decrementUseCount(true);
            InlineMarker.finallyEnd(1);
            return false;
         }
      } else {
         return false;
      }
   }

   public static final Symbol getUndefined() {
      return UNDEFINED;
   }

}
