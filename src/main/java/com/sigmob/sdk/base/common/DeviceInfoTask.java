/*
 * Runs a one-step coroutine body that calls ServerRequests.reportDeviceInfo with a boxed false and
 * then finishes with Unit. It has no suspension point, so label 0 is the only state it handles.
 * invoke builds a fresh instance through create and runs it at once. The XOR helper turns a byte
 * array and a repeating key into a UTF-8 string, and the failure path uses it to build its
 * message.
 */
package com.sigmob.sdk.base.common;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;
import unnamed.ServerRequests;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class DeviceInfoTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * State-machine position of this coroutine; invokeSuspend only handles 0, and nothing here
     * ever changes it.
     */
    int label;

    @Override // kotlin.jvm.functions.Function2
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        // Each invoke starts from a new instance made by create, so the run always begins at label
        // 0, with Unit as the first resume value.
        return ((DeviceInfoTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DeviceInfoTask(Continuation<? super DeviceInfoTask> continuation) {
        // Arity 2 matches the two parameters of Function2, which are the scope and the
        // continuation.
        super(2, (Continuation) continuation);
    }

    /**
     * The caller's array is XORed in place and then decoded as UTF-8, so the input bytes are
     * changed after the call.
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
        // The class-name length is added and then subtracted, so limit always equals data.length;
        // for example, 5 data bytes with a 2-byte key use key indexes 0,1,0,1,0.
        int offset = DeviceInfoTask.class.getName().length();
        int limit = dataLength + offset - DeviceInfoTask.class.getName().length();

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
        // The scope argument obj is ignored; only the continuation is carried into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new DeviceInfoTask((Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The suspension marker is fetched but never compared, because this body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            // If the coroutine was resumed with a failure, that exception is rethrown here before
            // any reporting.
            ResultKt.throwOnFailure(obj);
            ServerRequests.reportDeviceInfo(Boxing.boxBoolean(false));
            return Unit.INSTANCE;
        }
        // This is reached only when label is not 0.
        throw new IllegalStateException(decryptString(new byte[]{}, new byte[]{}));
    }
}
