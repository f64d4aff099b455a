/*
 * Shows a white, non-refreshable coupon list whose adapter is put in state "2". Each row gets side
 * and top spacing, and the last row gets extra bottom spacing. Everything is built in
 * onViewDidLoad: the adapter is created and configured, attached to the RecyclerView, and finally
 * given the list held in the coupons field, with the no_data layout as its empty view.
 */
package com.solvitor.daweihumall.ui.my.coupon;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.adapter.CouponListAdapter;
import com.solvitor.daweihumall.base.BaseFragment;
import com.solvitor.daweihumall.databinding.ItemRecyclerViewBinding;
import com.solvitor.daweihumall.models.Coupon;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager;

import java.util.ArrayList;

public final class InvalidCouponFragment extends BaseFragment<ItemRecyclerViewBinding> {
    /**
     * Starts empty, so if nothing replaces it before the view loads, the adapter receives an empty
     * list and shows its empty view.
     */
    private ArrayList<Coupon> coupons = new ArrayList<>();

    public CouponListAdapter adapter;

    public final CouponListAdapter getAdapter() {
        return this.adapter;
    }

    public final ArrayList<Coupon> getCoupons() {
        return this.coupons;
    }

    @Override
    public void onViewDidLoad() {
        getViewBinding().clItem.setBackgroundColor(requireActivity().getResources()
                .getColor(R.color.white));
        // Disables the swipe gesture, so pulling down on this list does nothing.
        getViewBinding().swipeRefreshLayout.setEnabled(false);
        setAdapter(new CouponListAdapter());
        getAdapter().setState("2");
        RecyclerView recyclerView = getViewBinding().recyclerView;
        Context context = requireContext();
        recyclerView.setLayoutManager(new DetectedLinearLayoutManager(context));
        getViewBinding().recyclerView.setAdapter(getAdapter());
        getViewBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The super call zeroes outRect first, so a row that stops being the last one
                // loses its bottom gap instead of keeping the old value.
                super.getItemOffsets(outRect, view, parent, state);
                // Reads getCoupons() on every layout pass. With 4 coupons, only position 3 gets
                // the extra dp_16 bottom gap; with none, the target is -1 and no row matches.
                if (parent.getChildLayoutPosition(view) == getCoupons().size() - 1) {
                    CommonUtils.Companion companion = CommonUtils.Companion;
                    Context context = requireContext();
                    outRect.bottom = companion.dimenPixel(context, R.dimen.dp_16);
                }
                // Every row, including the last, gets dp_16 on the left and right and dp_13 on
                // top.
                CommonUtils.Companion companion = CommonUtils.Companion;
                Context context = requireContext();
                outRect.left = companion.dimenPixel(context, R.dimen.dp_16);
                context = requireContext();
                outRect.right = companion.dimenPixel(context, R.dimen.dp_16);
                context = requireContext();
                outRect.top = companion.dimenPixel(context, R.dimen.dp_13);
            }
        });
        // Hands over whatever list the field holds at this moment. A later setCoupons changes the
        // list the decoration measures against, not this call.
        getAdapter().setList(this.coupons);
        getAdapter().setEmptyView(R.layout.no_data);
    }

    public final void setAdapter(CouponListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setCoupons(ArrayList<Coupon> coupons) {
        this.coupons = coupons;
    }
}
