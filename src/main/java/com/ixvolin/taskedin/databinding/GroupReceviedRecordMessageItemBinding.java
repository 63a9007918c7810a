/*
 * Binds the views of the group_recevied_record_message_item layout, which includes a
 * ReceivedVoicePlayerView and a ReplyMessageView, to final fields. The inflate overloads build the
 * layout and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves eleven children by id in declaration order and uses the root itself as messageRootCl.
 * It throws a NullPointerException naming the first id it cannot find. Nothing is cached or shared
 * between instances; each call builds a new binding.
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

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;
import com.ixvolin.taskedin.presentation.components.ReceivedVoicePlayerView;

public final class GroupReceviedRecordMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final ImageView fileIcomImgv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout messageMcl;

  /**
   * Refers to the root view itself, the same object getRoot() returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final ImageView recordMessageSoundPicIv;

  @NonNull
  public final ReceivedVoicePlayerView recordPlayerView;

  @NonNull
  public final ReplyMessageView replyMessageView;

  @NonNull
  public final ImageView senderAvatarImgv;

  @NonNull
  public final MaterialTextView senderNameMtv;

  @NonNull
  public final MaterialTextView timeMtv;

  /**
   * Reached only from bind after all lookups succeed, so no field is ever null.
   */
  private GroupReceviedRecordMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteMessagesIconIv, @NonNull ImageView fileIcomImgv,
      @NonNull MaterialTextView forwardedTextMtv, @NonNull Guideline guideline,
      @NonNull ConstraintLayout messageMcl, @NonNull ConstraintLayout messageRootCl,
      @NonNull ImageView recordMessageSoundPicIv, @NonNull ReceivedVoicePlayerView recordPlayerView,
      @NonNull ReplyMessageView replyMessageView, @NonNull ImageView senderAvatarImgv,
      @NonNull MaterialTextView senderNameMtv, @NonNull MaterialTextView timeMtv) {
    this.rootView = rootView;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.fileIcomImgv = fileIcomImgv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.recordMessageSoundPicIv = recordMessageSoundPicIv;
    this.recordPlayerView = recordPlayerView;
    this.replyMessageView = replyMessageView;
    this.senderAvatarImgv = senderAvatarImgv;
    this.senderNameMtv = senderNameMtv;
    this.timeMtv = timeMtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupReceviedRecordMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupReceviedRecordMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params, and
    // the view is added below only if asked. A true attachToParent with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.group_recevied_record_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupReceviedRecordMessageItemBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the exception after a break names exactly the first view
    // that was absent.
    int id;
    missingId: {
      id = R.id.favoriteMessagesIconIv;
      ImageView favoriteMessagesIconIv = rootView.findViewById(id);
      if (favoriteMessagesIconIv == null) {
        break missingId;
      }

      id = R.id.fileIcomImgv;
      ImageView fileIcomImgv = rootView.findViewById(id);
      if (fileIcomImgv == null) {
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

      // Taken from the root by cast, not by id lookup, so it can never trigger the missing-view
      // path; a root of another type throws ClassCastException instead.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.recordMessageSoundPicIv;
      ImageView recordMessageSoundPicIv = rootView.findViewById(id);
      if (recordMessageSoundPicIv == null) {
        break missingId;
      }

      id = R.id.recordPlayerView;
      // The lookup is generic, so a view with this id whose class is not ReceivedVoicePlayerView
      // fails with ClassCastException at assignment rather than with the missing-view error.
      ReceivedVoicePlayerView recordPlayerView = rootView.findViewById(id);
      if (recordPlayerView == null) {
        break missingId;
      }

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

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

      id = R.id.timeMtv;
      MaterialTextView timeMtv = rootView.findViewById(id);
      if (timeMtv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as messageRootCl.
      return new GroupReceviedRecordMessageItemBinding((ConstraintLayout) rootView,
          favoriteMessagesIconIv, fileIcomImgv, forwardedTextMtv, guideline, messageMcl,
          messageRootCl, recordMessageSoundPicIv, recordPlayerView, replyMessageView,
          senderAvatarImgv, senderNameMtv, timeMtv);
    }
    // Only reached via break; id holds the missing view's id, for example the recordPlayerView id
    // if every earlier lookup succeeded and that one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
