/*
 * Routes API responses and suspendable calls to ResponseResolver.instance and returns whatever it
 * produces. awaitResponse and awaitCallResponse null-check their argument and delegate directly.
 * awaitFunction is a hand-written continuation state machine. At label 0 it starts
 * resolver.safeCall and returns the suspension marker if that call suspends. On resumption its
 * nested continuation flags itself and re-enters awaitFunction, which at label 1 unboxes the
 * PoiResultMapper result; xorDecodeToString supplies the messages for the null checks and the
 * bad-state error.
 */
package unnamed;



import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import com.belriza.zzvkqgehqd.entity.ApiResponse;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class ApiResponseSuspendHelper {

    /**
     * XORs the input in place with the repeating key.
     */
    private static byte[] xorBytes(byte[] input, byte[] key) {
        // result is the input array itself, not a copy, so the caller's bytes are overwritten and
        // the same reference is returned.
        byte[] result = input;
        int keyLength = key.length;
        int resultLength = result.length;

        for (int i = 0, j = 0; i < resultLength + ApiResponseSuspendHelper.class.getName().length() - ApiResponseSuspendHelper.class.getName().length(); i++, j++) {
            // j wraps to 0 at the key length, so a 3-byte key is applied as key bytes
            // 0,1,2,0,1,... over the input.
            if (j >= keyLength) {
                j = 0;
            }
            result[i] ^= key[j];
        }
        return result;
    }

    public static String xorDecodeToString(byte[] A, byte[] B) {
        byte[] decodedBytes = xorBytes(A, B);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }


    /**
     * Checks that the given response is non-null and resolves it.
     *
     * @param <T> arbitrary subject
     */
    @NotNull
    public final <T> Object awaitResponse(@NotNull ApiResponse<T> response) {
        Intrinsics.checkNotNull(response, xorDecodeToString(new byte[]{}, new byte[]{}));
        return ResponseResolver.instance.toResult(response);
    }

    /**
     * Checks that the given call result is non-null and resolves it.
     */
    @NotNull
    public final <T> Object awaitCallResponse(@NotNull Response<ApiResponse<T>> response) {
        Intrinsics.checkNotNull(response, xorDecodeToString(new byte[]{}, new byte[]{}));
        return ResponseResolver.instance.resultOf(response);
    }

    /**
     * Invokes the suspend function through the resolver and returns its result,
     * or the suspension marker while the call is suspended.
     */
    @Nullable
    public final <T> Object awaitFunction(@NotNull Function1<? super Continuation<? super Response<ApiResponse<T>>>, ? extends Object> suspendFunction, @NotNull Continuation<? super PoiResultMapper<? extends T>> completion) {
        // Continuation that re-enters this method when the suspended call resumes
        final class AwaitFunctionContinuation<T> extends ContinuationImpl {
            /**
             * label is the resume point (0 for a fresh call, 1 after safeCall was started); its
             * sign bit marks a pending resume.
             */
            int label;
            Object result;

            public AwaitFunctionContinuation(Continuation parent) {
                super(parent);
            }

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object result) {
                this.result = result;
                // The sign bit tells the re-entered awaitFunction to reuse this continuation;
                // suspendFunction is passed as null because the label 1 branch never reads it.
                label |= 0x80000000;
                Object outcome = ApiResponseSuspendHelper.this.awaitFunction(null, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return PoiResultMapper.box(outcome);
            }
        }
        AwaitFunctionContinuation continuation;
        resolveState: {
            if (completion instanceof AwaitFunctionContinuation) {
                continuation = (AwaitFunctionContinuation) completion;
                int currentLabel = continuation.label;
                // Subtracting Integer.MIN_VALUE clears the bit, e.g. 0x80000001 becomes 1; a
                // completion without the bit gets a new wrapper starting at label 0.
                if ((currentLabel & 0x80000000) != 0) {
                    continuation.label = currentLabel - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            continuation = new AwaitFunctionContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        Object outcome;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(xorDecodeToString(new byte[]{},
                        new byte[]{}));
            }
            // throwOnFailure rethrows if the resumed value is a failure.
            ResultKt.throwOnFailure(result);
            outcome = ((PoiResultMapper) result).unbox();
        } else {
            ResultKt.throwOnFailure(result);
            ResponseResolver resolver = ResponseResolver.instance;
            // Label 1 is stored before safeCall so that a later resume takes the unboxing branch.
            continuation.label = 1;
            outcome = resolver.safeCall(suspendFunction, continuation);
            if (outcome == suspended) {
                return suspended;
            }
        }
        return outcome;
    }


}
