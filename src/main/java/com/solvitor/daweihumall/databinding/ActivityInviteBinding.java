/*
 * Binds the activity_invite layout, a ConstraintLayout root with twenty-six named descendants: a
 * StatusBarView, a CircularPictureView, a nested ConstraintLayout, nine ImageViews, two
 * LinearLayouts, ten TextViews and two plain Views. Each becomes a public final field once bind
 * has found it by id. Both inflate overloads build the tree and defer to bind, and bind can also
 * wrap a tree inflated elsewhere. The lookups run one after another and stop at the first absent
 * id, which is reported by name in a NullPointerException, so a returned binding always has every
 * field set.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.widget.CircularPictureView;
import com.solvitor.daweihumall.widget.StatusBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the capital S of its id StatusBar, unlike the other lowerCamel fields;
   * references elsewhere must use this spelling.
   */
  @NonNull
  public final StatusBarView StatusBar;

  /**
   * bg and viewBg are plain Views, so bind stores them without a cast and accepts any view class
   * under these ids.
   */
  @NonNull
  public final View bg;

  /**
   * A second ConstraintLayout found below the root, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clQrCode;

  /**
   * Custom widgets such as this and StatusBarView are cast directly, so the layout must declare
   * these classes or subclasses of them.
   */
  @NonNull
  public final CircularPictureView cpvHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivCrown2;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRuleLeft;

  @NonNull
  public final ImageView ivRuleRight;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleFour;

  @NonNull
  public final TextView tvRuleOne;

  @NonNull
  public final TextView tvRuleThree;

  @NonNull
  public final TextView tvRuleTwo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Private and only called from bind, after all twenty-six views are known to be non-null;
   * parameter order matches the lookup order.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBarView StatusBar, @NonNull View bg, @NonNull ConstraintLayout clQrCode,
      @NonNull CircularPictureView cpvHead, @NonNull ImageView ivBack, @NonNull ImageView ivCrown,
      @NonNull ImageView ivCrown2, @NonNull ImageView ivQrCode, @NonNull ImageView ivRuleLeft,
      @NonNull ImageView ivRuleRight, @NonNull ImageView ivSave, @NonNull ImageView ivShare,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llSave, @NonNull LinearLayout llShare,
      @NonNull TextView tvGrade, @NonNull TextView tvName, @NonNull TextView tvRule,
      @NonNull TextView tvRuleFour, @NonNull TextView tvRuleOne, @NonNull TextView tvRuleThree,
      @NonNull TextView tvRuleTwo, @NonNull TextView tvSave, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.StatusBar = StatusBar;
    this.bg = bg;
    this.clQrCode = clQrCode;
    this.cpvHead = cpvHead;
    this.ivBack = ivBack;
    this.ivCrown = ivCrown;
    this.ivCrown2 = ivCrown2;
    this.ivQrCode = ivQrCode;
    this.ivRuleLeft = ivRuleLeft;
    this.ivRuleRight = ivRuleRight;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivTopBg = ivTopBg;
    this.llSave = llSave;
    this.llShare = llShare;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvRuleFour = tvRuleFour;
    this.tvRuleOne = tvRuleOne;
    this.tvRuleThree = tvRuleThree;
    this.tvRuleTwo = tvRuleTwo;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the result is always this layout's root rather than the parent,
    // which bind needs. The root is added to parent only when asked, and parent cannot be null
    // then.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every found view is a local in this block; a break skips the return and leaves id on the
    // failed lookup.
    missingId: {
      // Lookups follow the ASCII order of the ids, so StatusBar, which starts with a capital, is
      // checked before bg.
      id = R.id.StatusBar;
      StatusBarView StatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (StatusBar == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cl_qr_code;
      ConstraintLayout clQrCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clQrCode == null) {
        break missingId;
      }

      id = R.id.cpv_head;
      CircularPictureView cpvHead = (CircularPictureView) ViewBindings.findChildViewById(rootView, id);
      if (cpvHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      // iv_crown2 is a separate id from iv_crown, and both must be present.
      id = R.id.iv_crown2;
      ImageView ivCrown2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCrown2 == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_rule_left;
      ImageView ivRuleLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRuleLeft == null) {
        break missingId;
      }

      id = R.id.iv_rule_right;
      ImageView ivRuleRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRuleRight == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_four;
      TextView tvRuleFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRuleFour == null) {
        break missingId;
      }

      id = R.id.tv_rule_one;
      TextView tvRuleOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRuleOne == null) {
        break missingId;
      }

      id = R.id.tv_rule_three;
      TextView tvRuleThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRuleThree == null) {
        break missingId;
      }

      id = R.id.tv_rule_two;
      TextView tvRuleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTwo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // All twenty-six lookups succeeded. The cast requires the inflated root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityInviteBinding((ConstraintLayout) rootView, StatusBar, bg, clQrCode,
          cpvHead, ivBack, ivCrown, ivCrown2, ivQrCode, ivRuleLeft, ivRuleRight, ivSave, ivShare,
          ivTopBg, llSave, llShare, tvGrade, tvName, tvRule, tvRuleFour, tvRuleOne, tvRuleThree,
          tvRuleTwo, tvSave, tvShare, tvTitle, viewBg);
    }
    // For example, with view_bg missing after all others were found, id is R.id.view_bg and the
    // message ends in id/view_bg. getResourceName itself throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
