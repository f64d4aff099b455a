/*
 * Binds the item_invite layout: a CircularPictureView for a head image, eight text views covering
 * consume number, details, nickname, phone, reward, state, team number and time, and a separator
 * view. inflate builds the tree and calls bind, which resolves all ten children by id in a fixed
 * order. Only when every one is found does the private constructor store them with the root in
 * final fields. The first missing id stops the search and is reported by name.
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
import com.solvitor.daweihumall.widget.CircularPictureView;

import androidx.viewbinding.ViewBinding;

public final class ItemInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularPictureView cpvHead;

  @NonNull
  public final TextView tvConsumeNum;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeamNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View since bind does not cast it; it only has to exist in the layout.
   */
  @NonNull
  public final View viewLine;

  private ItemInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularPictureView cpvHead, @NonNull TextView tvConsumeNum,
      @NonNull TextView tvDetails, @NonNull TextView tvNick, @NonNull TextView tvPhone,
      @NonNull TextView tvReward, @NonNull TextView tvState, @NonNull TextView tvTeamNum,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cpvHead = cpvHead;
    this.tvConsumeNum = tvConsumeNum;
    this.tvDetails = tvDetails;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
    this.tvReward = tvReward;
    this.tvState = tvState;
    this.tvTeamNum = tvTeamNum;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true, addView attaches it afterwards
    // and the same root is bound.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it. Because id is set
    // right before each search, it names the view that failed; if only tv_phone is missing, four
    // lookups pass, the fifth breaks, and the message names tv_phone while later ids such as
    // tv_reward are never checked.
    missingId: {
      id = R.id.cpv_head;
      // CircularPictureView is the app's widget; a different class declared for cpv_head fails
      // this cast.
      CircularPictureView cpvHead = (CircularPictureView) ViewBindings.findChildViewById(rootView, id);
      if (cpvHead == null) {
        break missingId;
      }

      // The id tv_consumeNum uses mixed case, so the field name comes from it as written.
      id = R.id.tv_consumeNum;
      TextView tvConsumeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeNum == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_team_num;
      TextView tvTeamNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Fetched uncast, since the field accepts any View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All ten views exist at this point; the root must be a ConstraintLayout for this cast to
      // succeed.
      return new ItemInviteBinding((ConstraintLayout) rootView, cpvHead, tvConsumeNum, tvDetails,
          tvNick, tvPhone, tvReward, tvState, tvTeamNum, tvTime, viewLine);
    }
    // The missing id's resource name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
