/*
 * Keeps direct references to the views of one inflated private_received_document_message_item
 * layout. The inflate overloads inflate the layout, optionally add it to a parent, then pass the
 * root to bind; bind resolves every required view by id in a set order and constructs the binding
 * only when all are present, otherwise it throws with the first unresolved id. The top view of the
 * layout has to be a ConstraintLayout, since bind casts it and reuses it as messageRootCl. Fields
 * are final and assigned once in the private constructor.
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

public final class PrivateReceivedDocumentMessageItemBinding implements ViewBinding {
  /**
   * Same object as messageRootCl; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  /**
   * A ConstraintLayout Guideline, which only serves as an anchor for other views' constraints and
   * is not drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout messageMcl;

  /**
   * Filled by bind with the root view, not found by id.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final MaterialTextView privateReceivedDocumentMessageDisplayNameTv;

  @NonNull
  public final ImageView privateReceivedDocumentMessageIcon;

  @NonNull
  public final MaterialTextView privateReceivedDocumentMessageTimeMtv;

  @NonNull
  public final ReplyMessageView replyMessageView;

  /**
   * Reachable only from bind, which has already verified each argument is non-null.
   */
  private PrivateReceivedDocumentMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionTv, @NonNull ImageView favoriteMessagesIconIv,
      @NonNull MaterialTextView forwardedTextMtv, @NonNull Guideline guideline,
      @NonNull ConstraintLayout messageMcl, @NonNull ConstraintLayout messageRootCl,
      @NonNull MaterialTextView privateReceivedDocumentMessageDisplayNameTv,
      @NonNull ImageView privateReceivedDocumentMessageIcon,
      @NonNull MaterialTextView privateReceivedDocumentMessageTimeMtv,
      @NonNull ReplyMessageView replyMessageView) {
    this.rootView = rootView;
    this.captionTv = captionTv;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.privateReceivedDocumentMessageDisplayNameTv = privateReceivedDocumentMessageDisplayNameTv;
    this.privateReceivedDocumentMessageIcon = privateReceivedDocumentMessageIcon;
    this.privateReceivedDocumentMessageTimeMtv = privateReceivedDocumentMessageTimeMtv;
    this.replyMessageView = replyMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateReceivedDocumentMessageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateReceivedDocumentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only derives layout params from parent;
    // whether the view is actually added is decided separately below.
    View root = inflater.inflate(R.layout.private_received_document_message_item, parent, false);
    // A true flag with a null parent fails at addView; the add also happens before bind, so a bind
    // failure leaves the view inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateReceivedDocumentMessageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each null result breaks out of this labeled block to the throw, with id left at the failing
    // id; success returns from within. With both privateReceivedDocumentMessageIcon and
    // replyMessageView missing, the icon id is reported, since its check comes earlier.
    missingId: {
      id = R.id.captionTv;
      // Returns null, not an exception, when neither rootView nor any descendant has the id.
      TextView captionTv = rootView.findViewById(id);
      if (captionTv == null) {
        break missingId;
      }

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

      id = R.id.messageMcl;
      ConstraintLayout messageMcl = rootView.findViewById(id);
      if (messageMcl == null) {
        break missingId;
      }

      // Cast after five lookups have passed; a root that is not a ConstraintLayout raises
      // ClassCastException here, unless an earlier lookup already failed.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.privateReceivedDocumentMessageDisplayNameTv;
      MaterialTextView privateReceivedDocumentMessageDisplayNameTv = rootView.findViewById(id);
      if (privateReceivedDocumentMessageDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.privateReceivedDocumentMessageIcon;
      ImageView privateReceivedDocumentMessageIcon = rootView.findViewById(id);
      if (privateReceivedDocumentMessageIcon == null) {
        break missingId;
      }

      id = R.id.privateReceivedDocumentMessageTimeMtv;
      MaterialTextView privateReceivedDocumentMessageTimeMtv = rootView.findViewById(id);
      if (privateReceivedDocumentMessageTimeMtv == null) {
        break missingId;
      }

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      return new PrivateReceivedDocumentMessageItemBinding((ConstraintLayout) rootView, captionTv,
          favoriteMessagesIconIv, forwardedTextMtv, guideline, messageMcl, messageRootCl,
          privateReceivedDocumentMessageDisplayNameTv, privateReceivedDocumentMessageIcon,
          privateReceivedDocumentMessageTimeMtv, replyMessageView);
    }
    // Converts the numeric id back into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
