/*
 * Keeps direct references to the views of one inflated private_received_audio_message_item layout,
 * so callers reach them without repeated id lookups. Both inflate overloads inflate the layout and
 * hand its root to bind, which finds each required view by id in a fixed order and either builds
 * the binding or throws naming the first id it could not find. The layout's top view must be a
 * ConstraintLayout, because bind casts it and stores it twice. All fields are final and set once
 * by the private constructor.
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

public final class PrivateReceivedAudioMessageItemBinding implements ViewBinding {
  /**
   * The layout's top view; bind passes this same object as messageRootCl, so the two references
   * always match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  /**
   * A ConstraintLayout Guideline positions other views through constraints and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout messageMcl;

  /**
   * Never looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final MaterialTextView privateReceivedAudioMessageMessageTimeMtv;

  @NonNull
  public final MaterialTextView privateReceivedAudioMessageMtv;

  @NonNull
  public final ImageView privateReceivedAudioMessageVoiceIcon;

  @NonNull
  public final ReplyMessageView replyMessageView;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private PrivateReceivedAudioMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionTv, @NonNull ImageView favoriteMessagesIconIv,
      @NonNull MaterialTextView forwardedTextMtv, @NonNull Guideline guideline,
      @NonNull ConstraintLayout messageMcl, @NonNull ConstraintLayout messageRootCl,
      @NonNull MaterialTextView privateReceivedAudioMessageMessageTimeMtv,
      @NonNull MaterialTextView privateReceivedAudioMessageMtv,
      @NonNull ImageView privateReceivedAudioMessageVoiceIcon,
      @NonNull ReplyMessageView replyMessageView) {
    this.rootView = rootView;
    this.captionTv = captionTv;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.privateReceivedAudioMessageMessageTimeMtv = privateReceivedAudioMessageMessageTimeMtv;
    this.privateReceivedAudioMessageMtv = privateReceivedAudioMessageMtv;
    this.privateReceivedAudioMessageVoiceIcon = privateReceivedAudioMessageVoiceIcon;
    this.replyMessageView = replyMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateReceivedAudioMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateReceivedAudioMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false builds layout params from that parent
    // without adding the view; adding is left to the next step.
    View root = inflater.inflate(R.layout.private_received_audio_message_item, parent, false);
    // When true, parent must be non-null because addView is called on it directly; the view is
    // added before bind runs, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateReceivedAudioMessageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Labeled block: a failed lookup breaks to the throw below with id still holding the id just
    // tried, while full success returns from inside. Order decides what gets reported: if
    // guideline and messageMcl were both absent, the guideline id is named because its check runs
    // first.
    missingId: {
      id = R.id.captionTv;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // this id.
      TextView captionTv = rootView.findViewById(id);
      if (captionTv == null) {
        break missingId;
      }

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

      // The cast comes after the first five lookups, so a root of another type throws
      // ClassCastException only once those five views were found.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.privateReceivedAudioMessageMessageTimeMtv;
      MaterialTextView privateReceivedAudioMessageMessageTimeMtv = rootView.findViewById(id);
      if (privateReceivedAudioMessageMessageTimeMtv == null) {
        break missingId;
      }

      id = R.id.privateReceivedAudioMessageMtv;
      MaterialTextView privateReceivedAudioMessageMtv = rootView.findViewById(id);
      if (privateReceivedAudioMessageMtv == null) {
        break missingId;
      }

      id = R.id.privateReceivedAudioMessageVoiceIcon;
      ImageView privateReceivedAudioMessageVoiceIcon = rootView.findViewById(id);
      if (privateReceivedAudioMessageVoiceIcon == null) {
        break missingId;
      }

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      return new PrivateReceivedAudioMessageItemBinding((ConstraintLayout) rootView, captionTv,
          favoriteMessagesIconIv, forwardedTextMtv, guideline, messageMcl, messageRootCl,
          privateReceivedAudioMessageMessageTimeMtv, privateReceivedAudioMessageMtv,
          privateReceivedAudioMessageVoiceIcon, replyMessageView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
