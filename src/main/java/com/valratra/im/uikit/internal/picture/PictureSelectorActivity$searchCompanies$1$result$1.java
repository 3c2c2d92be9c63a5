/*
 * Fetches companies matching a keyword as one resumable step that runs inside withContext. On its
 * first run it asks the shared CompanyApiClient instance to search the captured keyword and either
 * suspends or gets a value at once. When resumed, it unwraps the PoiResultMapper it is handed.
 * Both paths re-box the value, so the caller always receives a PoiResultMapper holding either the
 * company list or a failure. label records which of the two steps comes next.
 */
package com.valratra.im.uikit.internal.picture;

import com.belriza.zzvkqgehqd.entity.CompanyBasicInfo;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.functions.Function2;

import unnamed.CompanyApiClient;
import kotlin.ResultKt;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PoiResultMapper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

final class PictureSelectorActivity$searchCompanies$1$result$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The keyword is captured from the enclosing search and copied into each instance made by
     * create.
     */
    public final String $keyword;
    /**
     * 0 means the API call has not been made yet; 1 means the call suspended and this object is
     * waiting to be resumed.
     */
    public int label;

    public PictureSelectorActivity$searchCompanies$1$result$1(String str, Continuation<? super PictureSelectorActivity$searchCompanies$1$result$1> continuation) {
        super(2, (Continuation) continuation);
        this.$keyword = str;
    }

    // XORs the data in place with the key repeated over its length.
    public static byte[] xorBytes(byte[] bArr, byte[] bArr2) {
        int length = bArr.length;
        int length2 = bArr2.length;
        int i = 0;
        int i2 = 0;
        while (i < PictureSelectorActivity$searchCompanies$1$result$1.class.getName().length() + length - PictureSelectorActivity$searchCompanies$1$result$1.class.getName().length()) {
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
        // Each invocation gets a fresh instance whose label starts at 0; the scope argument is not
        // kept.
        return (Continuation<Unit>) (Continuation) new PictureSelectorActivity$searchCompanies$1$result$1(this.$keyword, (Continuation) continuation);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super PoiResultMapper<? extends List<CompanyBasicInfo>>> continuation) {
        // Unit is only a placeholder result for the first step, which ignores it apart from the
        // failure check.
        return ((PictureSelectorActivity$searchCompanies$1$result$1) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        Object value;
        if (i == 0) {
            // If the coroutine was started with a failure, it is rethrown here before any network
            // work.
            ResultKt.throwOnFailure(result);
            CompanyApiClient companion = CompanyApiClient.Companion.getInstance();
            String keyword = this.$keyword;
            // The label is set before the call, so a later resume takes the unwrap branch instead
            // of searching again.
            this.label = 1;
            // Mask 6 sets bits 2 and 4, so the second and third search parameters take their
            // defaults and the nulls passed here are ignored.
            value = CompanyApiClient.searchCompanies$default(companion, keyword, null, null, this, 6, null);
            if (value == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 means the object was resumed after it had already
            // finished.
            throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
        } else {
            ResultKt.throwOnFailure(result);
            // Resumed with the boxed search result; unwrap it before boxing again below.
            value = ((PoiResultMapper) result).getValue();
        }
        return PoiResultMapper.box(value);
    }
}
