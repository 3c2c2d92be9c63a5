/*
 * Runs one company search for ChatListActivity as a resumable coroutine body. On the first call
 * (label 0) it asks the activity's CompanyApiClient to search for the query. If that call
 * suspends, the body returns and is later re-entered with label 1 and the wrapped result. Both
 * paths then meet at one handler. A non-empty success list fills the adapter, an empty list or a
 * failure shows the empty view, and a failure also shows a toast. Any exception thrown along the
 * way ends in a generic toast plus the empty view.
 */
package com.valratra.im.uikit.chatlist;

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

final class ChatListActivity$searchCompany$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Records where to resume: 0 before the search call, 1 after it suspended, so the next
     * invokeSuspend knows the result is already in $result.
     */
    public int label;
    public final ChatListActivity activity;
    public final String $query;
    
    public ChatListActivity$searchCompany$1(ChatListActivity activity, String $query, Continuation<? super ChatListActivity$searchCompany$1> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.$query = $query;
    }

    // XORs the data in place with a repeating key.
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        return new String(xorBytes(data, key), StandardCharsets.UTF_8);
    }
    
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        done: {
            failed: {
                Object searchResult;
                if (state != 0) {
                    if (state != 1) {
                        // Any label other than 0 or 1 means the body was resumed in a state it
                        // never sets, so it refuses to continue.
                        throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
                    }
                    try {
                        // A failure handed in on resume is rethrown here and caught below, leading
                        // to the generic toast. Otherwise the wrapped result is unboxed for the
                        // shared handler.
                        ResultKt.throwOnFailure($result);
                        searchResult = ((PoiResultMapper) $result).unbox();
                    } catch (Exception e) {
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                    try {
                        CompanyApiClient service = ChatListActivity.access$getCompanyService(this.activity);
                        String query = this.$query;
                        // Set before the call so that, if the call suspends, the later resume
                        // takes the label-1 branch instead of searching again.
                        this.label = 1;
                        // The mask 6 (binary 110) leaves the second and third search parameters at
                        // their defaults, so only the query is supplied.
                        searchResult = CompanyApiClient.searchCompanies$default(service, query, null, null, this, 6, null);
                        // Returning the suspension sentinel hands control back to the coroutine
                        // machinery. The search result arrives later through a fresh invokeSuspend
                        // call.
                        if (searchResult == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        break failed;
                    }
                }
                try {
                    ChatListActivity activity = this.activity;
                    // A successful result is a list. An empty list counts as "no results" rather
                    // than an error.
                    if (PoiResultMapper.isSuccess(searchResult)) {
                        List list = (List) searchResult;
                        if (!list.isEmpty()) {
                            ChatListActivity.access$showSearchResults(activity, list);
                        } else {
                            ChatListActivity.access$showEmptyResults(activity);
                        }
                    }
                    // A failed result has no list but carries its exception. Its message is shown
                    // when present, with a decoded fallback text when it is null.
                    Throwable error = PoiResultMapper.exceptionOrNull(searchResult);
                    if (error != null) {
                        String message = error.getMessage();
                        Toast.makeText(activity,
                                message == null ? decodeString(new byte[]{}, new byte[]{}) : message,
                                Toast.LENGTH_SHORT).show();
                        ChatListActivity.access$showEmptyResults(activity);
                    }
                    break done;
                } catch (Exception e) {
                    // handled by the generic failure toast below
                }
            }
            // Reached only when an exception escaped the search call, the unboxing or the handler
            // above. The screen still ends in a consistent empty state.
            Toast.makeText(this.activity, decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            ChatListActivity.access$showEmptyResults(this.activity);
        }
        return Unit.INSTANCE;
    }
    
    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // Builds a fresh instance bound to the same activity and query, starting at label 0.
        return (Continuation<Unit>) (Continuation) new ChatListActivity$searchCompany$1(activity, $query, (Continuation) completion);
    }
    
    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> continuation) {
        // Entry point used by the launcher: creates a new instance and starts it in state 0 with
        // Unit as the initial result.
        return ((ChatListActivity$searchCompany$1) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
