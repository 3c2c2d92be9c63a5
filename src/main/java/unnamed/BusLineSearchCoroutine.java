/*
 * Suspending body that runs one bus-line search for a city and line name and yields the
 * BusLineResult. On first entry it saves its captured arguments and builds a cancellable
 * continuation. It starts the search through the manager with a BusLineResultListener that will
 * resume it, and installs a BusLineSearchCanceller for cancellation. It then returns the result at
 * once if the listener already resumed, or reports suspension. On the later resume it re-enters
 * with label 1 and rethrows any failure the listener delivered.
 */
package unnamed;

import kotlin.jvm.internal.Ref;










import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.baidu.mapapi.search.busline.BusLineResult;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

final class BusLineSearchCoroutine
extends SuspendLambda
implements Function2<CoroutineScope, Continuation<? super BusLineResult>, Object>
{
    /**
     * Resume point: 0 before the search is launched, 1 after it; any other value is rejected with
     * an IllegalStateException.
     */
    int label;
    Object city;
    Object busLineName;
    Object manager;
    final BusSearchManager capturedManager;
    final String capturedCity;
    final String capturedBusLineName;

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super BusLineResult> continuation) {
        // Builds a fresh copy bound to the given continuation and starts it with Unit as input,
        // which the label 0 branch only checks for failure.
        return ((BusLineSearchCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public BusLineSearchCoroutine(BusSearchManager mapSearchManager, String str, String str2, Continuation<? super BusLineSearchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.capturedManager = mapSearchManager;
        this.capturedCity = str;
        this.capturedBusLineName = str2;
    }

    // XORs data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int k = data.length;
        int i = 0;
        int keyLength = key.length;
        int j = 0;
        while (i < BusLineSearchCoroutine.class.getName().length() + k - BusLineSearchCoroutine.class.getName().length()) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
            i += 1;
            j += 1;
        }
        return data;
    }

    public static String decode(byte[] data, byte[] key) {
        byte[] xorData = xorBytes(data, key);
        return new String(xorData, StandardCharsets.UTF_8);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Each invocation gets its own instance starting at label 0, so the captured manager, city
        // and line name are reused without sharing resume state.
        return (Continuation<Unit>) (Continuation) new BusLineSearchCoroutine(this.capturedManager, this.capturedCity, this.capturedBusLineName, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(decode(new byte[] {}, new byte[]{}));
            }
            String busLineName = (String) this.busLineName;
            String city = (String) this.city;
            BusSearchManager manager = (BusSearchManager) this.manager;
            // obj is the value the continuation was resumed with: a failure wrapper is thrown
            // here, otherwise it falls through and is returned.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BusSearchManager mapSearchManager = this.capturedManager;
            String str = this.capturedCity;
            String str2 = this.capturedBusLineName;
            // state kept across the suspension point
            this.manager = mapSearchManager;
            this.city = str;
            this.busLineName = str2;
            // Set before suspending, so that a later resume enters invokeSuspend through the label
            // 1 branch instead of starting another search.
            this.label = 1;
            // Mode 1 makes the wait cancellable, and intercepted(this) routes the resume through
            // this coroutine's dispatcher. initCancellability links it to the parent job, so
            // cancelling that job cancels the wait.
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
            cancellableContinuation.initCancellability();
            Ref.BooleanRef completionFlag = new Ref.BooleanRef();
            mapSearchManager.searchBusLine(str, str2, new BusLineResultListener(completionFlag, mapSearchManager, str2, cancellableContinuation));
            // Registered after the search has started; if the coroutine is cancelled while
            // waiting, the handler destroys the manager's bus-line search.
            cancellableContinuation.invokeOnCancellation(new BusLineSearchCanceller(mapSearchManager));
            // Yields the listener's value if it has already resumed the continuation, or
            // COROUTINE_SUSPENDED while the search is still pending.
            obj = cancellableContinuation.getResult();
            if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(this);
            }
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return obj;
    }
}
