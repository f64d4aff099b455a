/*
 * Builds the supplier application page. It sets the action bar title and sizes the header image
 * and two cooperation images from the screen width, so each keeps a fixed aspect ratio on any
 * screen. The become button opens PartnerInfoActivity.
 */
package com.solvitor.daweihumall.ui.my.partner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.databinding.ActivityApplyPartnerBinding;
import com.solvitor.daweihumall.utils.CommonUtils;

public final class ApplyPartnerActivity extends BaseActivity<ActivityApplyPartnerBinding> {
    @Override
    public void onClick(View view) {
        // The id check means a tap on any other view routed through onClick does nothing.
        if (view != null && view.getId() == com.solvitor.daweihumall.R.id.tv_become) {
            startActivity(new Intent(this, PartnerInfoActivity.class));
        }
    }

    @Override
    public void onViewDidLoad(Bundle bundle) {
        getBaseViewBinding().rlActionbar.tvTitle.setText("成为供应商申请");
        ViewGroup.LayoutParams layoutParams = getViewBinding().ivTopBg.getLayoutParams();
        BaseApplication.Companion companion = BaseApplication.Companion;
        // The header spans the full width with a 375:297 ratio. On a 1080-pixel-wide screen its
        // height is 1080 * 297 / 375 = 855, because integer division truncates 855.36.
        layoutParams.width = companion.getWidth();
        getViewBinding().ivTopBg.getLayoutParams().height = (companion.getWidth() * 297) / 375;
        ViewGroup.LayoutParams layoutParams2 = getViewBinding().ivCooperateOne.getLayoutParams();
        int width = companion.getWidth();
        CommonUtils.Companion companion2 = CommonUtils.Companion;
        // The first cooperation image is narrowed by the dp_66 dimension and keeps a 310:32 ratio.
        // If that dimension resolves to 198 pixels on a 1080 screen, the image is 882 wide and 882
        // * 32 / 310 = 91 high.
        layoutParams2.width = width - companion2.dimenPixel(this, com.solvitor.daweihumall.R.dimen.dp_66);
        getViewBinding().ivCooperateOne.getLayoutParams().height = ((companion.getWidth() - companion2.dimenPixel(this, com.solvitor.daweihumall.R.dimen.dp_66)) * 32) / 310;
        // The second image is narrowed by the larger dp_115 dimension and uses a 261:80 ratio,
        // computed the same way.
        getViewBinding().ivCooperateTwo.getLayoutParams().width = companion.getWidth() - companion2.dimenPixel(this, com.solvitor.daweihumall.R.dimen.dp_115);
        getViewBinding().ivCooperateTwo.getLayoutParams().height = ((companion.getWidth() - companion2.dimenPixel(this, com.solvitor.daweihumall.R.dimen.dp_115)) * 80) / 261;
        getViewBinding().ivPartnerLogo.setImageDrawable(getResources().getDrawable(com.solvitor.daweihumall.R.drawable.ic_partner_logo2));
        View[] viewArr = new View[1];
        TextView textView = getViewBinding().tvBecome;
        viewArr[0] = textView;
        regOnClick(viewArr);
    }
}
