package com.solvitor.daweihumall.ui.my.assets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.driver.Phone;
import com.solvitor.daweihumall.ui.callback.Checkouts;
import com.solvitor.daweihumall.ui.dialogActivity.GraphicCodeActivity;
import com.solvitor.daweihumall.ui.dialogActivity.PayPwdActivity;

/**
 * Steps the asset screens' tests share: opening My assets and the withdrawal screen from the My
 * tab, an SMS code asked for through the picture code, the pay-password pad, and what a screen shows.
 */
public abstract class AssetsScreens extends SignedIn {

    /** The seed user: balance 5000 yuan, an Alipay account bound, no pay password, two bank cards. */
    protected static final String USER = "13800000001";

    /** Signs in and goes from the My tab to My assets, with its income stream loaded. */
    protected MyAssetsActivity openMyAssets(String user) {
        openMain(user);
        phone.tap("rb_my");
        phone.waitMs(500);
        phone.tap("tv_my_assets");
        // A non-empty income stream shows that the screen's load has finished.
        waitFor(() -> phone.current() instanceof MyAssetsActivity
                && !((MyAssetsActivity) phone.current()).getAssetsStreams().isEmpty());
        return (MyAssetsActivity) phone.current();
    }

    /** On from My assets to the withdrawal screen, which opens its Alipay tab once the rules have come. */
    protected void openWithdrawal(String user) {
        openMyAssets(user);
        phone.tap("tv_withdrawal");
        // The balance line appears only once the withdrawal rules have come.
        waitFor(() -> text(R.id.tv_balance).startsWith("可用余额"));
    }

    /** The text of the first shown view with this id on the current screen, or "". */
    protected String text(int id) {
        View view = Checkouts.shown(phone.current().getWindow().getDecorView(), id);
        // "" also when the first shown view with this id is not a TextView.
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    /** Every text shown on the current screen, a line each. */
    protected String screen() {
        StringBuilder b = new StringBuilder();
        collect(phone.current().getWindow().getDecorView(), b);
        return b.toString();
    }

    /**
     * Asks for an SMS code on the shown screen as its user does (tv_code, then the picture code
     * typed in) and answers the code that the backend sent to this phone.
     */
    protected String smsCode(String user) {
        phone.tap("tv_code");
        // The picture screen's cid stays "" until its picture code has come.
        waitFor(() -> phone.current() instanceof GraphicCodeActivity
                && !"".equals(((GraphicCodeActivity) phone.current()).getCid()));
        // The picture code the test server made last is typed as the user would type it.
        phone.type("et_content", server.lastImageCode()).tap("tv_frame_sure");
        // Waits for both the code to be sent and the picture screen to close.
        waitFor(() -> server.lastCode(user) != null && !(phone.current() instanceof GraphicCodeActivity));
        return server.lastCode(user);
    }

    /** Types these six digits on the pay-password pad, which then closes. */
    protected void payPassword(String digits) {
        waitFor(() -> phone.current() instanceof PayPwdActivity);
        Checkouts.typePayPassword(phone, digits);
        waitFor(() -> !(phone.current() instanceof PayPwdActivity));
    }

    private static void collect(View view, StringBuilder b) {
        // A view that is not on screen is skipped with all its children.
        if (!Phone.onScreen(view)) {
            return;
        }
        // Empty texts add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            b.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), b);
            }
        }
    }
}
