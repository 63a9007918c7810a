/*
 * Holds direct references to the views of the my_record_message_item layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up eleven views by id in a fixed order and stops at the first one it cannot find,
 * reporting it by resource name in a NullPointerException. Only a complete set of views reaches
 * the private constructor, and every field is final, so every public field of a returned instance
 * stays non-null.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;
import com.ixvolin.taskedin.presentation.components.MyVoicePlayerView;

public final class MyRecordMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout myRecordMessageCl;

  @NonNull
  public final ProgressBar myRecordMessagePb;

  @NonNull
  public final ImageView myRecordMessageSoundPicIv;

  @NonNull
  public final ImageView myRecordMessageStatus;

  @NonNull
  public final MaterialTextView myRecordMessageTime;

  @NonNull
  public final ImageView myRecordMessageVoiceIconIv;

  @NonNull
  public final MyVoicePlayerView recordPlayerView;

  @NonNull
  public final ReplyMessageView replyMessageView;

  /**
   * Private so the only way to build an instance is through bind, which ensures each argument was
   * found under the same root.
   */
  private MyRecordMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteMessagesIconIv, @NonNull MaterialTextView forwardedTextMtv,
      @NonNull Guideline guideline, @NonNull ConstraintLayout myRecordMessageCl,
      @NonNull ProgressBar myRecordMessagePb, @NonNull ImageView myRecordMessageSoundPicIv,
      @NonNull ImageView myRecordMessageStatus, @NonNull MaterialTextView myRecordMessageTime,
      @NonNull ImageView myRecordMessageVoiceIconIv, @NonNull MyVoicePlayerView recordPlayerView,
      @NonNull ReplyMessageView replyMessageView) {
    this.rootView = rootView;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.myRecordMessageCl = myRecordMessageCl;
    this.myRecordMessagePb = myRecordMessagePb;
    this.myRecordMessageSoundPicIv = myRecordMessageSoundPicIv;
    this.myRecordMessageStatus = myRecordMessageStatus;
    this.myRecordMessageTime = myRecordMessageTime;
    this.myRecordMessageVoiceIconIv = myRecordMessageVoiceIconIv;
    this.recordPlayerView = recordPlayerView;
    this.replyMessageView = replyMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRecordMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflated root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRecordMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning this layout's own root; attaching here would make inflate return parent
    // instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.my_record_message_item, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRecordMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: if every lookup succeeds, control reaches the return, and any missing view
    // breaks out to the error code below with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the view that was
      // not found; findViewById searches the whole subtree of rootView, not only its direct
      // children.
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

      id = R.id.myRecordMessageCl;
      ConstraintLayout myRecordMessageCl = rootView.findViewById(id);
      if (myRecordMessageCl == null) {
        break missingId;
      }

      id = R.id.myRecordMessagePb;
      ProgressBar myRecordMessagePb = rootView.findViewById(id);
      if (myRecordMessagePb == null) {
        break missingId;
      }

      id = R.id.myRecordMessageSoundPicIv;
      ImageView myRecordMessageSoundPicIv = rootView.findViewById(id);
      if (myRecordMessageSoundPicIv == null) {
        break missingId;
      }

      id = R.id.myRecordMessageStatus;
      ImageView myRecordMessageStatus = rootView.findViewById(id);
      if (myRecordMessageStatus == null) {
        break missingId;
      }

      id = R.id.myRecordMessageTime;
      MaterialTextView myRecordMessageTime = rootView.findViewById(id);
      if (myRecordMessageTime == null) {
        break missingId;
      }

      id = R.id.myRecordMessageVoiceIconIv;
      ImageView myRecordMessageVoiceIconIv = rootView.findViewById(id);
      if (myRecordMessageVoiceIconIv == null) {
        break missingId;
      }

      id = R.id.recordPlayerView;
      MyVoicePlayerView recordPlayerView = rootView.findViewById(id);
      if (recordPlayerView == null) {
        break missingId;
      }

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new MyRecordMessageItemBinding((ConstraintLayout) rootView, favoriteMessagesIconIv,
          forwardedTextMtv, guideline, myRecordMessageCl, myRecordMessagePb,
          myRecordMessageSoundPicIv, myRecordMessageStatus, myRecordMessageTime,
          myRecordMessageVoiceIconIv, recordPlayerView, replyMessageView);
    }
    // Turns the numeric id into its resource name, such as
    // com.ixvolin.taskedin:id/recordPlayerView, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
