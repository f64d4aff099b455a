package listeners;

import android.view.View;

import com.solvitor.daweihumall.ui.WebViewPrivacyActivity;

/**
 * Click listener of the back button in WebViewPrivacyActivity; it hands the click to the
 * activity's back handler.
 */
public final class BackClickListener implements View.OnClickListener {
    public final WebViewPrivacyActivity activity;

    public BackClickListener(WebViewPrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The static handler gets the activity captured at construction, so the listener keeps
        // that activity reachable while a view holds it.
        WebViewPrivacyActivity.handleBackClick(activity, view);
    }
}
