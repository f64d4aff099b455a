/*
 * Binds the activity_base_actionbar layout: a StatusBarView, a nested ActionbarMenuBinding built
 * from the view under rl_actionbar, and the FrameLayout view_content. bind looks these up in order
 * and throws, naming the first id it cannot find.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityBaseActionbarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final StatusBarView StatusBar;

  /**
   * Holds a binding object, not a view; bind creates it from the view found under rl_actionbar.
   */
  public final ActionbarMenuBinding rlActionbar;

  public final FrameLayout viewContent;

  private ActivityBaseActionbarBinding(LinearLayout rootView,
      StatusBarView StatusBar, ActionbarMenuBinding rlActionbar,
      FrameLayout viewContent) {
    this.rootView = rootView;
    this.StatusBar = StatusBar;
    this.rlActionbar = rlActionbar;
    this.viewContent = viewContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBaseActionbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseActionbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach false returns the inflated root for bind; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_base_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBaseActionbarBinding bind(View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.StatusBar;
      StatusBarView StatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (StatusBar == null) {
        break missingId;
      }

      id = R.id.rl_actionbar;
      // Looked up as a plain View because it is handed to ActionbarMenuBinding.bind rather than
      // stored directly.
      View rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }
      // Runs before view_content is checked, so any exception from this nested bind propagates
      // uncaught and the missing-view message is never built.
      ActionbarMenuBinding binding_rlActionbar = ActionbarMenuBinding.bind(rlActionbar);

      id = R.id.view_content;
      FrameLayout viewContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new ActivityBaseActionbarBinding((LinearLayout) rootView, StatusBar,
          binding_rlActionbar, viewContent);
    }
    // Reached only through a break; id names the missing view, for example R.id.view_content if
    // only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
