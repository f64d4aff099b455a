/*
 * Shows a dialog-style screen for entering a new shop's name, keeper name, phone and address, and
 * returns them to the caller as result extras. On load it hides the base actionbar and fills the
 * read-only customer phone and write-off address from the launching intent. It also wires a
 * reactive check that keeps the submit button disabled until every field is valid. Submit returns
 * the four texts with result code -1 and the close icon returns 0; back is swallowed, so only
 * those two buttons end the screen. The first time the window gains focus, the card scales in and
 * the backdrop fades in.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityCreateShopBinding;
import com.solvitor.daweihumall.ui.account.TextChangesKt;
import com.solvitor.daweihumall.utils.StatusBarUtils;

import io.reactivex.Flowable;

public final class CreateShopActivity extends BaseActivity<ActivityCreateShopBinding> {

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(this);
    }

    @Override
    public void onViewDidLoad(Bundle savedInstanceState) {
        // The light status bar flag exists only from API 23, so older devices get just the
        // translucent bar set in setStatusBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Hides the shared actionbar and clears the content background so the screen shows only
        // this layout's dialog views.
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(R.color.transparent));

        // String.valueOf on a missing extra yields the text "null", which would also be put into
        // the dial URI if the customer view is tapped.
        getViewBinding().tvCustomer.setText(String.valueOf(getIntent().getStringExtra("partnerPhone")));
        getViewBinding().tvWriteOffAddress.setText(String.valueOf(getIntent().getStringExtra("partnerAddress")));
        //检验每个输入框都有值使submit可以点击

        com.jakewharton.rxbinding3.InitialValueObservable<CharSequence> storeNameObservable = TextChangesKt.textChanges(getViewBinding().etStoreName,
                "viewBinding.etStoreName", getViewBinding().etStoreName, "$this$textChanges",
                getViewBinding().etStoreName);
        com.jakewharton.rxbinding3.InitialValueObservable<CharSequence> shopkeeperNameObservable = TextChangesKt.textChanges(getViewBinding().etShopkeeperName,
                "viewBinding.etShopkeeperName", getViewBinding().etShopkeeperName, "$this$textChanges",
                getViewBinding().etShopkeeperName);
        com.jakewharton.rxbinding3.InitialValueObservable<CharSequence> phoneObservable = TextChangesKt.textChanges(getViewBinding().etPhone,
                "viewBinding.etPhone", getViewBinding().etPhone, "$this$textChanges",
                getViewBinding().etPhone);
        com.jakewharton.rxbinding3.InitialValueObservable<CharSequence> addressObservable = TextChangesKt.textChanges(getViewBinding().etAddress,
                "viewBinding.etAddress", getViewBinding().etAddress, "$this$textChanges",
                getViewBinding().etAddress);

        // Each InitialValueObservable emits its current text on subscribe, so combineLatest
        // produces a first result at once and the button starts in the right state; every later
        // edit re-runs the check. The phone must be exactly 11 characters: with "12345678901" and
        // the other three fields non-empty the result is true, while a 10-character phone gives
        // false.
        io.reactivex.Observable.combineLatest(io.reactivex.internal.functions.Functions.toFunction((CharSequence charSequence, CharSequence charSequence2,
                                CharSequence charSequence3, CharSequence charSequence4) ->
                        charSequence.length() > 0
                                && charSequence2.length() > 0
                                && charSequence3.length() == 11
                                && charSequence4.length() > 0),
                Flowable.bufferSize(), storeNameObservable, shopkeeperNameObservable,
                phoneObservable, addressObservable
        ).subscribe(aBoolean -> {
            // Half alpha shows the disabled state; enabling follows the same flag so taps reach
            // onClick only with complete input.
            getViewBinding().tvSubmit.setAlpha(aBoolean ? 1.0f : 0.5f);
            getViewBinding().tvSubmit.setEnabled(aBoolean);
        }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        // Only these three views get the click handler, so onClick sees no other ids from this
        // screen.
        regOnClick(getViewBinding().tvSubmit, getViewBinding().ivClose, getViewBinding().tvCustomer);

    }


    @Override
    public void onClick(View v) {
        if (v == null) return;
        Intent intent;
        int backCode;
        switch (v.getId()) {
            case R.id.tv_customer:
                try {
                    Intent dial = new Intent();
                    dial.setAction(Intent.ACTION_DIAL); // 设置动作
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call; if no app handles it, the ActivityNotFoundException is swallowed
                    // and the tap does nothing.
                    dial.setData(Uri.parse("tel:" + getViewBinding().tvCustomer.getText()));
                    startActivity(dial);
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            default:
                if (v.getId() == R.id.tv_submit) {
                    // -1 and 0 equal Activity.RESULT_OK and RESULT_CANCELED, so the caller reads
                    // submit as success carrying the four extras and close as a cancel with an
                    // empty intent.
                    backCode = -1;
                    intent = new Intent()
                            .putExtra("store_name", getViewBinding().etStoreName.getText().toString())
                            .putExtra("shopkeeper_name", getViewBinding().etShopkeeperName.getText().toString())
                            .putExtra("phone", getViewBinding().etPhone.getText().toString())
                            .putExtra("address", getViewBinding().etAddress.getText().toString());
                } else if (v.getId() == R.id.iv_close) {
                    backCode = 0;
                    intent = new Intent();
                } else {
                    // Any other id returns without setting a result or finishing.
                    return;
                }
                setResult(backCode, intent);
                finish();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back keeps the user on this screen; it closes only through submit or close,
        // both of which set a result first.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Running only while the frame is still GONE makes the entry animation play once;
            // later focus gains find it visible and skip this block.
            if (getViewBinding().llFrame.getVisibility() == View.GONE) {
                getViewBinding().llFrame.setVisibility(View.VISIBLE);
                getViewBinding().viewBg.setVisibility(View.VISIBLE);
                // The backdrop starts fully transparent; the play/with/before chain below runs
                // both 100 ms scale animations together and only then the backdrop fade, so the
                // card grows first.
                getViewBinding().viewBg.setAlpha(0);
                ObjectAnimator animatorSX = ObjectAnimator.ofFloat(getViewBinding().llFrame, "scaleX", 0.8f, 1.0f);
                animatorSX.setDuration(100);
                ObjectAnimator animatorSY = ObjectAnimator.ofFloat(getViewBinding().llFrame, "scaleY", 0.8f, 1.0f);
                animatorSY.setDuration(100);
                ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 0.8f, 1.0f);
                AnimatorSet animatorSet = AnimatorSetHelper.createAnimatorSet(animatorAlpha, 300L);
                animatorSet.play(animatorSX).with(animatorSY).before(animatorAlpha);
                animatorSet.start();
            }

        }
    }
}
