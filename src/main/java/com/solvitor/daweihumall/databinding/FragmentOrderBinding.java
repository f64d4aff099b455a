/*
 * Binds the fragment_order layout, exposing three SmartTabLayout views and a ViewPager by id.
 * inflate builds the tree and calls bind, which checks each view in field order and constructs the
 * binding only when all four are present. Otherwise bind throws, with the resource name of the
 * first one it could not find.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.solvitor.daweihumall.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final SmartTabLayout smartTabLayoutHu;

  @NonNull
  public final SmartTabLayout smartTabLayoutOrange;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three SmartTabLayout parameters share a type, so only their position ties each to its id.
   * Reordering the arguments in bind would compile but bind each field to the wrong view.
   */
  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartTabLayout smartTabLayout, @NonNull SmartTabLayout smartTabLayoutHu,
      @NonNull SmartTabLayout smartTabLayoutOrange, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.smartTabLayout = smartTabLayout;
    this.smartTabLayoutHu = smartTabLayoutHu;
    this.smartTabLayoutOrange = smartTabLayoutOrange;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout parameters here. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id at the lookup that failed.
    missingId: {
      id = R.id.smartTabLayout;
      SmartTabLayout smartTabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartTabLayout == null) {
        break missingId;
      }

      // If smartTabLayout is found but smartTabLayout_hu is missing, control breaks here with id
      // set to R.id.smartTabLayout_hu, and smartTabLayout_orange and view_pager are never checked.
      id = R.id.smartTabLayout_hu;
      SmartTabLayout smartTabLayoutHu = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartTabLayoutHu == null) {
        break missingId;
      }

      id = R.id.smartTabLayout_orange;
      SmartTabLayout smartTabLayoutOrange = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartTabLayoutOrange == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentOrderBinding((ConstraintLayout) rootView, smartTabLayout, smartTabLayoutHu,
          smartTabLayoutOrange, viewPager);
    }
    // The message carries the resource name, not the raw integer, so the missing entry can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
