/*
 * Binds the views of the reply message dialog layout, including seven nested message layouts
 * (audio, document, image, location, record, text and video). Each nested layout is found by id
 * and then handed to its own binding's bind, so callers get a typed binding rather than a bare
 * View. Lookups run in a fixed order that mixes plain views with nested ones. The first id that
 * finds nothing stops the process and is reported in a NullPointerException. Once every lookup
 * succeeds, one immutable instance holding all fourteen bindings and views is built.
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

import com.ixvolin.taskedin.R;

/**
 * Only bind can create an instance, so the nested bindings and views all come from one root view.
 */
public final class ReplyMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageAudioViewBinding audioMessageView;

  @NonNull
  public final MessageDocumentViewBinding documentMessageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MessageImageViewBinding imageMessageView;

  @NonNull
  public final MessageLocationViewBinding locationMessageView;

  @NonNull
  public final TextView messageDateTv;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final MessageRecordViewBinding recordMessageView;

  @NonNull
  public final TextView roomArrowTv;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final ImageView senderAvatarImgv;

  @NonNull
  public final TextView senderNameTv;

  @NonNull
  public final MessageTextViewBinding textMessageView;

  @NonNull
  public final MessageVideoViewBinding videoMessageView;

  private ReplyMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageAudioViewBinding audioMessageView,
      @NonNull MessageDocumentViewBinding documentMessageView, @NonNull Guideline guideline,
      @NonNull MessageImageViewBinding imageMessageView,
      @NonNull MessageLocationViewBinding locationMessageView, @NonNull TextView messageDateTv,
      @NonNull ConstraintLayout messageRootCl,
      @NonNull MessageRecordViewBinding recordMessageView, @NonNull TextView roomArrowTv,
      @NonNull TextView roomNameTv, @NonNull ImageView senderAvatarImgv,
      @NonNull TextView senderNameTv, @NonNull MessageTextViewBinding textMessageView,
      @NonNull MessageVideoViewBinding videoMessageView) {
    this.rootView = rootView;
    this.audioMessageView = audioMessageView;
    this.documentMessageView = documentMessageView;
    this.guideline = guideline;
    this.imageMessageView = imageMessageView;
    this.locationMessageView = locationMessageView;
    this.messageDateTv = messageDateTv;
    this.messageRootCl = messageRootCl;
    this.recordMessageView = recordMessageView;
    this.roomArrowTv = roomArrowTv;
    this.roomNameTv = roomNameTv;
    this.senderAvatarImgv = senderAvatarImgv;
    this.senderNameTv = senderNameTv;
    this.textMessageView = textMessageView;
    this.videoMessageView = videoMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is then
   * dereferenced to add the view.
   */
  @NonNull
  public static ReplyMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent still supplies layout params, and the root is attached by
    // hand below so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.reply_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast twice: once for messageRootCl and once
   * for the private root field.
   */
  @NonNull
  public static ReplyMessageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When every lookup succeeds, control reaches the return inside this block, and any break
    // jumps to the error path. For example, if the audio, document, guideline and image views are
    // found but location_message_view is not, id holds R.id.location_message_view. The image
    // binding already built is then discarded, and nothing after it is searched.
    missingId: {
      id = R.id.audio_message_view;
      View audioMessageView = rootView.findViewById(id);
      if (audioMessageView == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before the next lookup,
      // and it receives that found view rather than the dialog root.
      MessageAudioViewBinding binding_audioMessageView = MessageAudioViewBinding.bind(audioMessageView);

      id = R.id.document_message_view;
      View documentMessageView = rootView.findViewById(id);
      if (documentMessageView == null) {
        break missingId;
      }
      MessageDocumentViewBinding binding_documentMessageView = MessageDocumentViewBinding.bind(documentMessageView);

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_message_view;
      View imageMessageView = rootView.findViewById(id);
      if (imageMessageView == null) {
        break missingId;
      }
      MessageImageViewBinding binding_imageMessageView = MessageImageViewBinding.bind(imageMessageView);

      id = R.id.location_message_view;
      View locationMessageView = rootView.findViewById(id);
      if (locationMessageView == null) {
        break missingId;
      }
      MessageLocationViewBinding binding_locationMessageView = MessageLocationViewBinding.bind(locationMessageView);

      id = R.id.messageDateTv;
      TextView messageDateTv = (TextView) rootView.findViewById(id);
      if (messageDateTv == null) {
        break missingId;
      }

      // No id check here, because the root is reused directly, so this step can never take the
      // missing-view path. A root that is not a ConstraintLayout fails here with
      // ClassCastException before the remaining lookups run.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.record_message_view;
      View recordMessageView = rootView.findViewById(id);
      if (recordMessageView == null) {
        break missingId;
      }
      MessageRecordViewBinding binding_recordMessageView = MessageRecordViewBinding.bind(recordMessageView);

      id = R.id.roomArrowTv;
      TextView roomArrowTv = (TextView) rootView.findViewById(id);
      if (roomArrowTv == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      TextView roomNameTv = (TextView) rootView.findViewById(id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.senderAvatarImgv;
      ImageView senderAvatarImgv = (ImageView) rootView.findViewById(id);
      if (senderAvatarImgv == null) {
        break missingId;
      }

      id = R.id.senderNameTv;
      TextView senderNameTv = (TextView) rootView.findViewById(id);
      if (senderNameTv == null) {
        break missingId;
      }

      id = R.id.text_message_view;
      View textMessageView = rootView.findViewById(id);
      if (textMessageView == null) {
        break missingId;
      }
      MessageTextViewBinding binding_textMessageView = MessageTextViewBinding.bind(textMessageView);

      id = R.id.video_message_view;
      View videoMessageView = rootView.findViewById(id);
      if (videoMessageView == null) {
        break missingId;
      }
      MessageVideoViewBinding binding_videoMessageView = MessageVideoViewBinding.bind(videoMessageView);

      return new ReplyMessageDialogBinding((ConstraintLayout) rootView, binding_audioMessageView,
          binding_documentMessageView, guideline, binding_imageMessageView,
          binding_locationMessageView, messageDateTv, messageRootCl, binding_recordMessageView,
          roomArrowTv, roomNameTv, senderAvatarImgv, senderNameTv, binding_textMessageView,
          binding_videoMessageView);
    }
    // id still holds the last attempted lookup, which is the one that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
