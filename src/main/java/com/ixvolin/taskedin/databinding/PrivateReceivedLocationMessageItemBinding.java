/*
 * Keeps direct references to the views of one inflated private_received_location_message_item
 * layout. The inflate overloads inflate the layout, add it to a parent on request and then call
 * bind, which looks every required view up by id in a fixed order and builds the binding only if
 * none is missing, otherwise throwing with the first missing id. The top view must be a
 * ConstraintLayout, since bind casts it and keeps it as messageRootCl too.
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

public final class PrivateReceivedLocationMessageItemBinding implements ViewBinding {
  /**
   * The same object as messageRootCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cityNameMtv;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  /**
   * Guideline from ConstraintLayout: a non-drawn line other views are constrained to.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final MaterialTextView locationMessageTimeMtv;

  @NonNull
  public final ConstraintLayout messageMcl;

  /**
   * Bind assigns the root view here, no id lookup.
   */
  @NonNull
  public final ConstraintLayout messageRootCl;

  @NonNull
  public final ReplyMessageView replyMessageView;

  private PrivateReceivedLocationMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cityNameMtv, @NonNull ImageView favoriteMessagesIconIv,
      @NonNull MaterialTextView forwardedTextMtv, @NonNull Guideline guideline,
      @NonNull ImageView locationIv, @NonNull MaterialTextView locationMessageTimeMtv,
      @NonNull ConstraintLayout messageMcl, @NonNull ConstraintLayout messageRootCl,
      @NonNull ReplyMessageView replyMessageView) {
    this.rootView = rootView;
    this.cityNameMtv = cityNameMtv;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.locationIv = locationIv;
    this.locationMessageTimeMtv = locationMessageTimeMtv;
    this.messageMcl = messageMcl;
    this.messageRootCl = messageRootCl;
    this.replyMessageView = replyMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateReceivedLocationMessageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateReceivedLocationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only shapes the layout params; any adding happens in the
    // branch below.
    View root = inflater.inflate(R.layout.private_received_location_message_item, parent, false);
    // True requires a non-null parent; since the view is added before bind, a failed bind leaves
    // it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateReceivedLocationMessageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Labeled block: the first null lookup breaks to the throw, id still holding that view's id;
    // otherwise the binding is returned from inside. If locationIv and replyMessageView were both
    // absent, locationIv is named because it is checked first.
    missingId: {
      id = R.id.cityNameMtv;
      // findViewById searches rootView and its descendants and gives null for an unknown id.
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
      ConstraintLayout messageMcl = rootView.findViewById(id);
      if (messageMcl == null) {
        break missingId;
      }

      // The cast waits until seven lookups pass, so any earlier missing view is reported before a
      // wrong root type could raise ClassCastException.
      ConstraintLayout messageRootCl = (ConstraintLayout) rootView;

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      return new PrivateReceivedLocationMessageItemBinding((ConstraintLayout) rootView, cityNameMtv,
          favoriteMessagesIconIv, forwardedTextMtv, guideline, locationIv, locationMessageTimeMtv,
          messageMcl, messageRootCl, replyMessageView);
    }
    // Maps the id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
