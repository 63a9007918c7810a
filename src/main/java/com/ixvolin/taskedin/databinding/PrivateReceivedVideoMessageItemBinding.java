/*
 * Holds direct references to the child views of the received-video chat message layout, so callers
 * can fill them without repeated lookups. A caller gets an instance from inflate, which creates
 * R.layout.private_received_video_message_item and delegates to bind, or from bind on a view that
 * already exists. bind resolves every field up front, so after construction all twelve public
 * fields are final and non-null. A layout that lacks any of these views fails at bind time rather
 * than later.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class PrivateReceivedVideoMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImgv;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout messageMcv;

  @NonNull
  public final ImageView myVideoMessagePlaceHolderIv;

  @NonNull
  public final ReplyMessageView replyMessageView;

  /**
   * This view is not found by ID: bind assigns the root view itself here, so rootCl and getRoot()
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final ShapeableImageView thumbnailIv;

  @NonNull
  public final MaterialTextView timeMtv;

  @NonNull
  public final TextView videoNameTv;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found before it
   * is stored.
   */
  private PrivateReceivedVideoMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImgv, @NonNull TextView captionTv,
      @NonNull ImageView favoriteMessagesIconIv, @NonNull MaterialTextView forwardedTextMtv,
      @NonNull Guideline guideline, @NonNull ConstraintLayout messageMcv,
      @NonNull ImageView myVideoMessagePlaceHolderIv, @NonNull ReplyMessageView replyMessageView,
      @NonNull ConstraintLayout rootCl, @NonNull ShapeableImageView thumbnailIv,
      @NonNull MaterialTextView timeMtv, @NonNull TextView videoNameTv) {
    this.rootView = rootView;
    this.backgroundImgv = backgroundImgv;
    this.captionTv = captionTv;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.messageMcv = messageMcv;
    this.myVideoMessagePlaceHolderIv = myVideoMessagePlaceHolderIv;
    this.replyMessageView = replyMessageView;
    this.rootCl = rootCl;
    this.thumbnailIv = thumbnailIv;
    this.timeMtv = timeMtv;
    this.videoNameTv = videoNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateReceivedVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's own size attributes are not turned into
    // layout params; use the three-argument form when the view will sit in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateReceivedVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so the inflater uses
    // parent only to build layout params and the addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.private_received_video_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateReceivedVideoMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Any break leaves this block with id still holding the ID that failed, so the code after the
    // block can name that view. Reaching the return skips the throw entirely.
    missingId: {
      id = R.id.backgroundImgv;
      ImageView backgroundImgv = rootView.findViewById(id);
      if (backgroundImgv == null) {
        break missingId;
      }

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

      id = R.id.messageMcv;
      ConstraintLayout messageMcv = rootView.findViewById(id);
      if (messageMcv == null) {
        break missingId;
      }

      id = R.id.myVideoMessagePlaceHolderIv;
      ImageView myVideoMessagePlaceHolderIv = rootView.findViewById(id);
      if (myVideoMessagePlaceHolderIv == null) {
        break missingId;
      }

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      // The root is cast instead of looked up. If the layout root is not a ConstraintLayout, this
      // throws ClassCastException here, before thumbnailIv, timeMtv and videoNameTv are checked.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.thumbnailIv;
      ShapeableImageView thumbnailIv = rootView.findViewById(id);
      if (thumbnailIv == null) {
        break missingId;
      }

      id = R.id.timeMtv;
      MaterialTextView timeMtv = rootView.findViewById(id);
      if (timeMtv == null) {
        break missingId;
      }

      id = R.id.videoNameTv;
      TextView videoNameTv = rootView.findViewById(id);
      if (videoNameTv == null) {
        break missingId;
      }

      return new PrivateReceivedVideoMessageItemBinding((ConstraintLayout) rootView, backgroundImgv,
          captionTv, favoriteMessagesIconIv, forwardedTextMtv, guideline, messageMcv,
          myVideoMessagePlaceHolderIv, replyMessageView, rootCl, thumbnailIv, timeMtv, videoNameTv);
    }
    // Example: if captionTv is absent, id is R.id.captionTv and getResourceName yields the full
    // name ending in id/captionTv, which becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
