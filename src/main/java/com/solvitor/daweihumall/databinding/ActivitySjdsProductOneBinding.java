/*
 * Gives typed access to the ten required views of the activity_sjds_product_one layout. The two
 * inflate overloads build the tree and pass its root to bind. bind finds each id in a fixed order,
 * turns the ll_actionbar view into a nested SjdsActionbarMenuBinding, and constructs the binding
 * only after every lookup succeeds. A missing id makes bind throw instead, so a binding never
 * exists with a null field.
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
import com.solvitor.daweihumall.widget.RoundMyAdGallery;

import androidx.viewbinding.ViewBinding;

public final class ActivitySjdsProductOneBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the supplied view to this type only
     * after all child lookups succeed.
     */
    private final ConstraintLayout rootView;
    public final RoundMyAdGallery adBanner;
    public final AppBarLayout barLayout;
    public final CoordinatorLayout clAppbar;
    /**
     * A nested binding wrapping the view with the ll_actionbar id, not the view itself; its inner
     * views are reached through its own fields.
     */
    public final SjdsActionbarMenuBinding llActionbar;
    public final TextView name;
    public final LinearLayout ovalLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlBanner;
    public final SmartRefreshLayout smartRefreshLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private, so every instance comes from bind with all arguments already checked for null.
     */
    private ActivitySjdsProductOneBinding(ConstraintLayout rootView, RoundMyAdGallery adBanner, AppBarLayout barLayout,
            CoordinatorLayout clAppbar, SjdsActionbarMenuBinding llActionbar, TextView name,
            LinearLayout ovalLayout, RecyclerView recyclerView, RelativeLayout rlBanner,
            SmartRefreshLayout smartRefreshLayout, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.barLayout = barLayout;
        this.clAppbar = clAppbar;
        this.llActionbar = llActionbar;
        this.name = name;
        this.ovalLayout = ovalLayout;
        this.recyclerView = recyclerView;
        this.rlBanner = rlBanner;
        this.smartRefreshLayout = smartRefreshLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the root gets no parent-derived layout params.
     */
    public static ActivitySjdsProductOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySjdsProductOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that LayoutInflater returns this layout's root
        // rather than the parent. The parent is still passed so the root's layout attributes
        // resolve against it.
        View root = inflater.inflate(R.layout.activity_sjds_product_one, parent, false);
        // addView is called directly on parent, so attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated tree of this layout. Lookup order is ad_banner, barLayout, cl_appbar,
     * ll_actionbar, name, ovalLayout, recycler_view, rl_banner, smartRefreshLayout,
     * swipe_refresh_layout, and the first failure ends the search.
     */
    public static ActivitySjdsProductOneBinding bind(View rootView) {
        int id;
        // Every found view opens one more nested level. Leaving any level falls through to the
        // break, so the code after the block runs only when a view is missing.
        missingId: {
            // id is assigned before each lookup. For example, if the first four lookups succeed
            // but name is absent, id still equals R.id.name when the block ends, and the exception
            // names it.
            id = R.id.ad_banner;
            RoundMyAdGallery adBanner = (RoundMyAdGallery) ViewBindings.findChildViewById(rootView, id);
            if (adBanner != null) {
                id = R.id.barLayout;
                AppBarLayout barLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (barLayout != null) {
                    id = R.id.cl_appbar;
                    CoordinatorLayout clAppbar = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clAppbar != null) {
                        id = R.id.ll_actionbar;
                        View llActionbar = ViewBindings.findChildViewById(rootView, id);
                        if (llActionbar != null) {
                            // Built right after its view is found, before the remaining lookups.
                            // An exception from SjdsActionbarMenuBinding.bind leaves this method
                            // unchanged, and a later failure simply discards this object.
                            SjdsActionbarMenuBinding llActionbarBinding = SjdsActionbarMenuBinding.bind(llActionbar);
                            id = R.id.name;
                            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (name != null) {
                                id = R.id.ovalLayout;
                                // A view with this id but another class throws ClassCastException
                                // at the cast, not the NullPointerException below.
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
                                                    // Reached only after all ten lookups return non-null
                                                    // views; the root cast to ConstraintLayout happens
                                                    // here, last.
                                                    return new ActivitySjdsProductOneBinding((ConstraintLayout) rootView, adBanner, barLayout,
                                                            clAppbar, llActionbarBinding, name, ovalLayout, recyclerView, rlBanner,
                                                            smartRefreshLayout, swipeRefreshLayout);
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
        // Converts the failed numeric id into its package:type/entry name for a readable message.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Nothing is returned in this case; the failure surfaces as a NullPointerException
        // carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
