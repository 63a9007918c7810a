/*
 * Binds the group_received_location_message_item row to typed fields so its children can be set
 * without repeated lookups. inflate builds the view tree and passes the root to bind, the only
 * route into the private constructor. bind checks ten IDs in a fixed order, treats the root itself
 * as messageRootCl, and throws a NullPointerException naming the first ID that yields null.
 * messageMcl is typed as the chat UI's MaterialConstraintLayout rather than a plain
 * ConstraintLayout, so the layout must use that class for this ID.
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
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class GroupReceivedLocationMessageItemBinding implements ViewBinding {
  /**
   * This points to the same view as messageRootCl; getRoot returns it for the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cityNameMtv;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  @NonNull
  public final ImageView groupReceivedAudioMessageSenderAvatarIv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final MaterialTextView locationMessageTimeMtv;

  /**
   * The MaterialConstraintLayout type is enforced by a cast in bind. A plain ConstraintLayout with
   * this ID fails there with a ClassCastException.
   */
  @NonNull
  public final MaterialConstraintLayout messageMcl;

  /**
   * This is the root view itself, set in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final ReplyMessageView replyMessageView;

  @NonNull
  public final MaterialTextView senderNameMtv;

  private GroupReceivedLocationMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cityNameMtv, @NonNull ImageView favoriteMessagesIconIv,
      @NonNull MaterialTextView forwardedTextMtv,
      @NonNull ImageView groupReceivedAudioMessageSenderAvatarIv, @NonNull Guideline guideline,
      @NonNull ImageView locationIv, @NonNull MaterialTextView locationMessageTimeMtv,
      @NonNull MaterialConstraintLayout messageMcl, @NonNull ConstraintLayout messageRootCl,
      @NonNull ReplyMessageView replyMessageView, @NonNull MaterialTextView senderNameMtv) {
    this.rootView = rootView;
    this.cityNameMtv = cityNameMtv;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.groupReceivedAudioMessageSenderAvatarIv = groupReceivedAudioMessageSenderAvatarIv;
    this.guideline = guideline;
    this.locationIv = locationIv;
    this.locationMessageTimeMtv = locationMessageTimeMtv;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.replyMessageView = replyMessageView;
    this.senderNameMtv = senderNameMtv;
  }

  /**
   * Returns the root that bind was given, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the layout's root are not applied, and the view is
   * left unattached for the caller to add.
   */
  @NonNull
  public static GroupReceivedLocationMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupReceivedLocationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that the returned view is the row root.
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.group_received_location_message_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root may already be inside parent when bind throws for a missing child.
    return bind(root);
  }

  @NonNull
  public static GroupReceivedLocationMessageItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break jumps past the return to the throw, leaving id at the last ID tried, which is the one
    // that came back null.
    missingId: {
      // The order here decides the reported ID. With both cityNameMtv and senderNameMtv missing,
      // the message names cityNameMtv.
      id = R.id.cityNameMtv;
      MaterialTextView cityNameMtv = rootView.findViewById(id);
      if (cityNameMtv == null) {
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

      id = R.id.groupReceivedAudioMessageSenderAvatarIv;
      ImageView groupReceivedAudioMessageSenderAvatarIv = rootView.findViewById(id);
      if (groupReceivedAudioMessageSenderAvatarIv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.locationIv;
      ImageView locationIv = rootView.findViewById(id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.locationMessageTimeMtv;
      MaterialTextView locationMessageTimeMtv = rootView.findViewById(id);
      if (locationMessageTimeMtv == null) {
        break missingId;
      }

      id = R.id.messageMcl;
      // The generic findViewById casts to MaterialConstraintLayout at this assignment, so a
      // mismatched view type throws a ClassCastException instead of reaching the null check.
      MaterialConstraintLayout messageMcl = rootView.findViewById(id);
      if (messageMcl == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here rather than the
      // missing-ID error.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      id = R.id.senderNameMtv;
      MaterialTextView senderNameMtv = rootView.findViewById(id);
      if (senderNameMtv == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups returned non-null.
      return new GroupReceivedLocationMessageItemBinding((ConstraintLayout) rootView, cityNameMtv,
          favoriteMessagesIconIv, forwardedTextMtv, groupReceivedAudioMessageSenderAvatarIv,
          guideline, locationIv, locationMessageTimeMtv, messageMcl, messageRootCl,
          replyMessageView, senderNameMtv);
    }
    // getResourceName renders the ID as package:type/entry. For example, a missing locationIv
    // gives "Missing required view with ID: <package>:id/locationIv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
