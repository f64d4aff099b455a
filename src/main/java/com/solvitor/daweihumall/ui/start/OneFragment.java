/*
 * Sets up a start page. It picks a logo image and a title color by whether
 * CommonUtils.isDaweihumall returns true for the context. It sizes the logo to the application
 * width with a height from ScaleUtil.scale, then applies the chosen color once after the branch.
 */
package com.solvitor.daweihumall.ui.start;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.base.BaseFragment;
import com.solvitor.daweihumall.databinding.FragmentOneBinding;
import com.solvitor.daweihumall.utils.CommonUtils;

import scaling.ScaleUtil;

public final class OneFragment extends BaseFragment<FragmentOneBinding> {
    @Override
    public void onViewDidLoad() {
        // Declared without values so each branch can pick the title view, the resources and the
        // color id, and the single setTextColor call below applies them.
        TextView textView;
        Resources resources;
        int i;
        CommonUtils.Companion companion = CommonUtils.Companion;
        Context requireContext = requireContext();
        if (companion.isDaweihumall(requireContext)) {
            getViewBinding().ivLogo.setBackground(requireActivity().getResources().getDrawable(R.mipmap.ic_one));
            // Width and height are set by changing the existing layout params in place. Both
            // branches pass 356 and 389 to ScaleUtil.scale, so only the image and the title color
            // differ between them.
            getViewBinding().ivLogo.getLayoutParams().width = BaseApplication.Companion.getWidth();
            getViewBinding().ivLogo.getLayoutParams().height = ScaleUtil.scale(BaseApplication.Companion, 356, 389);
            textView = getViewBinding().tvTitle;
            resources = requireContext().getResources();
            i = R.color.color_fc296a;
        } else {
            getViewBinding().ivLogo.setBackground(requireActivity().getResources().getDrawable(R.mipmap.ic_hu_one));
            getViewBinding().ivLogo.getLayoutParams().width = BaseApplication.Companion.getWidth();
            getViewBinding().ivLogo.getLayoutParams().height = ScaleUtil.scale(BaseApplication.Companion, 356, 389);
            textView = getViewBinding().tvTitle;
            resources = requireContext().getResources();
            i = R.color.color_eb292a;
        }
        textView.setTextColor(resources.getColor(i));
    }
}
