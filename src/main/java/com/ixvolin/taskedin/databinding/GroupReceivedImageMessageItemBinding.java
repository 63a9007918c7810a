/*
 * Gives typed access to the children of the group_received_image_message_item row, including a
 * ShapeableImageView and a caption text view. Creation runs inflate, then bind, then the private
 * constructor. bind resolves ten children by ID, takes the root itself as messageRootCl, and
 * throws a NullPointerException naming the first ID it cannot find. Every field is final and set
 * once, so a binding stays tied to the single view tree it was built from.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class GroupReceivedImageMessageItemBinding implements ViewBinding {
  /**
   * This is the same reference as messageRootCl and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView messageCaptionMtv;

  @NonNull
  public final ShapeableImageView messageImageImgv;

  @NonNull
  public final ConstraintLayout messageMcl;

  /**
   * This holds the root passed to bind, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final ReplyMessageView replyMessageView;

  @NonNull
  public final ImageView senderAvatarIv;

  @NonNull
  public final MaterialTextView senderNameMtv;

  @NonNull
  public final MaterialTextView timeMtv;

  private GroupReceivedImageMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteMessagesIconIv, @NonNull MaterialTextView forwardedTextMtv,
      @NonNull Guideline guideline, @NonNull MaterialTextView messageCaptionMtv,
      @NonNull ShapeableImageView messageImageImgv, @NonNull ConstraintLayout messageMcl,
      @NonNull ConstraintLayout messageRootCl, @NonNull ReplyMessageView replyMessageView,
      @NonNull ImageView senderAvatarIv, @NonNull MaterialTextView senderNameMtv,
      @NonNull MaterialTextView timeMtv) {
    this.rootView = rootView;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.messageCaptionMtv = messageCaptionMtv;
    this.messageImageImgv = messageImageImgv;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.replyMessageView = replyMessageView;
    this.senderAvatarIv = senderAvatarIv;
    this.senderNameMtv = senderNameMtv;
    this.timeMtv = timeMtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root has no parent and no
   * parent-derived layout params.
   */
  @NonNull
  public static GroupReceivedImageMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupReceivedImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the inflater returns the layout's root, not
    // parent, and bind receives the row itself.
    View root = inflater.inflate(R.layout.group_received_image_message_item, parent, false);
    // A true value with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static GroupReceivedImageMessageItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out of this block, skipping the return and reaching the throw with
    // id set to the view that was not found.
    missingId: {
      // The check order fixes which ID is reported. If only messageImageImgv and timeMtv are
      // absent, the error names messageImageImgv because it is checked first.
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

      id = R.id.messageCaptionMtv;
      MaterialTextView messageCaptionMtv = rootView.findViewById(id);
      if (messageCaptionMtv == null) {
        break missingId;
      }

      id = R.id.messageImageImgv;
      // findViewById takes its type from the assignment, so a view with this ID of another type
      // throws a ClassCastException instead of returning null.
      ShapeableImageView messageImageImgv = rootView.findViewById(id);
      if (messageImageImgv == null) {
        break missingId;
      }

      id = R.id.messageMcl;
      ConstraintLayout messageMcl = rootView.findViewById(id);
      if (messageMcl == null) {
        break missingId;
      }

      // The root is cast directly. A root that is not a ConstraintLayout throws a
      // ClassCastException here, not the missing-view error.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      id = R.id.senderAvatarIv;
      ImageView senderAvatarIv = rootView.findViewById(id);
      if (senderAvatarIv == null) {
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

      return new GroupReceivedImageMessageItemBinding((ConstraintLayout) rootView,
          favoriteMessagesIconIv, forwardedTextMtv, guideline, messageCaptionMtv,
          messageImageImgv, messageMcl, messageRootCl, replyMessageView, senderAvatarIv,
          senderNameMtv, timeMtv);
    }
    // The numeric ID becomes a readable name via getResourceName, in package:type/entry form, such
    // as <package>:id/senderAvatarIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
