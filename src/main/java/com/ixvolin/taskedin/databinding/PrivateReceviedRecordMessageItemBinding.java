/*
 * Caches the child views of the received voice-recording chat message layout,
 * private_recevied_record_message_item, in final fields. inflate builds the layout and hands the
 * root to bind. bind checks the nine child IDs in a fixed order and either constructs the binding
 * or throws for the first one that is absent. The root is reachable only through getRoot(), since
 * no public field holds it.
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

public final class PrivateReceviedRecordMessageItemBinding implements ViewBinding {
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

  @NonNull
  public final ImageView recordMessageSoundPicIv;

  /**
   * Typed as the app's ReceivedVoicePlayerView. Because findViewById is generic, a view with this
   * ID but of another class fails with ClassCastException at the assignment in bind, not with the
   * missing-view exception.
   */
  @NonNull
  public final ReceivedVoicePlayerView recordPlayerView;

  @NonNull
  public final ReplyMessageView replyMessageView;

  @NonNull
  public final MaterialTextView timeMtv;

  /**
   * Stores references only and does no checking, which is why it is private and reached only
   * through bind.
   */
  private PrivateReceviedRecordMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteMessagesIconIv, @NonNull ImageView fileIcomImgv,
      @NonNull MaterialTextView forwardedTextMtv, @NonNull Guideline guideline,
      @NonNull ConstraintLayout messageMcl, @NonNull ImageView recordMessageSoundPicIv,
      @NonNull ReceivedVoicePlayerView recordPlayerView, @NonNull ReplyMessageView replyMessageView,
      @NonNull MaterialTextView timeMtv) {
    this.rootView = rootView;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.fileIcomImgv = fileIcomImgv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.messageMcl = messageMcl;
    this.recordMessageSoundPicIv = recordMessageSoundPicIv;
    this.recordPlayerView = recordPlayerView;
    this.replyMessageView = replyMessageView;
    this.timeMtv = timeMtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateReceviedRecordMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateReceviedRecordMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it; adding happens only on request below.
    View root = inflater.inflate(R.layout.private_recevied_record_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateReceviedRecordMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // The checks run in declaration order, so when several views are missing, only the earliest
    // one in this sequence is reported.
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

      id = R.id.recordMessageSoundPicIv;
      ImageView recordMessageSoundPicIv = rootView.findViewById(id);
      if (recordMessageSoundPicIv == null) {
        break missingId;
      }

      id = R.id.recordPlayerView;
      ReceivedVoicePlayerView recordPlayerView = rootView.findViewById(id);
      if (recordPlayerView == null) {
        break missingId;
      }

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      id = R.id.timeMtv;
      MaterialTextView timeMtv = rootView.findViewById(id);
      if (timeMtv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine lookups succeed. A root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new PrivateReceviedRecordMessageItemBinding((ConstraintLayout) rootView,
          favoriteMessagesIconIv, fileIcomImgv, forwardedTextMtv, guideline, messageMcl,
          recordMessageSoundPicIv, recordPlayerView, replyMessageView, timeMtv);
    }
    // Example: a layout without recordPlayerView breaks out with id equal to
    // R.id.recordPlayerView, so the message names that ID and replyMessageView and timeMtv are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
