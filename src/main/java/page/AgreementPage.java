/*
 * Builds the agreement screen in code when the page is created: a vertical layout holding one
 * full-size web view that loads the URL from the intent.
 */
package page;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.veldevia.proxy.ui.ProxyPage;

/**
 * Shows an agreement (the carrier's or one of the app's) from extra_agreement_url in a web view.
 */
public class AgreementPage extends ProxyPage {

    @Override
    public void onCreate() {
        // Without a host activity there is nothing to build on or to finish.
        if (activity == null) {
            return;
        }
        String url = intent == null ? null : intent.getStringExtra("extra_agreement_url");
        // A missing intent or an empty extra closes the page instead of showing a blank web view.
        if (TextUtils.isEmpty(url)) {
            activity.finish();
            return;
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        WebView webView = new WebView(activity);
        // With a WebViewClient set, links open inside this web view instead of in another app.
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
        webView.loadUrl(url);
    }
}
