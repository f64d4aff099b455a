/*
 * Shows a web page whose address comes from the launching intent's "url" extra, with a progress
 * bar and a title bar. onCreate configures the WebView and installs a client that keeps navigation
 * inside it. It also installs a chrome client that drives the progress bar, the title and script
 * alerts, then wires the back image. The back image and the hardware BACK key both step back
 * through the WebView history and finish the activity once there is no page left to go back to.
 */
package com.solvitor.daweihumall.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.UIUtils;

import androidx.appcompat.app.AppCompatActivity;
import listeners.BackClickListener;

public final class WebViewPrivacyActivity extends AppCompatActivity {

    /**
     * Found in onCreate; every use checks it for null, so a layout without this view simply has no
     * progress display.
     */
    private ProgressBar progressBar;
    /**
     * Found in onCreate; when it is null, no settings are applied and no page is loaded.
     */
    private WebView webview;

    // Entry point used by the back button's click listener.
    public static void handleBackClick(WebViewPrivacyActivity webViewPrivacyActivity, View view) {
        onBackButtonClicked(webViewPrivacyActivity, view);
    }

    /**
     * With no WebView, the activity just closes; otherwise each click goes back one page, and the
     * activity closes only when the history is empty.
     */
    private static final void onBackButtonClicked(WebViewPrivacyActivity webViewPrivacyActivity, View view) {
        if (webViewPrivacyActivity.webview == null) {
            webViewPrivacyActivity.finish();
            return;
        }
        if (webViewPrivacyActivity.webview.canGoBack()) {
            webViewPrivacyActivity.webview.goBack();
            return;
        }
        webViewPrivacyActivity.finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Any key but BACK, or the matching up event,
        // falls through to the default handling.
        if (keyEvent.getKeyCode() != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(keyEvent);
        }
        // Both branches return true, which consumes the BACK press so the default back handling
        // does not also run.
        if (this.webview.canGoBack()) {
            this.webview.goBack();
            return true;
        }
        finish();
        return true;
    }

    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    public final WebView getWebview() {
        return this.webview;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, or both lookups would find
        // nothing.
        setContentView(R.layout.activity_webview_privacy);
        this.webview = (WebView) findViewById(R.id.webview);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        WebView webView = this.webview;
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setGeolocationEnabled(true);
            // The geolocation database lives in the app's private
            // "database" directory.
            String path = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
            webView.getSettings().setGeolocationDatabasePath(path);
            // With LOAD_NO_CACHE each load goes to the network.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // A wide viewport combined with overview mode lays the page out to fit the screen
            // width when it loads.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setSupportZoom(true);
            // Zoom is allowed, but text zoom is fixed at 100 percent, so the system font scale
            // does not change the size of the page text.
            webView.getSettings().setTextZoom(100);
            webView.requestFocus();
            // String.valueOf turns a missing extra into the text "null", so loadUrl is still
            // called with that text.
            webView.loadUrl(String.valueOf(getIntent().getStringExtra("url")));
            ProgressBar progressBar = getProgressBar();
            if (progressBar != null) {
                // A maximum of 100 matches the 0 to 100 range that onProgressChanged reports.
                progressBar.setMax(100);
            }
            webView.setWebViewClient(new WebViewPrivacyActivity$onCreate$1$1());
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    // When isApkInDebug is true, this returns false and the WebView's default
                    // console logging runs; otherwise each message is marked handled and dropped.
                    return !CommonUtils.Companion.isApkInDebug(WebViewPrivacyActivity.this);
                }

                @Override
                public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                    UIUtils.Companion.toastText(WebViewPrivacyActivity.this, message);
                    // confirm() releases the script waiting on alert(), and returning true keeps
                    // the WebView from showing its own dialog, so the message appears only as a
                    // toast.
                    result.confirm();
                    return true;
                }

                @Override
                public void onProgressChanged(WebView webView, int progress) {
                    ProgressBar progressBar = WebViewPrivacyActivity.this.getProgressBar();
                    if (progressBar != null) {
                        progressBar.setProgress(progress);
                    }
                    String title = webView.getTitle();
                    if (title != null) {
                        WebViewPrivacyActivity webViewPrivacyActivity = WebViewPrivacyActivity.this;
                        // The title bar takes the page title only when it does not start with
                        // "http" (case-sensitive, since ignoreCase is false) and isChinese accepts
                        // it.
                        if (!kotlin.text.StringsKt.startsWith(title, "http", false) && CommonUtils.Companion.isChinese(title)) {
                            ((TextView) webViewPrivacyActivity.findViewById(R.id.tv_title)).setText(title);
                        }
                    }
                    // At 100 the load is complete and the bar is hidden. Any lower
                    // value shows it again.
                    if (progress >= 100) {
                        ProgressBar barToHide = WebViewPrivacyActivity.this.getProgressBar();
                        if (barToHide != null) {
                            barToHide.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    ProgressBar barToShow = WebViewPrivacyActivity.this.getProgressBar();
                    if (barToShow != null) {
                        barToShow.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new BackClickListener(this));
    }

    public final void setProgressBar(ProgressBar progressBar) {
        // A null here makes every progress bar update in the chrome client a no-op.
        this.progressBar = progressBar;
    }

    public final void setWebview(WebView webView) {
        // A null here makes the back image just finish the activity instead of stepping back
        // through the history.
        this.webview = webView;
    }
}
