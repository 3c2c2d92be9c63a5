/*
 * Turns Retrofit responses carrying an ApiResponse into result objects built by
 * PoiResultMapper.wrap, with failures carried as ErrorCodes values. safeCall is a suspend function
 * written as a continuation state machine: it runs the supplied request function, hands the
 * Response to resultOf, and maps exceptions raised by the request or by result handling to an
 * unknownError failure. resultOf checks the HTTP outcome and body, then toResult checks the API
 * status code, using getErrorMessage only when the server sent no message. Every string here is
 * built through decodeString, which XORs a byte array with a repeating key.
 */
package unnamed;








import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.belriza.zzvkqgehqd.entity.ApiResponse;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class ResponseResolver {

    @NotNull
    public static final ResponseResolver instance = new ResponseResolver();

    private ResponseResolver() {
    }

    /**
     * Gives fixed messages for status codes -1, 210, 301, 302 and 100 through 103; any other code
     * gets a generic message with the code and a closing parenthesis appended, so status 500 ends
     * in "500)".
     */
    private final String getErrorMessage(int i) {
        String message;
        if (i != -1) {
            if (i != 210) {
                if (i != 301) {
                    if (i != 302) {
                        switch (i) {
                            case 100:
                                message = decodeString(new byte[]{}, new byte[]{});
                                break;
                            case 101:
                                message = decodeString(new byte[]{}, new byte[]{});
                                break;
                            case 102:
                                message = decodeString(new byte[]{}, new byte[]{});
                                break;
                            case 103:
                                message = decodeString(new byte[]{}, new byte[]{});
                                break;
                            default:
                                message = decodeString(new byte[]{}, new byte[]{}) + i + ")";
                                break;
                        }
                    } else {
                        message = decodeString(new byte[]{}, new byte[]{});
                    }
                } else {
                    message = decodeString(new byte[]{}, new byte[]{});
                }
            } else {
                message = decodeString(new byte[]{}, new byte[]{});
            }
        } else {
            message = decodeString(new byte[]{}, new byte[]{});
        }
        return message;
    }

    // XORs the data in place with the key, repeating the key as needed.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // The class-name length is added and subtracted, so the bound equals data.length and each
        // byte is visited once; the key must be non-empty whenever data is, because key[0] is read
        // on the first step.
        while (i < ((length + ResponseResolver.class.getName().length()) - ResponseResolver.class.getName().length())) {
            // Wrapping the key index means a 3-byte key applies key bytes 0, 1, 2, 0, 1 to data
            // bytes 0 through 4.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] = (byte) (key[keyIndex] ^ data[i]);
            i++;
            keyIndex++;
        }
        return data;
    }

    /**
     * Because xorBytes works in place, the array passed in is left holding the decoded bytes
     * before they are read as UTF-8.
     */
    public static String decodeString(byte[] data, byte[] key) {
        return new String(xorBytes(data, key), StandardCharsets.UTF_8);
    }

    @Nullable
    public final <T> Object safeCall(@NotNull Function1<? super Continuation<? super Response<ApiResponse<T>>>, ? extends Object> function1, @NotNull Continuation<? super PoiResultMapper<? extends T>> continuation) {
        // Continuation state of this suspend call: label 0 starts the call, label 1 resumes after it.
        final class SafeCallContinuation extends ContinuationImpl {
            int label;
            Object result;
            /**
             * Keeps the ResponseResolver across the suspension so the resumed call can run
             * resultOf on it.
             */
            Object resolver;

            public SafeCallContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object result) {
                this.result = result;
                // Setting the sign bit marks this continuation as resumed so safeCall reuses it;
                // the null function is never invoked then, because label 1 skips the call.
                label |= 0x80000000;
                Object outcome = ResponseResolver.this.safeCall(null, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return PoiResultMapper.box(outcome);
            }
        }
        SafeCallContinuation responseResolver$safeCall$1;
        found: {
            // Only a continuation of this type with the sign bit set counts as a resumption; any
            // other continuation, including a fresh caller's, gets a new state object wrapping it.
            if (continuation instanceof SafeCallContinuation) {
                responseResolver$safeCall$1 = (SafeCallContinuation) continuation;
                int i = responseResolver$safeCall$1.label;
                if ((i & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit, so 0x80000001 becomes
                    // label 1.
                    responseResolver$safeCall$1.label = i - Integer.MIN_VALUE;
                    break found;
                }
            }
            responseResolver$safeCall$1 = new SafeCallContinuation(continuation);
        }
        Object obj2 = responseResolver$safeCall$1.result;
        Object obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i2 = responseResolver$safeCall$1.label;
        ResponseResolver responseResolver;
        Exception e;
        if (i2 != 0) {
            if (i2 != 1) {
                // Only labels 0 and 1 are handled, so any other label means resumption in an
                // unexpected state.
                throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
            }
            responseResolver = (ResponseResolver) responseResolver$safeCall$1.resolver;
            try {
                // On resumption the result slot holds the request's outcome; a failed outcome is
                // rethrown here so it is mapped to unknownError like a direct throw.
                ResultKt.throwOnFailure(obj2);
            } catch (Exception e1) {
                e = e1;
                PoiResultMapper.ResultCompanion resultCompanion = PoiResultMapper.defaultResult;
                return PoiResultMapper.wrap(ResultKt.createFailure(ErrorCodes.unknownError.toException(e)));
            }
        } else {
            ResultKt.throwOnFailure(obj2);
            try {
                // The resolver and label 1 are stored before the call so that a later resumption
                // goes straight to result handling.
                responseResolver$safeCall$1.resolver = this;
                responseResolver$safeCall$1.label = 1;
                obj2 = ((Function1) function1).invoke(responseResolver$safeCall$1);
                // If the request suspended, the marker is passed up and this frame ends;
                // invokeSuspend re-enters safeCall when the response arrives.
                if (obj2 == obj) {
                    return obj;
                }
                responseResolver = this;
            } catch (Exception e1) {
                e = e1;
                PoiResultMapper.ResultCompanion resultCompanion = PoiResultMapper.defaultResult;
                return PoiResultMapper.wrap(ResultKt.createFailure(ErrorCodes.unknownError.toException(e)));
            }
        }
        try {
            // Both paths arrive here with obj2 holding the Response, returned directly or
            // delivered on resumption.
            return responseResolver.resultOf((Response) obj2);
        } catch (Exception e2) {
            e = e2;
        }
        PoiResultMapper.ResultCompanion resultCompanion2 = PoiResultMapper.defaultResult;
        return PoiResultMapper.wrap(ResultKt.createFailure(ErrorCodes.unknownError.toException(e)));
    }

    @NotNull
    public final <T> Object toResult(@NotNull ApiResponse<T> apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, decodeString(new byte[]{}, new byte[]{}));
        // Status 0 yields the payload unless it is null, which becomes NoData; status 210 is also
        // NoData; every other status becomes an unknownError with the status and a message.
        int status = apiResponse.getStatus();
        ErrorCodes error;
        Object result;
        if (status != 0) {
            if (status != 210) {
                // A non-empty server msg wins; an empty msg falls back to getErrorMessage, so
                // status 301 with msg "" gets the fixed 301 message.
                String message = apiResponse.getMsg().length() > 0 ? apiResponse.getMsg() : getErrorMessage(apiResponse.getStatus());
                PoiResultMapper.ResultCompanion resultCompanion = PoiResultMapper.defaultResult;
                error = ErrorCodes.unknownError.create(apiResponse.getStatus(), message);
            } else {
                PoiResultMapper.ResultCompanion resultCompanion = PoiResultMapper.defaultResult;
                error = ErrorCodes.NoData.INSTANCE;
            }
            result = ResultKt.createFailure(error);
        } else {
            result = apiResponse.getResult();
            if (result != null) {
                PoiResultMapper.ResultCompanion resultCompanion = PoiResultMapper.defaultResult;
            } else {
                PoiResultMapper.ResultCompanion resultCompanion = PoiResultMapper.defaultResult;
                error = ErrorCodes.NoData.INSTANCE;
                result = ResultKt.createFailure(error);
            }
        }
        return PoiResultMapper.wrap(result);
    }

    @NotNull
    public final <T> Object resultOf(@NotNull Response<ApiResponse<T>> callResult) {
        Intrinsics.checkNotNullParameter(callResult, decodeString(new byte[]{}, new byte[]{}));
        Object result;
        try {
            Object failure;
            // A successful response with a body goes to toResult for the API-level status, one
            // without a body becomes UnknownResult, and a non-successful one becomes an
            // unknownError built from its HTTP code, such as 404.
            if (callResult.isSuccessful()) {
                ApiResponse<T> response = callResult.body();
                if (response != null) {
                    return toResult(response);
                }
                PoiResultMapper.ResultCompanion resultCompanion = PoiResultMapper.defaultResult;
                failure = ResultKt.createFailure(ErrorCodes.UnknownResult.INSTANCE);
            } else {
                PoiResultMapper.ResultCompanion resultCompanion = PoiResultMapper.defaultResult;
                failure = ResultKt.createFailure(ErrorCodes.unknownError.toResult(callResult.code()));
            }
            result = PoiResultMapper.wrap(failure);
        } catch (Exception e) {
            PoiResultMapper.ResultCompanion resultCompanion = PoiResultMapper.defaultResult;
            result = PoiResultMapper.wrap(ResultKt.createFailure(ErrorCodes.unknownError.toException(e)));
        }
        return result;
    }
}
