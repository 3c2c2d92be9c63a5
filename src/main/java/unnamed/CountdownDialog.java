/*
 * Shows a full-width, undimmed dialog with a message and one button, then reports the button's
 * label to an optional listener when the button is clicked or when a five-second countdown ends,
 * and dismisses itself either way. onCreate sets up the window and views, picks one of three
 * message variants at random, then starts the timer, which rewrites the button label each second.
 * The listener field is shared by the click path and the timer, so it must be set before the
 * dialog is shown to receive either outcome. onStop cancels the timer.
 */
package unnamed;



import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownDialog extends Dialog {
    /**
     * Receives the button label, not the message text, on both a click and a timeout.
     */
    public interface OnConfirmListener {
        void onConfirm(@NotNull String s);
    }

    // XORs the data in place with the repeating key
    private static byte[] xor(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int keyIndex = 0;
        // The class-name length is added and then subtracted, so the loop runs once per data byte;
        // a non-empty data array with an empty key throws ArrayIndexOutOfBoundsException on the
        // first byte.
        for (int i = 0; i < CountdownDialog.class.getName().length() + dataLen - CountdownDialog.class.getName().length(); ++i) {
            // Wraps the key index, e.g. a 3-byte key is applied at data positions 0,1,2,0,1,2 and
            // so on.
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[i] = (byte) (data[i] ^ key[keyIndex]);
            keyIndex++;
        }
        return data;
    }

    /**
     * The caller's array is overwritten with the XOR result before the UTF-8 string is built, so
     * passing the same array twice does not give the same text.
     */
    public static String decode(byte[] data, byte[] key) {
        byte[] decodedBytes = xor(data, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /**
     * Stays null until setOnConfirmListener is called; with no listener, a click or a timeout only
     * dismisses the dialog.
     */
    @Nullable
    private OnConfirmListener listener;
    /**
     * Assigned by startCountdown from onCreate and read by onStop to cancel any pending ticks.
     */
    @Nullable
    private CountDownTimer timer;

    public CountdownDialog(@NotNull Context context) {
        super(context);
        // Throws at once if a null context gets past the annotation, instead of failing later
        // inside the dialog.
        Intrinsics.checkNotNullParameter(context, decode(new byte[]{}, new byte[]{}));
    }

    public final void setOnConfirmListener(@NotNull OnConfirmListener listener) {
        Intrinsics.checkNotNullParameter(listener, decode(new byte[]{}, new byte[]{}));
        this.listener = listener;
    }

    /**
     * Shared click handler that passes the string to the listener only if one is set, and
     * dismisses in both cases.
     */
    private static final void confirm(CountdownDialog dialog, String myMessage, View v) {
        Intrinsics.checkNotNullParameter(dialog, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(myMessage, decode(new byte[]{}, new byte[]{}));
        OnConfirmListener listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm(myMessage);
        }
        dialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The transparent window background leaves the inflated layout to draw its own shape.
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow() != null ? getWindow().getAttributes() : null);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A dimAmount of 0 leaves the screen behind the dialog undimmed.
        params.dimAmount = 0f;
        // The copied attributes are detached from the window, so they take effect only when
        // written back here, after width, height and dim are all set.
        if (getWindow() != null) getWindow().setAttributes(params);

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.oOOOOOooOOooOOooo, null);
        Intrinsics.checkNotNullExpressionValue(inflate, decode(new byte[]{}, new byte[]{}));
        setContentView(inflate);

        View findViewById = inflate.findViewById(R.id.nmnnmnNnnmmnNmm);
        Intrinsics.checkNotNullExpressionValue(findViewById, decode(new byte[]{}, new byte[]{}));
        TextView message = (TextView) findViewById;

        View findViewById2 = inflate.findViewById(R.id.nnNnnNnnnmnnNnN);
        Intrinsics.checkNotNullExpressionValue(findViewById2, decode(new byte[]{}, new byte[]{}));
        Button confirm = (Button) findViewById2;

        kotlin.random.Random.Default random = kotlin.random.Random.Default;

        // Kotlin's nextInt(from, until) excludes the upper bound, so cycleCount is 1 to 10 and
        // variant is 1 to 3. The default branch therefore only handles 3, and variant 1 ignores
        // cycleCount.
        int cycleCount = random.nextInt(1, 11);
        int variant = random.nextInt(1, 4);
        String myMessage;
        String buttonText;
        switch (variant) {
            case 1:
                myMessage = decode(new byte[]{}, new byte[]{});
                buttonText = decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                myMessage = decode(new byte[]{}, new byte[]{}) + cycleCount + decode(new byte[]{}, new byte[]{});
                buttonText = decode(new byte[]{}, new byte[]{});
                break;
            default:
                myMessage = decode(new byte[]{}, new byte[]{}) + cycleCount + decode(new byte[]{}, new byte[]{});
                buttonText = decode(new byte[]{}, new byte[]{});
        }
        message.setText(myMessage);
        confirm.setText(buttonText);
        // The click handler and the timer capture the same buttonText, so the listener always gets
        // the plain label, never the countdown suffix shown on the button.
        startCountdown(confirm, buttonText);
        confirm.setOnClickListener(v -> confirm(CountdownDialog.this, buttonText, v));
    }

    /**
     * Ticks once a second for five seconds; onFinish reports the label and dismisses, just as a
     * click does.
     */
    private void startCountdown(Button button, String buttonText) {
        timer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 3999 ms remaining shows 3. The decode called
                // here is the anonymous class's own copy below.
                button.setText(buttonText + decode(new byte[]{}, new byte[]{}) + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                OnConfirmListener listener = CountdownDialog.this.listener;
                if (listener != null) {
                    listener.onConfirm(buttonText);
                }
                CountdownDialog.this.dismiss();
            }

            // Shadows the outer static helper inside the timer and performs the same in-place XOR
            // with a wrapping key.
            private byte[] xor(byte[] data, byte[] key) {
                int dataLen = data.length;
                int keyLen = key.length;
                int keyIndex = 0;
                for (int i = 0; i < this.getClass().getName().length() + dataLen - this.getClass().getName().length(); ++i) {
                    if (keyIndex >= keyLen) {
                        keyIndex = 0;
                    }
                    data[i] = (byte) (data[i] ^ key[keyIndex]);
                    keyIndex++;
                }
                return data;
            }

            private String decode(byte[] data, byte[] key) {
                byte[] decodedBytes = xor(data, key);
                return new String(decodedBytes, StandardCharsets.UTF_8);
            }
        }.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any dismiss, by click or by timeout, reaches onStop. Cancelling here stops further ticks
        // and keeps onFinish from reporting a second time after a click.
        if (timer != null) {
            timer.cancel();
        }
    }
}
