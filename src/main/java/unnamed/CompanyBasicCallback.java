/*
 * Adapts a Retrofit callback for the full basic-info response into one that expects only
 * CompanyBasicInfo, so getCompanyBasicInfo callers get just the basic part. Success, HTTP errors,
 * body errors and missing data all reach the wrapped callback through onResponse as a successful
 * Response whose ApiResponse status tells them apart, so callers must check that status. Network
 * failures pass straight to onFailure.
 */
package unnamed;



import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.belriza.zzvkqgehqd.entity.ApiResponse;
import com.belriza.zzvkqgehqd.entity.CompanyBasicInfo;
import com.belriza.zzvkqgehqd.entity.CompanyBasicResponse;

import java.nio.charset.StandardCharsets;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CompanyBasicCallback implements Callback<ApiResponse<CompanyBasicResponse>> {
    /**
     * The caller's callback; every outcome is forwarded to it exactly once.
     */
    final Callback<ApiResponse<CompanyBasicInfo>> callback;

    public CompanyBasicCallback(Callback<ApiResponse<CompanyBasicInfo>> callback) {
        this.callback = callback;
    }

    /**
     * In-place repeating-key XOR; the class-name terms cancel, so it processes every byte of data
     * once.
     */
    private static byte[] xorBytes15(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int dataIndex = 0;
        int keyIndex = 0;
        while (dataIndex < CompanyBasicCallback.class.getName().length() + dataLen
                - CompanyBasicCallback.class.getName().length()) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[dataIndex] = (byte) (data[dataIndex] ^ key[keyIndex]);
            dataIndex++;
            keyIndex++;
        }
        return data;
    }

    public static String decodeXor(byte[] data, byte[] key) {
        byte[] decoded = xorBytes15(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public void onResponse(@NotNull Call<ApiResponse<CompanyBasicResponse>> call, @NotNull Response<ApiResponse<CompanyBasicResponse>> response) {
        Intrinsics.checkNotNullParameter(call, decodeXor(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(response, decodeXor(new byte[]{}, new byte[]{}));
        // A non-2xx HTTP reply becomes an ApiResponse with status 1 and no data instead of an HTTP
        // error.
        if (!response.isSuccessful()) {
            this.callback.onResponse((Call<ApiResponse<CompanyBasicInfo>>) (Call) call, Response.success(new ApiResponse<>(1, decodeXor(new byte[]{}, new byte[]{}), null)));
            return;
        }
        ApiResponse<CompanyBasicResponse> responseBody = response.body();
        // A missing body or any nonzero status is passed on as an error, keeping the service's
        // status and message where there is one.
        if (responseBody == null || responseBody.getStatus() != 0) {
            Callback<ApiResponse<CompanyBasicInfo>> callback2 = this.callback;
            // Status 1 stands in when there is no body, matching the other error paths in this
            // class.
            int status = responseBody != null ? responseBody.getStatus() : 1;
            String msg = responseBody != null ? responseBody.getMsg() : null;
            // A null message, whether from a missing body or an absent msg field, is replaced by a
            // fixed text so the caller never gets null.
            if (msg == null) {
                msg = decodeXor(new byte[]{}, new byte[]{});
            }
            callback2.onResponse((Call<ApiResponse<CompanyBasicInfo>>) (Call) call, Response.success(new ApiResponse<>(status, msg, null)));
            return;
        }
        CompanyBasicResponse result = responseBody.getResult();
        CompanyBasicInfo companyBasicInfo = null;
        // Status 0 alone is not enough: a missing result or a missing basic part is also treated
        // as an error below.
        if (result != null) {
            companyBasicInfo = result.getBasic();
        }
        if (companyBasicInfo != null) {
            // The service's own status and message are kept when the basic data is present.
            this.callback.onResponse((Call<ApiResponse<CompanyBasicInfo>>) (Call) call, Response.success(new ApiResponse<>(responseBody.getStatus(), responseBody.getMsg(), companyBasicInfo)));
        } else {
            // Status 0 without basic data is reported with status 1, so status 0 always comes with
            // non-null data.
            this.callback.onResponse((Call<ApiResponse<CompanyBasicInfo>>) (Call) call, Response.success(new ApiResponse<>(1, decodeXor(new byte[]{}, new byte[]{}), null)));
        }
    }

    @Override
    public void onFailure(@NotNull Call<ApiResponse<CompanyBasicResponse>> call, @NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(call, decodeXor(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(t, decodeXor(new byte[]{}, new byte[]{}));
        this.callback.onFailure((Call<ApiResponse<CompanyBasicInfo>>) (Call) call, t);
    }
}
