/*
 * One click listener serves two screens and holds its target as Object. The OrderEvaluateActivity
 * constructor takes an explicit type, while the SJDSProductTwoActivity constructor always sets
 * type 2. onClick casts the target back according to the type.
 */
package com.solvitor.daweihumall.ui.my.order;

import android.view.View;

import com.solvitor.daweihumall.ui.sjds.SJDSProductTwoActivity;

// Shared click listener; types 0 and 1 target OrderEvaluateActivity, type 2 targets SJDSProductTwoActivity.
public final class OrderItemClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public final int position;

    /**
     * Only 0 and 1 make sense here. Any other value reaches the default branch, which casts an
     * OrderEvaluateActivity to SJDSProductTwoActivity and throws ClassCastException.
     */
    public OrderItemClickListener(OrderEvaluateActivity orderEvaluateActivity, int position, int i) {
        this.type = i;
        this.target = orderEvaluateActivity;
        this.position = position;
    }

    public OrderItemClickListener(SJDSProductTwoActivity sjdsProductTwoActivity, int position) {
        this.type = 2;
        this.target = sjdsProductTwoActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        int position = this.position;
        Object obj = this.target;
        switch (i) {
            // Type 0 calls an instance method that receives only the position. Type 1 calls a
            // static handler that also receives the tapped view.
            case 0:
                ((OrderEvaluateActivity) obj).onFirstAddPhotoClick(position);
                return;
            case 1:
                OrderEvaluateActivity.onAddPhotoClick((OrderEvaluateActivity) obj, position, view);
                return;
            default:
                SJDSProductTwoActivity.selectPageButton((SJDSProductTwoActivity) obj, position, view);
                return;
        }
    }
}
