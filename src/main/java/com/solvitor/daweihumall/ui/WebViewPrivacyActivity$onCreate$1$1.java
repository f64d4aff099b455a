/*
 * Keeps every link inside the WebView: each requested URL is logged, loaded in the same view and
 * reported as handled.
 */
package com.solvitor.daweihumall.ui;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewPrivacyActivity$onCreate$1$1 extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Log.e("url", url);
        webView.loadUrl(url);
        return true;
    }
}
