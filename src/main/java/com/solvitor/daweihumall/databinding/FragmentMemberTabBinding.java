/*
 * Holds typed references to the fragment_member_tab layout: a ConstraintLayout root with a
 * StatusBarView, an AppBarLayout, a CoordinatorLayout, a banner image, four RadioButtons, a
 * SmartTabLayout, a SwipeRefreshLayout and a ViewPager. The inflate overloads create the tree from
 * the layout resource and hand it to bind. bind resolves the eleven children in a fixed order and
 * builds the binding only if none is missing; otherwise it throws naming the first missing ID.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMemberTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBarView StatusBar;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CoordinatorLayout clAppbar;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Each of the four RadioButtons is looked up by its own ID; this class neither groups them nor
   * tracks which one is checked.
   */
  @NonNull
  public final RadioButton rbDealer;

  @NonNull
  public final RadioButton rbPreference;

  @NonNull
  public final RadioButton rbTail;

  @NonNull
  public final RadioButton rbWetGrade;

  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so a binding can only come from bind or from the inflate methods that call it.
   */
  private FragmentMemberTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBarView StatusBar, @NonNull AppBarLayout barLayout,
      @NonNull CoordinatorLayout clAppbar, @NonNull ImageView ivBanner,
      @NonNull RadioButton rbDealer, @NonNull RadioButton rbPreference, @NonNull RadioButton rbTail,
      @NonNull RadioButton rbWetGrade, @NonNull SmartTabLayout smartTabLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.StatusBar = StatusBar;
    this.barLayout = barLayout;
    this.clAppbar = clAppbar;
    this.ivBanner = ivBanner;
    this.rbDealer = rbDealer;
    this.rbPreference = rbPreference;
    this.rbTail = rbTail;
    this.rbWetGrade = rbWetGrade;
    this.smartTabLayout = smartTabLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewpager = viewpager;
  }

  /**
   * Returns the ConstraintLayout root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps attaching optional while bind always
    // receives the freshly inflated root.
    View root = inflater.inflate(R.layout.fragment_member_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberTabBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it naming the view that was not found.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the exception.
    missingId: {
      id = R.id.StatusBar;
      StatusBarView StatusBar = ViewBindings.findChildViewById(rootView, id);
      if (StatusBar == null) {
        break missingId;
      }

      id = R.id.barLayout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.cl_appbar;
      CoordinatorLayout clAppbar = ViewBindings.findChildViewById(rootView, id);
      if (clAppbar == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // For example, if every view up to iv_banner is found but rb_dealer is not, the block is
      // left here with id equal to R.id.rb_dealer and the later radio buttons are never searched.
      id = R.id.rb_dealer;
      RadioButton rbDealer = ViewBindings.findChildViewById(rootView, id);
      if (rbDealer == null) {
        break missingId;
      }

      id = R.id.rb_preference;
      RadioButton rbPreference = ViewBindings.findChildViewById(rootView, id);
      if (rbPreference == null) {
        break missingId;
      }

      id = R.id.rb_tail;
      RadioButton rbTail = ViewBindings.findChildViewById(rootView, id);
      if (rbTail == null) {
        break missingId;
      }

      id = R.id.rb_wet_grade;
      RadioButton rbWetGrade = ViewBindings.findChildViewById(rootView, id);
      if (rbWetGrade == null) {
        break missingId;
      }

      id = R.id.smartTabLayout;
      SmartTabLayout smartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartTabLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The ID here is viewpager in lower case, so the constant is R.id.viewpager, not the
      // viewPager or view_pager IDs used by the other layouts.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentMemberTabBinding((ConstraintLayout) rootView, StatusBar, barLayout,
          clAppbar, ivBanner, rbDealer, rbPreference, rbTail, rbWetGrade, smartTabLayout,
          swipeRefreshLayout, viewpager);
    }
    // Converts the failing integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
