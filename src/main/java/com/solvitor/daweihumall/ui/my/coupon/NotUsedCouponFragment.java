/*
 * Shows a white, non-refreshable coupon list with its adapter in state "0", the first page of the
 * coupon pager. Each row is given side and top spacing, and the last row gets an extra bottom gap.
 * The whole setup runs in onViewDidLoad: the adapter is created and configured, attached to the
 * RecyclerView with a linear layout manager, and finally handed the current coupons list, with the
 * no_data layout as its empty view.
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

public final class NotUsedCouponFragment extends BaseFragment<ItemRecyclerViewBinding> {
    /**
     * Empty until replaced, so a fragment shown without setCoupons being called first displays
     * only the empty view.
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
        getViewBinding().clItem.setBackgroundColor(requireActivity()
                .getResources().getColor(R.color.white));
        setAdapter(new CouponListAdapter());
        getAdapter().setState("0");
        // Switches off the swipe-refresh gesture; this screen offers no pull-to-refresh.
        getViewBinding().swipeRefreshLayout.setEnabled(false);
        RecyclerView recyclerView = getViewBinding().recyclerView;
        Context context = requireContext();
        recyclerView.setLayoutManager(new DetectedLinearLayoutManager(context));
        getViewBinding().recyclerView.setAdapter(getAdapter());
        getViewBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect
                    , View view, RecyclerView parent
                    , RecyclerView.State state) {
                // Lets the superclass reset outRect to zero, so non-last rows never keep a stale
                // bottom offset from an earlier layout.
                super.getItemOffsets(outRect, view, parent, state);
                // Compares against the list size at layout time. With 2 coupons, position 1 is
                // last and gets dp_16 below it; with an empty list the target is -1 and nothing
                // matches.
                if (parent.getChildLayoutPosition(view)
                        == NotUsedCouponFragment.this.getCoupons().size() - 1) {
                    CommonUtils.Companion companion = CommonUtils.Companion;
                    Context context = NotUsedCouponFragment.this.requireContext();
                    outRect.bottom = companion.dimenPixel(context, R.dimen.dp_16);
                }
                // These offsets apply to every row, the last one included: dp_16 left and right,
                // dp_13 on top.
                CommonUtils.Companion companion = CommonUtils.Companion;
                Context context = NotUsedCouponFragment.this.requireContext();
                outRect.left = companion.dimenPixel(context, R.dimen.dp_16);
                context = NotUsedCouponFragment.this.requireContext();
                outRect.right = companion.dimenPixel(context, R.dimen.dp_16);
                context = NotUsedCouponFragment.this.requireContext();
                outRect.top = companion.dimenPixel(context, R.dimen.dp_13);
            }
        });
        // Passes the field's current list. If setCoupons swaps the field later, the decoration's
        // last-row check follows the new list, but this call does not repeat.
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
