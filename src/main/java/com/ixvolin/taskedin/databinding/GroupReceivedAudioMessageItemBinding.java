/*
 * Binds one received audio message row of a group chat, rooted in a ConstraintLayout, exposing the
 * caption, favourite icon, file icon and name, forwarded label, sender avatar and name, time,
 * reply preview, a guideline and the message container. inflate leads to bind, which looks up each
 * child by id in a fixed order and then calls the private constructor. The root is exposed twice:
 * through getRoot and as messageRootCl, both pointing at the same object. A missing child stops
 * bind with a NullPointerException naming the first absent id.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class GroupReceivedAudioMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The caption view; required like every other child, so bind fails if the layout lacks it.
   */
  @NonNull
  public final TextView captionTv;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final ImageView fileIcomImgv;

  @NonNull
  public final MaterialTextView fileNameMtv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  @NonNull
  public final ImageView groupReceivedAudioMessageSenderAvatarIv;

  /**
   * A ConstraintLayout Guideline positions other views and is itself invisible, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout messageMcl;

  /**
   * Always the same object as rootView, taken from the root rather than found by a child id.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  /**
   * Reply preview view from the chat UI package; bind only checks that it exists and is of this
   * type.
   */
  @NonNull
  public final ReplyMessageView replyMessageView;

  @NonNull
  public final MaterialTextView senderNameMtv;

  @NonNull
  public final MaterialTextView timeMtv;

  private GroupReceivedAudioMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionTv, @NonNull ImageView favoriteMessagesIconIv,
      @NonNull ImageView fileIcomImgv, @NonNull MaterialTextView fileNameMtv,
      @NonNull MaterialTextView forwardedTextMtv,
      @NonNull ImageView groupReceivedAudioMessageSenderAvatarIv, @NonNull Guideline guideline,
      @NonNull ConstraintLayout messageMcl, @NonNull ConstraintLayout messageRootCl,
      @NonNull ReplyMessageView replyMessageView, @NonNull MaterialTextView senderNameMtv,
      @NonNull MaterialTextView timeMtv) {
    this.rootView = rootView;
    this.captionTv = captionTv;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.fileIcomImgv = fileIcomImgv;
    this.fileNameMtv = fileNameMtv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.groupReceivedAudioMessageSenderAvatarIv = groupReceivedAudioMessageSenderAvatarIv;
    this.guideline = guideline;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.replyMessageView = replyMessageView;
    this.senderNameMtv = senderNameMtv;
    this.timeMtv = timeMtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupReceivedAudioMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupReceivedAudioMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater doesn't attach the row itself; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.group_received_audio_message_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupReceivedAudioMessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so after a break it holds the first absent view; if
    // both caption_tv and timeMtv are missing, caption_tv is reported because it is checked first.
    missingId: {
      id = R.id.caption_tv;
      TextView captionTv = rootView.findViewById(id);
      if (captionTv == null) {
        break missingId;
      }

      id = R.id.favorite_messages_icon_iv;
      ImageView favoriteMessagesIconIv = rootView.findViewById(id);
      if (favoriteMessagesIconIv == null) {
        break missingId;
      }

      id = R.id.fileIcomImgv;
      ImageView fileIcomImgv = rootView.findViewById(id);
      if (fileIcomImgv == null) {
        break missingId;
      }

      id = R.id.fileNameMtv;
      MaterialTextView fileNameMtv = rootView.findViewById(id);
      if (fileNameMtv == null) {
        break missingId;
      }

      id = R.id.forwarded_text_mtv;
      MaterialTextView forwardedTextMtv = rootView.findViewById(id);
      if (forwardedTextMtv == null) {
        break missingId;
      }

      id = R.id.groupReceivedAudioMessageSenderAvatarIv;
      ImageView groupReceivedAudioMessageSenderAvatarIv = rootView.findViewById(id);
      if (groupReceivedAudioMessageSenderAvatarIv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.message_mcl;
      ConstraintLayout messageMcl = rootView.findViewById(id);
      if (messageMcl == null) {
        break missingId;
      }

      // The root stands in for messageRootCl with no lookup, and id needn't change because the
      // next step sets it again before any break can happen.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      id = R.id.senderNameMtv;
      MaterialTextView senderNameMtv = rootView.findViewById(id);
      if (senderNameMtv == null) {
        break missingId;
      }

      id = R.id.timeMtv;
      MaterialTextView timeMtv = rootView.findViewById(id);
      if (timeMtv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as messageRootCl; the cast fails if
      // the root isn't a ConstraintLayout.
      return new GroupReceivedAudioMessageItemBinding((ConstraintLayout) rootView, captionTv,
          favoriteMessagesIconIv, fileIcomImgv, fileNameMtv, forwardedTextMtv,
          groupReceivedAudioMessageSenderAvatarIv, guideline, messageMcl, messageRootCl,
          replyMessageView, senderNameMtv, timeMtv);
    }
    // getResourceName renders the id as package:type/entry for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
