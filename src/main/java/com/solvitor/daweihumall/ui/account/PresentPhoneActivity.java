/*
 * Displays the user's phone number after passing it through CommonUtils.phoneHide, and opens
 * PhoneVerificationActivity when the update-phone view is tapped.
 */
package com.solvitor.daweihumall.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityPresentPhoneBinding;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.utils.CommonUtils;

public final class PresentPhoneActivity extends BaseActivity<ActivityPresentPhoneBinding> {
    @Override
    public void onClick(View v) {
        // The null check guards the id lookup; any other view id is ignored.
        if (v != null && v.getId() == R.id.tv_update_phone) {
            this.startActivity(new Intent(this, PhoneVerificationActivity.class));
        }
    }

    @Override
    public void onViewDidLoad(Bundle savedInstanceState) {
        this.getBaseViewBinding().rlActionbar.tvTitle.setText("");
        // Uses the first element returned by getUserInfo, cast to UserInfo.
        UserInfo info = (UserInfo)this.getUserInfo().get(0);
        ((ActivityPresentPhoneBinding)this.getViewBinding()).tvPhone.setText(CommonUtils.Companion.phoneHide(String.valueOf(info == null ? null : info.getPhone())));
        // Only the update view is registered, and its id is the one onClick acts on.
        View[] array = {((android.view.View)((ActivityPresentPhoneBinding)this.getViewBinding()).tvUpdatePhone)};
        this.regOnClick(array);
    }
}
