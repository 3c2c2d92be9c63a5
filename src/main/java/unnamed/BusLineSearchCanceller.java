/*
 * Cancellation handler for the bus-line search coroutine: given the cancellation cause, which it
 * does not read, it destroys the manager's current bus-line search object and clears that field,
 * doing nothing if the field is already null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import com.baidu.mapapi.search.busline.BusLineSearch;

import kotlin.jvm.functions.Function1;

final class BusLineSearchCanceller
extends Lambda
implements Function1
{
    final BusSearchManager manager;

    public BusLineSearchCanceller(BusSearchManager manager) {
        super(1);
        this.manager = manager;
    }

    public final void cancel(@Nullable Throwable th) {
        BusLineSearch busLineSearch = BusSearchManager.access$getBusLineSearch$p(manager);
        if (busLineSearch != null) {
            busLineSearch.destroy();
            // Clearing the field keeps a repeated cancellation from destroying the same search
            // object twice.
            BusSearchManager.access$setBusLineSearch$p(manager, null);
        }
    }

    @Override
    public Object invoke(Object object) {
        cancel((Throwable) object);
        return Unit.INSTANCE;
    }
}
