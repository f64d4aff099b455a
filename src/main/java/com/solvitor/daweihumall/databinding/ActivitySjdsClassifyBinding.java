/*
 * Holds typed references to the views of the activity_sjds_classify layout, so callers do not need
 * their own findViewById calls. Either inflate method builds the view tree from that layout and
 * passes its root to bind. bind looks up thirteen required views by id in a fixed order, wraps the
 * ll_actionbar view in its own SjdsActionbarMenuBinding, and only then calls the private
 * constructor. If any lookup returns null, bind throws before an instance exists, so every public
 * field of a returned binding is non-null and final.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.BoldSizeTextView;
import com.solvitor.daweihumall.widget.FlowLayout;
import com.solvitor.daweihumall.widget.RoundMyAdGallery;

import androidx.viewbinding.ViewBinding;

public final class ActivitySjdsClassifyBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot; bind casts the view it receives to
     * ConstraintLayout only after every child lookup succeeds, so a root of another class fails
     * late, with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final RoundMyAdGallery adBanner;
    public final AppBarLayout barLayout;
    public final CoordinatorLayout clAppbar;
    public final FlowLayout flScreen;
    /**
     * Not a view but a nested binding, created from the view that carries the ll_actionbar id; the
     * views inside it are reached through that object's own fields.
     */
    public final SjdsActionbarMenuBinding llActionbar;
    public final LinearLayout ovalLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlBanner;
    public final SmartRefreshLayout smartRefreshLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final BoldSizeTextView tvColorSystem;
    public final BoldSizeTextView tvTexture;
    public final TextView tvType;

    /**
     * Private so that bind is the only way to obtain an instance, which guarantees that every
     * argument has already been checked for null.
     */
    private ActivitySjdsClassifyBinding(ConstraintLayout rootView, RoundMyAdGallery adBanner, AppBarLayout barLayout,
            CoordinatorLayout clAppbar, FlowLayout flScreen, SjdsActionbarMenuBinding llActionbar, LinearLayout ovalLayout,
            RecyclerView recyclerView, RelativeLayout rlBanner, SmartRefreshLayout smartRefreshLayout,
            SwipeRefreshLayout swipeRefreshLayout, BoldSizeTextView tvColorSystem, BoldSizeTextView tvTexture, TextView tvType) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.barLayout = barLayout;
        this.clAppbar = clAppbar;
        this.flScreen = flScreen;
        this.llActionbar = llActionbar;
        this.ovalLayout = ovalLayout;
        this.recyclerView = recyclerView;
        this.rlBanner = rlBanner;
        this.smartRefreshLayout = smartRefreshLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvColorSystem = tvColorSystem;
        this.tvTexture = tvTexture;
        this.tvType = tvType;
    }

    /**
     * Returns the exact view passed to bind, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root gets no layout params from a parent and is left detached.
     */
    public static ActivitySjdsClassifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySjdsClassifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, because LayoutInflater would otherwise return the parent
        // instead of the layout root, and bind would search the wrong view. The parent is still
        // passed so that the root's layout attributes are resolved against it.
        View root = inflater.inflate(R.layout.activity_sjds_classify, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree of this layout, not only one built by inflate, as long as
     * every required id is present under rootView.
     */
    public static ActivitySjdsClassifyBinding bind(View rootView) {
        int id;
        // Each successful lookup nests one level deeper, and falling out of any level reaches the
        // break. The code after this labelled block therefore runs only when some view is missing.
        missingId: {
            // id is set before each lookup, so when the block is left it still holds the id that
            // failed. For example, if ad_banner and barLayout are found but cl_appbar is not, the
            // exception names cl_appbar.
            id = R.id.ad_banner;
            // A view found under the right id but of a different class throws ClassCastException
            // at its cast, not the NullPointerException at the end.
            RoundMyAdGallery adBanner = (RoundMyAdGallery) ViewBindings.findChildViewById(rootView, id);
            if (adBanner != null) {
                id = R.id.barLayout;
                AppBarLayout barLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (barLayout != null) {
                    id = R.id.cl_appbar;
                    CoordinatorLayout clAppbar = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clAppbar != null) {
                        id = R.id.fl_screen;
                        FlowLayout flScreen = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
                        if (flScreen != null) {
                            id = R.id.ll_actionbar;
                            View llActionbar = ViewBindings.findChildViewById(rootView, id);
                            if (llActionbar != null) {
                                // The nested binding is built as soon as its view is found, before
                                // the remaining lookups run; any exception from
                                // SjdsActionbarMenuBinding.bind propagates out of this method
                                // unchanged.
                                SjdsActionbarMenuBinding llActionbarBinding = SjdsActionbarMenuBinding.bind(llActionbar);
                                id = R.id.ovalLayout;
                                LinearLayout ovalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (ovalLayout != null) {
                                    id = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = R.id.rl_banner;
                                        RelativeLayout rlBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (rlBanner != null) {
                                            id = R.id.smartRefreshLayout;
                                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (smartRefreshLayout != null) {
                                                id = R.id.swipe_refresh_layout;
                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (swipeRefreshLayout != null) {
                                                    id = R.id.tv_color_system;
                                                    BoldSizeTextView tvColorSystem = (BoldSizeTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvColorSystem != null) {
                                                        id = R.id.tv_texture;
                                                        BoldSizeTextView tvTexture = (BoldSizeTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTexture != null) {
                                                            id = R.id.tv_type;
                                                            TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvType != null) {
                                                                // Reached only with all thirteen views non-null, so
                                                                // the constructor never receives a null argument.
                                                                return new ActivitySjdsClassifyBinding((ConstraintLayout) rootView, adBanner,
                                                                        barLayout, clAppbar, flScreen, llActionbarBinding, ovalLayout,
                                                                        recyclerView, rlBanner, smartRefreshLayout, swipeRefreshLayout,
                                                                        tvColorSystem, tvTexture, tvType);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the layout id rather than a number.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, and no binding is returned in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
