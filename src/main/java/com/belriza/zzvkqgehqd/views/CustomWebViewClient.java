/*
 * Handles navigation events for the WebView set up by CustomWebView, sending each link request
 * back into the same view; the page and error callbacks do nothing.
 */
package com.belriza.zzvkqgehqd.views;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.jetbrains.annotations.Nullable;


public final class CustomWebViewClient extends WebViewClient {
  @Override
  public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable WebResourceRequest request) {
    if (view != null) {
      view.loadUrl(String.valueOf(request != null ? request.getUrl() : null));
    }
    return true;
  }

  @Override
  public void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {
  }

  @Override
  public void onPageFinished(@Nullable WebView view, @Nullable String url) {
  }

  @Override
  public void onReceivedHttpError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceResponse errorResponse) {
  }
}
