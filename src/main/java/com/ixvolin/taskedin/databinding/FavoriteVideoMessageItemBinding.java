/*
 * Inflates or wraps the favorite_video_message_item layout and holds a typed reference to each of
 * its seventeen named views, with a MaterialCardView as the message container. Both inflate
 * overloads inflate detached, attach if asked, and delegate to bind. bind walks fifteen child ids
 * in order, takes the root itself as messageRootCl, and throws at the first id that has no view.
 * The resulting binding never searches the hierarchy again, so its fields stay valid only while
 * that hierarchy is in use.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class FavoriteVideoMessageItemBinding implements ViewBinding {
  /**
   * What getRoot returns; bind sets it to the same object it stores in messageRootCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImgv;

  @NonNull
  public final MaterialTextView captionMtv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView favoriteVideoMessagesIconIv;

  @NonNull
  public final TextView messageDateTv;

  /**
   * Unlike the container in the sibling bindings, this one is looked up and cast as
   * MaterialCardView, so the layout must declare that class for this id.
   */
  @NonNull
  public final MaterialCardView messageMcv;

  /**
   * Never looked up: bind assigns the root itself, which therefore must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final ReplyMessageView replyMessageView;

  @NonNull
  public final ImageView roomArrowIv;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final ImageView senderAvatarImgv;

  @NonNull
  public final TextView senderNameTv;

  /**
   * Cast to ShapeableImageView in bind, so a plain ImageView under this id would fail there with
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView thumbnailIv;

  @NonNull
  public final MaterialTextView timeMtv;

  @NonNull
  public final ImageView videoMessagePlaceHolderIv;

  @NonNull
  public final TextView videoNameTv;

  /**
   * Private; bind is the single caller and has already confirmed that every view exists before
   * this stores them.
   */
  private FavoriteVideoMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImgv, @NonNull MaterialTextView captionMtv,
      @NonNull View dividerView, @NonNull ImageView favoriteVideoMessagesIconIv,
      @NonNull TextView messageDateTv, @NonNull MaterialCardView messageMcv,
      @NonNull ConstraintLayout messageRootCl, @NonNull ReplyMessageView replyMessageView,
      @NonNull ImageView roomArrowIv, @NonNull TextView roomNameTv,
      @NonNull ImageView senderAvatarImgv, @NonNull TextView senderNameTv,
      @NonNull ShapeableImageView thumbnailIv, @NonNull MaterialTextView timeMtv,
      @NonNull ImageView videoMessagePlaceHolderIv, @NonNull TextView videoNameTv) {
    this.rootView = rootView;
    this.backgroundImgv = backgroundImgv;
    this.captionMtv = captionMtv;
    this.dividerView = dividerView;
    this.favoriteVideoMessagesIconIv = favoriteVideoMessagesIconIv;
    this.messageDateTv = messageDateTv;
    this.messageMcv = messageMcv;
    this.messageRootCl = messageRootCl;
    this.replyMessageView = replyMessageView;
    this.roomArrowIv = roomArrowIv;
    this.roomNameTv = roomNameTv;
    this.senderAvatarImgv = senderAvatarImgv;
    this.senderNameTv = senderNameTv;
    this.thumbnailIv = thumbnailIv;
    this.timeMtv = timeMtv;
    this.videoMessagePlaceHolderIv = videoMessagePlaceHolderIv;
    this.videoNameTv = videoNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested; parent is passed only so the root's
    // layout params match it.
    View root = inflater.inflate(R.layout.favorite_video_message_item, parent, false);
    // parent must not be null here, because addView is invoked on it directly. The view is added
    // before bind, so a bind failure still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteVideoMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out keeps id at the value of the failed lookup; when all lookups pass, the return
    // inside the block means the throw is never reached.
    missingId: {
      id = R.id.backgroundImgv;
      ImageView backgroundImgv = (ImageView) rootView.findViewById(id);
      if (backgroundImgv == null) {
        break missingId;
      }

      id = R.id.captionMtv;
      MaterialTextView captionMtv = (MaterialTextView) rootView.findViewById(id);
      if (captionMtv == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.favoriteVideoMessagesIconIv;
      ImageView favoriteVideoMessagesIconIv = (ImageView) rootView.findViewById(id);
      if (favoriteVideoMessagesIconIv == null) {
        break missingId;
      }

      id = R.id.messageDateTv;
      TextView messageDateTv = (TextView) rootView.findViewById(id);
      if (messageDateTv == null) {
        break missingId;
      }

      id = R.id.messageMcv;
      MaterialCardView messageMcv = (MaterialCardView) rootView.findViewById(id);
      if (messageMcv == null) {
        break missingId;
      }

      // This step casts the root instead of searching for it, so it can only fail by throwing
      // ClassCastException, never by breaking out.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = (ReplyMessageView) rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      id = R.id.roomArrowIv;
      ImageView roomArrowIv = (ImageView) rootView.findViewById(id);
      if (roomArrowIv == null) {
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

      id = R.id.thumbnailIv;
      ShapeableImageView thumbnailIv = (ShapeableImageView) rootView.findViewById(id);
      if (thumbnailIv == null) {
        break missingId;
      }

      id = R.id.timeMtv;
      MaterialTextView timeMtv = (MaterialTextView) rootView.findViewById(id);
      if (timeMtv == null) {
        break missingId;
      }

      id = R.id.videoMessagePlaceHolderIv;
      ImageView videoMessagePlaceHolderIv = (ImageView) rootView.findViewById(id);
      if (videoMessagePlaceHolderIv == null) {
        break missingId;
      }

      id = R.id.videoNameTv;
      TextView videoNameTv = (TextView) rootView.findViewById(id);
      if (videoNameTv == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have succeeded; the root is passed twice, once as
      // rootView and once as messageRootCl.
      return new FavoriteVideoMessageItemBinding((ConstraintLayout) rootView, backgroundImgv,
          captionMtv, dividerView, favoriteVideoMessagesIconIv, messageDateTv, messageMcv,
          messageRootCl, replyMessageView, roomArrowIv, roomNameTv, senderAvatarImgv, senderNameTv,
          thumbnailIv, timeMtv, videoMessagePlaceHolderIv, videoNameTv);
    }
    // getResourceName turns the numeric id held in id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message comes from concat, with the resource name appended after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
