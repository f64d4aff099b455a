/*
 * Binds the seven views of the activity_personal_data layout, including a CircularPictureView from
 * the app's widget package, to final fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind resolves each id in a fixed order and either constructs the binding with all
 * references or throws naming the first id not found.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.CircularPictureView;

import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularPictureView cpvHead;

  /**
   * Bound to the resource id iv_, with a trailing underscore, not to an id named iv.
   */
  @NonNull
  public final ImageView iv;

  /**
   * A separate view from tvNick: this field comes from id nick, while tvNick comes from id
   * tv_nick.
   */
  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRole;

  private ActivityPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularPictureView cpvHead, @NonNull ImageView iv, @NonNull TextView nick,
      @NonNull TextView tvAccount, @NonNull TextView tvCreateTime, @NonNull TextView tvNick,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.cpvHead = cpvHead;
    this.iv = iv;
    this.nick = nick;
    this.tvAccount = tvAccount;
    this.tvCreateTime = tvCreateTime;
    this.tvNick = tvNick;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.cpv_head;
      // The cast requires the view with id cpv_head to be a CircularPictureView; a plain ImageView
      // there would throw ClassCastException.
      CircularPictureView cpvHead = (CircularPictureView) ViewBindings.findChildViewById(rootView, id);
      if (cpvHead == null) {
        break missingId;
      }

      id = R.id.iv_;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The id keeps its mixed case, tv_createTime, so a missing view is reported under that
      // spelling.
      id = R.id.tv_createTime;
      TextView tvCreateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Likewise, the id is tv_Role with a capital R.
      id = R.id.tv_Role;
      TextView tvRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root itself must be a ConstraintLayout.
      return new ActivityPersonalDataBinding((ConstraintLayout) rootView, cpvHead, iv, nick,
          tvAccount, tvCreateTime, tvNick, tvRole);
    }
    // id holds the first lookup that failed, so, for example, a layout lacking both nick and
    // tv_nick reports only nick, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
