/*
 * Runs one company search as a coroutine and shows the outcome on the activity's list or empty
 * view. invokeSuspend works as a state machine keyed by label: state 0 calls the shared API client
 * and may suspend, and state 1 resumes with the delivered result. A successful non-empty list goes
 * to applySearchResults. A successful empty list goes to callShowEmptyResults. A failure carried
 * inside the result, or any thrown exception, also ends in callShowEmptyResults, after a toast.
 */
package com.umeng.message;

import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.functions.Function2;

import unnamed.CompanyApiClient;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import unnamed.PoiResultMapper;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

final class UmengNotifyClickActivity$searchByLegalPerson$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UmengNotifyClickActivity activity;
    /**
     * Resume point: 0 before the search call and 1 once it is issued; invokeSuspend rejects any
     * other value with an IllegalStateException.
     */
    public int label;
    public final String searchText;

    @Override // kotlin.jvm.functions.Function2
    @Nullable
    public final Object invoke(@NotNull CoroutineScope $completion, @Nullable Continuation<? super Unit> continuation) {
        // The coroutine machinery calls this: it makes a fresh instance through create and starts
        // it with Unit as the first result.
        return ((UmengNotifyClickActivity$searchByLegalPerson$1) (Object) create($completion, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public UmengNotifyClickActivity$searchByLegalPerson$1(UmengNotifyClickActivity umengNotifyClickActivity, String str, Continuation<? super UmengNotifyClickActivity$searchByLegalPerson$1> $completion) {
        super(2, (Continuation) $completion);
        this.activity = umengNotifyClickActivity;
        this.searchText = str;
    }

    /**
     * Copies the activity and the search text into a new instance, so each run starts from label 0
     * with the same inputs.
     */
    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UmengNotifyClickActivity$searchByLegalPerson$1(this.activity, this.searchText, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        done: {
            failed: {
                Object searchResult;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(decodeXorString(new byte[]{}, new byte[]{}));
                    }
                    try {
                        // On resumption a failed Result rethrows here; the catch breaks to the
                        // generic error toast.
                        ResultKt.throwOnFailure($result);
                        searchResult = ((PoiResultMapper) $result).unboxImpl();
                    } catch (Exception e) {
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                    try {
                        CompanyApiClient repo = UmengNotifyClickActivity.getRepository(this.activity);
                        String str = this.searchText;
                        // The label is set before the call, so that if the call suspends, the next
                        // invokeSuspend takes the label-1 branch.
                        this.label = 1;
                        // Mask 6 sets bits 1 and 2, so the second and third parameters take their
                        // defaults and only the text and this continuation are supplied.
                        searchResult = CompanyApiClient.searchCompanies$default(repo, str, null, null, this, 6, null);
                        if (searchResult == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception e) {
                        break failed;
                    }
                }
                try {
                    UmengNotifyClickActivity umengNotifyClickActivity = this.activity;
                    // Success and failure are tested in two separate steps; a successful but empty
                    // list still clears the screen to the empty view.
                    if (PoiResultMapper.isSuccess(searchResult)) {
                        List companies = (List) searchResult;
                        if (!companies.isEmpty()) {
                            UmengNotifyClickActivity.applySearchResults(umengNotifyClickActivity, companies);
                        } else {
                            UmengNotifyClickActivity.callShowEmptyResults(umengNotifyClickActivity);
                        }
                    }
                    UmengNotifyClickActivity umengNotifyClickActivity2 = this.activity;
                    Throwable it = PoiResultMapper.exceptionOrNull(searchResult);
                    if (it != null) {
                        String message = it.getMessage();
                        // A fixed text is used when the exception carries no message.
                        Toast.makeText(umengNotifyClickActivity2, message == null ? decodeXorString(new byte[]{}, new byte[]{}) : message, Toast.LENGTH_SHORT).show();
                        UmengNotifyClickActivity.callShowEmptyResults(umengNotifyClickActivity2);
                    }
                    // Once the result is handled, this skips the generic toast below.
                    break done;
                } catch (Exception e) {
                    // falls through to the generic error toast below
                }
            }
            // Reached through break failed when the call, or the handling of its result, threw an
            // exception.
            Toast.makeText(this.activity, decodeXorString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            UmengNotifyClickActivity.callShowEmptyResults(this.activity);
        }
        return Unit.INSTANCE;
    }

    // XORs the data in place with the key, repeating the key as often as needed
    public static byte[] xorBytes(byte[] result, byte[] key) {
        int length = result.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        while (i < UmengNotifyClickActivity$searchByLegalPerson$1.class.getName().length() + length
                - UmengNotifyClickActivity$searchByLegalPerson$1.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            result[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return result;
    }

    public static String decodeXorString(byte[] bytes, byte[] key) {
        byte[] result = xorBytes(bytes, key);
        return new String(result, StandardCharsets.UTF_8);
    }
}
