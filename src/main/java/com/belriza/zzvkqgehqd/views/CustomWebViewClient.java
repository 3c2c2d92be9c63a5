package com.belriza.zzvkqgehqd.views;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.Nullable3;

public final class CustomWebViewClient extends WebViewClient {
  @Override
  public boolean shouldOverrideUrlLoading(@Nullable3 WebView view, @Nullable3 WebResourceRequest request) {
    if (view != null) {
      view.loadUrl(String.valueOf(request != null ? request.getUrl() : null));
    }
    return true;
  }

  @Override
  public void onPageStarted(@Nullable3 WebView view, @Nullable3 String url, @Nullable3 Bitmap favicon) {
  }

  @Override
  public void onPageFinished(@Nullable3 WebView view, @Nullable3 String url) {
  }

  @Override
  public void onReceivedHttpError(@Nullable3 WebView view, @Nullable3 WebResourceRequest request, @Nullable3 WebResourceResponse errorResponse) {
  }
}
