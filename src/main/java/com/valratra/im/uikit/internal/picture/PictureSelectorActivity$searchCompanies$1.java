/*
 * Runs one company search for the activity and applies the outcome to its list, adapter and
 * visible layout. It starts the keyword lookup on the IO dispatcher through the nested result
 * lambda. When that returns, a success replaces the shared companies list and shows results or the
 * no-result view. A failure result, or an Exception raised while waiting or updating, empties the
 * list and shows the no-result view. Every branch notifies the activity's adapter, so
 * setupRecyclerView must have run before a search starts.
 */
package com.valratra.im.uikit.internal.picture;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PoiResultMapper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

final class PictureSelectorActivity$searchCompanies$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $keyword;
    public int label;
    /**
     * This is the activity whose companies list, adapter and view state the coroutine updates.
     */
    public final PictureSelectorActivity this$0;

    public PictureSelectorActivity$searchCompanies$1(PictureSelectorActivity pictureSelectorActivity, String str, Continuation<? super PictureSelectorActivity$searchCompanies$1> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = pictureSelectorActivity;
        this.$keyword = str;
    }

    // XORs the data in place with the key repeated over its length.
    public static byte[] xorBytes(byte[] bArr, byte[] bArr2) {
        int length = bArr.length;
        int length2 = bArr2.length;
        int i = 0;
        int i2 = 0;
        while (i < PictureSelectorActivity$searchCompanies$1.class.getName().length() + length - PictureSelectorActivity$searchCompanies$1.class.getName().length()) {
            if (i2 >= length2) {
                i2 = 0;
            }
            bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
            i++;
            i2++;
        }
        return bArr;
    }

    public static String decodeString(byte[] bArr, byte[] bArr2) {
        return new String(xorBytes(bArr, bArr2), StandardCharsets.UTF_8);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // A fresh copy carries the same activity and keyword but starts again at label 0.
        return (Continuation<Unit>) (Continuation) new PictureSelectorActivity$searchCompanies$1(this.this$0, this.$keyword, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((PictureSelectorActivity$searchCompanies$1) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // 0 means the search has not started; 1 means it is waiting for the IO result.
        int i = this.label;
        // A bad state and a failed initial start are not turned into an empty result list.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        try {
            // On resume, a failed IO result is rethrown inside the try, so it ends in the catch
            // and clears the list.
            if (i != 0) {
                ResultKt.throwOnFailure(result);
            } else {
                // Only the lookup runs on IO; withContext returns to this coroutine's own
                // dispatcher before the views below are touched.
                CoroutineContext io = Dispatchers.getIO();
                PictureSelectorActivity$searchCompanies$1$result$1 pictureSelectorActivity$searchCompanies$1$result$1 = new PictureSelectorActivity$searchCompanies$1$result$1(this.$keyword, null);
                // The label is set before suspending, so the resume skips the launch and goes
                // straight to reading the result.
                this.label = 1;
                result = BuildersKt.withContext(io, pictureSelectorActivity$searchCompanies$1$result$1, this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            // value holds either the company list or a failure, and the two checks below test for
            // each case.
            Object value = ((PoiResultMapper) result).getValue();
            PictureSelectorActivity pictureSelectorActivity = this.this$0;
            if (PoiResultMapper.isSuccess(value)) {
                List list = (List) value;
                // The list is cleared and refilled in place rather than replaced, because the
                // adapter was constructed with this same list object.
                PictureSelectorActivity.getCompanies(pictureSelectorActivity).clear();
                PictureSelectorActivity.getCompanies(pictureSelectorActivity).addAll(list);
                RecyclerView.Adapter adapter = PictureSelectorActivity.getAdapter(pictureSelectorActivity);
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                adapter.notifyDataSetChanged();
                // State 1 with hasResults false shows the no-result layout. For example, 3
                // companies make the RecyclerView visible, while 0 companies show the no-result
                // layout.
                PictureSelectorActivity.updateViewState(pictureSelectorActivity, 1, !list.isEmpty());
            }
            PictureSelectorActivity pictureSelectorActivity2 = this.this$0;
            // A failure clears the previous search's rows so they are not shown under the
            // no-result layout.
            if (PoiResultMapper.exceptionOrNull(value) != null) {
                PictureSelectorActivity.getCompanies(pictureSelectorActivity2).clear();
                RecyclerView.Adapter adapter = PictureSelectorActivity.getAdapter(pictureSelectorActivity2);
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                adapter.notifyDataSetChanged();
                PictureSelectorActivity.updateViewState(pictureSelectorActivity2, 1, false);
            }
        } catch (Exception e) {
            // The trace is printed, then the UI is put into the same empty state as a failure
            // result.
            e.printStackTrace();
            PictureSelectorActivity.getCompanies(this.this$0).clear();
            RecyclerView.Adapter adapter = PictureSelectorActivity.getAdapter(this.this$0);
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }
            adapter.notifyDataSetChanged();
            PictureSelectorActivity.updateViewState(this.this$0, 1, false);
        }
        // Nothing is returned to the launcher; all effects go through the activity.
        return Unit.INSTANCE;
    }
}
