package unnamed;

import kotlin.jvm.internal.Ref;




import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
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
   final Ref.BooleanRef val$completionFlag;
   final CancellableContinuation<PoiResult> val$continuation;
   @Override
   public void onGetPoiDetailResult(@Nullable PoiDetailSearchResult p1) {
   }

   @Override
   public void onGetPoiDetailResult(@Nullable PoiDetailResult p1) {
   }

   public PoiSearchResultListener(Ref.BooleanRef var1, CancellableContinuation<? super PoiResult> var2) {
      this.val$completionFlag = var1;
      this.val$continuation = (CancellableContinuation<PoiResult>) var2;
   }

   @Override
   public void onGetPoiIndoorResult(@Nullable PoiIndoorResult var1) {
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
      Ref.BooleanRef var2 = this.val$completionFlag;
      Continuation var3 = this.val$continuation;
      synchronized(this) {
         // resume the continuation only once
         boolean var6 = var2.element;
         if (!var6) {
            var2.element = true;
            Object var9;
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
               PoiResultMapper.ResultCompanion var10 = PoiResultMapper.Companion;
               var9 = PoiResultMapper.wrap(result);
            } else {
               PoiResultMapper.ResultCompanion var7 = PoiResultMapper.Companion;
               var9 = PoiResultMapper.wrap(ResultKt.createFailure((Throwable)(new Exception(PoiSearchResultListener.decodeString(new byte[] { }, new byte[]{})+ (result != null ? result.error : null)))));
            }
            var3.resumeWith(var9);
         }

         Unit var8 = Unit.INSTANCE;
      }
   }
}
