package unnamed;



import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import com.baidu.mapapi.search.poi.PoiSearch;

import kotlin.jvm.functions.Function1;

final class PoiSearchCanceller
extends FunctionBase
implements Function1
{
    final MapSearchManager manager;

    public PoiSearchCanceller(MapSearchManager manager) {
        super(1);
        this.manager = manager;
    }

    public final void cancel(@Nullable Throwable th) {
        PoiSearch poiSearch = MapSearchManager.getPoiSearch(manager);
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }

    @Override
    public Object invoke(Object object) {
        cancel((Throwable) object);
        return Unit.INSTANCE;
    }
}
