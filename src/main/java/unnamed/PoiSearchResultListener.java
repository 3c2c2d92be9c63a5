/*
 * Receives Baidu POI search callbacks and turns the first onGetPoiResult into the resumption of a
 * waiting coroutine continuation, while the detail and indoor callbacks do nothing. A BooleanRef
 * shared with the creator allows at most one resume. The outcome is passed through
 * PoiResultMapper.wrap before resumeWith.
 */
package unnamed;

import kotlin.jvm.internal.Ref;




import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.Nullable;

public final class PoiSearchResultListener implements OnGetPoiSearchResultListener {
   /**
    * Shared flag, set to true by the first delivered result; later callbacks see it and return
    * without resuming again.
    */
   final Ref.BooleanRef val$completionFlag;
   final CancellableContinuation<PoiResult> val$continuation;
   @Override
   public void onGetPoiDetailResult(@Nullable PoiDetailSearchResult p1) {
   }

   @Override
   public void onGetPoiDetailResult(@Nullable PoiDetailResult p1) {
   }

   public PoiSearchResultListener(Ref.BooleanRef completionFlag, CancellableContinuation<? super PoiResult> continuation) {
      this.val$completionFlag = completionFlag;
      this.val$continuation = (CancellableContinuation<PoiResult>) continuation;
   }

   @Override
   public void onGetPoiIndoorResult(@Nullable PoiIndoorResult result) {
   }

   // XORs the data in place with the repeating key.
   private static byte[] xorBytes(byte[] d, byte[] k) {
      int keyIndex = 0;
      for(int i = 0; i < d.length + PoiSearchResultListener.class.getName().length() - PoiSearchResultListener.class.getName().length(); ++i) {
         if (keyIndex >= k.length) {
            keyIndex = 0;
         }
         d[i] ^= k[keyIndex];
         ++keyIndex;
      }

      return d;
   }

   public static String decodeString(byte[] d, byte[] k) {
      return new String(PoiSearchResultListener.xorBytes(d, k), StandardCharsets.UTF_8);
   }


   @Override
   public void onGetPoiResult(@Nullable PoiResult result) {
      Ref.BooleanRef completionFlag = this.val$completionFlag;
      Continuation continuation = this.val$continuation;
      // The lock is on this listener instance, so it serializes only the callbacks that reach this
      // same object.
      synchronized(this) {
         // resume the continuation only once
         boolean completed = completionFlag.element;
         if (!completed) {
            completionFlag.element = true;
            Object outcome;
            // Success needs a non-null result whose error is NO_ERROR; any other error code, or a
            // null result, becomes a failure.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
               outcome = PoiResultMapper.wrap(result);
            } else {
               // The exception message is the decoded prefix followed by the error enum's name, or
               // by the text null when result itself is null.
               outcome = PoiResultMapper.wrap(ResultKt.createFailure(new Exception(PoiSearchResultListener.decodeString(new byte[] { }, new byte[]{})+ (result != null ? result.error : null))));
            }
            // Resuming an already resumed continuation throws IllegalStateException, which is why
            // the flag check above guards this call.
            continuation.resumeWith(outcome);
         }
      }
   }
}
