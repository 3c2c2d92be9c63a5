/*
 * Shows a screen with the app's version label and three buttons. onCreate inflates the layout,
 * makes the status bar transparent, pads content below it, looks up the views, fills in the
 * version and attaches a listener to each button. Each listener calls a static handler that takes
 * the activity as its first argument. The share handler builds its intent action and URI prefix
 * with decodeToString, which XORs bytes through xorBytes, and appends the package name.
 */
package com.valratra.im.uikit.internal.preview.combineV2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;

import com.belriza.zzvkqgehqd.R;
import com.sigmob.sdk.videoAd.BaseAdActivity;
import com.umeng.message.component.UmengNotificationClickActivity;
import com.umeng.message.inapp.UmengSplashMessageActivity;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CombinePreviewActivity extends BaseAdActivity {

    // XOR 解码，密钥循环使用
    public static byte[] xorBytes(byte[] a, byte[] b) {
        // The added and subtracted name lengths cancel, so the loop runs a.length times. The key
        // repeats with i % b.length, so b must be non-empty whenever a is. The input array is
        // overwritten in place and then returned.
        for (int i = 0; i < a.length + CombinePreviewActivity.class.getName().length() - CombinePreviewActivity.class.getName().length(); i++) {
            a[i] = (byte) (a[i] ^ b[i % b.length]);
        }
        return a;
    }

    public ViewGroup rootLayout;

    public TextView versionText;

    public ViewGroup shareButton;
    public ViewGroup splashMessageButton;
    public ViewGroup notificationClickButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oOOooOooOOooOoOooOOo);

        ImmersionBar.with(this).transparentStatusBar().init();

        // The transparent status bar lets the layout draw under it. The top padding keeps content
        // below the bar, and it is skipped when the reported height is zero.
        if (ImmersionBar.getStatusBarHeight(this) > 0) {
            ViewGroup mainLayout = (ViewGroup) findViewById(R.id.mmMmMmMmMnmMmnmmn);
            mainLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        }

        // This is the same view that was padded above.
        rootLayout = (ViewGroup) findViewById(R.id.mmMmMmMmMnmMmnmmn);

        // 展示包版本
        versionText = (TextView) findViewById(R.id.oOooooOooooooOO);

        shareButton = (ViewGroup) findViewById(R.id.oOOoOOoOooOOoOoOOo);

        splashMessageButton = (ViewGroup) findViewById(R.id.i1iI1iIiIiI1iI1);

        notificationClickButton = (ViewGroup) findViewById(R.id.nmnNnnmnNmnNnNnnN);

        // 标题栏
        Toolbar toolbar = (Toolbar) findViewById(R.id.nmnmnnnNnNmnNnNnn);
        setSupportActionBar(toolbar);

        // Any failure, such as a missing package entry or a format error, is swallowed, so the
        // version label keeps whatever the layout gave it.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA).versionName;
            versionText.setText(String.format(getResources().getString(R.string.llLlL1llL11ll), versionName));
        } catch (Exception e) {
        }

        shareButton.setOnClickListener(v -> onShareClick(CombinePreviewActivity.this, v));

        splashMessageButton.setOnClickListener(v -> onSplashMessageClick(CombinePreviewActivity.this, v));

        notificationClickButton.setOnClickListener(v -> onNotificationClick(CombinePreviewActivity.this, v));
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // The toolbar's up arrow closes the screen, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    public static final void onShareClick(CombinePreviewActivity combinePreviewActivity, View view) {
        Intent sendIntent = new Intent(decodeToString(new byte[]{}, new byte[]{}));
        // The decoded prefix and the package name are joined into one URI for the intent data.
        sendIntent.setData(Uri.parse(decodeToString(new byte[]{}, new byte[]{}) + combinePreviewActivity.getPackageName()));
        combinePreviewActivity.startActivity(Intent.createChooser(sendIntent, ""));
    }

    /**
     * Each of these two handlers opens a fixed activity class, and the view argument is unused.
     */
    public static final void onSplashMessageClick(CombinePreviewActivity combinePreviewActivity, View view) {
        combinePreviewActivity.startActivity(new Intent(combinePreviewActivity, UmengSplashMessageActivity.class));
    }

    public static final void onNotificationClick(CombinePreviewActivity combinePreviewActivity, View view) {
        combinePreviewActivity.startActivity(new Intent(combinePreviewActivity, UmengNotificationClickActivity.class));
    }

    public static String decodeToString(byte[] data, byte[] key) {
        return new String(xorBytes(data, key), StandardCharsets.UTF_8);
    }
}
