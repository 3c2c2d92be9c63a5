/*
 * Receives the bus-line search callback and turns it into the outcome of a suspended coroutine. A
 * null or failed result resumes the continuation with an exception carrying the error code. A
 * successful one is first stored in the manager's bus-line cache under the requested line name,
 * then resumed as the value. The shared completion flag is checked and set under the listener's
 * lock, so the continuation is resumed at most once even if the callback arrives again.
 */
package unnamed;

import kotlin.jvm.internal.Ref;





import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.core.SearchResult;

import java.nio.charset.StandardCharsets;

public final class BusLineResultListener
implements OnGetBusLineSearchResultListener
{
    /**
     * Shared with whoever created this listener; once it is true, any later callback is ignored.
     */
    final Ref.BooleanRef completionFlag;
    final BusSearchManager manager;
    final String busLineName;
    final CancellableContinuation<BusLineResult> continuation;

    public BusLineResultListener(Ref.BooleanRef completionFlag, BusSearchManager manager, String busLineName, CancellableContinuation<? super BusLineResult> continuation) {
        this.completionFlag = completionFlag;
        this.manager = manager;
        this.busLineName = busLineName;
        this.continuation = (CancellableContinuation<BusLineResult>) continuation;
    }

    // XORs data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int keyLength = key.length;
        int j = 0;
        int k = data.length;
        int i = 0;
        // The class-name terms cancel, so the loop runs exactly data.length times and an empty
        // data array comes back unchanged.
        while (i < BusLineResultListener.class.getName().length() + k - BusLineResultListener.class.getName().length()) {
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
    public void onGetBusLineResult(@Nullable BusLineResult result) {
        Object obj;
        Ref.BooleanRef completionFlag = this.completionFlag;
        BusSearchManager mapSearchManager = this.manager;
        String str = this.busLineName;
        Continuation continuation = this.continuation;
        synchronized (this) {
            // the continuation is resumed only once
            if (!completionFlag.element) {
                completionFlag.element = true;
                // A null result also counts as failure: its message ends in "null", while an SDK
                // error adds the enum constant's name through string concatenation.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    PoiResultMapper.ResultCompanion companion = PoiResultMapper.Companion;
                    obj = PoiResultMapper.wrap(ResultKt.createFailure(new Exception(decode(new byte[] {}, new byte[]{}) + (result != null ? result.error : null))));
                } else {
                    // Only successful results are cached, keyed by busLineName, and this happens
                    // before resuming, so the entry is in place by the time the waiting coroutine
                    // continues.
                    BusSearchManager.access$getBusLineCache$p(mapSearchManager).put(str, result);
                    PoiResultMapper.ResultCompanion companion2 = PoiResultMapper.Companion;
                    obj = PoiResultMapper.wrap(result);
                }
                continuation.resumeWith(obj);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
