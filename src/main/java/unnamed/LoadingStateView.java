/*
 * Switches visibility among a content view, a progress bar and a message text view, so each state
 * shows one view and hides the other two as GONE. Any of the three views may be null, and every
 * method skips a missing one. showError also writes its text into the message view before showing
 * it. The static decodeText helper supplies the strings for null checks and the default error
 * message.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 加载状态视图组件
 * 管理加载中、内容显示、错误状态的切换
 *
 * 用法：
 * ```java
 * LoadingStateView loadingView = new LoadingStateView(
 *     contentView, progressBar, messageText);
 * loadingView.showLoading();
 * // 加载完成
 * loadingView.showContent();
 * // 或出错
 * loadingView.showError("加载失败");
 * ```
 */
public final class LoadingStateView {

    /**
     * Each view reference is nullable and fixed at construction, and every state method
     * null-checks it before use.
     */
    @Nullable
    private final View contentView;

    @Nullable
    private final ProgressBar progressBar;

    @Nullable
    private final TextView messageView;

    public LoadingStateView(
            @Nullable View contentView,
            @Nullable ProgressBar progressBar,
            @Nullable TextView messageView) {
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.messageView = messageView;
    }

    /**
     * 显示错误信息；mask 最低位为 1 时改用默认消息
     */
    public static void showErrorDefault(LoadingStateView view, String errorMessage, int mask, Object unused) {
        // Only bit 0 of mask matters: mask 1 or 3 replaces errorMessage with the decoded default,
        // while mask 0 or 2 passes errorMessage through. The last argument is ignored.
        view.showError((mask & 1) != 0 ? decodeText(new byte[]{}, new byte[]{}) : errorMessage);
    }

    /** 用密钥循环异或还原字节 */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        // The bound reduces to dataLength, the key index wraps back to 0, and data is XORed in
        // place.
        while (i < LoadingStateView.class.getName().length() + dataLength - LoadingStateView.class.getName().length()) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    /** 解码字节数组为字符串 */
    public static String decodeText(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * 显示加载中状态
     */
    public void showLoading() {
        // Content and message are hidden first, and then the progress bar is shown.
        if (contentView != null) contentView.setVisibility(View.GONE);
        if (messageView != null) messageView.setVisibility(View.GONE);
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 显示内容
     */
    public void showContent() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (messageView != null) messageView.setVisibility(View.GONE);
        if (contentView != null) contentView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示错误信息
     *
     * @param errorMessage 错误消息
     */
    public void showError(@NotNull String errorMessage) {
        // errorMessage must be non-null, and this check throws before any view is changed.
        Intrinsics.checkNotNullParameter(errorMessage, decodeText(new byte[]{}, new byte[]{}));
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (contentView != null) contentView.setVisibility(View.GONE);
        // Without a message view the error text is dropped and none of the three views stays
        // visible.
        if (messageView != null) {
            messageView.setText(errorMessage);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示内容，隐藏加载框和消息（与 showContent 相同）
     */
    public void showContentOnly() {
        // Makes the same visibility changes, in the same order, as showContent.
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (messageView != null) messageView.setVisibility(View.GONE);
        if (contentView != null) contentView.setVisibility(View.VISIBLE);
    }
}
