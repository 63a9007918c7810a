/*
 * Holds typed references to the child views of the group_received_document_message_item row
 * layout, so code that fills the row never searches the tree again. Both inflate overloads build
 * the row from that layout and pass its root to bind. bind looks up each required child by ID and
 * is the only caller of the private constructor. A failed lookup ends bind with a
 * NullPointerException naming the missing ID, so no instance holds a null view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class GroupReceivedDocumentMessageItemBinding implements ViewBinding {
  /**
   * This is the same object as messageRootCl; this private copy is the one getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final ImageView fileIcomImgv;

  @NonNull
  public final MaterialTextView fileNameMtv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout messageMcl;

  /**
   * bind assigns the root view itself here instead of a looked-up child, so this is the row's
   * outermost layout.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final ReplyMessageView replyMessageView;

  @NonNull
  public final ImageView senderAvatarImgv;

  @NonNull
  public final MaterialTextView senderNameMtv;

  @NonNull
  public final MaterialTextView timeMtv;

  private GroupReceivedDocumentMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionTv, @NonNull ImageView favoriteMessagesIconIv,
      @NonNull ImageView fileIcomImgv, @NonNull MaterialTextView fileNameMtv,
      @NonNull MaterialTextView forwardedTextMtv, @NonNull Guideline guideline,
      @NonNull ConstraintLayout messageMcl, @NonNull ConstraintLayout messageRootCl,
      @NonNull ReplyMessageView replyMessageView, @NonNull ImageView senderAvatarImgv,
      @NonNull MaterialTextView senderNameMtv, @NonNull MaterialTextView timeMtv) {
    this.rootView = rootView;
    this.captionTv = captionTv;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.fileIcomImgv = fileIcomImgv;
    this.fileNameMtv = fileNameMtv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.replyMessageView = replyMessageView;
    this.senderAvatarImgv = senderAvatarImgv;
    this.senderNameMtv = senderNameMtv;
    this.timeMtv = timeMtv;
  }

  /**
   * Returns the exact view bind received, which is the view callers place in the hierarchy; every
   * field is that view or one of its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout's root-level layout parameters are not applied and nothing is
   * attached, so the caller must add the view itself.
   */
  @NonNull
  public static GroupReceivedDocumentMessageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupReceivedDocumentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Passing false keeps
    // the returned view the layout's own root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.group_received_document_message_item, parent, false);
    // Setting attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupReceivedDocumentMessageItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the labeled block before the return, so the throw below is reached only on
    // failure, and id still holds the failing lookup's ID.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, if senderNameMtv and timeMtv are both missing, the message names
      // senderNameMtv.
      id = R.id.captionTv;
      TextView captionTv = rootView.findViewById(id);
      if (captionTv == null) {
        break missingId;
      }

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

      id = R.id.fileNameMtv;
      MaterialTextView fileNameMtv = rootView.findViewById(id);
      if (fileNameMtv == null) {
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

      // The root is cast, not searched. A root that is not a ConstraintLayout fails here with a
      // ClassCastException instead of the missing-ID message.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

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

      // This line is reached only when all eleven lookups returned non-null, which the
      // constructor's @NonNull parameters rely on.
      return new GroupReceivedDocumentMessageItemBinding((ConstraintLayout) rootView, captionTv,
          favoriteMessagesIconIv, fileIcomImgv, fileNameMtv, forwardedTextMtv, guideline,
          messageMcl, messageRootCl, replyMessageView, senderAvatarImgv, senderNameMtv, timeMtv);
    }
    // getResourceName gives the ID in package:type/entry form. For example, a missing timeMtv
    // produces "Missing required view with ID: <package>:id/timeMtv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
