/*
 * Binds the views of the my_video_message_item layout to typed fields. Either inflate path ends in
 * bind, which looks up fourteen child views by id in a fixed order. bind sets id before each
 * search, so the first missing view ends the labelled block and is reported by resource name in a
 * NullPointerException. rootCl is the root itself rather than a looked-up child, so it and getRoot
 * return the same ConstraintLayout. Construction happens only after every lookup succeeds, leaving
 * all final fields non-null.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class MyVideoMessageItemBinding implements ViewBinding {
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
  public final ProgressBar loadingPb;

  @NonNull
  public final MaterialCardView messageMcv;

  @NonNull
  public final ImageView messageStatusImgv;

  @NonNull
  public final ImageView myVideoMessagePlaceHolderIv;

  @NonNull
  public final ShapeableImageView myVideoMessageThumbnailIv;

  @NonNull
  public final ReplyMessageView replyMessageView;

  /**
   * Same instance as rootView; bind sets it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final MaterialTextView timeMtv;

  @NonNull
  public final ImageView uploadImgv;

  @NonNull
  public final TextView videoNameTv;

  private MyVideoMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImgv, @NonNull TextView captionTv,
      @NonNull ImageView favoriteMessagesIconIv, @NonNull MaterialTextView forwardedTextMtv,
      @NonNull Guideline guideline, @NonNull ProgressBar loadingPb,
      @NonNull MaterialCardView messageMcv, @NonNull ImageView messageStatusImgv,
      @NonNull ImageView myVideoMessagePlaceHolderIv,
      @NonNull ShapeableImageView myVideoMessageThumbnailIv,
      @NonNull ReplyMessageView replyMessageView, @NonNull ConstraintLayout rootCl,
      @NonNull MaterialTextView timeMtv, @NonNull ImageView uploadImgv,
      @NonNull TextView videoNameTv) {
    this.rootView = rootView;
    this.backgroundImgv = backgroundImgv;
    this.captionTv = captionTv;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.loadingPb = loadingPb;
    this.messageMcv = messageMcv;
    this.messageStatusImgv = messageStatusImgv;
    this.myVideoMessagePlaceHolderIv = myVideoMessagePlaceHolderIv;
    this.myVideoMessageThumbnailIv = myVideoMessageThumbnailIv;
    this.replyMessageView = replyMessageView;
    this.rootCl = rootCl;
    this.timeMtv = timeMtv;
    this.uploadImgv = uploadImgv;
    this.videoNameTv = videoNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For a caller with no parent; the inflated root then has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params; attaching now would make inflate return parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.my_video_message_item, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVideoMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches the whole tree under rootView, so each view may sit at any depth in the layout.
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

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.messageMcv;
      MaterialCardView messageMcv = rootView.findViewById(id);
      if (messageMcv == null) {
        break missingId;
      }

      id = R.id.messageStatusImgv;
      ImageView messageStatusImgv = rootView.findViewById(id);
      if (messageStatusImgv == null) {
        break missingId;
      }

      id = R.id.myVideoMessagePlaceHolderIv;
      ImageView myVideoMessagePlaceHolderIv = rootView.findViewById(id);
      if (myVideoMessagePlaceHolderIv == null) {
        break missingId;
      }

      id = R.id.myVideoMessageThumbnailIv;
      ShapeableImageView myVideoMessageThumbnailIv = rootView.findViewById(id);
      if (myVideoMessageThumbnailIv == null) {
        break missingId;
      }

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      // Cast, not looked up: this step cannot fail as a missing view but throws ClassCastException
      // if the root is another type; id keeps the reply view's value until the next assignment.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.timeMtv;
      MaterialTextView timeMtv = rootView.findViewById(id);
      if (timeMtv == null) {
        break missingId;
      }

      id = R.id.uploadImgv;
      ImageView uploadImgv = rootView.findViewById(id);
      if (uploadImgv == null) {
        break missingId;
      }

      id = R.id.videoNameTv;
      TextView videoNameTv = rootView.findViewById(id);
      if (videoNameTv == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as rootCl; arguments must follow the constructor's
      // parameter order, since neighbouring parameters share types (ImageView, TextView) and a
      // swap would still compile.
      return new MyVideoMessageItemBinding((ConstraintLayout) rootView, backgroundImgv, captionTv,
          favoriteMessagesIconIv, forwardedTextMtv, guideline, loadingPb, messageMcv,
          messageStatusImgv, myVideoMessagePlaceHolderIv, myVideoMessageThumbnailIv,
          replyMessageView, rootCl, timeMtv, uploadImgv, videoNameTv);
    }
    // Reached only via break; id then holds the first id not found, for example R.id.loadingPb if
    // the first five lookups succeed and loadingPb is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
