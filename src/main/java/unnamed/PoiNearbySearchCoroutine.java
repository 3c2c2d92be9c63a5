/*
 * Runs a nearby POI search around a LatLng center as a suspending call that returns a PoiResult.
 * The first invokeSuspend pass stores the inputs and sets label to 1. It then gives
 * host.searchPoiNearby a PoiSearchResultListener bound to a cancellable continuation and a new
 * BooleanRef, registers PoiSearchCancelHandler for cancellation, and suspends. The listener
 * resumes the continuation once, and the second pass rethrows a failure or returns the PoiResult.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;







import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiResult;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.Nullable;

final class PoiNearbySearchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super PoiResult>, Object> {
   /**
    * Copy of the radius, kept alongside location, keyword and owner while the coroutine is
    * suspended; the final val$ fields hold the same inputs for create.
    */
   int radiusArg;
   int label;
   Object location;
   Object keyword;
   Object owner;
   final BusSearchManager val$host;
   final LatLng val$centerArg;
   final int val$radiusArg;
   final String val$keywordArg;

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super PoiResult> p2) {
      return ((PoiNearbySearchCoroutine)(Object)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }

   public PoiNearbySearchCoroutine(BusSearchManager host, LatLng center, int radius, String keyword, Continuation<? super PoiNearbySearchCoroutine> completion) {
      super(2, (Continuation) completion);
      this.val$host = host;
      this.val$centerArg = center;
      this.val$radiusArg = radius;
      this.val$keywordArg = keyword;
   }

   // XORs the data in place with the repeating key.
   private static byte[] xorBytes(byte[] d, byte[] k) {
      int keyIndex = 0;
      for(int i = 0; i < d.length + PoiNearbySearchCoroutine.class.getName().length() - PoiNearbySearchCoroutine.class.getName().length(); ++i) {
         // Wraps the key index, so a 2-byte key over 5 data bytes uses key bytes 0,1,0,1,0.
         if (keyIndex >= k.length) {
            keyIndex = 0;
         }
         d[i] ^= k[keyIndex];
         ++keyIndex;
      }

      return d;
   }

   /**
    * Decodes the XORed bytes as UTF-8; the array passed as d is overwritten by the call.
    */
   public static String decodeString(byte[] d, byte[] k) {
      return new String(PoiNearbySearchCoroutine.xorBytes(d, k), StandardCharsets.UTF_8);
   }


   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new PoiNearbySearchCoroutine(this.val$host, this.val$centerArg, this.val$radiusArg, this.val$keywordArg, (Continuation) completion);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // label 0 starts the search, label 1 resumes with its result
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         BusSearchManager host = this.val$host;
         LatLng center = this.val$centerArg;
         int radius = this.val$radiusArg;
         String keyword = this.val$keywordArg;

         this.owner = host;
         this.location = center;
         this.keyword = keyword;
         this.radiusArg = radius;
         // Set before suspending so that the resumed call enters case 1 rather than sending a
         // second search.
         this.label = 1;

         CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
         continuation.initCancellability();
         Ref.BooleanRef resumed = new Ref.BooleanRef();

         // Whether the listener fires before or after getResult, the shared BooleanRef lets only
         // its first onGetPoiResult resume the continuation.
         host.searchPoiNearby(center, radius, keyword, new PoiSearchResultListener(resumed, continuation));
         // On cancellation, the handler destroys the host's PoiSearch and sets that field to null.
         continuation.invokeOnCancellation(new PoiSearchCancelHandler(host));
         // Returns the outcome directly if the listener has already resumed; otherwise it returns
         // COROUTINE_SUSPENDED, which is passed up to the caller.
         result = continuation.getResult();
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(this);
         }

         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         // Reached only if invokeSuspend is entered with a label other than 0 or 1.
         throw new IllegalStateException(PoiNearbySearchCoroutine.decodeString(new byte[] { }, new byte[]{}));
      }

      return result;
   }
}
