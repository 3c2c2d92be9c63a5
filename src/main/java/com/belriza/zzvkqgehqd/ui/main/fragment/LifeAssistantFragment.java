/*
 * A fragment with eight feature rows: bindViews attaches a click listener to each row, and a tap
 * reaches onFeatureClicked with that row's position. Most positions just start an activity and
 * position 5 opens FlashLightDialog. Positions 1 and 7 first check a permission through
 * PermissionUtils; if it is missing, an AlertDialog appears whose positive button requests it and
 * continues once it is granted. Every displayed and permission string comes from decryptString,
 * which XORs a byte array in place against a repeating key and decodes it as UTF-8.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.ui.main.dialog.FlashLightDialog;
import com.valratra.im.uikit.internal.picture.PictureBaseActivity;
import com.valratra.im.uikit.internal.picture.PicturePreviewActivity;
import com.umeng.message.notify.UPushMessageNotifyActivity;
import com.umeng.socialize.editorpage.ShareActivity;
import com.xiaomi.mipush.sdk.BridgeActivity;
import com.xiaomi.mipush.sdk.NotificationClickedActivity;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LifeAssistantFragment extends BaseFragment {
   /**
    * Static holder for newInstance; the null goes to the Companion constructor that takes a
    * DefaultConstructorMarker.
    */
   @NotNull
   public static final com.belriza.zzvkqgehqd.ui.main.fragment.LifeAssistantFragment.Companion Companion = new com.belriza.zzvkqgehqd.ui.main.fragment.LifeAssistantFragment.Companion(null);

   public LifeAssistantFragment() {
      super(R.layout.oOOOOoOOoOOoo);
   }

   /**
    * Click target for every row listener: it checks that the fragment is non-null, then forwards
    * the position captured when the row was bound.
    */
   private static final void bindViews$lambda$1(LifeAssistantFragment fragment, int position, View view) {
      Intrinsics.checkNotNullParameter(fragment, decryptString(new byte[]{}, new byte[]{}));
      fragment.onFeatureClicked(position);
   }

   private final void bindItemClicks(View view) {
      // Array order fixes the position numbers used by onFeatureClicked: the first id becomes 0
      // and the last becomes 7, so reordering this array changes what each row does.
      LinearLayout[] layouts = new LinearLayout[]{(LinearLayout)view.findViewById(R.id.nmmnnnnnNmnNnn), (LinearLayout)view.findViewById(R.id.llL11l111lLlLlL1), (LinearLayout)view.findViewById(R.id.i1iI1iIiiIiIiiiI1), (LinearLayout)view.findViewById(R.id.nmnnmnNmmnnNnNnN), (LinearLayout)view.findViewById(R.id.nmmmmnNnmnNnnNm), (LinearLayout)view.findViewById(R.id.l1l111ll1lLll), (LinearLayout)view.findViewById(R.id.iiIiIiiIiI1iIi1), (LinearLayout)view.findViewById(R.id.i1iiiiiIiIi11iIiI)};
      int index = 0;

      for(Iterator iterator = CollectionsKt.listOf(layouts).iterator(); iterator.hasNext(); ++index) {
         Object item = iterator.next();
         // Guards against the counter wrapping negative past Integer.MAX_VALUE; with eight rows it
         // is never reached.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         LinearLayout layout = (LinearLayout)item;
         // findViewById returns null for an id missing from the layout. That row is skipped, but
         // index still advances, so later rows keep their positions.
         if (layout != null) {
            // A separate effectively final local lets each lambda capture its own position rather
            // than the changing loop counter.
            int position = index;
            layout.setOnClickListener(clicked -> bindViews$lambda$1(this, position, clicked));
         }
      }

   }

   public static String decryptString(byte[] data, byte[] key) {
      return new String(xorBytes(data, key), StandardCharsets.UTF_8);
   }

   /**
    * Negative-button handler for showStartBridgeDialog; it only closes the dialog.
    */
   private static final void dismissDialog(DialogInterface dialog, int which) {
      dialog.dismiss();
   }

   // XORs the data in place with the repeating key.
   private static byte[] xorBytes(byte[] data, byte[] key) {
      int dataLength = data.length;
      int keyLength = key.length;
      int keyIndex = 0;
      // The bound reduces to data.length. The key repeats, so 3 data bytes with a 1-byte key XOR
      // every byte with key[0].
      for (int index = 0;
              index < LifeAssistantFragment.class.getName().length() + dataLength
                      - LifeAssistantFragment.class.getName().length();
              index++) {
         if (keyIndex >= keyLength) {
            keyIndex = 0;
         }

         data[index] = (byte) (data[index] ^ key[keyIndex]);
         keyIndex++;
      }

      return data;
   }

   /**
    * Positive-button handler of showRequestPermissionDialog: it dismisses the dialog first, then
    * starts the permission request, whose callbacks run later.
    */
   private static final void onRequestPermissionConfirmed(LifeAssistantFragment fragment, DialogInterface dialog, int which) {
      Intrinsics.checkNotNullParameter(fragment, decryptString(new byte[]{}, new byte[]{}));
      dialog.dismiss();
      fragment.requestPermissionAndStart();
   }

   /**
    * Positive-button handler of showStartBridgeDialog: it dismisses the dialog, then requests the
    * permission that guards BridgeActivity.
    */
   private static final void onStartBridgeConfirmed(LifeAssistantFragment fragment, DialogInterface dialog, int which) {
      Intrinsics.checkNotNullParameter(fragment, decryptString(new byte[]{}, new byte[]{}));
      dialog.dismiss();
      fragment.startBridgeActivity();
   }

   private final void onFeatureClicked(int position) {
      // Positions outside 0 to 7 match no case and do nothing.
      switch (position) {
         case 0:
            this.startActivity(new Intent(this.requireActivity(), PicturePreviewActivity.class));
            break;
         case 1:
            // Without the permission, the dialog is shown and the method returns. The
            // MBBaseActivity start then happens later, in requestPermissionAndStart's onGranted.
            if (!PermissionUtils.isGranted(decryptString(new byte[]{}, new byte[]{}))) {
               this.showRequestPermissionDialog();
               return;
            }

            MBBaseActivity.Companion companion = MBBaseActivity.Companion;
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullParameter(activity, decryptString(new byte[]{}, new byte[]{}));
            companion.start(activity);
            break;
         case 2:
            this.startActivity(new Intent(this.requireContext(), ShareActivity.class));
            break;
         case 3:
            this.startActivity(new Intent(this.requireContext(), UPushMessageNotifyActivity.class));
            break;
         case 4:
            this.startActivity(new Intent(this.requireActivity(), NotificationClickedActivity.class));
            break;
         case 5:
            // The flashlight row needs no permission and shows a dialog instead of starting an
            // activity.
            this.showFlashLightDialog();
            return;
         case 6:
            this.startActivity(new Intent(this.requireActivity(), PictureBaseActivity.class));
            break;
         case 7:
            // Same gate as case 1, but a confirmed dialog leads to startBridgeActivity, which
            // opens BridgeActivity once the permission is granted.
            if (!PermissionUtils.isGranted(decryptString(new byte[]{}, new byte[]{}))) {
               this.showStartBridgeDialog();
               return;
            }

            this.startActivity(new Intent(this.requireContext(), BridgeActivity.class));
      }

   }

   private final void requestPermissionAndStart() {
      // On grant, MBBaseActivity starts through its Companion, just as case 1 does when the
      // permission is already held. On denial a short toast is shown.
      PermissionUtils.permission(decryptString(new byte[]{}, new byte[]{})).callback(new PermissionUtils.SimpleCallback() {
         @Override
         public void onDenied() {
            LifeAssistantFragment.showToastFor(LifeAssistantFragment.this, decodeString(new byte[]{}, new byte[]{}));
         }

         @Override
         public void onGranted() {
            MBBaseActivity.Companion companion = MBBaseActivity.Companion;
            FragmentActivity activity = LifeAssistantFragment.this.requireActivity();
            Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
            companion.start(activity);
         }

         // XORs the data in place with the repeating key.
         private static byte[] xorBytes(byte[] data, byte[] key) {
            int dataLength = data.length;
            int keyLength = key.length;
            int keyIndex = 0;
            for (int index = 0;
                    index < LifeAssistantFragment.class.getName().length() + dataLength
                            - LifeAssistantFragment.class.getName().length();
                    index++) {
               if (keyIndex >= keyLength) {
                  keyIndex = 0;
               }

               data[index] = (byte) (data[index] ^ key[keyIndex]);
               keyIndex++;
            }

            return data;
         }

         public static String decodeString(byte[] data, byte[] key) {
            return new String(xorBytes(data, key), StandardCharsets.UTF_8);
         }
      }).request();
   }

   /**
    * Static bridge that lets the anonymous callback reach the private showToast.
    */
   public static final void showToastFor(LifeAssistantFragment fragment, String message) {
      fragment.showToast(message);
   }

   private final void showToast(String message) {
      Toast.makeText(this.getContext(), message, Toast.LENGTH_SHORT).show();
   }

   /**
    * The second argument is the fragment-manager tag. Using the child fragment manager ties the
    * dialog to this fragment rather than to the activity.
    */
   private final void showFlashLightDialog() {
      (new FlashLightDialog()).show(this.getChildFragmentManager(), decryptString(new byte[]{}, new byte[]{}));
   }

   private static final void closeDialog(DialogInterface dialog, int which) {
      dialog.dismiss();
   }

   private final void startBridgeActivity() {
      // Denial is silently ignored here, unlike requestPermissionAndStart, which shows a toast.
      PermissionUtils.permission(decryptString(new byte[]{}, new byte[]{})).callback(new PermissionUtils.SimpleCallback() {
         @Override
         public void onGranted() {
            LifeAssistantFragment.this.startActivity(new Intent(LifeAssistantFragment.this.requireContext(), BridgeActivity.class));
         }

         @Override
         public void onDenied() {
         }
      }).request();
   }

   private final void showStartBridgeDialog() {
      // A two-button dialog: the negative button only dismisses, and the positive one continues
      // into startBridgeActivity.
      AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
      builder.setTitle(decryptString(new byte[]{}, new byte[]{}));
      builder.setMessage(decryptString(new byte[]{}, new byte[]{}));
      builder.setNegativeButton(decryptString(new byte[]{}, new byte[]{}), (dialog, which) -> dismissDialog(dialog, which));
      builder.setPositiveButton(decryptString(new byte[]{}, new byte[]{}), (dialog, which) -> onStartBridgeConfirmed(this, dialog, which));
      builder.create().show();
   }

   private final void showRequestPermissionDialog() {
      // Same layout as showStartBridgeDialog, but the positive button leads to
      // requestPermissionAndStart and MBBaseActivity.
      AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
      builder.setTitle(decryptString(new byte[]{}, new byte[]{}));
      builder.setMessage(decryptString(new byte[]{}, new byte[]{}));
      builder.setNegativeButton(decryptString(new byte[]{}, new byte[]{}), (dialog, which) -> closeDialog(dialog, which));
      builder.setPositiveButton(decryptString(new byte[]{}, new byte[]{}), (dialog, which) -> onRequestPermissionConfirmed(this, dialog, which));
      builder.create().show();
   }

   @Override
   public void bindViews(@NotNull View view) {
      // Rows get their listeners only once this override runs with the inflated view; before that,
      // taps do nothing.
      Intrinsics.checkNotNullParameter(view, decryptString(new byte[]{}, new byte[]{}));
      this.bindItemClicks(view);
   }

   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final LifeAssistantFragment newInstance() {
         return new LifeAssistantFragment();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
