/*
 * Shows a centred confirmation dialog with cancel and confirm buttons from popup_delete_wish. The
 * caller passes the action to run on confirmation. Cancel only closes the dialog, while confirm
 * runs that action first and then closes it. onCreate wires the two buttons, and the action runs
 * only from the confirm handler.
 */
package com.belriza.zzvkqgehqd.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.lxj.xpopup.core.CenterPopupView;
import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteWishPopup extends CenterPopupView {
    @NotNull
    private final Function0<Unit> onConfirm;
    
    private static final void onCancelClicked(DeleteWishPopup deleteWishPopup, View view) {
        Intrinsics.checkNotNullParameter(deleteWishPopup, decodeString(new byte[]{}, new byte[]{}));
        deleteWishPopup.dismiss();
    }
    
    /**
     * The action runs before dismiss, so if it throws, the dialog stays open.
     */
    private static final void onConfirmClicked(DeleteWishPopup deleteWishPopup, View view) {
        Intrinsics.checkNotNullParameter(deleteWishPopup, decodeString(new byte[]{}, new byte[]{}));
        deleteWishPopup.onConfirm.invoke();
        deleteWishPopup.dismiss();
    }
    
    // XORs the data in place with the repeating key.
    private static byte[] xorBytes(byte[] bytes, byte[] key) {
        final int bytesLen = bytes.length;
        final int keyLen = key.length;
        // The key index wraps to 0 at the key length, repeating the key across the data.
        for (int i = 0, j = 0; i < bytesLen + DeleteWishPopup.class.getName().length() - DeleteWishPopup.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ key[j]);
        }
        return bytes;
    }
    
    public static String decodeString(byte[] encoded, byte[] key) {
        byte[] bytes = xorBytes(encoded, key);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Only stores the action; the buttons are looked up later in onCreate, not here.
     */
    public DeleteWishPopup(@NotNull Context context, @NotNull Function0<Unit> onConfirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onConfirm, decodeString(new byte[]{}, new byte[]{}));
        this.onConfirm = (Function0<Unit>)onConfirm;
    }
    
    @Override
    public int getImplLayoutId() {
        return R.layout.popup_delete_wish;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        final Button button = this.findViewById(R.id.btn_cancel);
        final Button button2 = this.findViewById(R.id.btn_confirm);
        // Each button forwards its view to a static handler together with this popup.
        button.setOnClickListener(view -> onCancelClicked((DeleteWishPopup)this, view));
        button2.setOnClickListener(view -> onConfirmClicked((DeleteWishPopup)this, view));
    }
}
