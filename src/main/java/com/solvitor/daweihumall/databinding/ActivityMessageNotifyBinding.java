/*
 * Binds the activity_message_notify layout to typed fields for its ConstraintLayout root and
 * twenty children: four ConstraintLayout groups, four ImageViews and twelve TextViews. Either
 * inflate overload inflates the layout and passes the result to bind. bind finds each child by id
 * in a fixed order and calls the private constructor only when all twenty exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find, and no binding object is
 * returned.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMessageNotifyBinding implements ViewBinding {
  /**
   * Root view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  private final ConstraintLayout rootView;

  /**
   * The four ConstraintLayout fields (activity, customer, order, system) are bound by ids
   * cl_activity, cl_customer, cl_order and cl_system. Like every field here, each is non-null once
   * the binding exists.
   */
  public final ConstraintLayout clActivity;

  public final ConstraintLayout clCustomer;

  public final ConstraintLayout clOrder;

  public final ConstraintLayout clSystem;

  /**
   * One ImageView per group, found by the matching iv_ id.
   */
  public final ImageView ivActivity;

  public final ImageView ivCustomer;

  public final ImageView ivOrder;

  public final ImageView ivSystem;

  /**
   * Activity, customer and order each have content, time and title TextViews, while system has
   * only content and title, making eleven per-group TextViews.
   */
  public final TextView tvActivityContent;

  public final TextView tvActivityTime;

  public final TextView tvActivityTitle;

  public final TextView tvCustomerContent;

  public final TextView tvCustomerTime;

  public final TextView tvCustomerTitle;

  public final TextView tvOrderContent;

  public final TextView tvOrderTime;

  public final TextView tvOrderTitle;

  public final TextView tvSystemContent;

  public final TextView tvSystemTitle;

  /**
   * A twelfth TextView, bound by the id tv_time, outside the per-group naming pattern.
   */
  public final TextView tvTime;

  /**
   * Private and reached only from bind. Twenty-one positional parameters, many of type TextView,
   * must line up with bind's final call, because a swapped pair would compile and silently bind
   * the wrong views.
   */
  private ActivityMessageNotifyBinding(ConstraintLayout rootView,
      ConstraintLayout clActivity, ConstraintLayout clCustomer,
      ConstraintLayout clOrder, ConstraintLayout clSystem,
      ImageView ivActivity, ImageView ivCustomer, ImageView ivOrder,
      ImageView ivSystem, TextView tvActivityContent,
      TextView tvActivityTime, TextView tvActivityTitle,
      TextView tvCustomerContent, TextView tvCustomerTime,
      TextView tvCustomerTitle, TextView tvOrderContent,
      TextView tvOrderTime, TextView tvOrderTitle,
      TextView tvSystemContent, TextView tvSystemTitle, TextView tvTime) {
    this.rootView = rootView;
    this.clActivity = clActivity;
    this.clCustomer = clCustomer;
    this.clOrder = clOrder;
    this.clSystem = clSystem;
    this.ivActivity = ivActivity;
    this.ivCustomer = ivCustomer;
    this.ivOrder = ivOrder;
    this.ivSystem = ivSystem;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCustomerContent = tvCustomerContent;
    this.tvCustomerTime = tvCustomerTime;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemTitle = tvSystemTitle;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMessageNotifyBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityMessageNotifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_message_notify, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessageNotifyBinding bind(View rootView) {
    // Kept outside the labeled block so its value survives a break and can be reported afterwards.
    int id;
    // Each of the twenty steps sets id, looks up the child and breaks out on null. Groups are
    // checked first, then icons, then text views, in the order written.
    missingId: {
      id = R.id.cl_activity;
      ConstraintLayout clActivity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clActivity == null) {
        break missingId;
      }

      id = R.id.cl_customer;
      ConstraintLayout clCustomer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCustomer == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_system;
      ConstraintLayout clSystem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSystem == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_system;
      ImageView ivSystem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      // Example: if tv_activity_content is missing, the eight group and icon lookups succeed
      // first, so the message names tv_activity_content even if tv_time is also missing.
      id = R.id.tv_activity_content;
      TextView tvActivityContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_content;
      TextView tvCustomerContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerContent == null) {
        break missingId;
      }

      id = R.id.tv_customer_time;
      TextView tvCustomerTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTime == null) {
        break missingId;
      }

      id = R.id.tv_customer_title;
      TextView tvCustomerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_content;
      TextView tvOrderContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_content;
      TextView tvSystemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSystemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_title;
      TextView tvSystemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityMessageNotifyBinding((ConstraintLayout) rootView, clActivity, clCustomer,
          clOrder, clSystem, ivActivity, ivCustomer, ivOrder, ivSystem, tvActivityContent,
          tvActivityTime, tvActivityTitle, tvCustomerContent, tvCustomerTime, tvCustomerTitle,
          tvOrderContent, tvOrderTime, tvOrderTitle, tvSystemContent, tvSystemTitle, tvTime);
    }
    // Maps the failed numeric id to its resource name so the exception names the view, for example
    // one ending in id/tv_activity_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
