/*
 * Maps the message_text_view layout to typed fields: the message text, the time text, the root
 * layout and the reply view. inflate builds the layout and passes its root to bind, and bind can
 * also be called directly on a view already built from this layout. bind finds the two texts and
 * the reply view by id, takes the root as the layout field, and passes everything to the private
 * constructor. If a required view is missing, a NullPointerException names the first id that was
 * not found.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class MessageTextViewBinding implements ViewBinding {
  @NonNull
  private final MaterialConstraintLayout rootView;

  @NonNull
  public final MaterialTextView favoriteTextMessageMtv;

  @NonNull
  public final MaterialTextView favoriteTextMessageTimeMtv;

  /**
   * The root cast again by bind, so it and getRoot() are one view.
   */
  @NonNull
  public final MaterialConstraintLayout textMessageMcl;

  @NonNull
  public final ReplyMessageView textReplyMessageView;

  private MessageTextViewBinding(@NonNull MaterialConstraintLayout rootView,
      @NonNull MaterialTextView favoriteTextMessageMtv,
      @NonNull MaterialTextView favoriteTextMessageTimeMtv,
      @NonNull MaterialConstraintLayout textMessageMcl,
      @NonNull ReplyMessageView textReplyMessageView) {
    this.rootView = rootView;
    this.favoriteTextMessageMtv = favoriteTextMessageMtv;
    this.favoriteTextMessageTimeMtv = favoriteTextMessageTimeMtv;
    this.textMessageMcl = textMessageMcl;
    this.textReplyMessageView = textReplyMessageView;
  }

  @Override
  @NonNull
  public MaterialConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached, without a parent and therefore without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned unattached; attaching happens only in the
    // next step.
    View root = inflater.inflate(R.layout.message_text_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to MaterialConstraintLayout, so another root type throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public static MessageTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.favoriteTextMessageMtv;
      MaterialTextView favoriteTextMessageMtv = rootView.findViewById(id);
      if (favoriteTextMessageMtv == null) {
        break missingId;
      }

      id = R.id.favoriteTextMessageTimeMtv;
      MaterialTextView favoriteTextMessageTimeMtv = rootView.findViewById(id);
      if (favoriteTextMessageTimeMtv == null) {
        break missingId;
      }

      // Reuses the root, so id still refers to the time text lookup at this point.
      MaterialConstraintLayout textMessageMcl = (MaterialConstraintLayout) rootView;

      id = R.id.text_reply_message_view;
      ReplyMessageView textReplyMessageView = rootView.findViewById(id);
      if (textReplyMessageView == null) {
        break missingId;
      }

      return new MessageTextViewBinding((MaterialConstraintLayout) rootView,
          favoriteTextMessageMtv, favoriteTextMessageTimeMtv, textMessageMcl, textReplyMessageView);
    }
    // For example, if the reply view is missing, both text lookups succeed and the message names
    // the resource of R.id.text_reply_message_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
