/*
 * Puts runtime permission checks in front of the ad screen. onCreate goes straight to AdActivity
 * when every entry in PERMISSIONS is already granted; otherwise it inflates a layout whose button
 * opens a confirmation dialog. The dialog's positive button checks again and requests whatever is
 * missing, and onRequestPermissionsResult opens the ad screen only if every result is granted, or
 * shows a toast if not. Dialog texts, toast text and null-check messages all come from
 * XOR-decoding byte arrays with a repeating key.
 */
package com.valratra.im.uikit.internal.preview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.belriza.zzvkqgehqd.R;
import com.sigmob.sdk.base.common.AdActivity;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreviewActivity extends BaseAdActivity {
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results with any
     * other code reach only the superclass.
     */
    public static final int PERMISSION_REQUEST_CODE = 0x3E9;

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    /**
     * Assigned by initViews; setupClickListeners throws if it is still null, so initViews must run
     * first.
     */
    public Button actionButton;

    /**
     * With this empty array the loop in hasAllPermissions never runs, so it returns true and
     * onCreate launches the ad screen at once.
     */
    @NotNull
    public static final String[] PERMISSIONS = {};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this branch is taken, no layout is inflated, because openAdActivity finishes this
        // activity straight away.
        if (hasAllPermissions()) {
            openAdActivity();
            return;
        }

        setContentView(R.layout.activity_video_preview);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarDarkIcon(true).fitsSystemWindows(false)
                .init();

        initViews();
        setupClickListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, xorDecodeToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(grantResults, xorDecodeToString(new byte[]{}, new byte[]{}));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array counts as not granted, so the toast is shown instead of the ad
            // screen.
            boolean allGranted = grantResults.length != 0;

            if (allGranted) {
                boolean result = true;

                // Stops at the first denial; for example, {GRANTED, DENIED} leaves result false.
                for (int grantResult : grantResults) {
                    boolean granted = grantResult == PackageManager.PERMISSION_GRANTED;
                    if (!granted) {
                        result = false;
                        break;
                    }
                }
                allGranted = result;
            }

            if (allGranted) {
                openAdActivity();
            } else {
                Toast.makeText(this, xorDecodeToString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // XORs the data in place with the key, repeating the key as needed.
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        // Adding the class-name length and then subtracting it again leaves length_name equal to
        // data.length, so the loop visits every data byte.
        int length_name = (length + VideoPreviewActivity.class.getName().length()) - VideoPreviewActivity.class.getName().length();
        int keyIndex = 0;
        int index = 0;
        // The key index wraps back to zero, so 5 data bytes with a 2-byte key use key indices 0,
        // 1, 0, 1, 0; empty data is returned unchanged.
        while (index < length_name) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            // Overwrites the caller's array, and that same array is what gets returned.
            data[index] = (byte) (data[index] ^ key[keyIndex]);
            index++;
            keyIndex++;
        }
        return data;
    }

    public static String xorDecodeToString(byte[] data, byte[] key) {
        // The XORed bytes are read as UTF-8.
        return new String(xorBytes(data, key), StandardCharsets.UTF_8);
    }

    public final void initViews() {
        View findViewById = findViewById(R.id.btn_action);
        // Throws a NullPointerException if the layout has no btn_action view.
        Intrinsics.checkNotNullExpressionValue(findViewById, xorDecodeToString(new byte[]{}, new byte[]{}));
        actionButton = (Button) findViewById;
    }

    public final boolean hasAllPermissions() {
        for (String permission : PERMISSIONS) {
            boolean hasPermission = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                return false;
            }
        }
        return true;
    }

    public final void setupClickListeners() {
        Button target;
        if (actionButton == null) {
            // Throws UninitializedPropertyAccessException, so the null assignment after it is
            // never used.
            Intrinsics.throwUninitializedPropertyAccessException(xorDecodeToString(new byte[]{}, new byte[]{}));
            target = null;
        } else {
            target = actionButton;
        }
        // A click only opens the dialog; no permission is requested until its positive button is
        // pressed.
        target.setOnClickListener(v -> onPreviewButtonClick(this, v));
    }

    public static final void onPreviewButtonClick(VideoPreviewActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, xorDecodeToString(new byte[]{}, new byte[]{}));
        activity.showConfirmDialog();
    }

    public final void showConfirmDialog() {
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle(xorDecodeToString(new byte[]{}, new byte[]{}))
                .setMessage(xorDecodeToString(new byte[]{}, new byte[]{}))
                .setPositiveButton(xorDecodeToString(new byte[]{}, new byte[]{}),
                        (dialog1, which) -> onConfirmPermissionDialog(this, dialog1, which))
                .setNegativeButton(xorDecodeToString(new byte[]{}, new byte[]{}),
                        (dialog1, which) -> dismissDialog(dialog1, which))
                .create();

        Intrinsics.checkNotNullExpressionValue(dialog, xorDecodeToString(new byte[]{}, new byte[]{}));
        // The window can be null; when it exists, the dialog is centred with zero x and y offsets.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
        }
        dialog.show();
    }

    public static final void onConfirmPermissionDialog(VideoPreviewActivity activity, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, xorDecodeToString(new byte[]{}, new byte[]{}));
        activity.checkPermissionsAndProceed();
    }

    public static final void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final void checkPermissionsAndProceed() {
        // Checks again because permissions may have been granted since onCreate.
        if (hasAllPermissions()) {
            openAdActivity();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
        }
    }

    public final void openAdActivity() {
        Intent intent = new Intent(this, AdActivity.class);
        startActivity(intent);
        // Finishing removes this screen, so leaving the ad screen does not return here.
        finish();
    }

    /**
     * The empty body never calls super, so the back button does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
