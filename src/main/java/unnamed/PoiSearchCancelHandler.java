/*
 * Cancellation callback registered by PoiNearbySearchCoroutine: when invoked with the cancel
 * cause, it destroys the host's PoiSearch and clears the host's reference to it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import com.baidu.mapapi.search.poi.PoiSearch;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

final class PoiSearchCancelHandler extends Lambda implements Function1 {
   final BusSearchManager val$manager;

   public PoiSearchCancelHandler(BusSearchManager manager) {
      super(1);
      this.val$manager = manager;
   }

   public final void onCancel(@Nullable Throwable it) {
      PoiSearch poiSearch = BusSearchManager.access$getPoiSearch$p(this.val$manager);
      // The null check makes a second cancellation, or one after the searcher was cleared, a
      // no-op.
      if (poiSearch != null) {
         poiSearch.destroy();
         BusSearchManager.access$setPoiSearch$p(this.val$manager, null);
      }

   }

   @Override
   public Object invoke(Object throwable) {
      onCancel((Throwable) throwable);
      return Unit.INSTANCE;
   }
}
