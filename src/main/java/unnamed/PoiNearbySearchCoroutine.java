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

   public PoiNearbySearchCoroutine(BusSearchManager var1, LatLng var2, int var3, String var4, Continuation<? super PoiNearbySearchCoroutine> var5) {
      super(2, (Continuation) var5);
      this.val$host = var1;
      this.val$centerArg = var2;
      this.val$radiusArg = var3;
      this.val$keywordArg = var4;
   }

   // XORs the data in place with the repeating key.
   private static byte[] xorBytes(byte[] d, byte[] k) {
      int keyIndex = 0;
      for(int i = 0; i < d.length + PoiNearbySearchCoroutine.class.getName().length() - PoiNearbySearchCoroutine.class.getName().length(); ++i) {
         if (keyIndex >= k.length) {
            keyIndex = 0;
         }
         d[i] ^= k[keyIndex];
         ++keyIndex;
      }

      return d;
   }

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
   public final Object invokeSuspend(@NotNull Object var1) {
      Object var2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // label 0 starts the search, label 1 resumes with its result
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(var1);
         BusSearchManager var3 = this.val$host;
         LatLng var11 = this.val$centerArg;
         int var4 = this.val$radiusArg;
         String var14 = this.val$keywordArg;

         this.owner = var3;
         this.location = var11;
         this.keyword = var14;
         this.radiusArg = var4;
         this.label = 1;

         CancellableContinuationImpl var7 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
         var7.initCancellability();
         Ref.BooleanRef var8 = new Ref.BooleanRef();

         var3.searchPoiNearby(var11, var4, var14, new PoiSearchResultListener(var8, var7));
         var7.invokeOnCancellation(new PoiSearchCancelHandler(var3));
         var1 = var7.getResult();
         if (var1 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(this);
         }

         if (var1 == var2) {
            return var2;
         }
         break;
      case 1:
         var14 = (String)this.keyword;
         LatLng var12 = (LatLng)this.location;
         var3 = (BusSearchManager)this.owner;
         ResultKt.throwOnFailure(var1);
         break;
      default:
         throw new IllegalStateException(PoiNearbySearchCoroutine.decodeString(new byte[] { }, new byte[]{}));
      }

      return var1;
   }
}
