/*
 * Binds the views of the rc_conversation_fragment layout, which holds a RongExtension, a
 * RecyclerView message list inside a refresh layout, three count texts and a notification
 * container. inflate creates the layout and passes its root to bind; bind looks up all seven
 * children by id and builds an instance only if each one is present, otherwise it throws with the
 * name of the first one absent. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.solvitor.daweihumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.solvitor.daweihumall.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 聊天界面
 */
public final class RcConversationFragmentBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; the seven public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RongExtension rcExtension;

  @NonNull
  public final TextView rcMentionMessageCount;

  @NonNull
  public final RecyclerView rcMessageList;

  @NonNull
  public final TextView rcNewMessageNumber;

  @NonNull
  public final LinearLayout rcNotificationContainer;

  /**
   * This SmartRefreshLayout is the class from io.rong.imkit.widget.refresh, not the one
   * SmartRefreshRecyclerViewBinding uses, so a cast to the other class fails.
   */
  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final TextView rcUnreadMessageCount;

  /**
   * Reachable only from bind, once every view has been found.
   */
  private RcConversationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RongExtension rcExtension, @NonNull TextView rcMentionMessageCount,
      @NonNull RecyclerView rcMessageList, @NonNull TextView rcNewMessageNumber,
      @NonNull LinearLayout rcNotificationContainer, @NonNull SmartRefreshLayout rcRefresh,
      @NonNull TextView rcUnreadMessageCount) {
    this.rootView = rootView;
    this.rcExtension = rcExtension;
    this.rcMentionMessageCount = rcMentionMessageCount;
    this.rcMessageList = rcMessageList;
    this.rcNewMessageNumber = rcNewMessageNumber;
    this.rcNotificationContainer = rcNotificationContainer;
    this.rcRefresh = rcRefresh;
    this.rcUnreadMessageCount = rcUnreadMessageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the missing view when the block is left early.
    int id;
    // Children are checked in field order, rc_extension first and rc_unread_message_count last;
    // the first null leaves the block. If rc_message_list and rc_refresh are both absent, the
    // message names rc_message_list. A view found with another class throws ClassCastException at
    // its cast.
    missingId: {
      id = R.id.rc_extension;
      RongExtension rcExtension = (RongExtension) ViewBindings.findChildViewById(rootView, id);
      if (rcExtension == null) {
        break missingId;
      }

      id = R.id.rc_mention_message_count;
      TextView rcMentionMessageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rcMentionMessageCount == null) {
        break missingId;
      }

      id = R.id.rc_message_list;
      RecyclerView rcMessageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcMessageList == null) {
        break missingId;
      }

      id = R.id.rc_new_message_number;
      TextView rcNewMessageNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rcNewMessageNumber == null) {
        break missingId;
      }

      id = R.id.rc_notification_container;
      LinearLayout rcNotificationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rcNotificationContainer == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_count;
      TextView rcUnreadMessageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessageCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // with every child found.
      return new RcConversationFragmentBinding((ConstraintLayout) rootView, rcExtension,
          rcMentionMessageCount, rcMessageList, rcNewMessageNumber, rcNotificationContainer,
          rcRefresh, rcUnreadMessageCount);
    }
    // Reached only after a break; getResourceName converts the failing id into the text used in
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
