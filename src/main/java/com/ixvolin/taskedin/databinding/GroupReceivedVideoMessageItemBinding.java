/*
 * Holds typed references to the views of the group_received_video_message_item layout, so callers
 * can reach them without repeated lookups. Callers get an instance from one of the inflate
 * methods, which inflate the layout and hand its root to bind. They can also call bind directly on
 * a root that was inflated elsewhere. bind looks up thirteen child views by id in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names its
 * resource. The root itself also fills the rootCl field, so that field and getRoot() return the
 * same object.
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

public final class GroupReceivedVideoMessageItemBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind stores the same root here and in rootCl, so both refer to one
   * ConstraintLayout.
   */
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

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final ImageView senderAvatarImgv;

  @NonNull
  public final MaterialTextView senderNameMtv;

  @NonNull
  public final ShapeableImageView thumbnailIv;

  @NonNull
  public final MaterialTextView timeMtv;

  @NonNull
  public final TextView videoNameTv;

  /**
   * Private, so instances come only from bind, which reaches this constructor after every lookup
   * has succeeded; each field is therefore non-null.
   */
  private GroupReceivedVideoMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImgv, @NonNull TextView captionTv,
      @NonNull ImageView favoriteMessagesIconIv, @NonNull MaterialTextView forwardedTextMtv,
      @NonNull Guideline guideline, @NonNull ConstraintLayout messageMcv,
      @NonNull ImageView myVideoMessagePlaceHolderIv, @NonNull ReplyMessageView replyMessageView,
      @NonNull ConstraintLayout rootCl, @NonNull ImageView senderAvatarImgv,
      @NonNull MaterialTextView senderNameMtv, @NonNull ShapeableImageView thumbnailIv,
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
    this.senderAvatarImgv = senderAvatarImgv;
    this.senderNameMtv = senderNameMtv;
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
  public static GroupReceivedVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; callers that
    // need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupReceivedVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view; attaching is done by hand below. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.group_received_video_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupReceivedVideoMessageItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found and the
    // exception can name it.
    int id;
    // Leaving this block by break is the only way to reach the exception; a full run returns from
    // inside it.
    missingId: {
      id = R.id.backgroundImgv;
      ImageView backgroundImgv = rootView.findViewById(id);
      if (backgroundImgv == null) {
        break missingId;
      }

      id = R.id.caption_tv;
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

      // The root is reused rather than looked up; if the root is not a ConstraintLayout the cast
      // throws ClassCastException, which this block does not turn into the missing-view error.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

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

      return new GroupReceivedVideoMessageItemBinding((ConstraintLayout) rootView, backgroundImgv,
          captionTv, favoriteMessagesIconIv, forwardedTextMtv, guideline, messageMcv,
          myVideoMessagePlaceHolderIv, replyMessageView, rootCl, senderAvatarImgv, senderNameMtv,
          thumbnailIv, timeMtv, videoNameTv);
    }
    // getResourceName turns the int id into its full package:type/entry name; the local may share
    // the block label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
