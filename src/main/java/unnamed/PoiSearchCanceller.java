/*
 * Cancellation handler for the POI search coroutine: given the cancellation cause, which it
 * ignores, it destroys the manager's PoiSearch if one is set and then clears the field.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import com.baidu.mapapi.search.poi.PoiSearch;

import kotlin.jvm.functions.Function1;

final class PoiSearchCanceller
extends Lambda
implements Function1
{
    final BusSearchManager manager;

    public PoiSearchCanceller(BusSearchManager manager) {
        super(1);
        this.manager = manager;
    }

    public final void cancel(@Nullable Throwable th) {
        PoiSearch poiSearch = BusSearchManager.access$getPoiSearch$p(manager);
        if (poiSearch != null) {
            poiSearch.destroy();
            BusSearchManager.access$setPoiSearch$p(manager, null);
        }
    }

    @Override
    public Object invoke(Object object) {
        // The cause may be null; it is cast but never read, and Unit is returned to satisfy
        // Function1.
        cancel((Throwable) object);
        return Unit.INSTANCE;
    }
}
