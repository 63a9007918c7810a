/*
 * Holds typed references to the views of the message_image_view layout: the caption, the image,
 * the time text, the reply view and the root. An instance comes either from inflate, which builds
 * the layout and hands its root to bind, or from bind on a view that already holds that layout.
 * bind looks up each child by id and throws a NullPointerException naming the first missing id, so
 * a returned binding has no null fields.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class MessageImageViewBinding implements ViewBinding {
  @NonNull
  private final MaterialConstraintLayout rootView;

  @NonNull
  public final MaterialTextView favoriteImageMessageCaptionMtv;

  @NonNull
  public final ImageView favoriteImageMessageIv;

  @NonNull
  public final MaterialTextView favoriteImageMessageTime;

  /**
   * Same object as the root view, since bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final MaterialConstraintLayout imageMessageMcl;

  @NonNull
  public final ReplyMessageView imageReplyMessageView;

  private MessageImageViewBinding(@NonNull MaterialConstraintLayout rootView,
      @NonNull MaterialTextView favoriteImageMessageCaptionMtv,
      @NonNull ImageView favoriteImageMessageIv,
      @NonNull MaterialTextView favoriteImageMessageTime,
      @NonNull MaterialConstraintLayout imageMessageMcl,
      @NonNull ReplyMessageView imageReplyMessageView) {
    this.rootView = rootView;
    this.favoriteImageMessageCaptionMtv = favoriteImageMessageCaptionMtv;
    this.favoriteImageMessageIv = favoriteImageMessageIv;
    this.favoriteImageMessageTime = favoriteImageMessageTime;
    this.imageMessageMcl = imageMessageMcl;
    this.imageReplyMessageView = imageReplyMessageView;
  }

  @Override
  @NonNull
  public MaterialConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.message_image_view, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialConstraintLayout that contains the layout's children, otherwise the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static MessageImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.favoriteImageMessageCaptionMtv;
      MaterialTextView favoriteImageMessageCaptionMtv = rootView.findViewById(id);
      if (favoriteImageMessageCaptionMtv == null) {
        break missingId;
      }

      id = R.id.favoriteImageMessageIv;
      ImageView favoriteImageMessageIv = rootView.findViewById(id);
      if (favoriteImageMessageIv == null) {
        break missingId;
      }

      id = R.id.favoriteImageMessageTime;
      MaterialTextView favoriteImageMessageTime = rootView.findViewById(id);
      if (favoriteImageMessageTime == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view, so this step never leaves the
      // block.
      MaterialConstraintLayout imageMessageMcl = (MaterialConstraintLayout) rootView;

      id = R.id.image_reply_message_view;
      ReplyMessageView imageReplyMessageView = rootView.findViewById(id);
      if (imageReplyMessageView == null) {
        break missingId;
      }

      return new MessageImageViewBinding((MaterialConstraintLayout) rootView,
          favoriteImageMessageCaptionMtv, favoriteImageMessageIv, favoriteImageMessageTime,
          imageMessageMcl, imageReplyMessageView);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if only the
    // time text is absent, the first two lookups pass and the message names the resource of
    // R.id.favoriteImageMessageTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
