/*
 * Wraps a Retrofit company-data service in a lazily created shared client that offers both
 * callback-style and coroutine-style lookups: company search, basic company details, legal-person
 * summaries, shareholders with executives, and change records. Each coroutine method runs a small
 * suspend lambda that performs one service call. It hands that lambda to awaitFunction from the
 * helper base class, then turns a successful payload into the list or object the caller needs and
 * wraps it with PoiResultMapper.ofValue. The callback methods enqueue the service call and deliver
 * results through Retrofit callbacks. Every call reads the single service proxy held in api.
 */
package unnamed;











import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.belriza.zzvkqgehqd.entity.ApiResponse;
import com.belriza.zzvkqgehqd.entity.ChangeRecord;
import com.belriza.zzvkqgehqd.entity.ChangeRecordResponse;
import com.belriza.zzvkqgehqd.entity.CompanyBasicInfo;
import com.belriza.zzvkqgehqd.entity.CompanyBasicResponse;
import com.belriza.zzvkqgehqd.entity.CompanyItem;
import com.belriza.zzvkqgehqd.entity.ExecutiveInfo;
import com.belriza.zzvkqgehqd.entity.LegalPersonInfo;
import com.belriza.zzvkqgehqd.entity.SearchResponse;
import com.belriza.zzvkqgehqd.entity.ShareholderInfo;
import com.belriza.zzvkqgehqd.entity.ShareholderResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import retrofit2.Callback;
import retrofit2.Response;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Rebuilt continuations reach their state through the Continuation inner classes, so those must
 * stay non-static and tied to this instance.
 */
public final class CompanyApiClient extends ApiResponseSuspendHelper {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Volatile so that a client published by one thread under the lock is seen fully built by
     * threads that read it without locking.
     */
    @Nullable
    private static volatile CompanyApiClient instance;
    /**
     * Creates the service proxy once per client from the shared Retrofit instance, and
     * getApiService exposes it to the static suspend lambdas.
     */
    private final CompanyApi api = ServiceLocator.SERVICES.getRetrofit().create(CompanyApi.class);

    /**
     * Replaces the shared client for every later getInstance call that finds the field set, which
     * lets callers install their own client.
     */
    public static final void setInstance(CompanyApiClient client) {
        instance = client;
    }

    /**
     * Falls back to Companion.getInstance when no client is stored yet, and that call creates the
     * client.
     */
    public static final CompanyApiClient getInstance() {
        return instance != null ? instance : Companion.getInstance();
    }

    /**
     * Holder for the lazy singleton factory; the DefaultConstructorMarker overload only forwards
     * to the private constructor.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Double-checked locking: an unlocked fast path, then a recheck under the Companion
         * monitor, so at most one client is built even when first calls race.
         */
        @NotNull
        public final CompanyApiClient getInstance() {
            CompanyApiClient instance = CompanyApiClient.instance;
            if (instance == null) {
                synchronized (this) {
                    // Rereads the field inside the lock, because another thread may have created
                    // and stored a client between the first check and taking the monitor.
                    instance = CompanyApiClient.instance;
                    if (instance == null) {
                        instance = new CompanyApiClient();
                        Companion companion = CompanyApiClient.Companion;
                        CompanyApiClient.setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }

    /**
     * One-shot suspend body that asks the service for a company's change records;
     * fetchChangeRecords runs it through awaitFunction.
     */
    static final class FetchChangeRecordsLambda extends SuspendLambda implements Function1<Continuation<? super Response<ApiResponse<ChangeRecordResponse>>>, Object> {
        final String $companyId;
        /**
         * State-machine position: 0 before the service call, 1 after it resumes; any other value
         * is treated as corrupt.
         */
        int label;
        final CompanyApiClient this$0;

        /**
         * Captures the owning client and the company id so that create can copy them into a fresh
         * instance.
         */
        public FetchChangeRecordsLambda(CompanyApiClient companyApiClient, String str, Continuation<? super FetchChangeRecordsLambda> continuation) {
            super(1, (Continuation) continuation);
            this.this$0 = companyApiClient;
            this.$companyId = str;
        }

        /**
         * Builds a new lambda with the same captured values bound to the given continuation, so
         * each run starts from label 0.
         */
        @Override
        @NotNull
        public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FetchChangeRecordsLambda(this.this$0, this.$companyId, (Continuation) continuation);
        }

        /**
         * Starts a fresh copy from create rather than reusing this one, so repeated invocations
         * never share label state.
         */
        @Override
        @Nullable
        public final Object invoke(@Nullable Continuation<? super Response<ApiResponse<ChangeRecordResponse>>> continuation) {
            return ((FetchChangeRecordsLambda) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        /**
         * Applies a repeating-key XOR to data in place and returns the same array. The class-name
         * lengths cancel out, so the loop runs exactly data.length times; for example, 5 data
         * bytes with a 2-byte key use key indices 0,1,0,1,0.
         */
        private static byte[] xorBytes15(byte[] data, byte[] key) {
            int dataLen = data.length;
            int keyLen = key.length;
            int dataIndex = 0;
            int keyIndex = 0;
            while (dataIndex < FetchChangeRecordsLambda.class.getName().length() + dataLen
                    - FetchChangeRecordsLambda.class.getName().length()) {
                // Wraps the key index so the key repeats across data longer than the key.
                if (keyIndex >= keyLen) {
                    keyIndex = 0;
                }
                data[dataIndex] = (byte) (data[dataIndex] ^ key[keyIndex]);
                dataIndex++;
                keyIndex++;
            }
            return data;
        }

        /**
         * Runs the in-place XOR and reads the resulting bytes as UTF-8 text; the input array is
         * changed by the call.
         */
        public static String decodeXor(byte[] data, byte[] key) {
            byte[] decoded = xorBytes15(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NotNull Object $result) {
            // The suspension marker returned by a call that has not finished; comparing against it
            // decides whether to hand control back.
            Object challengeType = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    // Rethrows if the resume value carries a failure, so a cancelled or failed
                    // start never reaches the service call.
                    ResultKt.throwOnFailure($result);
                    CompanyApi apiService = CompanyApiClient.getApiService(this.this$0);
                    Intrinsics.checkNotNullExpressionValue(apiService, decodeXor(new byte[]{}, new byte[]{}));
                    String key = decodeXor(new byte[]{}, new byte[]{});
                    String str = this.$companyId;
                    // Set before the call so that if the call suspends, the later resume enters
                    // case 1 and takes the result from $result.
                    this.label = 1;
                    // Mask 28 is 4+8+16, marking the last three optional parameters as defaulted,
                    // so the three nulls passed here are replaced by the service's defaults.
                    $result = CompanyApi.CompanyApiDefaults.fetchChangeRecordsWithDefaults(apiService, key, str, null, null, null, this, 28, null);
                    // A suspended call returns the marker, which must be passed up unchanged;
                    // otherwise the response is already in $result.
                    if ($result == challengeType) {
                        return challengeType;
                    }
                    break;
                // Resumed after suspension: $result holds the service response or a failure that
                // throwOnFailure rethrows.
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                // Only labels 0 and 1 are valid; reaching here means the lambda was resumed in an
                // impossible state.
                default:
                    throw new IllegalStateException(decodeXor(new byte[]{}, new byte[]{}));
            }
            return $result;
        }
    }

    /**
     * Keyword search used by fetchLegalPersonInfo; it has the same two-state shape as
     * FetchChangeRecordsLambda but calls the company search endpoint.
     */
    static final class FetchLegalPersonInfoLambda extends SuspendLambda implements Function1<Continuation<? super Response<ApiResponse<SearchResponse<CompanyBasicInfo>>>>, Object> {
        final String $keyword;
        int label;
        final CompanyApiClient this$0;

        public FetchLegalPersonInfoLambda(CompanyApiClient companyApiClient, String str, Continuation<? super FetchLegalPersonInfoLambda> continuation) {
            super(1, (Continuation) continuation);
            this.this$0 = companyApiClient;
            this.$keyword = str;
        }

        @Override
        @NotNull
        public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FetchLegalPersonInfoLambda(this.this$0, this.$keyword, (Continuation) continuation);
        }

        @Override
        @Nullable
        public final Object invoke(@Nullable Continuation<? super Response<ApiResponse<SearchResponse<CompanyBasicInfo>>>> continuation) {
            return ((FetchLegalPersonInfoLambda) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        private static byte[] xorBytes15(byte[] data, byte[] key) {
            int dataLen = data.length;
            int keyLen = key.length;
            int dataIndex = 0;
            int keyIndex = 0;
            while (dataIndex < FetchLegalPersonInfoLambda.class.getName().length() + dataLen
                    - FetchLegalPersonInfoLambda.class.getName().length()) {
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
        @Nullable
        public final Object invokeSuspend(@NotNull Object $result) {
            Object challengeType = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    CompanyApi apiService = CompanyApiClient.getApiService(this.this$0);
                    Intrinsics.checkNotNullExpressionValue(apiService, decodeXor(new byte[]{}, new byte[]{}));
                    String key = decodeXor(new byte[]{}, new byte[]{});
                    String str = this.$keyword;
                    this.label = 1;
                    // Mask 12 is 4+8, so the two paging parameters after the keyword take their
                    // defaults and the nulls here are ignored.
                    $result = CompanyApi.CompanyApiDefaults.fetchCompanySearchWithDefaults(apiService, key, str, null, null, this, 12, null);
                    if ($result == challengeType) {
                        return challengeType;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(decodeXor(new byte[]{}, new byte[]{}));
            }
            return $result;
        }
    }

    /**
     * Suspend body for fetchCompanyBasicInfo; it follows the same label 0/1 pattern and asks for
     * the basic details of one company id.
     */
    static final class FetchCompanyBasicInfoLambda extends SuspendLambda implements Function1<Continuation<? super Response<ApiResponse<CompanyBasicResponse>>>, Object> {
        final String $companyId;
        int label;
        final CompanyApiClient this$0;

        public FetchCompanyBasicInfoLambda(CompanyApiClient companyApiClient, String str, Continuation<? super FetchCompanyBasicInfoLambda> continuation) {
            super(1, (Continuation) continuation);
            this.this$0 = companyApiClient;
            this.$companyId = str;
        }

        @Override
        @NotNull
        public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FetchCompanyBasicInfoLambda(this.this$0, this.$companyId, (Continuation) continuation);
        }

        @Override
        @Nullable
        public final Object invoke(@Nullable Continuation<? super Response<ApiResponse<CompanyBasicResponse>>> continuation) {
            return ((FetchCompanyBasicInfoLambda) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        private static byte[] xorBytes15(byte[] data, byte[] key) {
            int dataLen = data.length;
            int keyLen = key.length;
            int dataIndex = 0;
            int keyIndex = 0;
            while (dataIndex < FetchCompanyBasicInfoLambda.class.getName().length() + dataLen
                    - FetchCompanyBasicInfoLambda.class.getName().length()) {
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
        @Nullable
        public final Object invokeSuspend(@NotNull Object $result) {
            Object challengeType = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    CompanyApi apiService = CompanyApiClient.getApiService(this.this$0);
                    Intrinsics.checkNotNullExpressionValue(apiService, decodeXor(new byte[]{}, new byte[]{}));
                    String key = decodeXor(new byte[]{}, new byte[]{});
                    String id = this.$companyId;
                    this.label = 1;
                    // Mask 28 defaults the three trailing optional parameters, as in the
                    // change-records lambda.
                    $result = CompanyApi.CompanyApiDefaults.fetchCompanyBasicWithDefaults(apiService, key, id, null, null, null, this, 28, null);
                    if ($result == challengeType) {
                        return challengeType;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(decodeXor(new byte[]{}, new byte[]{}));
            }
            return $result;
        }
    }

    /**
     * Suspend body for fetchShareholders; it follows the same label 0/1 pattern and calls the
     * shareholders endpoint with the company id.
     */
    static final class FetchShareholdersLambda extends SuspendLambda implements Function1<Continuation<? super Response<ApiResponse<ShareholderResponse>>>, Object> {
        final String $companyId;
        int label;
        final CompanyApiClient this$0;

        public FetchShareholdersLambda(CompanyApiClient companyApiClient, String str, Continuation<? super FetchShareholdersLambda> continuation) {
            super(1, (Continuation) continuation);
            this.this$0 = companyApiClient;
            this.$companyId = str;
        }

        @Override
        @NotNull
        public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FetchShareholdersLambda(this.this$0, this.$companyId, (Continuation) continuation);
        }

        @Override
        @Nullable
        public final Object invoke(@Nullable Continuation<? super Response<ApiResponse<ShareholderResponse>>> continuation) {
            return ((FetchShareholdersLambda) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        private static byte[] xorBytes15(byte[] data, byte[] key) {
            int dataLen = data.length;
            int keyLen = key.length;
            int dataIndex = 0;
            int keyIndex = 0;
            while (dataIndex < FetchShareholdersLambda.class.getName().length() + dataLen
                    - FetchShareholdersLambda.class.getName().length()) {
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
        @Nullable
        public final Object invokeSuspend(@NotNull Object $result) {
            Object challengeType = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    CompanyApi apiService = CompanyApiClient.getApiService(this.this$0);
                    Intrinsics.checkNotNullExpressionValue(apiService, decodeXor(new byte[]{}, new byte[]{}));
                    String key = decodeXor(new byte[]{}, new byte[]{});
                    String id = this.$companyId;
                    this.label = 1;
                    // Mask 28 again leaves the three trailing optional parameters at their
                    // defaults.
                    $result = CompanyApi.CompanyApiDefaults.fetchShareholdersWithDefaults(apiService, key, id, null, null, null, this, 28, null);
                    if ($result == challengeType) {
                        return challengeType;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(decodeXor(new byte[]{}, new byte[]{}));
            }
            return $result;
        }
    }

    /**
     * Search body that also carries the caller's paging values, so unlike the other lambdas it
     * calls the service directly rather than through a defaults helper.
     */
    static final class SearchCompaniesLambda extends SuspendLambda implements Function1<Continuation<? super Response<ApiResponse<SearchResponse<CompanyBasicInfo>>>>, Object> {
        final String $keyword;
        /**
         * Nullable page number and size passed to the service exactly as received.
         */
        final Integer $pageNum;
        final Integer $pageSize;
        int label;
        final CompanyApiClient this$0;

        public SearchCompaniesLambda(CompanyApiClient companyApiClient, String str, Integer num, Integer num2, Continuation<? super SearchCompaniesLambda> continuation) {
            super(1, (Continuation) continuation);
            this.this$0 = companyApiClient;
            this.$keyword = str;
            this.$pageNum = num;
            this.$pageSize = num2;
        }

        @Override
        @NotNull
        public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SearchCompaniesLambda(this.this$0, this.$keyword, this.$pageNum, this.$pageSize, (Continuation) continuation);
        }

        @Override
        @Nullable
        public final Object invoke(@Nullable Continuation<? super Response<ApiResponse<SearchResponse<CompanyBasicInfo>>>> continuation) {
            return ((SearchCompaniesLambda) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }

        private static byte[] xorBytes15(byte[] data, byte[] key) {
            int dataLen = data.length;
            int keyLen = key.length;
            int dataIndex = 0;
            int keyIndex = 0;
            while (dataIndex < SearchCompaniesLambda.class.getName().length() + dataLen
                    - SearchCompaniesLambda.class.getName().length()) {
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
        @Nullable
        public final Object invokeSuspend(@NotNull Object $result) {
            Object challengeType = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    CompanyApi apiService = CompanyApiClient.getApiService(this.this$0);
                    String key = decodeXor(new byte[]{}, new byte[]{});
                    String str = this.$keyword;
                    Integer num = this.$pageNum;
                    Integer num2 = this.$pageSize;
                    this.label = 1;
                    // Passes pageNum and pageSize straight through, so null values reach the
                    // service instead of being replaced by defaults.
                    $result = apiService.fetchCompanySearch(key, str, num, num2, this);
                    if ($result == challengeType) {
                        return challengeType;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(decodeXor(new byte[]{}, new byte[]{}));
            }
            return $result;
        }
    }

    /**
     * Static accessor that lets the static nested lambdas read the private api field of their
     * captured client.
     */
    public static final CompanyApi getApiService(CompanyApiClient $this) {
        return $this.api;
    }

    /**
     * Default-argument entry for searchCompanies: mask bit 2 clears pageNum and bit 4 clears
     * pageSize, so a mask of 6 searches with only the keyword.
     */
    public static Object searchCompanies$default(CompanyApiClient companyApiClient, String str, Integer num, Integer num2, Continuation continuation, int i, Object obj) {
        if ((i & 2) != 0) {
            num = null;
        }
        if ((i & 4) != 0) {
            num2 = null;
        }
        return companyApiClient.searchCompanies(str, num, num2, continuation);
    }

    /**
     * Suspend search returning the matching companies. On success the SearchResponse list is
     * extracted and rewrapped; a non-success value passes through ofValue unchanged.
     */
    @Nullable
    public final Object searchCompanies(@NotNull String keyword, @Nullable Integer pageNum, @Nullable Integer pageSize, @NotNull Continuation<? super PoiResultMapper<? extends List<CompanyBasicInfo>>> continuation) {
        SearchCompaniesContinuation $continuation;
        // Resume the pending state machine when the continuation belongs to this call.
        reuse:
        {
            // A continuation of this method's own type that has the sign bit set is a resume of
            // this call, so it is reused and the flag removed.
            if (continuation instanceof SearchCompaniesContinuation) {
                $continuation = (SearchCompaniesContinuation) continuation;
                int pendingLabel = $continuation.label;
                // The sign bit is set only by SearchCompaniesContinuation.invokeSuspend; without
                // it a caller's continuation of the same type would be mistaken for a resume.
                if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                    $continuation.label = pendingLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // First entry: wraps the caller's continuation so the state and result survive a
            // suspension.
            $continuation = new SearchCompaniesContinuation(continuation);
        }
        Object $result = $continuation.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = $continuation.label;
        Object obj;
        // Label 1 means resuming after awaitFunction suspended; label 0 means a new call; any
        // other value is an error.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(decodeXor(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure($result);
            // On resume the stored result is a boxed PoiResultMapper, and it is unwrapped so both
            // paths reach the mapping step with the same kind of value.
            obj = ((PoiResultMapper) $result).unbox();
        } else {
            ResultKt.throwOnFailure($result);
            // A null continuation is passed because awaitFunction starts the lambda itself through
            // invoke, which calls create with a real continuation.
            SearchCompaniesLambda lambda = new SearchCompaniesLambda(this, keyword, pageNum, pageSize, null);
            // Recorded before awaiting so the rebuilt continuation resumes into the label 1
            // branch.
            $continuation.label = 1;
            obj = awaitFunction(lambda, $continuation);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Only a successful value holds a SearchResponse; a failure value is left as is for
        // ofValue to carry back.
        if (PoiResultMapper.isSuccess(obj)) {
            obj = ((SearchResponse) obj).getList();
        }
        return PoiResultMapper.ofValue(obj);
    }

    /**
     * Same in-place repeating-key XOR as in the nested lambdas, used for this class's messages;
     * the loop runs data.length times.
     */
    private static byte[] xorBytes15(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int dataIndex = 0;
        int keyIndex = 0;
        while (dataIndex < CompanyApiClient.class.getName().length() + dataLen
                - CompanyApiClient.class.getName().length()) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[dataIndex] = (byte) (data[dataIndex] ^ key[keyIndex]);
            dataIndex++;
            keyIndex++;
        }
        return data;
    }

    /**
     * XORs the bytes in place and reads them as UTF-8; each call site passes fresh arrays, so the
     * in-place change affects nothing else.
     */
    public static String decodeXor(byte[] data, byte[] key) {
        byte[] decoded = xorBytes15(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Non-suspending search: enqueues the keyword query asynchronously and delivers the raw
     * ApiResponse to the given callback.
     */
    public final void searchCompaniesCallback(@NotNull String keyword, @NotNull Callback<ApiResponse<SearchResponse<CompanyBasicInfo>>> callback) {
        Intrinsics.checkNotNullParameter(keyword, decodeXor(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, decodeXor(new byte[]{}, new byte[]{}));
        CompanyApi companyApi = this.api;
        Intrinsics.checkNotNullExpressionValue(companyApi, decodeXor(new byte[]{}, new byte[]{}));
        // Mask 12 defaults both paging parameters, so this path always asks for the service's
        // default page.
        CompanyApi.CompanyApiDefaults.searchCompaniesWithDefaults(companyApi, decodeXor(new byte[]{}, new byte[]{}), keyword, null, null, 12, null).enqueue(callback);
    }

    /**
     * Callback variant of basic details: fetches the full basic response but hands the caller only
     * the CompanyBasicInfo, adapted by CompanyBasicCallback.
     */
    public final void getCompanyBasicInfo(@NotNull String companyId, @NotNull Callback<ApiResponse<CompanyBasicInfo>> callback) {
        Intrinsics.checkNotNullParameter(companyId, decodeXor(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, decodeXor(new byte[]{}, new byte[]{}));
        CompanyApi companyApi = this.api;
        Intrinsics.checkNotNullExpressionValue(companyApi, decodeXor(new byte[]{}, new byte[]{}));
        // Mask 28 defaults the three trailing options, and the wrapper turns HTTP and body errors
        // into error ApiResponse values.
        CompanyApi.CompanyApiDefaults.queryCompanyBasicWithDefaults(companyApi, decodeXor(new byte[]{}, new byte[]{}), companyId, null, null, null, 28, null).enqueue(new CompanyBasicCallback(callback));
    }

    /**
     * Suspend basic-details lookup; on success it returns the basic part of the
     * CompanyBasicResponse, which may be null if the service leaves it out.
     */
    @Nullable
    public final Object fetchCompanyBasicInfo(@NotNull String companyId, @NotNull Continuation<? super PoiResultMapper<CompanyBasicInfo>> continuation) {
        FetchCompanyBasicInfoContinuation $continuation;
        // Resume the pending state machine when the continuation belongs to this call.
        reuse:
        {
            if (continuation instanceof FetchCompanyBasicInfoContinuation) {
                $continuation = (FetchCompanyBasicInfoContinuation) continuation;
                int pendingLabel = $continuation.label;
                if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                    $continuation.label = pendingLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            $continuation = new FetchCompanyBasicInfoContinuation(continuation);
        }
        Object $result = $continuation.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = $continuation.label;
        Object obj;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(decodeXor(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure($result);
            obj = ((PoiResultMapper) $result).unbox();
        } else {
            ResultKt.throwOnFailure($result);
            FetchCompanyBasicInfoLambda lambda = new FetchCompanyBasicInfoLambda(this, companyId, null);
            $continuation.label = 1;
            obj = awaitFunction(lambda, $continuation);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        if (PoiResultMapper.isSuccess(obj)) {
            obj = ((CompanyBasicResponse) obj).getBasic();
        }
        return PoiResultMapper.ofValue(obj);
    }

    /**
     * Suspend lookup that searches by keyword and condenses the hits into one LegalPersonInfo
     * built from the first match and the full list.
     */
    @Nullable
    public final Object fetchLegalPersonInfo(@NotNull String keyword, @NotNull Continuation<? super PoiResultMapper<LegalPersonInfo>> continuation) {
        FetchLegalPersonInfoContinuation $continuation;
        // Resume the pending state machine when the continuation belongs to this call.
        reuse:
        {
            if (continuation instanceof FetchLegalPersonInfoContinuation) {
                $continuation = (FetchLegalPersonInfoContinuation) continuation;
                int pendingLabel = $continuation.label;
                if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                    $continuation.label = pendingLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            $continuation = new FetchLegalPersonInfoContinuation(continuation);
        }
        Object $result = $continuation.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = $continuation.label;
        Object obj;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(decodeXor(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure($result);
            obj = ((PoiResultMapper) $result).unbox();
        } else {
            ResultKt.throwOnFailure($result);
            // Reuses the search lambda with default paging, so only the first page of matches
            // feeds the summary.
            FetchLegalPersonInfoLambda lambda = new FetchLegalPersonInfoLambda(this, keyword, null);
            $continuation.label = 1;
            obj = awaitFunction(lambda, $continuation);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        if (PoiResultMapper.isSuccess(obj)) {
            List companies = ((SearchResponse) obj).getList();
            // An empty result list is reported by throwing rather than by a failure value, so
            // callers see an exception raised from this suspend call.
            if (!companies.isEmpty()) {
                CompanyBasicInfo company = (CompanyBasicInfo) CollectionsKt.first(companies);
                String name = company.getLegalPerson();
                // Keeps the first company's legal person only when it is non-null and not blank; a
                // blank value such as "  " becomes null, and a null value stays null.
                String legalPersonName = (name == null || (StringsKt.isBlank(name) ^ true)) ? name : null;
                // Both a missing and a blank name fall back to a fixed message here.
                if (legalPersonName == null) {
                    legalPersonName = decodeXor(new byte[]{}, new byte[]{});
                }
                Iterable $this$map$iv = companies;
                // Presizes the output to the input size, using 10 when the size is unknown.
                Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                // Maps every matching company, not only the first, into a CompanyItem, replacing
                // null fields with empty strings so CompanyItem never receives null.
                for (Object item$iv$iv : $this$map$iv) {
                    CompanyBasicInfo it = (CompanyBasicInfo) item$iv$iv;
                    String it2 = it.getCompanyName();
                    if (it2 == null) {
                        it2 = "";
                    }
                    String companyName = it2;
                    String it3 = it.getCompanyStatus();
                    if (it3 == null) {
                        it3 = "";
                    }
                    String status = it3;
                    String it4 = it.getRegisterCapital();
                    if (it4 == null) {
                        it4 = "";
                    }
                    String capital = it4;
                    String it5 = it.getLegalPerson();
                    if (it5 == null) {
                        it5 = "";
                    }
                    CompanyItem companyItem = new CompanyItem(companyName, status, capital, it5);
                    destination$iv$iv.add(companyItem);
                }
                // Summary built from the first match's legal person, no second value, the number
                // of matches on this page, and one item per match.
                obj = new LegalPersonInfo(legalPersonName, null, companies.size(), (List) destination$iv$iv);
            } else {
                // sneakyThrow throws the plain Exception itself; the outer throw only satisfies
                // the compiler, which cannot tell that the call never returns.
                throw sneakyThrow(new Exception(decodeXor(new byte[]{}, new byte[]{})));
            }
        }
        return PoiResultMapper.ofValue(obj);
    }

    /**
     * Suspend lookup returning shareholders followed by executives as one list of ShareholderInfo.
     */
    @Nullable
    public final Object fetchShareholders(@NotNull String companyId, @NotNull Continuation<? super PoiResultMapper<? extends List<ShareholderInfo>>> continuation) {
        FetchShareholdersContinuation $continuation;
        // Resume the pending state machine when the continuation belongs to this call.
        reuse:
        {
            if (continuation instanceof FetchShareholdersContinuation) {
                $continuation = (FetchShareholdersContinuation) continuation;
                int pendingLabel = $continuation.label;
                if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                    $continuation.label = pendingLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            $continuation = new FetchShareholdersContinuation(continuation);
        }
        Object $result = $continuation.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = $continuation.label;
        Object obj;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(decodeXor(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure($result);
            obj = ((PoiResultMapper) $result).unbox();
        } else {
            ResultKt.throwOnFailure($result);
            FetchShareholdersLambda lambda = new FetchShareholdersLambda(this, companyId, null);
            $continuation.label = 1;
            obj = awaitFunction(lambda, $continuation);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        if (PoiResultMapper.isSuccess(obj)) {
            ShareholderResponse $this$fetchShareholders_u24lambda_u2d1 = (ShareholderResponse) obj;
            // Shareholders are added first, so executives always follow them in the combined list.
            List result = new ArrayList();
            result.addAll($this$fetchShareholders_u24lambda_u2d1.getShareholders());
            // Each executive is converted into a ShareholderInfo so both kinds share one list
            // type.
            Iterable $this$map$iv = $this$fetchShareholders_u24lambda_u2d1.getExecutives();
            Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            for (Object item$iv$iv : $this$map$iv) {
                String str;
                ExecutiveInfo it = (ExecutiveInfo) item$iv$iv;
                String it2 = it.getName();
                String it3 = it.getPosition();
                // The position is read twice and supplied in two separate constructor slots of
                // ShareholderInfo.
                String it4 = it.getPosition();
                // Intrinsics.areEqual is a null-safe equality check, so an executive with no
                // legal-person flag gets the empty label instead of failing.
                if (Intrinsics.areEqual(it.isLegalPerson(), decodeXor(new byte[]{}, new byte[]{}))) {
                    str = decodeXor(new byte[]{}, new byte[]{});
                } else {
                    str = "";
                }
                // Fields that executives lack are filled with empty strings, and the second
                // argument is a fixed label that marks these entries.
                ShareholderInfo shareholderInfo = new ShareholderInfo(it2, decodeXor(new byte[]{}, new byte[]{}), "", "", "", it3, str, it4, "");
                destination$iv$iv.add(shareholderInfo);
            }
            result.addAll(destination$iv$iv);
            obj = result;
        }
        return PoiResultMapper.ofValue(obj);
    }

    /**
     * Suspend lookup returning all change records from the ChangeRecordResponse on success, with
     * failures passed through unchanged.
     */
    @Nullable
    public final Object fetchChangeRecords(@NotNull String companyId, @NotNull Continuation<? super PoiResultMapper<? extends List<ChangeRecord>>> continuation) {
        FetchChangeRecordsContinuation $continuation;
        // Resume the pending state machine when the continuation belongs to this call.
        reuse:
        {
            if (continuation instanceof FetchChangeRecordsContinuation) {
                $continuation = (FetchChangeRecordsContinuation) continuation;
                int pendingLabel = $continuation.label;
                if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                    $continuation.label = pendingLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            $continuation = new FetchChangeRecordsContinuation(continuation);
        }
        Object $result = $continuation.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = $continuation.label;
        Object obj;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(decodeXor(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure($result);
            obj = ((PoiResultMapper) $result).unbox();
        } else {
            ResultKt.throwOnFailure($result);
            FetchChangeRecordsLambda lambda = new FetchChangeRecordsLambda(this, companyId, null);
            $continuation.label = 1;
            obj = awaitFunction(lambda, $continuation);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        if (PoiResultMapper.isSuccess(obj)) {
            obj = ((ChangeRecordResponse) obj).getAllChangeRecords();
        }
        return PoiResultMapper.ofValue(obj);
    }

    /**
     * Callback variant that enqueues the shareholders query and forwards the raw response
     * unchanged.
     */
    public final void getShareholders(@NotNull String companyId, @NotNull Callback<ApiResponse<ShareholderResponse>> callback) {
        Intrinsics.checkNotNullParameter(companyId, decodeXor(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, decodeXor(new byte[]{}, new byte[]{}));
        CompanyApi companyApi = this.api;
        Intrinsics.checkNotNullExpressionValue(companyApi, decodeXor(new byte[]{}, new byte[]{}));
        CompanyApi.CompanyApiDefaults.getShareholdersWithDefaults(companyApi, decodeXor(new byte[]{}, new byte[]{}), companyId, null, null, null, 28, null).enqueue(callback);
    }

    /**
     * Callback variant that enqueues the change-records query and forwards the raw response
     * unchanged.
     */
    public final void getChangeRecords(@NotNull String companyId, @NotNull Callback<ApiResponse<ChangeRecordResponse>> callback) {
        Intrinsics.checkNotNullParameter(companyId, decodeXor(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, decodeXor(new byte[]{}, new byte[]{}));
        CompanyApi companyApi = this.api;
        Intrinsics.checkNotNullExpressionValue(companyApi, decodeXor(new byte[]{}, new byte[]{}));
        // Mask 28 defaults the three trailing optional parameters, matching the suspend
        // change-records path.
        CompanyApi.CompanyApiDefaults.getChangeRecordsWithDefaults(companyApi, decodeXor(new byte[]{}, new byte[]{}), companyId, null, null, null, 28, null).enqueue(callback);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Continuation for fetchCompanyBasicInfo that stores the resume value and calls the method
     * again to finish the state machine.
     */
    public final class FetchCompanyBasicInfoContinuation extends ContinuationImpl {
        int label;
        Object result;

        FetchCompanyBasicInfoContinuation(Continuation $completion) {
            super($completion);
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NotNull Object $result) {
            this.result = $result;
            // Sets the sign bit so the re-entered method treats this as a resume and clears the
            // bit before reading label.
            this.label |= Integer.MIN_VALUE;
            // The companyId argument can be null here because the resume branch reads only the
            // stored result, never the parameters.
            Object fetchCompanyBasicInfo$suspendImpl = CompanyApiClient.this.fetchCompanyBasicInfo(null, this);
            // Passes the suspension marker on; otherwise converts the finished value with
            // PoiResultMapper.toResult for the waiting caller.
            return fetchCompanyBasicInfo$suspendImpl == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? fetchCompanyBasicInfo$suspendImpl : PoiResultMapper.toResult(fetchCompanyBasicInfo$suspendImpl);
        }
    }

    /**
     * Resume continuation for fetchLegalPersonInfo, working the same way as the basic-info
     * continuation.
     */
    public final class FetchLegalPersonInfoContinuation extends ContinuationImpl {
        int label;
        Object result;

        FetchLegalPersonInfoContinuation(Continuation $completion) {
            super($completion);
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NotNull Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            Object fetchLegalPersonInfo$suspendImpl = CompanyApiClient.this.fetchLegalPersonInfo(null, this);
            return fetchLegalPersonInfo$suspendImpl == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? fetchLegalPersonInfo$suspendImpl : PoiResultMapper.toResult(fetchLegalPersonInfo$suspendImpl);
        }
    }

    /**
     * Resume continuation for fetchShareholders, working the same way as the basic-info
     * continuation.
     */
    public final class FetchShareholdersContinuation extends ContinuationImpl {
        int label;
        Object result;

        FetchShareholdersContinuation(Continuation $completion) {
            super($completion);
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NotNull Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            Object fetchShareholders$suspendImpl = CompanyApiClient.this.fetchShareholders(null, this);
            return fetchShareholders$suspendImpl == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? fetchShareholders$suspendImpl : PoiResultMapper.toResult(fetchShareholders$suspendImpl);
        }
    }

    /**
     * Resume continuation for fetchChangeRecords, working the same way as the basic-info
     * continuation.
     */
    public final class FetchChangeRecordsContinuation extends ContinuationImpl {
        int label;
        Object result;

        FetchChangeRecordsContinuation(Continuation $completion) {
            super($completion);
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NotNull Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            Object fetchChangeRecords$suspendImpl = CompanyApiClient.this.fetchChangeRecords(null, this);
            return fetchChangeRecords$suspendImpl == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? fetchChangeRecords$suspendImpl : PoiResultMapper.toResult(fetchChangeRecords$suspendImpl);
        }
    }

    /**
     * Resume continuation for searchCompanies; all three arguments are null because the resume
     * branch ignores them.
     */
    public final class SearchCompaniesContinuation extends ContinuationImpl {
        int label;
        Object result;

        SearchCompaniesContinuation(Continuation $completion) {
            super($completion);
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NotNull Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            Object searchCompanies$suspendImpl = CompanyApiClient.this.searchCompanies(null, null, null, this);
            return searchCompanies$suspendImpl == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? searchCompanies$suspendImpl : PoiResultMapper.toResult(searchCompanies$suspendImpl);
        }
    }
}
