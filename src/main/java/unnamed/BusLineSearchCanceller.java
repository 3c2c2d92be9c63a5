package unnamed;



import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import com.baidu.mapapi.search.busline.BusLineSearch;

import kotlin.jvm.functions.Function1;

final class BusLineSearchCanceller
extends FunctionBase
implements Function1
{
    final MapSearchManager manager;

    public BusLineSearchCanceller(MapSearchManager manager) {
        super(1);
        this.manager = manager;
    }

    public final void cancel(@Nullable Throwable th) {
        BusLineSearch busLineSearch = MapSearchManager.getBusLineSearch(manager);
        if (busLineSearch != null) {
            busLineSearch.destroy();
        }
    }

    @Override
    public Object invoke(Object object) {
        cancel((Throwable) object);
        return Unit.INSTANCE;
    }
}
