/*
 * Holds typed references to the views of the fragment_mall layout, whose root is a LinearLayout,
 * plus thirteen children including a StatusBarView, image views, a search RelativeLayout, text
 * views and a view pager. inflate builds the tree and passes it to bind. bind resolves each child
 * by ID in the order the fields are declared and constructs the binding only when all of them are
 * present; otherwise it throws an exception naming the first missing ID.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches the ID R.id.StatusBar, capital S included, so code reading it must use
   * that casing.
   */
  @NonNull
  public final StatusBarView StatusBar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMallTopBg;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMallTop;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerach;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this private constructor, passing views it has already checked for null.
   */
  private FragmentMallBinding(@NonNull LinearLayout rootView, @NonNull StatusBarView StatusBar,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMallTopBg, @NonNull ImageView ivMessage,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivSearch, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llMallTop, @NonNull RelativeLayout rlSearch, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvSerach, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.StatusBar = StatusBar;
    this.ivLogo = ivLogo;
    this.ivMallTopBg = ivMallTopBg;
    this.ivMessage = ivMessage;
    this.ivQrCode = ivQrCode;
    this.ivSearch = ivSearch;
    this.llHead = llHead;
    this.llMallTop = llMallTop;
    this.rlSearch = rlSearch;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSerach = tvSerach;
    this.viewPager = viewPager;
  }

  /**
   * Returns the LinearLayout root, which is the view passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching; the explicit addView below adds the root
    // to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the view that was missing.
    int id;
    // Leaving this labeled block without returning is the only path to the exception below.
    missingId: {
      id = R.id.StatusBar;
      // For example, if StatusBar is found but iv_logo is not, the next check breaks out with id
      // set to R.id.iv_logo, and the code after the block reports that name.
      StatusBarView StatusBar = ViewBindings.findChildViewById(rootView, id);
      if (StatusBar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_mall_top_bg;
      ImageView ivMallTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMallTopBg == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_mall_top;
      LinearLayout llMallTop = ViewBindings.findChildViewById(rootView, id);
      if (llMallTop == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serach;
      TextView tvSerach = ViewBindings.findChildViewById(rootView, id);
      if (tvSerach == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentMallBinding((LinearLayout) rootView, StatusBar, ivLogo, ivMallTopBg,
          ivMessage, ivQrCode, ivSearch, llHead, llMallTop, rlSearch, tvContent, tvName, tvSerach,
          viewPager);
    }
    // getResourceName turns the integer ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the name of the first missing view only; later lookups
    // never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
