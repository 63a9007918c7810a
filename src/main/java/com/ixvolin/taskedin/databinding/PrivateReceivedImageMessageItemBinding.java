/*
 * Keeps direct references to the views of one inflated private_received_image_message_item layout.
 * Inflating goes through inflate, which optionally adds the root to a parent and then calls bind;
 * bind looks up each required view by id in a fixed sequence, returning a binding when all exist
 * and otherwise throwing with the first missing id. Unlike the text views, the image view is held
 * as a ShapeableImageView, and the layout's top view must be a ConstraintLayout because bind casts
 * it and stores it as messageRootCl as well.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class PrivateReceivedImageMessageItemBinding implements ViewBinding {
  /**
   * Shares its object with messageRootCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  /**
   * ConstraintLayout Guideline: an invisible anchor that other views constrain against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout messageMcl;

  /**
   * Set by bind to the root itself rather than found by id.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final MaterialTextView privateReceivedImageMessageCaptionMtv;

  @NonNull
  public final ShapeableImageView privateReceivedImageMessageIv;

  @NonNull
  public final MaterialTextView privateReceivedImageMessageTime;

  @NonNull
  public final ReplyMessageView replyMessageView;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private PrivateReceivedImageMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteMessagesIconIv, @NonNull MaterialTextView forwardedTextMtv,
      @NonNull Guideline guideline, @NonNull ConstraintLayout messageMcl,
      @NonNull ConstraintLayout messageRootCl,
      @NonNull MaterialTextView privateReceivedImageMessageCaptionMtv,
      @NonNull ShapeableImageView privateReceivedImageMessageIv,
      @NonNull MaterialTextView privateReceivedImageMessageTime,
      @NonNull ReplyMessageView replyMessageView) {
    this.rootView = rootView;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.privateReceivedImageMessageCaptionMtv = privateReceivedImageMessageCaptionMtv;
    this.privateReceivedImageMessageIv = privateReceivedImageMessageIv;
    this.privateReceivedImageMessageTime = privateReceivedImageMessageTime;
    this.replyMessageView = replyMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateReceivedImageMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root comes back detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateReceivedImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false; attaching is handled
    // by the branch below.
    View root = inflater.inflate(R.layout.private_received_image_message_item, parent, false);
    // Needs a non-null parent when true; attachment precedes bind, so the view stays in parent
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateReceivedImageMessageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Labeled block: a null lookup breaks to the throw with id still naming the view that failed;
    // full success returns inside it. Checks start at favoriteMessagesIconIv here, so if that and
    // guideline were both missing, favoriteMessagesIconIv is the one reported.
    missingId: {
      id = R.id.favoriteMessagesIconIv;
      // findViewById checks rootView and every descendant, yielding null when the id is absent.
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

      // The cast follows four successful lookups; a root of another type throws ClassCastException
      // at this point.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.privateReceivedImageMessageCaptionMtv;
      MaterialTextView privateReceivedImageMessageCaptionMtv = rootView.findViewById(id);
      if (privateReceivedImageMessageCaptionMtv == null) {
        break missingId;
      }

      id = R.id.privateReceivedImageMessageIv;
      // The lookup's result type follows the variable, so a view with this id that is not a
      // ShapeableImageView throws ClassCastException rather than breaking out.
      ShapeableImageView privateReceivedImageMessageIv = rootView.findViewById(id);
      if (privateReceivedImageMessageIv == null) {
        break missingId;
      }

      id = R.id.privateReceivedImageMessageTime;
      MaterialTextView privateReceivedImageMessageTime = rootView.findViewById(id);
      if (privateReceivedImageMessageTime == null) {
        break missingId;
      }

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      return new PrivateReceivedImageMessageItemBinding((ConstraintLayout) rootView,
          favoriteMessagesIconIv, forwardedTextMtv, guideline, messageMcl, messageRootCl,
          privateReceivedImageMessageCaptionMtv, privateReceivedImageMessageIv,
          privateReceivedImageMessageTime, replyMessageView);
    }
    // Resource name of the failing id, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
