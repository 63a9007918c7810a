/*
 * Holds direct references to the views of the my_audio_message_item layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each child by ID, stops at the first one that is absent, and otherwise passes them
 * all to the private constructor. Because bind is the only path to an instance, every public field
 * is set once and is non-null. getRoot returns the top ConstraintLayout that a caller places on
 * screen.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class MyAudioMessageItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the inflated root to this type, so a
   * layout whose top element is not a ConstraintLayout fails with a ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout myAudioMessageCl;

  @NonNull
  public final MaterialTextView myAudioMessageFileNameMtv;

  @NonNull
  public final ProgressBar myAudioMessagePb;

  @NonNull
  public final ImageView myAudioMessageStatus;

  @NonNull
  public final MaterialTextView myAudioMessageTime;

  @NonNull
  public final ImageView myAudioMessageVoiceIcon;

  /**
   * A custom view type. The generic findViewById result is cast to ReplyMessageView on assignment,
   * so a layout that puts a different view under this ID throws ClassCastException in bind.
   */
  @NonNull
  public final ReplyMessageView replyMessageView;

  private MyAudioMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionTv, @NonNull ImageView favoriteMessagesIconIv,
      @NonNull MaterialTextView forwardedTextMtv, @NonNull Guideline guideline,
      @NonNull ConstraintLayout myAudioMessageCl, @NonNull MaterialTextView myAudioMessageFileNameMtv,
      @NonNull ProgressBar myAudioMessagePb, @NonNull ImageView myAudioMessageStatus,
      @NonNull MaterialTextView myAudioMessageTime, @NonNull ImageView myAudioMessageVoiceIcon,
      @NonNull ReplyMessageView replyMessageView) {
    // Only stores references and checks nothing, because bind has already rejected every null
    // before calling.
    this.rootView = rootView;
    this.captionTv = captionTv;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.myAudioMessageCl = myAudioMessageCl;
    this.myAudioMessageFileNameMtv = myAudioMessageFileNameMtv;
    this.myAudioMessagePb = myAudioMessagePb;
    this.myAudioMessageStatus = myAudioMessageStatus;
    this.myAudioMessageTime = myAudioMessageTime;
    this.myAudioMessageVoiceIcon = myAudioMessageVoiceIcon;
    this.replyMessageView = replyMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAudioMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAudioMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that LayoutInflater returns the item root rather than
    // the parent; a non-null parent only supplies layout params. Attaching is done by hand below,
    // so the binding wraps the same root view in both cases.
    View root = inflater.inflate(R.layout.my_audio_message_item, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, or this call throws. The
      // one-argument overload never reaches this point because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAudioMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported.
    int id;
    // Any failed lookup breaks straight out to the error path, and id still holds the ID of the
    // view that was just tried.
    missingId: {
      id = R.id.captionTv;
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

      id = R.id.myAudioMessageCl;
      ConstraintLayout myAudioMessageCl = rootView.findViewById(id);
      if (myAudioMessageCl == null) {
        break missingId;
      }

      id = R.id.myAudioMessageFileNameMtv;
      MaterialTextView myAudioMessageFileNameMtv = rootView.findViewById(id);
      if (myAudioMessageFileNameMtv == null) {
        break missingId;
      }

      id = R.id.myAudioMessagePb;
      ProgressBar myAudioMessagePb = rootView.findViewById(id);
      if (myAudioMessagePb == null) {
        break missingId;
      }

      id = R.id.myAudioMessageStatus;
      ImageView myAudioMessageStatus = rootView.findViewById(id);
      if (myAudioMessageStatus == null) {
        break missingId;
      }

      id = R.id.myAudioMessageTime;
      MaterialTextView myAudioMessageTime = rootView.findViewById(id);
      if (myAudioMessageTime == null) {
        break missingId;
      }

      id = R.id.myAudioMessageVoiceIcon;
      ImageView myAudioMessageVoiceIcon = rootView.findViewById(id);
      if (myAudioMessageVoiceIcon == null) {
        break missingId;
      }

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root itself is never looked up; it is
      // cast, on the assumption that the layout's top element is a ConstraintLayout.
      return new MyAudioMessageItemBinding((ConstraintLayout) rootView, captionTv,
          favoriteMessagesIconIv, forwardedTextMtv, guideline, myAudioMessageCl,
          myAudioMessageFileNameMtv, myAudioMessagePb, myAudioMessageStatus, myAudioMessageTime,
          myAudioMessageVoiceIcon, replyMessageView);
    }
    // Lookups run in field order, so only the first absent view is reported. Example: if
    // myAudioMessagePb is missing, the break leaves id at R.id.myAudioMessagePb. getResourceName
    // then returns a package:id/myAudioMessagePb style name, and that name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
