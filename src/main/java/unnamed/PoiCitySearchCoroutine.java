/*
 * Runs a Baidu in-city POI keyword search as a suspending call that returns a PoiResult. invoke
 * builds a fresh instance through create and runs invokeSuspend. Its first pass saves the inputs,
 * registers a PoiResultListener holding the cancellable continuation and a new BooleanRef flag,
 * sends searchInCity and suspends. The second pass, with label 1, rethrows a failure or returns
 * the delivered value.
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
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.Nullable;

final class PoiCitySearchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super PoiResult>, Object> {
   int label;
   Object city;
   Object keyword;
   Object owner;
   final BusSearchManager val$host;
   final String val$cityParam;
   final String val$keywordParam;

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super PoiResult> p2) {
      return ((PoiCitySearchCoroutine)(Object)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }

   public PoiCitySearchCoroutine(BusSearchManager host, String city, String keyword, Continuation<? super PoiCitySearchCoroutine> completion) {
      super(2, (Continuation) completion);
      this.val$host = host;
      this.val$cityParam = city;
      this.val$keywordParam = keyword;
   }

   // XORs the data in place with the repeating key.
   private static byte[] xorBytes(byte[] d, byte[] k) {
      int keyIndex = 0;
      for(int i = 0; i < d.length + PoiCitySearchCoroutine.class.getName().length() - PoiCitySearchCoroutine.class.getName().length(); ++i) {
         // The key index wraps to zero after the last key byte, so a 3-byte key over 5 data bytes
         // uses key bytes 0,1,2,0,1; the caller's array is overwritten.
         if (keyIndex >= k.length) {
            keyIndex = 0;
         }
         d[i] ^= k[keyIndex];
         ++keyIndex;
      }

      return d;
   }

   public static String decodeString(byte[] d, byte[] k) {
      return new String(PoiCitySearchCoroutine.xorBytes(d, k), StandardCharsets.UTF_8);
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new PoiCitySearchCoroutine(this.val$host, this.val$cityParam, this.val$keywordParam, (Continuation) completion);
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
         String city = this.val$cityParam;
         String keyword = this.val$keywordParam;

         this.owner = host;
         this.city = city;
         this.keyword = keyword;
         // label is set to 1 before suspending so that, once the continuation is resumed,
         // invokeSuspend takes case 1 instead of sending another search.
         this.label = 1;

         // Resume mode 1 makes the continuation cancellable, and initCancellability ties it to the
         // caller's Job so that cancellation reaches the handler registered below.
         CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
         continuation.initCancellability();
         Ref.BooleanRef resumed = new Ref.BooleanRef();

         host.ensureSearchers();
         PoiSearch poiSearch = BusSearchManager.access$getPoiSearch$p(host);
         PoiResultListener listener = new PoiResultListener(resumed, continuation);
         if (poiSearch != null) {
            // The listener is attached before searchInCity so that the SDK callback for this
            // request reaches this continuation.
            poiSearch.setOnGetPoiSearchResultListener(listener);
         }

         // Asks for the first page (pageNum 0) with up to 50 results and scope 2.
         PoiCitySearchOption option = (new PoiCitySearchOption()).city(city).keyword(keyword).tag(PoiCitySearchCoroutine.decodeString(new byte[] { }, new byte[]{})).pageCapacity(50).pageNum(0).scope(2);
         PoiSearch search = BusSearchManager.access$getPoiSearch$p(host);
         // With no searcher, or when searchInCity returns false, the listener is called directly
         // with null rather than waiting for an SDK callback.
         if (search == null || !search.searchInCity(option)) {
            listener.onGetPoiResult(null);
         }

         continuation.invokeOnCancellation(new PoiSearchCanceller(host));
         // getResult yields COROUTINE_SUSPENDED while nothing has arrived; if the listener has
         // already resumed, as in the direct null call above, the value comes back at once and is
         // returned without suspending.
         result = continuation.getResult();
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(this);
         }

         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         // Entered with the listener's outcome: a failure is rethrown here, and a success falls
         // through to be returned as the PoiResult.
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(PoiCitySearchCoroutine.decodeString(new byte[] { }, new byte[]{}));
      }

      return result;
   }
}
