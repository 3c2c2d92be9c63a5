/*
 * Wraps an Android WebView inside a RelativeLayout, sets it up for interactive pages, and exposes
 * calls to load pages and to tear the view down. Every constructor runs initWebView, which creates
 * the WebView, adds it as the only child and then calls configureSettings, so the webView field is
 * set before any public method can run. The strings passed to the null checks and the URL prefix
 * come from xorDecode. destroyWebView ends the view's useful life, but the field is not cleared,
 * so loadUrl and loadWithPrefix must not be called after it.
 */
package com.belriza.zzvkqgehqd.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CustomWebView extends RelativeLayout {
  /**
   * Set once per instance by initWebView during construction; each later method reads it through a
   * null check that throws if it is unset.
   */
  private WebView webView;

  public CustomWebView(@NotNull Context context) {
    super(context);
    Intrinsics.checkNotNull(context, xorDecode(new byte[]{}, new byte[]{}));
    initWebView(context);
  }

  public CustomWebView(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNull(context, xorDecode(new byte[]{}, new byte[]{}));
    initWebView(context);
  }

  public CustomWebView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNull(context, xorDecode(new byte[]{}, new byte[]{}));
    initWebView(context);
  }

  // XORs the bytes in place with the repeating key
  private static byte[] xorBytes(byte[] bytes, byte[] key) {
    // The input array is changed and also returned, so the caller's array no longer holds the
    // encoded bytes afterwards.
    int l = bytes.length;
    int kl = key.length;
    // The bound adds and subtracts the same class-name length, so it equals bytes.length. j wraps
    // to reuse the key: for example, 5 bytes with a 2-byte key use key indices 0,1,0,1,0. An empty
    // key with non-empty bytes throws ArrayIndexOutOfBoundsException, and empty bytes skip the
    // loop.
    for (int i = 0, j = 0; i < l + CustomWebView.class.getName().length() - CustomWebView.class.getName().length(); i++, j++) {
      if (j >= kl) {
        j = 0;
      }
      bytes[i] = (byte) (bytes[i] ^ key[j]);
    }
    return bytes;
  }

  public static String xorDecode(byte[] bytes, byte[] key) {
    // Interprets the XORed bytes as UTF-8; the argument array is modified in place by xorBytes.
    return new String(xorBytes(bytes, key), StandardCharsets.UTF_8);
  }

  private final void initWebView(Context context) {
    this.webView = new WebView(context);
    // A value of -1 for both width and height is MATCH_PARENT, so the WebView fills this layout.
    LayoutParams layoutParams = new LayoutParams(-1, -1);
    WebView webView = this.webView;
    WebView view = null;
    if (webView == null) {
      Intrinsics.throwUninitializedPropertyAccessException(xorDecode(new byte[]{}, new byte[]{}));
      webView = null;
    }
    webView.setLayoutParams(layoutParams);
    WebView webView1 = this.webView;
    if (webView1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException(xorDecode(new byte[]{}, new byte[]{}));
    } else {
      view = webView1;
    }
    addView(view);
    // Settings and clients are installed here, before the constructor returns, so any URL loaded
    // through this class uses them.
    configureSettings();
  }

  private final void configureSettings() {
    WebView webView = this.webView;
    WebView webView1 = null;
    if (webView == null) {
      Intrinsics.throwUninitializedPropertyAccessException(xorDecode(new byte[]{}, new byte[]{}));
      webView = null;
    }
    WebSettings settings = webView.getSettings();
    Intrinsics.checkNotNull(settings, xorDecode(new byte[]{}, new byte[]{}));
    // JavaScript and DOM storage let script-driven pages run and keep web storage data, and file
    // and content access allow file and content URLs to load.
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setAllowFileAccess(true);
    settings.setAllowContentAccess(true);
    // Pinch zoom stays available while the on-screen zoom buttons are hidden, and text zoom is
    // fixed at 100 percent.
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    settings.setTextZoom(100);
    // Wide viewport with overview mode makes pages start zoomed out to fit the screen width.
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    WebView webView2 = this.webView;
    if (webView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException(xorDecode(new byte[]{}, new byte[]{}));
      webView2 = null;
    }
    // The custom client keeps link navigation inside this WebView; a plain WebChromeClient is
    // attached with its default callbacks.
    webView2.setWebViewClient(new CustomWebViewClient());
    WebView webView3 = this.webView;
    if (webView3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException(xorDecode(new byte[]{}, new byte[]{}));
    } else {
      webView1 = webView3;
    }
    webView1.setWebChromeClient(new WebChromeClient());
  }

  public final void destroyWebView() {
    WebView webView = this.webView;
    WebView webView1 = null;
    if (webView == null) {
      Intrinsics.throwUninitializedPropertyAccessException(xorDecode(new byte[]{}, new byte[]{}));
      webView = null;
    }
    // Loading is stopped first. Then history, cache and child views are cleared; passing true also
    // removes disk cache files. destroy runs last because the WebView cannot be used after it.
    webView.stopLoading();
    WebView webView2 = this.webView;
    if (webView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException(xorDecode(new byte[]{}, new byte[]{}));
      webView2 = null;
    }
    webView2.clearHistory();
    WebView webView3 = this.webView;
    if (webView3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException(xorDecode(new byte[]{}, new byte[]{}));
      webView3 = null;
    }
    webView3.clearCache(true);
    WebView webView4 = this.webView;
    if (webView4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException(xorDecode(new byte[]{}, new byte[]{}));
      webView4 = null;
    }
    webView4.removeAllViews();
    WebView webView5 = this.webView;
    if (webView5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException(xorDecode(new byte[]{}, new byte[]{}));
    } else {
      webView1 = webView5;
    }
    webView1.destroy();
  }

  public final void loadUrl(@NotNull String url) {
    Intrinsics.checkNotNull(url, xorDecode(new byte[]{}, new byte[]{}));
    WebView webView = this.webView;
    if (webView == null) {
      Intrinsics.throwUninitializedPropertyAccessException(xorDecode(new byte[]{}, new byte[]{}));
      webView = null;
    }
    webView.loadUrl(url);
  }

  public final void loadWithPrefix(@NotNull String value) {
    Intrinsics.checkNotNull(value, xorDecode(new byte[]{}, new byte[]{}));
    WebView webView = this.webView;
    if (webView == null) {
      Intrinsics.throwUninitializedPropertyAccessException(xorDecode(new byte[]{}, new byte[]{}));
      webView = null;
    }
    // The decoded prefix is prepended to value with no separator or encoding, so value must
    // already be in the form the prefix expects.
    webView.loadUrl(xorDecode(new byte[]{}, new byte[]{}) + value);
  }
}
