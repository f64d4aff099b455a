/*
 * Binds the account-security layout. Two RelativeLayout rows and four text views are looked up by
 * id in declaration order, and bind either wraps them with the ConstraintLayout root or throws for
 * the first one absent. inflate only creates the tree and delegates to bind, so a tree built
 * elsewhere can be bound directly.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountSecurityBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * Row containers typed as RelativeLayout; a view carrying one of these ids but of another type
     * fails the cast in bind.
     */
    public final RelativeLayout rlPayPwd;

    public final RelativeLayout rlPhone;

    public final TextView tvCancellation;

    public final TextView tvPayPwd;

    public final TextView tvPhone;

    public final TextView tvRealName;

    private ActivityAccountSecurityBinding(ConstraintLayout rootView1, RelativeLayout rlPayPwd, RelativeLayout rlPhone, TextView tvCancellation, TextView tvPayPwd, TextView tvPhone, TextView tvRealName) {
        rootView = rootView1;
        this.rlPayPwd = rlPayPwd;
        this.rlPhone = rlPhone;
        this.tvCancellation = tvCancellation;
        this.tvPayPwd = tvPayPwd;
        this.tvPhone = tvPhone;
        this.tvRealName = tvRealName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with a null parent.
        return inflate(inflater, null, false);
    }

    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached; the optional addView below is the only attachment, and it
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_account_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountSecurityBinding bind(View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still set to that lookup's id,
        // skipping the remaining ones.
        missingId:
        {
            id = R.id.rl_pay_pwd;
            RelativeLayout rlPayPwd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPayPwd == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            RelativeLayout rlPhone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPhone == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so if both tv_cancellation and tv_phone are absent,
            // the error names tv_cancellation.
            id = R.id.tv_cancellation;
            TextView tvCancellation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancellation == null) {
                break missingId;
            }

            id = R.id.tv_pay_pwd;
            TextView tvPayPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPayPwd == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            TextView tvRealName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRealName == null) {
                break missingId;
            }

            return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, rlPayPwd, rlPhone,
                    tvCancellation, tvPayPwd, tvPhone, tvRealName);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
