/*
 * Binds activity_webview_privacy, a ConstraintLayout root holding a ProgressBar, an included
 * action bar and a WebView. bind finds progressBar, then the rl_actionbar include, which it wraps
 * in ActionbarMenuBinding, then webview. It stops at the first id not found with an exception
 * naming it. The wrapping gives typed access to the included layout's own views through the nested
 * binding.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebviewPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested binding of the included action bar, not its raw root View.
   */
  @NonNull
  public final ActionbarMenuBinding rlActionbar;

  @NonNull
  public final WebView webview;

  /**
   * Arguments must match bind's order: progressBar, the nested binding, then webview.
   */
  private ActivityWebviewPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ActionbarMenuBinding rlActionbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlActionbar = rlActionbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the layout root reaches bind. The addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each break leaves id at the lookup that returned null, for the message below the block.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_actionbar;
      // Looked up untyped, since ActionbarMenuBinding.bind handles the included layout's types.
      View rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before webview is checked.
      ActionbarMenuBinding binding_rlActionbar = ActionbarMenuBinding.bind(rlActionbar);

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all three lookups passed. The root must be a ConstraintLayout.
      return new ActivityWebviewPrivacyBinding((ConstraintLayout) rootView, progressBar,
          binding_rlActionbar, webview);
    }
    // For example, a missing rl_actionbar yields a message naming rl_actionbar, and neither
    // ActionbarMenuBinding.bind nor the webview lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
