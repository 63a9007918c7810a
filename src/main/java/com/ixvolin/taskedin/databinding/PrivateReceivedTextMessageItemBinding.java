/*
 * Keeps direct references to the views of one inflated private_received_text_message_item layout.
 * inflate inflates the layout, optionally adds it to a parent and calls bind, which resolves each
 * required view by id in a fixed order, returning the binding on full success and otherwise
 * throwing with the first id it could not find. The top view must be a ConstraintLayout, because
 * bind casts it and stores it as messageRootCl too.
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

public final class PrivateReceivedTextMessageItemBinding implements ViewBinding {
  /**
   * Same object as messageRootCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  /**
   * A ConstraintLayout Guideline that anchors constraints and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout messageMcl;

  /**
   * Set by bind to the root view, not found by id.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final MaterialTextView privateReceivedTextMessageTimeMtv;

  @NonNull
  public final ReplyMessageView replyMessageView;

  @NonNull
  public final MaterialTextView textMessageMtv;

  private PrivateReceivedTextMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteMessagesIconIv, @NonNull MaterialTextView forwardedTextMtv,
      @NonNull Guideline guideline, @NonNull ConstraintLayout messageMcl,
      @NonNull ConstraintLayout messageRootCl,
      @NonNull MaterialTextView privateReceivedTextMessageTimeMtv,
      @NonNull ReplyMessageView replyMessageView, @NonNull MaterialTextView textMessageMtv) {
    this.rootView = rootView;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.privateReceivedTextMessageTimeMtv = privateReceivedTextMessageTimeMtv;
    this.replyMessageView = replyMessageView;
    this.textMessageMtv = textMessageMtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateReceivedTextMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateReceivedTextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; attachment is handled next.
    View root = inflater.inflate(R.layout.private_received_text_message_item, parent, false);
    // A true flag needs a non-null parent; the add comes before bind, so a bind failure leaves the
    // view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateReceivedTextMessageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Labeled block: any null lookup breaks to the throw with id naming that view, while success
    // returns inside. textMessageMtv is checked last, so it is reported only when every other view
    // was found.
    missingId: {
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

      // Cast after four lookups; a root of another type throws ClassCastException here.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.privateReceivedTextMessageTimeMtv;
      MaterialTextView privateReceivedTextMessageTimeMtv = rootView.findViewById(id);
      if (privateReceivedTextMessageTimeMtv == null) {
        break missingId;
      }

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      id = R.id.textMessageMtv;
      MaterialTextView textMessageMtv = rootView.findViewById(id);
      if (textMessageMtv == null) {
        break missingId;
      }

      return new PrivateReceivedTextMessageItemBinding((ConstraintLayout) rootView,
          favoriteMessagesIconIv, forwardedTextMtv, guideline, messageMcl, messageRootCl,
          privateReceivedTextMessageTimeMtv, replyMessageView, textMessageMtv);
    }
    // Id turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
