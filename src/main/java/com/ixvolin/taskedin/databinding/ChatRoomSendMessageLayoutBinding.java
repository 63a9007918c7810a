/*
 * Binds the chat message composer layout and exposes its views as final fields. inflate builds the
 * tree from the layout resource and passes it to bind, which resolves fourteen children by id plus
 * the root, stopping at the first absent id. Two of the child types, ReplyMessageView and
 * RecordingComponent, come from the app's own packages, so the layout must declare those classes
 * or the typed lookup fails with ClassCastException. The root ConstraintLayout is exposed both
 * through getRoot and as chatSendMessageCl.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;
import com.ixvolin.taskedin.presentation.components.RecordingComponent;

public final class ChatRoomSendMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachFileImgv;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that only guide positioning, yet they are
   * Views in the tree, so bind requires them like any other child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout chatSendMessageCl;

  @NonNull
  public final ConstraintLayout chatSendMessageRecordMessageContainerCl;

  @NonNull
  public final ImageView closeReplyImgv;

  @NonNull
  public final ImageView emojImgv;

  @NonNull
  public final EditText emojiEt;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView recordVoiceMBtn;

  /**
   * findViewById's generic return is cast to this type on assignment, so the layout must declare a
   * RecordingComponent under this id.
   */
  @NonNull
  public final RecordingComponent recordingView;

  @NonNull
  public final ReplyMessageView replyMessageView;

  @NonNull
  public final ConstraintLayout sendMessageCl;

  @NonNull
  public final ImageView sendMessageMBtn;

  @NonNull
  public final MaterialCardView sendMessageMcv;

  @NonNull
  public final ConstraintLayout textMessageCl;

  private ChatRoomSendMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachFileImgv, @NonNull Barrier barrier,
      @NonNull ConstraintLayout chatSendMessageCl,
      @NonNull ConstraintLayout chatSendMessageRecordMessageContainerCl,
      @NonNull ImageView closeReplyImgv, @NonNull ImageView emojImgv, @NonNull EditText emojiEt,
      @NonNull Guideline guideline, @NonNull ImageView recordVoiceMBtn,
      @NonNull RecordingComponent recordingView, @NonNull ReplyMessageView replyMessageView,
      @NonNull ConstraintLayout sendMessageCl, @NonNull ImageView sendMessageMBtn,
      @NonNull MaterialCardView sendMessageMcv, @NonNull ConstraintLayout textMessageCl) {
    this.rootView = rootView;
    this.attachFileImgv = attachFileImgv;
    this.barrier = barrier;
    this.chatSendMessageCl = chatSendMessageCl;
    this.chatSendMessageRecordMessageContainerCl = chatSendMessageRecordMessageContainerCl;
    this.closeReplyImgv = closeReplyImgv;
    this.emojImgv = emojImgv;
    this.emojiEt = emojiEt;
    this.guideline = guideline;
    this.recordVoiceMBtn = recordVoiceMBtn;
    this.recordingView = recordingView;
    this.replyMessageView = replyMessageView;
    this.sendMessageCl = sendMessageCl;
    this.sendMessageMBtn = sendMessageMBtn;
    this.sendMessageMcv = sendMessageMcv;
    this.textMessageCl = textMessageCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomSendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no parent type to become LayoutParams
    // for, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomSendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for it. Attaching
    // stays false so inflate returns the composer root rather than the parent.
    View root = inflater.inflate(R.layout.chat_room_send_message_layout, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomSendMessageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.attachFileImgv;
      ImageView attachFileImgv = rootView.findViewById(id);
      if (attachFileImgv == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout chatSendMessageCl = (ConstraintLayout) rootView;

      id = R.id.chatSendMessageRecordMessageContainerCl;
      ConstraintLayout chatSendMessageRecordMessageContainerCl = rootView.findViewById(id);
      if (chatSendMessageRecordMessageContainerCl == null) {
        break missingId;
      }

      id = R.id.closeReplyImgv;
      ImageView closeReplyImgv = rootView.findViewById(id);
      if (closeReplyImgv == null) {
        break missingId;
      }

      id = R.id.emojImgv;
      ImageView emojImgv = rootView.findViewById(id);
      if (emojImgv == null) {
        break missingId;
      }

      id = R.id.emojiEt;
      EditText emojiEt = rootView.findViewById(id);
      if (emojiEt == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recordVoiceMBtn;
      ImageView recordVoiceMBtn = rootView.findViewById(id);
      if (recordVoiceMBtn == null) {
        break missingId;
      }

      id = R.id.recordingView;
      RecordingComponent recordingView = rootView.findViewById(id);
      if (recordingView == null) {
        break missingId;
      }

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      id = R.id.sendMessageCl;
      ConstraintLayout sendMessageCl = rootView.findViewById(id);
      if (sendMessageCl == null) {
        break missingId;
      }

      id = R.id.sendMessageMBtn;
      ImageView sendMessageMBtn = rootView.findViewById(id);
      if (sendMessageMBtn == null) {
        break missingId;
      }

      id = R.id.sendMessageMcv;
      MaterialCardView sendMessageMcv = rootView.findViewById(id);
      if (sendMessageMcv == null) {
        break missingId;
      }

      id = R.id.textMessageCl;
      ConstraintLayout textMessageCl = rootView.findViewById(id);
      if (textMessageCl == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order. Several arguments share the
      // type ImageView or ConstraintLayout, so swapping two of them would still compile but bind
      // the wrong view to a field.
      return new ChatRoomSendMessageLayoutBinding((ConstraintLayout) rootView, attachFileImgv,
          barrier, chatSendMessageCl, chatSendMessageRecordMessageContainerCl, closeReplyImgv,
          emojImgv, emojiEt, guideline, recordVoiceMBtn, recordingView, replyMessageView,
          sendMessageCl, sendMessageMBtn, sendMessageMcv, textMessageCl);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName gives it in package:type/name form. For example, if only emojiEt is absent,
    // the first five lookups pass, id is R.id.emojiEt, and the message ends with id/emojiEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
