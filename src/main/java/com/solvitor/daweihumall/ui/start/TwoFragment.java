/*
 * Sets up a start page. It picks a logo image, the ScaleUtil.scale arguments for its height and a
 * title color by the isDaweihumall check. It sizes the logo to the application width and applies
 * the color once after the branch.
 */
package com.solvitor.daweihumall.ui.start;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.base.BaseFragment;
import com.solvitor.daweihumall.databinding.FragmentTwoBinding;
import com.solvitor.daweihumall.utils.CommonUtils;

import scaling.ScaleUtil;

public final class TwoFragment extends BaseFragment<FragmentTwoBinding> {
    @Override
    public void onViewDidLoad() {
        // Declared without values so each branch picks the title view, the resources and the color
        // id for the single setTextColor call below.
        TextView textView;
        Resources resources;
        int i;
        CommonUtils.Companion companion = CommonUtils.Companion;
        Context requireContext = requireContext();
        if (companion.isDaweihumall(requireContext)) {
            getViewBinding().ivLogo.setBackground(requireActivity().getResources().getDrawable(R.mipmap.ic_two));
            getViewBinding().ivLogo.getLayoutParams().width = BaseApplication.Companion.getWidth();
            // This branch passes 423 and 382 to ScaleUtil.scale while the else branch passes 356
            // and 389, so the logo height differs between the two cases as well as the image.
            getViewBinding().ivLogo.getLayoutParams().height = ScaleUtil.scale(BaseApplication.Companion, 423, 382);
            textView = getViewBinding().tvTitle;
            resources = requireContext().getResources();
            i = R.color.color_fc296a;
        } else {
            getViewBinding().ivLogo.setBackground(requireActivity().getResources().getDrawable(R.mipmap.ic_hu_two));
            getViewBinding().ivLogo.getLayoutParams().width = BaseApplication.Companion.getWidth();
            getViewBinding().ivLogo.getLayoutParams().height = ScaleUtil.scale(BaseApplication.Companion, 356, 389);
            textView = getViewBinding().tvTitle;
            resources = requireContext().getResources();
            i = R.color.color_eb292a;
        }
        textView.setTextColor(resources.getColor(i));
    }
}
