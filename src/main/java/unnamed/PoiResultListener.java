/*
 * Adapts the POI search callback to a suspended coroutine waiting for a PoiResult. Only the
 * general POI result callback does work: a null result or an SDK error resumes the continuation
 * with an exception naming the error, and a successful result resumes it with the value. The
 * detail and indoor callbacks are left empty. A completion flag checked and set under the
 * listener's lock limits the continuation to one resumption.
 */
package unnamed;

import kotlin.jvm.internal.Ref;





import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;

import java.nio.charset.StandardCharsets;

public final class PoiResultListener
implements OnGetPoiSearchResultListener
{
    /**
     * Set on the first handled result; the lock on this listener guards both the check and the
     * set.
     */
    final Ref.BooleanRef completionFlag;
    final CancellableContinuation<PoiResult> continuation;

    /**
     * Detail and indoor results are ignored, so they never resume the continuation.
     */
    @Override
    public void onGetPoiDetailResult(@Nullable PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetPoiDetailResult(@Nullable PoiDetailSearchResult poiDetailSearchResult) {
    }

    public PoiResultListener(Ref.BooleanRef completionFlag, CancellableContinuation<? super PoiResult> continuation) {
        this.completionFlag = completionFlag;
        this.continuation = (CancellableContinuation<PoiResult>) continuation;
    }

    // XORs data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int j = 0;
        int k = data.length;
        int keyLength = key.length;
        int i = 0;
        // The bound reduces to data.length; byte i is XORed with key[i mod key.length].
        while (i < PoiResultListener.class.getName().length() + k - PoiResultListener.class.getName().length()) {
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
    public void onGetPoiIndoorResult(@Nullable PoiIndoorResult poiIndoorResult) {
    }

    @Override
    public void onGetPoiResult(@Nullable PoiResult result) {
        Object obj;
        Ref.BooleanRef completionFlag = this.completionFlag;
        Continuation continuation = this.continuation;
        synchronized (this) {
            // the continuation is resumed only once
            if (!completionFlag.element) {
                completionFlag.element = true;
                // For a null result the message ends in "null"; otherwise it ends with the error
                // constant's name through string concatenation. Unlike the bus-line listener,
                // nothing is cached here.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    PoiResultMapper.ResultCompanion companion = PoiResultMapper.Companion;
                    obj = PoiResultMapper.wrap(ResultKt.createFailure(new Exception(decode(new byte[] {}, new byte[]{}) + (result != null ? result.error : null))));
                } else {
                    PoiResultMapper.ResultCompanion companion2 = PoiResultMapper.Companion;
                    obj = PoiResultMapper.wrap(result);
                }
                // Resumes with either the failure or the result; the suspended code rethrows a
                // failure when it re-enters.
                continuation.resumeWith(obj);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
