/*
 * Gives typed access to the views of the my_image_message_item layout. Both inflate overloads
 * produce the view tree and pass its root to bind. bind looks up eleven children by ID in turn,
 * throws on the first one not found, and otherwise builds the binding through the private
 * constructor. Every public field is therefore final and non-null. The caller uses getRoot to
 * place the item, and the fields to fill it in.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class MyImageMessageItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it. bind casts the inflated root to this type, so the layout's top
   * element must be a ConstraintLayout.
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
  public final MaterialTextView myImageMessageCaptionMtv;

  @NonNull
  public final ConstraintLayout myImageMessageCl;

  /**
   * The lookup result is cast to ShapeableImageView on assignment. A plain ImageView under this ID
   * in the layout would make bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView myImageMessageIv;

  @NonNull
  public final ProgressBar myImageMessagePb;

  @NonNull
  public final ImageView myImageMessageStatus;

  @NonNull
  public final MaterialTextView myImageMessageTime;

  @NonNull
  public final ImageView myImageMessageUploadingIconIv;

  /**
   * Found by the same replyMessageView ID as in the other message bindings, and likewise cast to
   * the custom type on assignment.
   */
  @NonNull
  public final ReplyMessageView replyMessageView;

  private MyImageMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteMessagesIconIv, @NonNull MaterialTextView forwardedTextMtv,
      @NonNull Guideline guideline, @NonNull MaterialTextView myImageMessageCaptionMtv,
      @NonNull ConstraintLayout myImageMessageCl, @NonNull ShapeableImageView myImageMessageIv,
      @NonNull ProgressBar myImageMessagePb, @NonNull ImageView myImageMessageStatus,
      @NonNull MaterialTextView myImageMessageTime,
      @NonNull ImageView myImageMessageUploadingIconIv,
      @NonNull ReplyMessageView replyMessageView) {
    // Stores the references as given; bind guarantees none is null.
    this.rootView = rootView;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.myImageMessageCaptionMtv = myImageMessageCaptionMtv;
    this.myImageMessageCl = myImageMessageCl;
    this.myImageMessageIv = myImageMessageIv;
    this.myImageMessagePb = myImageMessagePb;
    this.myImageMessageStatus = myImageMessageStatus;
    this.myImageMessageTime = myImageMessageTime;
    this.myImageMessageUploadingIconIv = myImageMessageUploadingIconIv;
    this.replyMessageView = replyMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyImageMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root itself. A given parent only
    // supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.my_image_message_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so that combination is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyImageMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported.
    int id;
    // On any null lookup the break jumps past the constructor to the error path, with id still
    // naming the view that was not found.
    missingId: {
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

      id = R.id.myImageMessageCaptionMtv;
      MaterialTextView myImageMessageCaptionMtv = rootView.findViewById(id);
      if (myImageMessageCaptionMtv == null) {
        break missingId;
      }

      id = R.id.myImageMessageCl;
      ConstraintLayout myImageMessageCl = rootView.findViewById(id);
      if (myImageMessageCl == null) {
        break missingId;
      }

      id = R.id.myImageMessageIv;
      ShapeableImageView myImageMessageIv = rootView.findViewById(id);
      if (myImageMessageIv == null) {
        break missingId;
      }

      id = R.id.myImageMessagePb;
      ProgressBar myImageMessagePb = rootView.findViewById(id);
      if (myImageMessagePb == null) {
        break missingId;
      }

      id = R.id.myImageMessageStatus;
      ImageView myImageMessageStatus = rootView.findViewById(id);
      if (myImageMessageStatus == null) {
        break missingId;
      }

      id = R.id.myImageMessageTime;
      MaterialTextView myImageMessageTime = rootView.findViewById(id);
      if (myImageMessageTime == null) {
        break missingId;
      }

      id = R.id.myImageMessageUploadingIconIv;
      ImageView myImageMessageUploadingIconIv = rootView.findViewById(id);
      if (myImageMessageUploadingIconIv == null) {
        break missingId;
      }

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      // Reached only when all eleven views are found. Unlike the audio and document items, the
      // caption here is myImageMessageCaptionMtv, and no captionTv is looked up.
      return new MyImageMessageItemBinding((ConstraintLayout) rootView, favoriteMessagesIconIv,
          forwardedTextMtv, guideline, myImageMessageCaptionMtv, myImageMessageCl, myImageMessageIv,
          myImageMessagePb, myImageMessageStatus, myImageMessageTime, myImageMessageUploadingIconIv,
          replyMessageView);
    }
    // Lookups go in field order, so only the first absent view is named. Example: if
    // myImageMessageUploadingIconIv is the only one missing, ten checks pass, the tenth breaks,
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
