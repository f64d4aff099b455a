/*
 * Shows a title and HTML detail text taken from the launching intent, with images in the HTML
 * loaded through URLImageParserUtils into the content view. It handles two taps: the back button
 * closes the screen, and the bottom bar opens the phone dialer with a contact number taken from
 * the running MainActivity.
 */
package com.solvitor.daweihumall.ui.sjds;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivitySjdsMakerExplainBinding;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.utils.StatusBarUtils;
import com.solvitor.daweihumall.utils.URLImageParserUtils;

public final class SJDSMakerExplainActivity extends BaseActivity<ActivitySjdsMakerExplainBinding> {

    @Override
    public void onViewDidLoad(Bundle savedInstanceState) {
        // Hides the base action bar, because this layout supplies its own back button.
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);

        // String.valueOf turns a missing "title" extra into the text "null" instead of throwing.
        getViewBinding().tvTitle.setText(String.valueOf(getIntent().getStringExtra("title")));

        getViewBinding().tvContent.setText(
                Html.fromHtml(getIntent().getStringExtra("detailDesc"),
                        new URLImageParserUtils(this, getViewBinding().tvContent), null));

        // Both views send their taps to onClick below.
        regOnClick(getViewBinding().ivBack, getViewBinding().llBottom);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(this);
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;

        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.ll_bottom) {
            // Without a dialer app, startActivity throws ActivityNotFoundException. The catch
            // swallows it, so the tap does nothing.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                MainActivity mainActivity = MainActivity.Companion.getInstance();
                // When no MainActivity instance exists, the concatenation yields the URI
                // "tel:null".
                intent.setData(Uri.parse("tel:" + (mainActivity == null ? null : mainActivity.getContactPhone())));
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
