/*
 * Gives typed access to the eighteen required views of the activity_sjds_product_two layout,
 * including a SeekBar, a TXCloudVideoView and a nested SjdsActionbarMenuBinding. inflate builds
 * the view tree and passes its root to bind. bind searches for each id in a fixed order and throws
 * with the resource name of the first one it cannot find; only when all are present does it call
 * the private constructor. Because of that order of calls, every public field of a returned
 * binding is non-null, and all fields are final.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.FlowLayout;
import com.solvitor.daweihumall.widget.RoundMyAdGallery;

import androidx.viewbinding.ViewBinding;

public final class ActivitySjdsProductTwoBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the supplied view to
     * ConstraintLayout only after every child has been found.
     */
    private final ConstraintLayout rootView;
    public final RoundMyAdGallery adBanner;
    public final AppBarLayout barLayout;
    public final CoordinatorLayout clAppbar;
    public final FlowLayout flPage;
    public final ImageView ivEnlarge;
    public final ImageView ivPlay;
    /**
     * Holds a nested binding created from the view with the ll_actionbar id, rather than that view
     * itself; its children are reached through the nested object's fields.
     */
    public final SjdsActionbarMenuBinding llActionbar;
    public final LinearLayout llProgress;
    public final TextView name;
    public final LinearLayout ovalLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlBanner;
    /**
     * Bound as a plain SeekBar. A view under the seekbar id of another class makes bind throw
     * ClassCastException.
     */
    public final SeekBar seekbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvCodeInfo;
    public final TextView tvEndTime;
    public final TextView tvStartTime;
    /**
     * Typed as TXCloudVideoView, so the view under video_view must be that class or a subclass for
     * the cast in bind to succeed.
     */
    public final TXCloudVideoView videoView;

    /**
     * Private, so bind is the only caller; it passes each argument only after confirming it is
     * non-null.
     */
    private ActivitySjdsProductTwoBinding(ConstraintLayout rootView, RoundMyAdGallery adBanner, AppBarLayout barLayout,
            CoordinatorLayout clAppbar, FlowLayout flPage, ImageView ivEnlarge, ImageView ivPlay,
            SjdsActionbarMenuBinding llActionbar, LinearLayout llProgress, TextView name, LinearLayout ovalLayout,
            RecyclerView recyclerView, RelativeLayout rlBanner, SeekBar seekbar, SwipeRefreshLayout swipeRefreshLayout,
            TextView tvCodeInfo, TextView tvEndTime, TextView tvStartTime, TXCloudVideoView videoView) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.barLayout = barLayout;
        this.clAppbar = clAppbar;
        this.flPage = flPage;
        this.ivEnlarge = ivEnlarge;
        this.ivPlay = ivPlay;
        this.llActionbar = llActionbar;
        this.llProgress = llProgress;
        this.name = name;
        this.ovalLayout = ovalLayout;
        this.recyclerView = recyclerView;
        this.rlBanner = rlBanner;
        this.seekbar = seekbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCodeInfo = tvCodeInfo;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.videoView = videoView;
    }

    /**
     * Returns the same view that was given to bind, already typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent: the root is created detached and gets no layout params
     * from a parent.
     */
    public static ActivitySjdsProductTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySjdsProductTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, because LayoutInflater would
        // otherwise return the parent, and bind must receive this layout's root. Passing the
        // parent still lets the root's layout attributes be resolved against it.
        View root = inflater.inflate(R.layout.activity_sjds_product_two, parent, false);
        // attachToParent true with a null parent throws here, since addView is called on parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated tree of this layout, whether or not it came from inflate. All eighteen
     * ids must be found under rootView, or the method throws.
     */
    public static ActivitySjdsProductTwoBinding bind(View rootView) {
        int id;
        // This labelled block holds eighteen nested null checks. Any failing check drops out to
        // the break, so the statements after the block run only for a missing view.
        missingId: {
            // id is reassigned just before each lookup, so on exit it names the lookup that
            // failed. For example, if everything up to ll_progress is found but name is not, id
            // equals R.id.name and the message names that id.
            id = R.id.ad_banner;
            // Each cast assumes the view under that id has the stated class. A mismatch throws
            // ClassCastException at the cast and never reaches the missing-view message.
            RoundMyAdGallery adBanner = (RoundMyAdGallery) ViewBindings.findChildViewById(rootView, id);
            if (adBanner != null) {
                id = R.id.barLayout;
                AppBarLayout barLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (barLayout != null) {
                    id = R.id.cl_appbar;
                    CoordinatorLayout clAppbar = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clAppbar != null) {
                        id = R.id.fl_page;
                        FlowLayout flPage = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
                        if (flPage != null) {
                            id = R.id.iv_enlarge;
                            ImageView ivEnlarge = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivEnlarge != null) {
                                id = R.id.iv_play;
                                ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivPlay != null) {
                                    id = R.id.ll_actionbar;
                                    View llActionbar = ViewBindings.findChildViewById(rootView, id);
                                    if (llActionbar != null) {
                                        // The nested binding is created as soon as its view is
                                        // found, before the eleven lookups that follow. An
                                        // exception from SjdsActionbarMenuBinding.bind propagates
                                        // unchanged, and if a later lookup fails, this object is
                                        // discarded along with the rest.
                                        SjdsActionbarMenuBinding llActionbarBinding = SjdsActionbarMenuBinding.bind(llActionbar);
                                        id = R.id.ll_progress;
                                        LinearLayout llProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llProgress != null) {
                                            id = R.id.name;
                                            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (name != null) {
                                                id = R.id.ovalLayout;
                                                LinearLayout ovalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (ovalLayout != null) {
                                                    id = R.id.recycler_view;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (recyclerView != null) {
                                                        id = R.id.rl_banner;
                                                        RelativeLayout rlBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (rlBanner != null) {
                                                            id = R.id.seekbar;
                                                            SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                                            if (seekbar != null) {
                                                                id = R.id.swipe_refresh_layout;
                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (swipeRefreshLayout != null) {
                                                                    id = R.id.tv_code_info;
                                                                    TextView tvCodeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvCodeInfo != null) {
                                                                        id = R.id.tv_end_time;
                                                                        TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvEndTime != null) {
                                                                            id = R.id.tv_start_time;
                                                                            TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvStartTime != null) {
                                                                                id = R.id.video_view;
                                                                                // Last lookup in the chain. If only video_view is
                                                                                // absent, all seventeen earlier lookups and the
                                                                                // nested binding complete before the method throws.
                                                                                TXCloudVideoView videoView = (TXCloudVideoView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (videoView != null) {
                                                                                    // Reached only when all eighteen views are non-null.
                                                                                    // The root cast to ConstraintLayout is the final
                                                                                    // step, so a root of the wrong class fails only
                                                                                    // here.
                                                                                    return new ActivitySjdsProductTwoBinding((ConstraintLayout) rootView, adBanner,
                                                                                            barLayout, clAppbar, flPage, ivEnlarge, ivPlay, llActionbarBinding,
                                                                                            llProgress, name, ovalLayout, recyclerView, rlBanner, seekbar,
                                                                                            swipeRefreshLayout, tvCodeInfo, tvEndTime, tvStartTime, videoView);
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
                            }
                        }
                    }
                }
            }
            // Ends the block in the missing-view case; id holds whichever id was assigned last.
            break missingId;
        }
        // getResourceName converts the numeric id into its package:type/entry form, so the message
        // identifies the layout id by name.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException carrying that name; no partially filled
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
