/*
 * Kotlin cancellation callback that, when the waiting search coroutine is cancelled, destroys the
 * manager's current POI search object so it stops working.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.baidu.mapapi.search.poi.PoiSearch;

import kotlin.jvm.functions.Function1;

final class PoiSearchCancelHandler extends Lambda implements Function1 {
    final /* synthetic */ BusSearchManager this$0;

    public PoiSearchCancelHandler(BusSearchManager busSearchManager) {
        super(1);
        this.this$0 = busSearchManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        onCancel((Throwable) o);
        return Unit.INSTANCE;
    }

    /**
     * The cause is not used; a null search object means there is nothing to release.
     */
    public final void onCancel(Throwable th) {

        PoiSearch poiSearch = BusSearchManager.getPoiSearch(this.this$0);
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }
}
