/*
 * Holds typed references to the twenty child views of the item_profit_detailed layout, fourteen
 * text views and six plain views, under a RelativeLayout root. The inflate overloads create the
 * root and pass it to bind, and bind can also be called on a view inflated elsewhere from the same
 * layout. bind resolves every id in a fixed order, stops at the first missing view, and only when
 * all twenty are found calls the private constructor, which copies them into final fields. Nothing
 * is recomputed later, so the fields always match the views found at bind time.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ItemProfitDetailedBinding implements ViewBinding {
  /**
   * Top of the inflated layout, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrival;

  @NonNull
  public final TextView award;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView fansTwo;

  @NonNull
  public final TextView ordinary;

  @NonNull
  public final TextView preferred;

  /**
   * Bound to the resource id tv_, whose name ends with the underscore.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansTwo;

  @NonNull
  public final TextView tvOrdinary;

  @NonNull
  public final TextView tvPreferred;

  /**
   * The six view*Line fields and viewLine are typed as plain View, so bind casts none of them and
   * a view of any class with the matching id is accepted.
   */
  @NonNull
  public final View viewArrivalLine;

  @NonNull
  public final View viewAwardLine;

  @NonNull
  public final View viewFansLine;

  /**
   * Bound to id view_line, which has no text-view pair among the other fields.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOrdinaryLine;

  @NonNull
  public final View viewPreferredLine;

  /**
   * Private, so the only route to an instance is bind, which has checked all twenty arguments for
   * null; the argument order must match the order of the call in bind.
   */
  private ItemProfitDetailedBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrival,
      @NonNull TextView award, @NonNull TextView fans, @NonNull TextView fansTwo,
      @NonNull TextView ordinary, @NonNull TextView preferred, @NonNull TextView tv,
      @NonNull TextView tvArrival, @NonNull TextView tvAward, @NonNull TextView tvDate,
      @NonNull TextView tvFans, @NonNull TextView tvFansTwo, @NonNull TextView tvOrdinary,
      @NonNull TextView tvPreferred, @NonNull View viewArrivalLine, @NonNull View viewAwardLine,
      @NonNull View viewFansLine, @NonNull View viewLine, @NonNull View viewOrdinaryLine,
      @NonNull View viewPreferredLine) {
    this.rootView = rootView;
    this.arrival = arrival;
    this.award = award;
    this.fans = fans;
    this.fansTwo = fansTwo;
    this.ordinary = ordinary;
    this.preferred = preferred;
    this.tv = tv;
    this.tvArrival = tvArrival;
    this.tvAward = tvAward;
    this.tvDate = tvDate;
    this.tvFans = tvFans;
    this.tvFansTwo = tvFansTwo;
    this.tvOrdinary = tvOrdinary;
    this.tvPreferred = tvPreferred;
    this.viewArrivalLine = viewArrivalLine;
    this.viewAwardLine = viewAwardLine;
    this.viewFansLine = viewFansLine;
    this.viewLine = viewLine;
    this.viewOrdinaryLine = viewOrdinaryLine;
    this.viewPreferredLine = viewPreferredLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds layout params from the parent and still returns the
    // item root, which bind requires; attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_profit_detailed, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitDetailedBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the error path can name the view that was
    // not found.
    int id;
    // Any failed lookup breaks to the error path below, so only the first missing view is
    // reported. Example: if view_award_line and view_line are both absent, the lookups for arrival
    // through view_arrival_line succeed, the break happens at view_award_line with id set to
    // R.id.view_award_line, and view_line is never checked.
    missingId: {
      id = R.id.arrival;
      // Throws ClassCastException, not the missing-view exception, if a view with this id exists
      // but is not a TextView; this holds for all fourteen text-view lookups.
      TextView arrival = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      id = R.id.award;
      TextView award = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (award == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fans_two;
      TextView fansTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fansTwo == null) {
        break missingId;
      }

      id = R.id.ordinary;
      TextView ordinary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ordinary == null) {
        break missingId;
      }

      id = R.id.preferred;
      TextView preferred = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preferred == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_arrival;
      TextView tvArrival = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_two;
      TextView tvFansTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFansTwo == null) {
        break missingId;
      }

      id = R.id.tv_ordinary;
      TextView tvOrdinary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrdinary == null) {
        break missingId;
      }

      id = R.id.tv_preferred;
      TextView tvPreferred = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreferred == null) {
        break missingId;
      }

      id = R.id.view_arrival_line;
      View viewArrivalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewArrivalLine == null) {
        break missingId;
      }

      id = R.id.view_award_line;
      View viewAwardLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAwardLine == null) {
        break missingId;
      }

      id = R.id.view_fans_line;
      View viewFansLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFansLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_ordinary_line;
      View viewOrdinaryLine = ViewBindings.findChildViewById(rootView, id);
      if (viewOrdinaryLine == null) {
        break missingId;
      }

      id = R.id.view_preferred_line;
      View viewPreferredLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPreferredLine == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type fails here with
      // ClassCastException even when all twenty children were found.
      return new ItemProfitDetailedBinding((RelativeLayout) rootView, arrival, award, fans, fansTwo,
          ordinary, preferred, tv, tvArrival, tvAward, tvDate, tvFans, tvFansTwo, tvOrdinary,
          tvPreferred, viewArrivalLine, viewAwardLine, viewFansLine, viewLine, viewOrdinaryLine,
          viewPreferredLine);
    }
    // Reached only through a break; converts the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
