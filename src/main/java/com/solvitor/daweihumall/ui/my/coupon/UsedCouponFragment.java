/*
 * Presents a white coupon list with swipe-refresh off and the adapter in state "1", the second
 * page of the coupon pager. onViewDidLoad does all the setup in order: it creates the adapter,
 * attaches it to the RecyclerView with a linear layout manager, and adds spacing around each row
 * with an extra gap under the last. It then hands over the coupons field, with the no_data layout
 * standing in when the list is empty.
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

public final class UsedCouponFragment extends BaseFragment<ItemRecyclerViewBinding> {
    /**
     * Initially empty, so without an earlier setCoupons the list opens on the empty view.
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
        // Turns off the pull-to-refresh gesture, so dragging the list down triggers nothing.
        getViewBinding().swipeRefreshLayout.setEnabled(false);
        setAdapter(new CouponListAdapter());
        getAdapter().setState("1");
        RecyclerView recyclerView = getViewBinding().recyclerView;
        Context context = requireContext();
        recyclerView.setLayoutManager(new DetectedLinearLayoutManager(context));
        getViewBinding().recyclerView.setAdapter(getAdapter());
        getViewBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The super call clears outRect to zero, so only the last row ends up with a
                // bottom offset even as rows are recycled.
                super.getItemOffsets(outRect, view, parent, state);
                // Evaluated on each layout pass against the current list size. For 3 coupons, only
                // position 2 receives the dp_16 bottom gap; an empty list yields -1, which no row
                // matches.
                if (parent.getChildLayoutPosition(view) == UsedCouponFragment.this.getCoupons().size() - 1) {
                    CommonUtils.Companion companion = CommonUtils.Companion;
                    Context context = UsedCouponFragment.this.requireContext();
                    outRect.bottom = companion.dimenPixel(context, R.dimen.dp_16);
                }
                // Applied to all rows alike: dp_16 on the left and right and dp_13 above.
                CommonUtils.Companion companion = CommonUtils.Companion;
                Context context = UsedCouponFragment.this.requireContext();
                outRect.left = companion.dimenPixel(context, R.dimen.dp_16);
                context = UsedCouponFragment.this.requireContext();
                outRect.right = companion.dimenPixel(context, R.dimen.dp_16);
                context = UsedCouponFragment.this.requireContext();
                outRect.top = companion.dimenPixel(context, R.dimen.dp_13);
            }
        });
        // Uses the list the field holds right now; replacing it afterwards with setCoupons affects
        // the decoration's size check but not this handover.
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
