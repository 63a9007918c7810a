/*
 * Collects typed references to the children of the group_received_text_message_item row, including
 * a MaterialTextView for the message body. The path runs from inflate to bind to the private
 * constructor. bind checks nine IDs in order and uses the root itself as messageRootCl. The first
 * ID that yields null is named in a NullPointerException, so a returned binding has every field
 * non-null.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class GroupReceivedTextMessageItemBinding implements ViewBinding {
  /**
   * This is the same object as messageRootCl; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout messageMcl;

  /**
   * bind fills this with the root view, not with a looked-up child.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final ReplyMessageView replyMessageView;

  @NonNull
  public final ImageView senderAvatarImgv;

  @NonNull
  public final MaterialTextView senderNameMtv;

  @NonNull
  public final MaterialTextView textMessageMtv;

  @NonNull
  public final MaterialTextView timeMtv;

  private GroupReceivedTextMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteMessagesIconIv, @NonNull MaterialTextView forwardedTextMtv,
      @NonNull Guideline guideline, @NonNull ConstraintLayout messageMcl,
      @NonNull ConstraintLayout messageRootCl, @NonNull ReplyMessageView replyMessageView,
      @NonNull ImageView senderAvatarImgv, @NonNull MaterialTextView senderNameMtv,
      @NonNull MaterialTextView textMessageMtv, @NonNull MaterialTextView timeMtv) {
    this.rootView = rootView;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.replyMessageView = replyMessageView;
    this.senderAvatarImgv = senderAvatarImgv;
    this.senderNameMtv = senderNameMtv;
    this.textMessageMtv = textMessageMtv;
    this.timeMtv = timeMtv;
  }

  /**
   * Returns the root bind received, which the caller attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static GroupReceivedTextMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupReceivedTextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row root for bind. parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.group_received_text_message_item, parent, false);
    // attachToParent true with a null parent throws at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupReceivedTextMessageItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break skips the return, so only a failed lookup reaches the throw, and
    // id names that lookup.
    missingId: {
      // Lookups follow this order, so when textMessageMtv and timeMtv are both missing, the error
      // reports textMessageMtv.
      id = R.id.favoriteMessagesIconIv;
      ImageView favoriteMessagesIconIv = rootView.findViewById(id);
      if (favoriteMessagesIconIv == null) {
        break missingId;
      }

      id = R.id.forwardedTextMtv;
      MaterialTextView forwardedTextMtv = rootView.findViewById(id);
      if (forwardedTextMtv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.messageMcl;
      ConstraintLayout messageMcl = rootView.findViewById(id);
      if (messageMcl == null) {
        break missingId;
      }

      // A cast, not a search. A non-ConstraintLayout root throws a ClassCastException here before
      // the remaining IDs are checked.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      id = R.id.senderAvatarImgv;
      ImageView senderAvatarImgv = rootView.findViewById(id);
      if (senderAvatarImgv == null) {
        break missingId;
      }

      id = R.id.senderNameMtv;
      MaterialTextView senderNameMtv = rootView.findViewById(id);
      if (senderNameMtv == null) {
        break missingId;
      }

      id = R.id.textMessageMtv;
      MaterialTextView textMessageMtv = rootView.findViewById(id);
      if (textMessageMtv == null) {
        break missingId;
      }

      id = R.id.timeMtv;
      MaterialTextView timeMtv = rootView.findViewById(id);
      if (timeMtv == null) {
        break missingId;
      }

      // All nine lookups succeeded to get here, matching the constructor's @NonNull parameters.
      return new GroupReceivedTextMessageItemBinding((ConstraintLayout) rootView,
          favoriteMessagesIconIv, forwardedTextMtv, guideline, messageMcl, messageRootCl,
          replyMessageView, senderAvatarImgv, senderNameMtv, textMessageMtv, timeMtv);
    }
    // getResourceName yields package:type/entry. For example, a missing textMessageMtv reads
    // "Missing required view with ID: <package>:id/textMessageMtv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
