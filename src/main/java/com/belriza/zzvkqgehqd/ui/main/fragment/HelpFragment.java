/*
 * Shows eight image buttons, each tied to a feature name in bindViews. A click sends that name
 * through openFeature, which launches an activity, shows a dialog, or falls back to a short toast.
 * Two features check a runtime permission first: if it is missing, an AlertDialog explains why,
 * and on confirmation a PermissionUtils request runs. Every label and key text comes from XOR
 * helpers that decode a byte array with a repeating key. bindViews must run before any click,
 * because one permission path reads the tip layout that bindViews stores.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.qiniu.pili.droid.streaming.screen.ScreenCaptureRequestActivity;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.ui.main.dialog.FlashLightDialog;
import com.valratra.im.uikit.internal.picture.PictureBaseActivity;
import com.valratra.im.uikit.internal.picture.PicturePreviewActivity;
import com.umeng.message.notify.UPushMessageNotifyActivity;
import com.xiaomi.mipush.sdk.BridgeActivity;
import com.xiaomi.mipush.sdk.NotificationClickedActivity;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HelpFragment extends BaseFragment {
    /**
     * Single shared Companion instance, reached as HelpFragment.Companion.newInstance(...).
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    public HelpFragment() {
        // Hands the layout resource id to the BaseFragment constructor.
        super(R.layout.mnmMmMmMmMmmMnmMmn);
    }

    /**
     * XORs the bytes with the key, then reads the result as UTF-8. The input array is changed in
     * place, so it cannot be decoded a second time.
     */
    public static String decodeString8(byte[] data, byte[] key) {
    byte[] result = xorBytes9(data, key);
    return new String(result, StandardCharsets.UTF_8);
}
/**
 * Applies the key cyclically. For example, data {0x0F, 0xF0, 0x33} with key {0xFF, 0x01} gives
 * 0x0F^0xFF=0xF0, 0xF0^0x01=0xF1, then the key wraps and 0x33^0xFF=0xCC.
 */
private static byte[] xorBytes9(byte[] data, byte[] key) {
    int dataLen = data.length;
    int keyLen = key.length;
    int j = 0;
    // The class-name lengths cancel, so the loop runs exactly data.length times.
    for (int i = 0; i < dataLen+HelpFragment.class.getName().length()-HelpFragment.class.getName().length(); i++) {
        // Wraps the key index. An empty key with non-empty data throws
        // ArrayIndexOutOfBoundsException on key[0].
        if (j >= keyLen) {
            j = 0;
        }
        data[i] ^= key[j];
        j++; // Increment j by 1
    }
    return data;
}
    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Public entry that ignores the marker and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final HelpFragment newInstance(int position) {
            HelpFragment fragment = new HelpFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(decodeString(new byte[]{},new byte[]{}), position); // 设置参数
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Same cyclic XOR and UTF-8 decoding as decodeString8, kept inside Companion.
         */
        public static String decodeString(byte[] data, byte[] key) {
    byte[] result = xorBytes(data, key);
    return new String(result, StandardCharsets.UTF_8);
}
private static byte[] xorBytes(byte[] data, byte[] key) {
    int dataLen = data.length;
    int keyLen = key.length;
    int j = 0;
    for (int i = 0; i < dataLen+Companion.class.getName().length()-Companion.class.getName().length(); i++) {
        if (j >= keyLen) {
            j = 0;
        }
        data[i] ^= key[j];
        j++; // Increment j by 1
    }
    return data;
}
    }

      /**
       * Makes the tip layout visible, then requests a permission. Both callback outcomes hide the
       * tip again, so it shows only while the request is pending.
       */
      private final void showTipAndRequest(){
       LinearLayout linearLayout= tipLayout;
       // tipLayout stays null until bindViews runs. Reaching this before then throws
       // UninitializedPropertyAccessException instead of a plain NullPointerException.
       if (linearLayout==null){
          Intrinsics.throwUninitializedPropertyAccessException(decodeString8(new byte[]{}, new byte[]{}));
          linearLayout=null;
       }
        linearLayout.setVisibility(View.VISIBLE);
        PermissionUtils.permission(decodeString8(new byte[]{}, new byte[]{}))
          .callback(
             new PermissionUtils.SimpleCallback() {
              // Copy of the XOR decoder scoped to this anonymous callback.
              public static String decodeString7(byte[] data, byte[] key) {
    byte[] result = xorBytes6(data, key);
    return new String(result, StandardCharsets.UTF_8);
}
private static byte[] xorBytes6(byte[] data, byte[] key) {
    int dataLen = data.length;
    int keyLen = key.length;
    int j = 0;
    for (int i = 0; i < dataLen+5-5; i++) {
        if (j >= keyLen) {
            j = 0;
        }
        data[i] ^= key[j];
        j++; // Increment j by 1
    }
    return data;
}
        @Override
        public void onDenied() {
            LinearLayout linearLayout1= tipLayout;
             if (linearLayout1==null){
                 Intrinsics.throwUninitializedPropertyAccessException(decodeString7(new byte[]{}, new byte[]{}));
                 linearLayout1=null;
             }
            linearLayout1.setVisibility(View.GONE);
         }

        @Override
         public void onGranted() {
             LinearLayout linearLayout1= tipLayout;
             if (linearLayout1==null){
                 Intrinsics.throwUninitializedPropertyAccessException(decodeString7(new byte[]{}, new byte[]{}));
                 linearLayout1=null;
             }
            linearLayout1.setVisibility(View.GONE);
            Context context= requireContext();
             Intrinsics.checkNotNullParameter(context,decodeString7(new byte[]{}, new byte[]{}));
             MBBaseActivity.Companion.start(context);
         }
     }).request();
   }

    private final void openFeature(String feature) {
        // Switches on hashCode first. Each case then checks equals, so a different string with the
        // same hash breaks out to the toast instead of launching.
        switch (feature.hashCode()) {
            case 755286:
                if (!feature.equals(decodeString8(new byte[]{}, new byte[]{}))) {
                    break;
                }
                startActivity(
                    new Intent(requireContext(), ScreenCaptureRequestActivity.class));
                return;
            case 19966937:
                if (!feature.equals(decodeString8(new byte[]{}, new byte[]{}))) {
                    break;
                }
                startActivity(
                    new Intent(requireContext(), PicturePreviewActivity.class));
                return;
            case 20788404:
                if (!feature.equals(decodeString8(new byte[]{}, new byte[]{}))) {
                    break;
                }
                startActivity(
                    new Intent(requireContext(), NotificationClickedActivity.class));
                return;
            case 21319155:
                if (!feature.equals(decodeString8(new byte[]{}, new byte[]{}))) {
                    break;
                }
                // If the permission is already held, the activity opens at once. Otherwise a
                // dialog explains the request first.
                if (PermissionUtils.isGranted(decodeString8(new byte[]{}, new byte[]{}))) {
                    startActivity(new Intent(requireContext(), BridgeActivity.class));
                } else {
                    showBridgeDialog();
                }
                return;
            case 25143368:
                if (!feature.equals(decodeString8(new byte[]{}, new byte[]{}))) {
                    break;
                }
                // Shown through the child fragment manager under a tag, so the dialog is tied to
                // this fragment's lifecycle.
                new FlashLightDialog().show(
                    getChildFragmentManager(),
                    decodeString8(new byte[]{}, new byte[]{}));
                return;
            case 25652947:
                if (!feature.equals(decodeString8(new byte[]{}, new byte[]{}))) {
                    break;
                }
                // Without the permission, the explanatory dialog leads to showTipAndRequest. With
                // it, MBBaseActivity starts directly.
                if (!PermissionUtils.isGranted(decodeString8(new byte[]{}, new byte[]{}))) {
                    showPermissionDialog();
                    return;
                }
                Context context= requireContext();
                Intrinsics.checkNotNullParameter(context,decodeString8(new byte[]{}, new byte[]{}));
                MBBaseActivity.Companion.start(context);
                return;
            case 27389451:
                if (!feature.equals(decodeString8(new byte[]{}, new byte[]{}))) {
                    break;
                }
                startActivity(
                    new Intent(requireContext(), PictureBaseActivity.class));
                return;
            case 36987109:
                if (!feature.equals(decodeString8(new byte[]{}, new byte[]{}))) {
                    break;
                }
                startActivity(
                    new Intent(requireContext(), UPushMessageNotifyActivity.class));
                return;
            // Unknown names, and hash matches whose equals check fails, all end at the toast
            // below.
            default:
                break;
        }
        // No matching feature
        Toast.makeText(requireContext(), decodeString8(new byte[]{}, new byte[]{}),
            Toast.LENGTH_SHORT).show();
    }


    /**
     * The negative button only dismisses. The positive button goes through onRequestConfirmed,
     * which starts the permission request.
     */
    private final void showPermissionDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(decodeString8(new byte[]{}, new byte[]{}));
        builder.setMessage(decodeString8(new byte[]{}, new byte[]{}));
        builder.setNegativeButton(decodeString8(new byte[]{}, new byte[]{}), 
            (dialog, which) -> dismissDialog(dialog,  which));
        builder.setPositiveButton(decodeString8(new byte[]{}, new byte[]{}), 
            (dialog, which) -> onRequestConfirmed(this, dialog,  which));
        builder.create().show();
    }

    /**
     * Dismisses before requesting, so the system permission prompt is not layered over this
     * dialog.
     */
    private static final void onRequestConfirmed(HelpFragment this$0, DialogInterface dialog, int i) {
        Intrinsics.checkNotNullParameter(this$0,decodeString8(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        this$0.showTipAndRequest();
    }

    private static final void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }


    /**
     * Same two-button pattern as showPermissionDialog, but confirming goes to
     * startBridgeWithPermission.
     */
    private final void showBridgeDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(decodeString8(new byte[]{}, new byte[]{}));
        builder.setMessage(decodeString8(new byte[]{}, new byte[]{}));
        builder.setNegativeButton(decodeString8(new byte[]{}, new byte[]{}), 
            (dialog, which) -> cancelDialog(dialog,  which));
        builder.setPositiveButton(decodeString8(new byte[]{}, new byte[]{}), 
            (dialog, which) -> onBridgeConfirmed(this, dialog,  which));
        builder.create().show();
    }

    /**
     * Dismisses, then requests the permission that guards BridgeActivity.
     */
    private static final void onBridgeConfirmed(HelpFragment this$0, DialogInterface dialog, int i) {
        Intrinsics.checkNotNullParameter(this$0,decodeString8(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        this$0.startBridgeWithPermission();
    }

    /**
     * Unlike showTipAndRequest, this shows no tip layout, and a denial does nothing at all.
     */
    private  final  void startBridgeWithPermission(){
      PermissionUtils.permission(decodeString8(new byte[]{}, new byte[]{}))
          .callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
              startActivity(new Intent(requireContext(), BridgeActivity.class));
            }

            @Override
            public void onDenied() {

            }
          }).request();
    }
    private  static  final void cancelDialog(DialogInterface dialog,int i){
        dialog.dismiss();
    }
    /**
     * Set once in bindViews and read by the permission callbacks to show or hide the tip.
     */
    private LinearLayout tipLayout;

    /**
     * Static accessor for another instance's tipLayout. It returns null before that instance's
     * bindViews has run.
     */
    public static final LinearLayout getTipLayout(HelpFragment $this){
        return $this.tipLayout;
    }
    /**
     * Stores the tip layout, then wires eight image views, each to a fixed feature name. A click
     * on any of them reaches openFeature.
     */
    @Override
    public void bindViews(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view,decodeString8(new byte[]{}, new byte[]{}));

        View view1=view.findViewById(R.id.oOOoOooOooOOoOOoOoOOo);
        Intrinsics.checkNotNullParameter(view1,decodeString8(new byte[]{}, new byte[]{}));
        // The cast throws ClassCastException if that id points to anything other than a
        // LinearLayout.
        LinearLayout linearLayout=(LinearLayout) view1;
            tipLayout= linearLayout;

        // Each id must resolve to an ImageView in this layout, otherwise bindClickListener fails
        // on the cast or on a null view.
        bindClickListener(view,R.id.iiIiIiiiIiIiiIiii,decodeString8(new byte[]{}, new byte[]{}));
        bindClickListener(view,R.id.nnNmmnNmmmnnNm,decodeString8(new byte[]{}, new byte[]{}));
        bindClickListener(view,R.id.oOooOoooOoOoOoOOooO,decodeString8(new byte[]{}, new byte[]{}));
        bindClickListener(view,R.id.mmMnmMnmMmnmMnmMm,decodeString8(new byte[]{}, new byte[]{}));
        bindClickListener(view,R.id.l1lLlL11l111lLlL,decodeString8(new byte[]{}, new byte[]{}));
        bindClickListener(view,R.id.i1iIiIi11iIiI111,decodeString8(new byte[]{}, new byte[]{}));
        bindClickListener(view,R.id.oOoOoooooOoOoOOOO,decodeString8(new byte[]{}, new byte[]{}));
        bindClickListener(view,R.id.mnmmmnnnmnmnmM,decodeString8(new byte[]{}, new byte[]{}));
    }


    /**
     * The lambda captures the feature name, so every click on this view passes the same string to
     * openFeature.
     */
    private void bindClickListener(View view, int viewId, String feature) {
        ( (ImageView) view.findViewById(viewId)).setOnClickListener(v -> onItemClicked(this, feature,  v));
    }
    /**
     * Null-checks the fragment and feature name Kotlin-style, then routes the click to
     * openFeature.
     */
    private static final void onItemClicked(HelpFragment this$0, String $feature, View it) {
        Intrinsics.checkNotNullParameter(this$0,decodeString8(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter($feature,decodeString8(new byte[]{}, new byte[]{}));
        this$0.openFeature($feature);
    }
}
