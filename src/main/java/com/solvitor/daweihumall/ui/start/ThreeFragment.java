/*
 * Shows the last start page, styled like the other start pages, and leaves the start flow when its
 * enter button is tapped. onViewDidLoad picks the logo, the scale arguments, the title color and
 * the button background by the isDaweihumall check, then registers tvEnter with regOnClick.
 * onClick opens LoginActivity, records that the first start is done and finishes the
 * FirstStartActivity instance.
 */
package com.solvitor.daweihumall.ui.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.base.BaseFragment;
import com.solvitor.daweihumall.databinding.FragmentThreeBinding;
import com.solvitor.daweihumall.ui.FirstStartActivity;
import com.solvitor.daweihumall.ui.login.LoginActivity;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import scaling.ScaleUtil;

public final class ThreeFragment extends BaseFragment<FragmentThreeBinding> {
    @Override
    public void onClick(View view) {
        // Only a non-null view with id tv_enter is handled; any other click does nothing.
        if (view != null && view.getId() == R.id.tv_enter) {
            startActivity(new Intent(requireContext(), LoginActivity.class));
            SharedPrefUtil.Companion companion = SharedPrefUtil.Companion;
            Context requireContext = requireContext();
            // Storing false under isFirstStart marks the first start as done. The key string has
            // to match the one used when the flag is read.
            companion.putBooleanValue(requireContext, "isFirstStart", false);
            Activity instance = FirstStartActivity.Companion.getInstance();
            // getInstance can return null, and then the finish is skipped and only LoginActivity
            // is started.
            if (instance != null) {
                instance.finish();
            }
        }
    }

    @Override
    public void onViewDidLoad() {
        CommonUtils.Companion companion = CommonUtils.Companion;
        Context requireContext = requireContext();
        if (companion.isDaweihumall(requireContext)) {
            getViewBinding().ivLogo.setBackground(requireActivity().getResources().getDrawable(R.mipmap.ic_three));
            getViewBinding().ivLogo.getLayoutParams().width = BaseApplication.Companion.getWidth();
            getViewBinding().ivLogo.getLayoutParams().height = ScaleUtil.scale(BaseApplication.Companion, 331, 390);
            getViewBinding().tvTitle.setTextColor(requireContext().getResources().getColor(R.color.color_fc296a));
            getViewBinding().tvEnter.setBackground(requireActivity().getResources().getDrawable(R.drawable.fc296a_round_30));
        } else {
            getViewBinding().ivLogo.setBackground(requireActivity().getResources().getDrawable(R.mipmap.ic_hu_three));
            getViewBinding().ivLogo.getLayoutParams().width = BaseApplication.Companion.getWidth();
            // The else branch passes 423 and 382 to ScaleUtil.scale where the other branch passes
            // 331 and 390, so the logo height differs as well as the image, the title color and
            // the button background.
            getViewBinding().ivLogo.getLayoutParams().height = ScaleUtil.scale(BaseApplication.Companion, 423, 382);
            getViewBinding().tvTitle.setTextColor(requireContext().getResources().getColor(R.color.color_eb292a));
            getViewBinding().tvEnter.setBackground(requireActivity().getResources().getDrawable(R.drawable.eb292a_round_30));
        }
        regOnClick(getViewBinding().tvEnter);
    }
}
