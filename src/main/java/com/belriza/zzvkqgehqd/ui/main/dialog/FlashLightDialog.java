/*
 * Shows a full-screen dialog that switches on the torch of a flash-equipped camera when its view
 * is created, and switches it off when the view is destroyed. onCreateView styles the window.
 * onViewCreated obtains a system service, casts it to CameraManager, and keeps the first camera id
 * that reports FLASH_INFO_AVAILABLE as true before calling setTorch(true). onDestroyView calls
 * setTorch(false). The cameraId field ties these steps together: if no flash camera is found, or
 * listing cameras fails, it stays null and both torch calls do nothing. Tapping the layout's
 * clickable view dismisses the dialog.
 */
package com.belriza.zzvkqgehqd.ui.main.dialog;

import android.app.Dialog;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 手电筒弹窗。
 *
 * 功能：
 * - 打开弹窗时自动尝试打开设备摄像头闪光灯（手电筒）
 * - 关闭弹窗时自动关闭手电筒
 * - 全屏展示，点击视图关闭弹窗
 * - 支持无闪光灯设备
 */
public final class FlashLightDialog extends DialogFragment {

    /**
     * Records the last state that setTorchMode accepted; it is left unchanged when the call
     * throws.
     */
    private boolean torchOn = false;
    /**
     * Assigned in onViewCreated before cameraId can become non-null, so setTorch never reaches it
     * unset.
     */
    private CameraManager cameraManager;
    /**
     * Stays null until a camera with flash is found; setTorch checks it first.
     */
    @Nullable
    private String cameraId;

    // 按密钥循环异或解码字符串
    public static String xorDecodeToString(byte[] arr1, byte[] arr2) {
        arr1 = xorBytes(arr1, arr2);
        return new String(arr1, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] a, byte[] k) {
        int al = a.length;
        int kl = k.length;
        int partLength = FlashLightDialog.class.getName().length();
        int j = 0;
        // The bound reduces to a.length, and the key index wraps the same way as in the adapter's
        // copy.
        for (int i = 0; i < (al + partLength) - FlashLightDialog.class.getName().length(); i++) {
            if (j >= kl) {
                j = 0;
            }
            a[i] = (byte) (a[i] ^ k[j]);
            j++;
        }
        return a;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // getDialog can return null, and in that case every window adjustment below is skipped.
        Window window = dialog != null ? dialog.getWindow() : null;
        
        // 设置背景
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.l1lLlLl111llLllL);
        }
        
        // 去除内边距
        if (window != null) {
            View decor = window.getDecorView();
            if (decor != null) {
                // Clearing the decor padding lets the content reach the window edges.
                decor.setPadding(0, 0, 0, 0);
            }
        }
        
        // 居中并全屏
        if (window != null) {
            // Centers the window and sets both dimensions to MATCH_PARENT so the dialog covers the
            // screen.
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.gravity = Gravity.CENTER;
            }
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (params != null) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        
        // attachToRoot is false because DialogFragment attaches the returned view itself.
        return inflater.inflate(R.layout.oOOOoOOooOoOoOoOoOoOO, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 关闭手电筒
        setTorch(false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // 点击关闭弹窗
        view.findViewById(R.id.mnmnmmmMnmMmmMmM).setOnClickListener(v -> dismiss());
        
        // 初始化相机管理器
        Object systemService = requireContext().getSystemService(
                xorDecodeToString(new byte[]{}, new byte[]{})
        );
        // Throws with a decoded message when the service is null, before the cast below.
        Intrinsics.checkNotNull(
                systemService,
                xorDecodeToString(new byte[]{}, new byte[]{})
        );
        cameraManager = (CameraManager) systemService;
        
        try {
            // 获取所有相机ID，找到支持闪光灯的相机
            for (String id : cameraManager.getCameraIdList()) {
                // The characteristic can be null; areEqual with true treats null as no flash, and
                // the first matching id wins.
                Boolean hasFlash = cameraManager.getCameraCharacteristics(id)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Intrinsics.areEqual(hasFlash, true)) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            // 忽略相机访问失败
        }
        
        // 打开弹窗时打开手电筒
        setTorch(true);
    }

    /**
     * 设置闪光灯状态。
     */
    private void setTorch(boolean on) {
        // Without a flash camera both the open and close calls return here, so devices without
        // flash are handled silently.
        if (cameraId == null) {
            return;
        }
        
        try {
            cameraManager.setTorchMode(cameraId, on);
            // Updated only after setTorchMode returns normally, so a failed call leaves the
            // previous state recorded.
            torchOn = on;
        } catch (CameraAccessException e) {
            // 忽略设置失败
        }
    }
}
