package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import com.baidu.mapapi.search.poi.PoiSearch;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

final class PoiSearchCancelHandler extends Lambda implements Function1 {
   final BusSearchManager val$manager;

   public PoiSearchCancelHandler(BusSearchManager var1) {
      super(1);
      this.val$manager = var1;
   }

   public final void onCancel(@Nullable Throwable it) {
      PoiSearch var2 = BusSearchManager.access$getPoiSearch$p(this.val$manager);
      if (var2 != null) {
         var2.destroy();
         BusSearchManager.access$setPoiSearch$p(this.val$manager, null);
      }

   }

   @Override
   public Object invoke(Object throwable) {
      onCancel((Throwable) throwable);
      return Unit.INSTANCE;
   }
}
