/*
 * Binds the message_document_view layout, whose root is the app's MaterialConstraintLayout holding
 * a ReplyMessageView, a document icon and two MaterialTextViews for a display name and a time.
 * inflate produces the root and passes it to bind. bind checks each child in turn and builds the
 * binding or throws, naming the first child not found. bind can also be called directly on a root
 * inflated elsewhere.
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

public final class MessageDocumentViewBinding implements ViewBinding {
  @NonNull
  private final MaterialConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final MaterialConstraintLayout documentMessageCl;

  @NonNull
  public final ReplyMessageView documentReplyMessageView;

  @NonNull
  public final MaterialTextView favoriteDocumentMessageDisplayNameTv;

  @NonNull
  public final ImageView favoriteDocumentMessageIcon;

  @NonNull
  public final MaterialTextView favoriteDocumentMessageTimeMtv;

  private MessageDocumentViewBinding(@NonNull MaterialConstraintLayout rootView,
      @NonNull MaterialConstraintLayout documentMessageCl,
      @NonNull ReplyMessageView documentReplyMessageView,
      @NonNull MaterialTextView favoriteDocumentMessageDisplayNameTv,
      @NonNull ImageView favoriteDocumentMessageIcon,
      @NonNull MaterialTextView favoriteDocumentMessageTimeMtv) {
    this.rootView = rootView;
    this.documentMessageCl = documentMessageCl;
    this.documentReplyMessageView = documentReplyMessageView;
    this.favoriteDocumentMessageDisplayNameTv = favoriteDocumentMessageDisplayNameTv;
    this.favoriteDocumentMessageIcon = favoriteDocumentMessageIcon;
    this.favoriteDocumentMessageTimeMtv = favoriteDocumentMessageTimeMtv;
  }

  @Override
  @NonNull
  public MaterialConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and the root is attached by addView instead.
    // That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.message_document_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDocumentViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that could not be found.
    int id;
    missingId: {
      // The root is cast first, before any child lookup. A root that is not a
      // MaterialConstraintLayout throws ClassCastException at once, and the missing-id message is
      // never built.
      MaterialConstraintLayout documentMessageCl = (MaterialConstraintLayout) rootView;

      id = R.id.document_reply_message_view;
      ReplyMessageView documentReplyMessageView = rootView.findViewById(id);
      if (documentReplyMessageView == null) {
        break missingId;
      }

      id = R.id.favoriteDocumentMessageDisplayNameTv;
      MaterialTextView favoriteDocumentMessageDisplayNameTv = rootView.findViewById(id);
      if (favoriteDocumentMessageDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.favoriteDocumentMessageIcon;
      ImageView favoriteDocumentMessageIcon = rootView.findViewById(id);
      if (favoriteDocumentMessageIcon == null) {
        break missingId;
      }

      id = R.id.favoriteDocumentMessageTimeMtv;
      MaterialTextView favoriteDocumentMessageTimeMtv = rootView.findViewById(id);
      if (favoriteDocumentMessageTimeMtv == null) {
        break missingId;
      }

      // Reached only once all four children were found. rootView is cast a second time for the
      // root field.
      return new MessageDocumentViewBinding((MaterialConstraintLayout) rootView, documentMessageCl,
          documentReplyMessageView, favoriteDocumentMessageDisplayNameTv,
          favoriteDocumentMessageIcon, favoriteDocumentMessageTimeMtv);
    }
    // Turns the int id from the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
