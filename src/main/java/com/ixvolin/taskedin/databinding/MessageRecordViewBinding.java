/*
 * Binds the message_record_view layout to typed fields for the play and sound images, the time
 * text, the root layout and the reply view. inflate creates the view tree and always ends in bind,
 * and bind also works on an existing view with this layout. bind checks each required child by id
 * in turn, reusing the root as one field, and passes the results to the private constructor. A
 * binding therefore exists only when all children were found. Otherwise a NullPointerException
 * names the first missing id.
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

public final class MessageRecordViewBinding implements ViewBinding {
  @NonNull
  private final MaterialConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteRecordMessagePlayRecordIv;

  @NonNull
  public final ImageView favoriteRecordMessageSoundPicIv;

  @NonNull
  public final MaterialTextView favoriteRecordMessageTime;

  /**
   * Not looked up by id: it is rootView cast, so it equals getRoot().
   */
  @NonNull
  public final MaterialConstraintLayout recordMessageMcl;

  @NonNull
  public final ReplyMessageView recordReplyMessageView;

  private MessageRecordViewBinding(@NonNull MaterialConstraintLayout rootView,
      @NonNull ImageView favoriteRecordMessagePlayRecordIv,
      @NonNull ImageView favoriteRecordMessageSoundPicIv,
      @NonNull MaterialTextView favoriteRecordMessageTime,
      @NonNull MaterialConstraintLayout recordMessageMcl,
      @NonNull ReplyMessageView recordReplyMessageView) {
    this.rootView = rootView;
    this.favoriteRecordMessagePlayRecordIv = favoriteRecordMessagePlayRecordIv;
    this.favoriteRecordMessageSoundPicIv = favoriteRecordMessageSoundPicIv;
    this.favoriteRecordMessageTime = favoriteRecordMessageTime;
    this.recordMessageMcl = recordMessageMcl;
    this.recordReplyMessageView = recordReplyMessageView;
  }

  @Override
  @NonNull
  public MaterialConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root itself rather than the parent it
    // was added to.
    View root = inflater.inflate(R.layout.message_record_view, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialConstraintLayout, because it is cast to one both for
   * recordMessageMcl and for the root field.
   */
  @NonNull
  public static MessageRecordViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.favoriteRecordMessagePlayRecordIv;
      ImageView favoriteRecordMessagePlayRecordIv = rootView.findViewById(id);
      if (favoriteRecordMessagePlayRecordIv == null) {
        break missingId;
      }

      id = R.id.favoriteRecordMessageSoundPicIv;
      ImageView favoriteRecordMessageSoundPicIv = rootView.findViewById(id);
      if (favoriteRecordMessageSoundPicIv == null) {
        break missingId;
      }

      id = R.id.favoriteRecordMessageTime;
      MaterialTextView favoriteRecordMessageTime = rootView.findViewById(id);
      if (favoriteRecordMessageTime == null) {
        break missingId;
      }

      // This step performs no id lookup, so it leaves id unchanged and cannot trigger the
      // missing-view path.
      MaterialConstraintLayout recordMessageMcl = (MaterialConstraintLayout) rootView;

      // The id uses underscores while the field is camelCase, so renaming one does not rename the
      // other.
      id = R.id.record_reply_message_view;
      ReplyMessageView recordReplyMessageView = rootView.findViewById(id);
      if (recordReplyMessageView == null) {
        break missingId;
      }

      return new MessageRecordViewBinding((MaterialConstraintLayout) rootView,
          favoriteRecordMessagePlayRecordIv, favoriteRecordMessageSoundPicIv,
          favoriteRecordMessageTime, recordMessageMcl, recordReplyMessageView);
    }
    // For example, if the play image is missing, id still holds
    // R.id.favoriteRecordMessagePlayRecordIv from the first lookup, and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
