/*
 * A one-step suspend lambda that invokes an optional callback. FetchPoisCoroutine runs it with
 * withContext on the main dispatcher after the fetched list is stored in PoiCache, so onComplete
 * runs on the main thread. invoke makes a fresh copy via create and calls invokeSuspend on it;
 * that body never suspends, so the callback's outcome comes back in one call.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class SuccessCallbackLambda extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
/**
 * Resume state; only 0 is accepted, because the body completes without suspending.
 */
int label;
final Function0<Unit> callback;

      @Override
      @Nullable
      public final Object invoke(@NotNull CoroutineScope scope,
            @Nullable Continuation<? super Unit> completion) {
         // Each call runs on a new copy, so this instance's label stays 0.
         return ((SuccessCallbackLambda) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      }

public SuccessCallbackLambda(Function0<Unit> callback, Continuation<? super SuccessCallbackLambda> completion) {super(2, (Continuation) completion);this.callback = callback;}

      private static byte[] xorBytes(byte[] data, byte[] key) {
         int length = data.length;
         int keyLength = key.length;
         int i = 0;
         int k = 0;
         // The name lengths cancel, so the loop XORs each data byte in place once, reusing key
         // bytes cyclically. A 3-byte key over 7 bytes uses indexes 0,1,2,0,1,2,0.
         while (i < SuccessCallbackLambda.class.getName().length() + length
               - SuccessCallbackLambda.class.getName().length()) {
            if (k >= keyLength) {
               k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
         }
         return data;
      }

      public static String decodeString(byte[] data, byte[] key) {
         byte[] decoded = xorBytes(data, key);
         return new String(decoded, StandardCharsets.UTF_8);
      }

      @Override
      @Nullable
      public final Object invokeSuspend(@NotNull Object result) {
         IntrinsicsKt.getCOROUTINE_SUSPENDED();
         // Any label other than 0 means an invalid resume and throws.
         if (this.label != 0) {
        	String err = decodeString(new byte[]{}, new byte[]{});
            throw new IllegalStateException(err);
         }
         // A failed resume value is rethrown before the callback is touched.
         ResultKt.throwOnFailure(result);
         Function0<Unit> function = this.callback;
         Unit unit;
         // With no callback the result is null rather than Unit.
         if (function != null) {
            function.invoke();
            unit = Unit.INSTANCE;
         } else {
            unit = null;
         }
         return unit;
      }

      @Override
      @NotNull
      public final Continuation<Unit> create(@Nullable Object value,
            @NotNull Continuation<?> completion) {
         // The copy carries the same callback and is bound to the given completion, starting at
         // label 0.
         return (Continuation<Unit>) (Continuation) new SuccessCallbackLambda(this.callback,
               (Continuation) completion);
      }
}
