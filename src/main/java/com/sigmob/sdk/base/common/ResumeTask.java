/*
 * Coroutine body that waits five seconds and then calls the activity's RASD followed by SC. label
 * 0 sets label to 1 and starts the delay. If the delay suspends, the later resume enters the
 * label-1 branch, checks the result and falls through to the same two calls. create passes the
 * activity to every new instance, so invoke always acts on the activity given to the constructor.
 */
package com.sigmob.sdk.base.common;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class ResumeTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 means the run has not started and 1 means it is past the delay; any other value makes
     * invokeSuspend throw.
     */
    int label;
    /**
     * Target of the two calls made after the delay.
     */
    final AdActivity activity;

    @Override // kotlin.jvm.functions.Function2
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        // Each invoke starts at label 0 on a fresh instance made by create.
        return ((ResumeTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ResumeTask(AdActivity adActivity, Continuation<? super ResumeTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = adActivity;
    }

    /**
     * The caller's array is XORed in place and then decoded as UTF-8.
     */
    public static String decryptString(byte[] encryptedData, byte[] keyData) {
        byte[] decryptedData = xorWithKey(encryptedData, keyData);
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorWithKey(byte[] data, byte[] keyData) {
        int dataLength = data.length;
        int keyLength = keyData.length;
        int dataIndex = 0;

        int keyIndex = 0;
        // Offset and its subtraction cancel, so exactly data.length bytes are XORed against the
        // repeating key.
        int offset = ResumeTask.class.getName().length();
        int limit = dataLength + offset - ResumeTask.class.getName().length();

        while (dataIndex < limit) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[dataIndex] = (byte) (data[dataIndex] ^ keyData[keyIndex]);
            dataIndex++;
            keyIndex++;
        }
        return data;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The scope argument is ignored; the activity is copied so the new instance acts on the
        // same host.
        return (Continuation<Unit>) (Continuation) new ResumeTask(this.activity, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Resumed after the delay: a failure carried by the resume value, such as
                // cancellation during the wait, is rethrown here, and RASD and SC are not run.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(decryptString(new byte[]{}, new byte[]{}));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // The label is set before the delay so that a resume after suspension takes the
            // label-1 branch instead of starting the delay again.
            this.label = 1;
            // wait 5 seconds before running the tasks
            if (DelayKt.delay(5000L, this) == coroutineSuspended) {
                // Returning the marker releases the thread; the coroutine machinery calls
                // invokeSuspend again once 5000 ms have passed.
                return coroutineSuspended;
            }
        }
        // RASD always runs before SC, on both the suspended and the non-suspended path.
        this.activity.RASD();
        this.activity.SC();
        return Unit.INSTANCE;
    }
}
