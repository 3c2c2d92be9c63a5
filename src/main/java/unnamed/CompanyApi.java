/*
 * Declares a Retrofit HTTP interface for four company lookups: keyword search, basic record,
 * shareholders and change records, each a GET with query parameters that always include appkey.
 * Every endpoint has two forms. One returns a Retrofit Call that is run or enqueued later. The
 * other takes a Kotlin Continuation and returns Object in coroutine style, with the Response
 * delivered through that continuation. The nested helper class forwards to these methods,
 * replacing optional arguments picked by a bit mask with null so that Retrofit leaves those query
 * parameters out.
 */
package unnamed;



import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import com.belriza.zzvkqgehqd.entity.ApiResponse;
import com.belriza.zzvkqgehqd.entity.ChangeRecordResponse;
import com.belriza.zzvkqgehqd.entity.CompanyBasicInfo;
import com.belriza.zzvkqgehqd.entity.CompanyBasicResponse;
import com.belriza.zzvkqgehqd.entity.SearchResponse;
import com.belriza.zzvkqgehqd.entity.ShareholderResponse;

import java.nio.charset.StandardCharsets;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import org.jetbrains.annotations.Nullable;

public interface CompanyApi {

    /**
     * Searches by keyword with optional paging; e.g. a null page and a pageSize of 20 send only
     * appkey, keyword and pagesize=20.
     */
    @GET("enterprise/search")
    @NotNull Call<ApiResponse<SearchResponse<CompanyBasicInfo>>> searchCompanies(
                                               @Query("appkey") @NotNull String appKey,
                                               @Query("keyword") @NotNull String keyword,
                                               @Query("page") @Nullable Integer page,
                                               @Query("pagesize") @Nullable Integer pageSize);

    /**
     * Same request as searchCompanies in coroutine form: the method may return the coroutine
     * suspension marker, and the Response arrives through $completion.
     */
    @GET("enterprise/search")
    @Nullable Object fetchCompanySearch(
                                               @Query("appkey") @NotNull String appKey,
                                               @Query("keyword") @NotNull String keyword,
                                               @Query("page") @Nullable Integer page,
                                               @Query("pagesize") @Nullable Integer pageSize,
                                               @NotNull Continuation<? super Response<ApiResponse<SearchResponse<CompanyBasicInfo>>>> $completion);

    /**
     * Looks up one company's basic record by any of company, creditNo, regNo or orgNo; each one
     * left null is dropped from the query.
     */
    @GET("enterprise/query")
    @NotNull Call<ApiResponse<CompanyBasicResponse>> queryCompanyBasic(
                                               @Query("appkey") @NotNull String appKey,
                                               @Query("company") @Nullable String company,
                                               @Query("creditno") @Nullable String creditNo,
                                               @Query("regno") @Nullable String regNo,
                                               @Query("orgno") @Nullable String orgNo);

    /**
     * Coroutine form of queryCompanyBasic, taking the same identifiers and resuming $completion
     * with the Response.
     */
    @GET("enterprise/query")
    @Nullable Object fetchCompanyBasic(
                                               @Query("appkey") @NotNull String appKey,
                                               @Query("company") @Nullable String company,
                                               @Query("creditno") @Nullable String creditNo,
                                               @Query("regno") @Nullable String regNo,
                                               @Query("orgno") @Nullable String orgNo,
                                               @NotNull Continuation<? super Response<ApiResponse<CompanyBasicResponse>>> $completion);

    /**
     * Fetches shareholders of one company, chosen by the same four nullable identifiers as
     * queryCompanyBasic.
     */
    @GET("enterprise/shareholder")
    @NotNull Call<ApiResponse<ShareholderResponse>> getShareholders(
                                               @Query("appkey") @NotNull String appKey,
                                               @Query("company") @Nullable String company,
                                               @Query("creditno") @Nullable String creditNo,
                                               @Query("regno") @Nullable String regNo,
                                               @Query("orgno") @Nullable String orgNo);

    /**
     * Coroutine form of getShareholders, resuming $completion with the Response.
     */
    @GET("enterprise/shareholder")
    @Nullable Object fetchShareholders(
                                               @Query("appkey") @NotNull String appKey,
                                               @Query("company") @Nullable String company,
                                               @Query("creditno") @Nullable String creditNo,
                                               @Query("regno") @Nullable String regNo,
                                               @Query("orgno") @Nullable String orgNo,
                                               @NotNull Continuation<? super Response<ApiResponse<ShareholderResponse>>> $completion);

    /**
     * Fetches change records of one company, chosen by the same four nullable identifiers.
     */
    @GET("enterprise/changerecord")
    @NotNull Call<ApiResponse<ChangeRecordResponse>> getChangeRecords(
                                               @Query("appkey") @NotNull String appKey,
                                               @Query("company") @Nullable String company,
                                               @Query("creditno") @Nullable String creditNo,
                                               @Query("regno") @Nullable String regNo,
                                               @Query("orgno") @Nullable String orgNo);

    /**
     * Coroutine form of getChangeRecords, resuming $completion with the Response.
     */
    @GET("enterprise/changerecord")
    @Nullable Object fetchChangeRecords(
                                               @Query("appkey") @NotNull String appKey,
                                               @Query("company") @Nullable String company,
                                               @Query("creditno") @Nullable String creditNo,
                                               @Query("regno") @Nullable String regNo,
                                               @Query("orgno") @Nullable String orgNo,
                                               @NotNull Continuation<? super Response<ApiResponse<ChangeRecordResponse>>> $completion);

    // Default-argument helpers: each set bit of mask replaces the matching parameter with null.
    public static final class CompanyApiDefaults {

        /**
         * Bit 4 clears page and bit 8 clears pageSize; appKey and keyword are never masked. For
         * example, mask 12 sends only appkey and keyword.
         */
        public static Call searchCompaniesWithDefaults(CompanyApi api, String appKey, String keyword, Integer page,
                Integer pageSize, int mask, Object marker) {
            // Only a null marker reaches the request; any other value ends in
            // UnsupportedOperationException.
            if (marker != null) {
                throw new UnsupportedOperationException(decodeString(new byte[]{},
                        new byte[]{}));
            }
            return api.searchCompanies(appKey, keyword, (mask & 4) != 0 ? null : page, (mask & 8) != 0 ? null : pageSize);
        }

        /**
         * Bits 2, 4, 8 and 0x10 clear company, creditNo, regNo and orgNo in that order. For
         * example, mask 0x1C keeps only company. The continuation is passed through unchanged, so
         * the result is whatever fetchCompanyBasic returns.
         */
        public static Object fetchCompanyBasicWithDefaults(CompanyApi api, String appKey, String company, String creditNo,
                String regNo, String orgNo, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(decodeString(new byte[]{}, new byte[]{}));
            }
            return api.fetchCompanyBasic(appKey, (mask & 2) != 0 ? null : company, (mask & 4) != 0 ? null : creditNo,
                    (mask & 8) != 0 ? null : regNo, (mask & 0x10) != 0 ? null : orgNo, continuation);
        }

        /**
         * Same mask layout as fetchCompanyBasicWithDefaults. For example, mask 2 drops company and
         * sends creditNo, regNo and orgNo.
         */
        public static Object fetchShareholdersWithDefaults(CompanyApi api, String appKey, String company, String creditNo,
                String regNo, String orgNo, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(decodeString(new byte[]{}, new byte[]{}));
            }
            return api.fetchShareholders(appKey, (mask & 2) != 0 ? null : company, (mask & 4) != 0 ? null : creditNo,
                    (mask & 8) != 0 ? null : regNo, (mask & 0x10) != 0 ? null : orgNo, continuation);
        }

        /**
         * Returns an unexecuted Call. Mask bits 2, 4, 8 and 0x10 clear company, creditNo, regNo
         * and orgNo; e.g. mask 0x18 sends company and creditNo only.
         */
        public static Call getChangeRecordsWithDefaults(CompanyApi api, String appKey, String company, String creditNo,
                String regNo, String orgNo, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(decodeString(new byte[]{},
                        new byte[]{}));
            }
            return api.getChangeRecords(appKey, (mask & 2) != 0 ? null : company, (mask & 4) != 0 ? null : creditNo,
                    (mask & 8) != 0 ? null : regNo, (mask & 0x10) != 0 ? null : orgNo);
        }

        // XORs data in place with a repeating key.
        private static byte[] xorWithKey(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // The class-name length is added and then subtracted, so the bound is just data.length
            // and each byte is visited once.
            while (i < CompanyApiDefaults.class.getName().length() + length
                    - CompanyApiDefaults.class.getName().length()) {
                // Wraps the key index so the key repeats. With a 2-byte key over 5 bytes, the key
                // positions used are 0, 1, 0, 1, 0.
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            // Returns the same array it was given, now changed.
            return data;
        }

        /**
         * The XOR overwrites the passed array before it is read as UTF-8, so the caller's array no
         * longer holds its original bytes afterwards.
         */
        public static String decodeString(byte[] data, byte[] key) {
            byte[] decoded = xorWithKey(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        /**
         * Same mask layout as queryCompanyBasicWithDefaults. For example, mask 6 clears company
         * and creditNo and keeps regNo and orgNo.
         */
        public static Call getShareholdersWithDefaults(CompanyApi api, String appKey, String company,
                String creditNo, String regNo, String orgNo, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(decodeString(new byte[]{},
                        new byte[]{}));
            }
            return api.getShareholders(appKey, (mask & 2) != 0 ? null : company, (mask & 4) != 0 ? null : creditNo,
                    (mask & 8) != 0 ? null : regNo, (mask & 0x10) != 0 ? null : orgNo);
        }

        /**
         * Masks page with bit 4 and pageSize with bit 8, as searchCompaniesWithDefaults does, then
         * hands the continuation to fetchCompanySearch.
         */
        public static Object fetchCompanySearchWithDefaults(CompanyApi api, String appKey, String keyword, Integer page,
                Integer pageSize, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(decodeString(new byte[]{}, new byte[]{}));
            }
            return api.fetchCompanySearch(appKey, keyword, (mask & 4) != 0 ? null : page,
                    (mask & 8) != 0 ? null : pageSize, continuation);
        }

        /**
         * Mask bits 2, 4, 8 and 0x10 clear company, creditNo, regNo and orgNo; mask 0 passes every
         * argument as given.
         */
        public static Call queryCompanyBasicWithDefaults(CompanyApi api, String appKey, String company,
                String creditNo, String regNo, String orgNo, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(decodeString(new byte[]{},
                        new byte[]{}));
            }
            return api.queryCompanyBasic(appKey, (mask & 2) != 0 ? null : company, (mask & 4) != 0 ? null : creditNo,
                    (mask & 8) != 0 ? null : regNo, (mask & 0x10) != 0 ? null : orgNo);
        }

        /**
         * Same mask layout as the other identifier lookups. For example, mask 0x14 clears creditNo
         * and orgNo before the coroutine call.
         */
        public static Object fetchChangeRecordsWithDefaults(CompanyApi api, String appKey, String company,
                String creditNo, String regNo, String orgNo, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(decodeString(new byte[]{},
                        new byte[]{}));
            }
            return api.fetchChangeRecords(appKey, (mask & 2) != 0 ? null : company, (mask & 4) != 0 ? null : creditNo,
                    (mask & 8) != 0 ? null : regNo, (mask & 0x10) != 0 ? null : orgNo, continuation);
        }
    }
}
