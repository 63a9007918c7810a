/*
 * Inflates or wraps the favorite_text_message_item layout and holds a typed, non-null handle to
 * each view it contains. Either inflate overload produces the root view and passes it to bind.
 * bind resolves eleven children by id, uses the root itself as messageRootCl, and calls the
 * private constructor only if every lookup succeeds. Otherwise it throws with the resource name of
 * the first missing id. getRoot and messageRootCl refer to one object.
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

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class FavoriteTextMessageItemBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind also stores this same root in messageRootCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView favoriteTextMessageMtv;

  @NonNull
  public final MaterialTextView favoriteTextMessageTimeMtv;

  @NonNull
  public final TextView messageDateTv;

  @NonNull
  public final MaterialConstraintLayout messageMcl;

  /**
   * Set from the root rather than from a lookup, so it is always identical to getRoot().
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
   * Reachable only through bind, which guarantees that none of these arguments is null.
   */
  private FavoriteTextMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ImageView favoriteMessagesIconIv,
      @NonNull MaterialTextView favoriteTextMessageMtv,
      @NonNull MaterialTextView favoriteTextMessageTimeMtv, @NonNull TextView messageDateTv,
      @NonNull MaterialConstraintLayout messageMcl, @NonNull ConstraintLayout messageRootCl,
      @NonNull ReplyMessageView replyMessageView, @NonNull ImageView roomArrowIv,
      @NonNull TextView roomNameTv, @NonNull ImageView senderAvatarImgv,
      @NonNull TextView senderNameTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.favoriteTextMessageMtv = favoriteTextMessageMtv;
    this.favoriteTextMessageTimeMtv = favoriteTextMessageTimeMtv;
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
  public static FavoriteTextMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteTextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent is still passed so the root's
    // layout attributes become params suited to that container.
    View root = inflater.inflate(R.layout.favorite_text_message_item, parent, false);
    // Requires a non-null parent in this case, since addView is called on it unguarded; this
    // happens before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteTextMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here with id already set; a full pass returns from inside the
    // block.
    missingId: {
      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.favoriteMessagesIconIv;
      ImageView favoriteMessagesIconIv = (ImageView) rootView.findViewById(id);
      if (favoriteMessagesIconIv == null) {
        break missingId;
      }

      id = R.id.favoriteTextMessageMtv;
      MaterialTextView favoriteTextMessageMtv = (MaterialTextView) rootView.findViewById(id);
      if (favoriteTextMessageMtv == null) {
        break missingId;
      }

      id = R.id.favoriteTextMessageTimeMtv;
      MaterialTextView favoriteTextMessageTimeMtv = (MaterialTextView) rootView.findViewById(id);
      if (favoriteTextMessageTimeMtv == null) {
        break missingId;
      }

      id = R.id.messageDateTv;
      TextView messageDateTv = (TextView) rootView.findViewById(id);
      if (messageDateTv == null) {
        break missingId;
      }

      id = R.id.messageMcl;
      MaterialConstraintLayout messageMcl = (MaterialConstraintLayout) rootView.findViewById(id);
      if (messageMcl == null) {
        break missingId;
      }

      // This cast is the only check that the root is a ConstraintLayout; it throws instead of
      // breaking if the root is not one.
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

      // Reached only once all eleven lookups have succeeded; rootView and messageRootCl receive
      // the same root.
      return new FavoriteTextMessageItemBinding((ConstraintLayout) rootView, dividerView,
          favoriteMessagesIconIv, favoriteTextMessageMtv, favoriteTextMessageTimeMtv, messageDateTv,
          messageMcl, messageRootCl, replyMessageView, roomArrowIv, roomNameTv, senderAvatarImgv,
          senderNameTv);
    }
    // Example: with favoriteTextMessageMtv missing, the two lookups before it pass, id stays
    // R.id.favoriteTextMessageMtv, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
