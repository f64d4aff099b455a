/*
 * Gives typed access to five views of the fragment_new_member_tab layout. The inflate overloads
 * create the tree and pass it to bind. bind finds each view by id in field order and constructs
 * the binding only when all five are present; otherwise it throws, naming the first id not found.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNewMemberTabBinding implements ViewBinding {
  /**
   * The top view of the layout, which must be a ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reachable only from bind, which supplies the views in this parameter order.
   */
  private FragmentNewMemberTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlSearch,
      @NonNull SmartTabLayout smartTabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.rlSearch = rlSearch;
    this.smartTabLayout = smartTabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMemberTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMemberTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Adding the root to it is done
    // separately and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_member_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after any attach above has already happened.
    return bind(root);
  }

  @NonNull
  public static FragmentNewMemberTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still set to the view that was not found, so the
    // code after the block can name it.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.smartTabLayout;
      // A view with this id that is not a SmartTabLayout causes a ClassCastException rather than
      // the missing-id message.
      SmartTabLayout smartTabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragmentNewMemberTabBinding((ConstraintLayout) rootView, ivSearch, llTop,
          rlSearch, smartTabLayout, viewpager);
    }
    // For example, if only viewpager is absent, the first four lookups pass, id is R.id.viewpager,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
