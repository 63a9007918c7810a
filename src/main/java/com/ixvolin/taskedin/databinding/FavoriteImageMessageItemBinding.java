/*
 * Binds the views of the favorite_image_message_item layout to public final fields, so a caller
 * can fill an image message item without searching the tree each time. inflate creates the views
 * and passes the root to bind. bind checks each required id in a fixed order and builds the
 * instance only if none is missing. Otherwise it throws a NullPointerException naming the first
 * absent id. The root, returned by getRoot(), doubles as the messageRootCl field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class FavoriteImageMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialTextView favoriteImageMessageCaptionMtv;

  /**
   * Typed as ShapeableImageView, so the view with this id must be that class or a subclass, or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView favoriteImageMessageIv;

  @NonNull
  public final MaterialTextView favoriteImageMessageTime;

  @NonNull
  public final ImageView favoriteImageMessagesIconIv;

  @NonNull
  public final TextView messageDateTv;

  @NonNull
  public final MaterialConstraintLayout messageMcl;

  /**
   * Holds the same object as getRoot(), assigned from the root in bind instead of by id lookup.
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
   * Private, so only bind creates instances, after every argument has been checked against null.
   */
  private FavoriteImageMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull MaterialTextView favoriteImageMessageCaptionMtv,
      @NonNull ShapeableImageView favoriteImageMessageIv,
      @NonNull MaterialTextView favoriteImageMessageTime,
      @NonNull ImageView favoriteImageMessagesIconIv, @NonNull TextView messageDateTv,
      @NonNull MaterialConstraintLayout messageMcl, @NonNull ConstraintLayout messageRootCl,
      @NonNull ReplyMessageView replyMessageView, @NonNull ImageView roomArrowIv,
      @NonNull TextView roomNameTv, @NonNull ImageView senderAvatarImgv,
      @NonNull TextView senderNameTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.favoriteImageMessageCaptionMtv = favoriteImageMessageCaptionMtv;
    this.favoriteImageMessageIv = favoriteImageMessageIv;
    this.favoriteImageMessageTime = favoriteImageMessageTime;
    this.favoriteImageMessagesIconIv = favoriteImageMessagesIconIv;
    this.messageDateTv = messageDateTv;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.replyMessageView = replyMessageView;
    this.roomArrowIv = roomArrowIv;
    this.roomNameTv = roomNameTv;
    this.senderAvatarImgv = senderAvatarImgv;
    this.senderNameTv = senderNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteImageMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not applied
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated layout, not the parent, is returned. parent
    // is still given so the inflater can create matching layout parameters.
    View root = inflater.inflate(R.layout.favorite_image_message_item, parent, false);
    // parent must be non-null when this is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteImageMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before the search is what the shared throw relies on. For example, if
      // favoriteImageMessageIv and messageMcl are both missing, the error names
      // favoriteImageMessageIv, the earlier of the two checks.
      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.favoriteImageMessageCaptionMtv;
      MaterialTextView favoriteImageMessageCaptionMtv = rootView.findViewById(id);
      if (favoriteImageMessageCaptionMtv == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, and a view with this id but another
      // class fails here with ClassCastException, not with the missing-view message.
      id = R.id.favoriteImageMessageIv;
      ShapeableImageView favoriteImageMessageIv = rootView.findViewById(id);
      if (favoriteImageMessageIv == null) {
        break missingId;
      }

      id = R.id.favoriteImageMessageTime;
      MaterialTextView favoriteImageMessageTime = rootView.findViewById(id);
      if (favoriteImageMessageTime == null) {
        break missingId;
      }

      id = R.id.favoriteImageMessagesIconIv;
      ImageView favoriteImageMessagesIconIv = rootView.findViewById(id);
      if (favoriteImageMessagesIconIv == null) {
        break missingId;
      }

      id = R.id.messageDateTv;
      TextView messageDateTv = rootView.findViewById(id);
      if (messageDateTv == null) {
        break missingId;
      }

      id = R.id.messageMcl;
      MaterialConstraintLayout messageMcl = rootView.findViewById(id);
      if (messageMcl == null) {
        break missingId;
      }

      // Needs no lookup, and the cast fails with ClassCastException if the layout's outermost view
      // is not a ConstraintLayout.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      id = R.id.roomArrowIv;
      ImageView roomArrowIv = rootView.findViewById(id);
      if (roomArrowIv == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      TextView roomNameTv = rootView.findViewById(id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.senderAvatarImgv;
      ImageView senderAvatarImgv = rootView.findViewById(id);
      if (senderAvatarImgv == null) {
        break missingId;
      }

      id = R.id.senderNameTv;
      TextView senderNameTv = rootView.findViewById(id);
      if (senderNameTv == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned a view, so every field of the new binding
      // is non-null.
      return new FavoriteImageMessageItemBinding((ConstraintLayout) rootView, dividerView,
          favoriteImageMessageCaptionMtv, favoriteImageMessageIv, favoriteImageMessageTime,
          favoriteImageMessagesIconIv, messageDateTv, messageMcl, messageRootCl, replyMessageView,
          roomArrowIv, roomNameTv, senderAvatarImgv, senderNameTv);
    }
    // Converts the id left by the failing lookup into its package:type/entry name for a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
