/*
 * Binds activity_sysytem_perossion, a ConstraintLayout-rooted screen holding an included action
 * bar and a content text view. bind finds the include by id and wraps it in an
 * ActionbarMenuBinding so its children are typed too, then finds tv_content. If either lookup
 * fails, bind throws a NullPointerException naming the missing id.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySysytemPerossionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarMenuBinding rlActionbar;

  @NonNull
  public final TextView tvContent;

  private ActivitySysytemPerossionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarMenuBinding rlActionbar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlActionbar = rlActionbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysytemPerossionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysytemPerossionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off here. The optional addView below places the root in parent while bind still
    // receives the layout's root.
    View root = inflater.inflate(R.layout.activity_sysytem_perossion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysytemPerossionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup break out with id naming the view that was not
    // found.
    missingId: {
      id = R.id.rl_actionbar;
      // The view is fetched untyped because the typed wrapping happens in the next step.
      View rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }
      // Any exception from ActionbarMenuBinding.bind propagates from here, before tv_content is
      // even looked up.
      ActionbarMenuBinding binding_rlActionbar = ActionbarMenuBinding.bind(rlActionbar);

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivitySysytemPerossionBinding((ConstraintLayout) rootView, binding_rlActionbar,
          tvContent);
    }
    // If rl_actionbar is absent, the message names rl_actionbar and tv_content is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
