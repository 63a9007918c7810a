/*
 * Holds direct references to the views of the favorite_audio_message_item layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be used on a tree inflated elsewhere. It looks up each required id under the
 * root and passes the results to the private constructor. A returned instance therefore has every
 * field filled, and its fields never change afterwards. If an id is absent, bind throws a
 * NullPointerException naming that resource instead of returning a partial binding.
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

public final class FavoriteAudioMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialTextView favoriteAudioMessageCaptionMtv;

  @NonNull
  public final MaterialTextView favoriteAudioMessageMessageTimeMtv;

  @NonNull
  public final MaterialTextView favoriteAudioMessageMtv;

  @NonNull
  public final ImageView favoriteAudioMessageVoiceIcon;

  @NonNull
  public final ImageView favoriteAudioMessagesIconIv;

  @NonNull
  public final TextView messageDateTv;

  @NonNull
  public final MaterialConstraintLayout messageMcl;

  /**
   * Is the same object as getRoot(): bind takes it from the root itself, not from an id lookup.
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
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private FavoriteAudioMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull MaterialTextView favoriteAudioMessageCaptionMtv,
      @NonNull MaterialTextView favoriteAudioMessageMessageTimeMtv,
      @NonNull MaterialTextView favoriteAudioMessageMtv,
      @NonNull ImageView favoriteAudioMessageVoiceIcon,
      @NonNull ImageView favoriteAudioMessagesIconIv, @NonNull TextView messageDateTv,
      @NonNull MaterialConstraintLayout messageMcl, @NonNull ConstraintLayout messageRootCl,
      @NonNull ReplyMessageView replyMessageView, @NonNull ImageView roomArrowIv,
      @NonNull TextView roomNameTv, @NonNull ImageView senderAvatarImgv,
      @NonNull TextView senderNameTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.favoriteAudioMessageCaptionMtv = favoriteAudioMessageCaptionMtv;
    this.favoriteAudioMessageMessageTimeMtv = favoriteAudioMessageMessageTimeMtv;
    this.favoriteAudioMessageMtv = favoriteAudioMessageMtv;
    this.favoriteAudioMessageVoiceIcon = favoriteAudioMessageVoiceIcon;
    this.favoriteAudioMessagesIconIv = favoriteAudioMessagesIconIv;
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
    // Returns the outermost view of the layout, which is what a caller attaches or displays.
    return rootView;
  }

  @NonNull
  public static FavoriteAudioMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout parameters, and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAudioMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters suited to that container. It still
    // never attaches here, so the returned view is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.favorite_audio_message_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAudioMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Writing id before each search is what lets the shared throw below report the right view.
      // For example, if both roomArrowIv and senderNameTv are absent, the error names roomArrowIv,
      // because it is checked first and the block is left at once.
      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.favoriteAudioMessageCaptionMtv;
      // findViewById returns a generic type, so a view that has this id but is not a
      // MaterialTextView fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      MaterialTextView favoriteAudioMessageCaptionMtv = rootView.findViewById(id);
      if (favoriteAudioMessageCaptionMtv == null) {
        break missingId;
      }

      id = R.id.favoriteAudioMessageMessageTimeMtv;
      MaterialTextView favoriteAudioMessageMessageTimeMtv = rootView.findViewById(id);
      if (favoriteAudioMessageMessageTimeMtv == null) {
        break missingId;
      }

      id = R.id.favoriteAudioMessageMtv;
      MaterialTextView favoriteAudioMessageMtv = rootView.findViewById(id);
      if (favoriteAudioMessageMtv == null) {
        break missingId;
      }

      id = R.id.favoriteAudioMessageVoiceIcon;
      ImageView favoriteAudioMessageVoiceIcon = rootView.findViewById(id);
      if (favoriteAudioMessageVoiceIcon == null) {
        break missingId;
      }

      id = R.id.favoriteAudioMessagesIconIv;
      ImageView favoriteAudioMessagesIconIv = rootView.findViewById(id);
      if (favoriteAudioMessagesIconIv == null) {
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

      // Needs no lookup, because the root is this container. The cast throws ClassCastException if
      // the layout's outermost view is not a ConstraintLayout.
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

      // Reached only when every lookup succeeded, so the constructor never receives a null view.
      return new FavoriteAudioMessageItemBinding((ConstraintLayout) rootView, dividerView,
          favoriteAudioMessageCaptionMtv, favoriteAudioMessageMessageTimeMtv,
          favoriteAudioMessageMtv, favoriteAudioMessageVoiceIcon, favoriteAudioMessagesIconIv,
          messageDateTv, messageMcl, messageRootCl, replyMessageView, roomArrowIv, roomNameTv,
          senderAvatarImgv, senderNameTv);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message identifies
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lost one of these ids breaks at bind time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
