package unnamed;

import kotlin.coroutines.jvm.internal.Boxing;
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

   public PoiCitySearchCoroutine(BusSearchManager var1, String var2, String var3, Continuation<? super PoiCitySearchCoroutine> var4) {
      super(2, (Continuation) var4);
      this.val$host = var1;
      this.val$cityParam = var2;
      this.val$keywordParam = var3;
   }

   // XORs the data in place with the repeating key.
   private static byte[] xorBytes(byte[] d, byte[] k) {
      int keyIndex = 0;
      for(int i = 0; i < d.length + PoiCitySearchCoroutine.class.getName().length() - PoiCitySearchCoroutine.class.getName().length(); ++i) {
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
   public final Object invokeSuspend(@NotNull Object var1) {
      Object var2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      BusSearchManager var14;
      String var15;
      // label 0 starts the search, label 1 resumes with its result
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(var1);
         BusSearchManager host = this.val$host;
         String var9 = this.val$cityParam;
         var14 = host;
         var15 = this.val$keywordParam;

         this.owner = var14;
         this.city = var9;
         this.keyword = var15;
         this.label = 1;

         CancellableContinuationImpl var6 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
         var6.initCancellability();
         Ref.BooleanRef var8 = new Ref.BooleanRef();

         var14.ensureSearchers();
         PoiSearch var13 = BusSearchManager.access$getPoiSearch$p(var14);
         if (var13 != null) {
            var13.setOnGetPoiSearchResultListener(new PoiResultListener(var8, var6));
         }

         PoiCitySearchOption var7 = (new PoiCitySearchOption()).city(var9).keyword(var15).tag(PoiCitySearchCoroutine.decodeString(new byte[] { }, new byte[]{})).pageCapacity(50).pageNum(0).scope(2);
         PoiSearch var16 = BusSearchManager.access$getPoiSearch$p(var14);
         if (var16 != null) {
            Boxing.boxBoolean(var16.searchInCity(var7));
         }

         var6.invokeOnCancellation(new PoiSearchCanceller(var14));
         var1 = var6.getResult();
         if (var1 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(this);
         }

         if (var1 == var2) {
            return var2;
         }
         break;
      case 1:
         var15 = (String)this.keyword;
         String var5 = (String)this.city;
         var14 = (BusSearchManager)this.owner;
         ResultKt.throwOnFailure(var1);
         break;
      default:
         throw new IllegalStateException(PoiCitySearchCoroutine.decodeString(new byte[] { }, new byte[]{}));
      }

      return var1;
   }
}
