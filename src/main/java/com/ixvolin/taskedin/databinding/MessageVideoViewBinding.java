/*
 * Holds typed references to the views of the message_video_view layout, whose root is a card: the
 * background and thumbnail images, the time text, the placeholder image, the name text and the
 * reply view. inflate creates the layout and passes its root to bind, and bind also accepts an
 * existing view with this layout. bind resolves each child by id in a fixed order, takes the root
 * card as videoMessageMcv, and builds the binding only when every lookup succeeded. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class MessageVideoViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView backgroundImgv;

  @NonNull
  public final ImageView thumbnailIv;

  @NonNull
  public final MaterialTextView timeMtv;

  /**
   * The root card itself, cast in bind, so it equals getRoot().
   */
  @NonNull
  public final MaterialCardView videoMessageMcv;

  @NonNull
  public final ImageView videoMessagePlaceHolderIv;

  /**
   * A plain TextView, so a view with this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView videoNameTv;

  @NonNull
  public final ReplyMessageView videoReplyMessageView;

  private MessageVideoViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView backgroundImgv, @NonNull ImageView thumbnailIv,
      @NonNull MaterialTextView timeMtv, @NonNull MaterialCardView videoMessageMcv,
      @NonNull ImageView videoMessagePlaceHolderIv, @NonNull TextView videoNameTv,
      @NonNull ReplyMessageView videoReplyMessageView) {
    this.rootView = rootView;
    this.backgroundImgv = backgroundImgv;
    this.thumbnailIv = thumbnailIv;
    this.timeMtv = timeMtv;
    this.videoMessageMcv = videoMessageMcv;
    this.videoMessagePlaceHolderIv = videoMessagePlaceHolderIv;
    this.videoNameTv = videoNameTv;
    this.videoReplyMessageView = videoReplyMessageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent, so it gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, when asked, happens below by addView.
    View root = inflater.inflate(R.layout.message_video_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView, or the cast below throws ClassCastException after the
   * first three lookups have already run.
   */
  @NonNull
  public static MessageVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backgroundImgv;
      ImageView backgroundImgv = rootView.findViewById(id);
      if (backgroundImgv == null) {
        break missingId;
      }

      id = R.id.thumbnailIv;
      ImageView thumbnailIv = rootView.findViewById(id);
      if (thumbnailIv == null) {
        break missingId;
      }

      id = R.id.timeMtv;
      MaterialTextView timeMtv = rootView.findViewById(id);
      if (timeMtv == null) {
        break missingId;
      }

      // Reuses the root without a lookup, so this step cannot break out of the block.
      MaterialCardView videoMessageMcv = (MaterialCardView) rootView;

      id = R.id.videoMessagePlaceHolderIv;
      ImageView videoMessagePlaceHolderIv = rootView.findViewById(id);
      if (videoMessagePlaceHolderIv == null) {
        break missingId;
      }

      id = R.id.videoNameTv;
      TextView videoNameTv = rootView.findViewById(id);
      if (videoNameTv == null) {
        break missingId;
      }

      // Found last, so its absence is reported only after all the other views were found.
      id = R.id.video_reply_message_view;
      ReplyMessageView videoReplyMessageView = rootView.findViewById(id);
      if (videoReplyMessageView == null) {
        break missingId;
      }

      return new MessageVideoViewBinding((MaterialCardView) rootView, backgroundImgv, thumbnailIv,
          timeMtv, videoMessageMcv, videoMessagePlaceHolderIv, videoNameTv, videoReplyMessageView);
    }
    // For example, if both the thumbnail and the name text are missing, the block leaves at the
    // thumbnail lookup, and only R.id.thumbnailIv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
