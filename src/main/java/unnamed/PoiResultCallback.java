/*
 * Bridges a callback-style POI search listener to a suspended coroutine: the search result arrives
 * in onGetPoiResult, which turns it into a success or failure value and resumes the waiting
 * continuation. A flag shared with the creator guards against resuming twice. The detail and
 * indoor callbacks do nothing, so only a plain POI result can complete the wait.
 */
package unnamed;

import kotlin.jvm.internal.Ref;



import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;

import java.nio.charset.StandardCharsets;

public final class PoiResultCallback implements OnGetPoiSearchResultListener {

    final /* synthetic */ Ref.BooleanRef $completed;
    final /* synthetic */ CancellableContinuation<PoiResult> $continuation;

    /**
     * XORs each byte of data in place with the key, cycling through the key; with a 2-byte key and
     * 3 data bytes the key indices used are 0, 1, 0. It returns the same array it was given, and
     * an empty data array comes back unchanged without the key being read.
     */
    private static byte[] xorWithKey(byte[] data, byte[] key) {
        int keyLength = key.length;
        for (int i = 0, j = 0; i < data.length + PoiResultCallback.class.getName().length() - PoiResultCallback.class.getName().length(); i++, j++) {
            if (j >= keyLength) j = 0;
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }
    /**
     * Decodes by XOR-ing the bytes in place and reading the result as UTF-8.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] aArray = xorWithKey(data, key);
        return new String(aArray, StandardCharsets.UTF_8);
    }

    /**
     * The flag and continuation are shared with the coroutine that created this listener, so that
     * coroutine and this callback see the same completion state.
     */
    public PoiResultCallback(Ref.BooleanRef CompletionFlag, CancellableContinuation<? super PoiResult> CancellableContinuation) {
        this.$completed = CompletionFlag;
        this.$continuation = (CancellableContinuation<PoiResult>) CancellableContinuation;
    }

    @Override // com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
    public void onGetPoiResult(PoiResult poiResult) {

        Ref.BooleanRef completionFlag = this.$completed;
        CancellableContinuation<PoiResult> CancellableContinuation = this.$continuation;
        // Checking and setting the flag inside the lock means a second delivery of a result does
        // not resume the continuation again, which would otherwise throw.
        synchronized (this) {
            if (!completionFlag.element) {
                completionFlag.element = true;
                Object wrapResult;
                // Success requires both a non-null result and an error code of NO_ERROR; any other
                // case takes the failure branch.
                if (poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    PoiResultMapper.ResultCompanion companion = PoiResultMapper.Companion;
                    wrapResult = PoiResultMapper.wrap(poiResult);
                } else {
                    PoiResultMapper.ResultCompanion companion2 = PoiResultMapper.Companion;
                    // The failure message ends with the result's error code, or with "null" when
                    // no result object was delivered.
                    wrapResult = PoiResultMapper.wrap(ResultKt.createFailure(new Exception(decodeString(new byte[]{}, new byte[]{}) + (poiResult != null ? poiResult.error : null))));
                }
                CancellableContinuation.resumeWith(wrapResult);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Ignored, so a detail-only response never resumes the continuation.
     */
    @Override // com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override // com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override // com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }
}
