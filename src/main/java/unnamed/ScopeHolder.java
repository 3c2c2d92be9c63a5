package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The app-wide scope the ad preloader runs in. */
public final class ScopeHolder {
    public static final CoroutineScope scope = CoroutineScopeKt.MainScope();

    private ScopeHolder() {
    }
}
