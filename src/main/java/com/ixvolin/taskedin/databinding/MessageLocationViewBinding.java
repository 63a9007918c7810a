/*
 * Gives typed access to the views of the message_location_view layout: the city name, icons,
 * forwarded and time texts, status image, inner layout and reply view. inflate builds the layout
 * under an optional parent, attaches it only on request, and passes the root to bind. bind finds
 * eight children by id in a fixed order, reuses the root as a ninth field, and passes them all to
 * the private constructor, so every field is assigned once. A lookup that returns null stops
 * binding with a NullPointerException that names that id.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class MessageLocationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cityNameMtv;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  @NonNull
  public final ImageView locationIv;

  /**
   * A child found by id, unlike privateChatLocationMessageItemId, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout myLocationMessageCl;

  @NonNull
  public final ImageView myLocationMessageStatusIv;

  @NonNull
  public final MaterialTextView myLocationMessageTimeMtv;

  /**
   * Refers to the same view as getRoot(), because bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout privateChatLocationMessageItemId;

  @NonNull
  public final ReplyMessageView replyMessageView;

  private MessageLocationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cityNameMtv, @NonNull ImageView favoriteMessagesIconIv,
      @NonNull MaterialTextView forwardedTextMtv, @NonNull ImageView locationIv,
      @NonNull ConstraintLayout myLocationMessageCl,
      @NonNull ImageView myLocationMessageStatusIv,
      @NonNull MaterialTextView myLocationMessageTimeMtv,
      @NonNull ConstraintLayout privateChatLocationMessageItemId,
      @NonNull ReplyMessageView replyMessageView) {
    this.rootView = rootView;
    this.cityNameMtv = cityNameMtv;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.locationIv = locationIv;
    this.myLocationMessageCl = myLocationMessageCl;
    this.myLocationMessageStatusIv = myLocationMessageStatusIv;
    this.myLocationMessageTimeMtv = myLocationMessageTimeMtv;
    this.privateChatLocationMessageItemId = privateChatLocationMessageItemId;
    this.replyMessageView = replyMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.message_location_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, or if a view with one of
   * these ids has a type other than the field's type.
   */
  @NonNull
  public static MessageLocationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.locationIv;
      ImageView locationIv = rootView.findViewById(id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.myLocationMessageCl;
      ConstraintLayout myLocationMessageCl = rootView.findViewById(id);
      if (myLocationMessageCl == null) {
        break missingId;
      }

      id = R.id.myLocationMessageStatusIv;
      ImageView myLocationMessageStatusIv = rootView.findViewById(id);
      if (myLocationMessageStatusIv == null) {
        break missingId;
      }

      id = R.id.myLocationMessageTimeMtv;
      MaterialTextView myLocationMessageTimeMtv = rootView.findViewById(id);
      if (myLocationMessageTimeMtv == null) {
        break missingId;
      }

      // Takes the root as it is, so it cannot fail as a missing view and needs no id change before
      // it.
      ConstraintLayout privateChatLocationMessageItemId = (ConstraintLayout) rootView;

      // The reply lookup comes last, so a layout that lacks both the city name and the reply view
      // reports only the city name.
      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      return new MessageLocationViewBinding((ConstraintLayout) rootView, cityNameMtv,
          favoriteMessagesIconIv, forwardedTextMtv, locationIv, myLocationMessageCl,
          myLocationMessageStatusIv, myLocationMessageTimeMtv, privateChatLocationMessageItemId,
          replyMessageView);
    }
    // id holds the lookup that broke out. For example, if locationIv alone is absent, three
    // lookups succeed and the fourth leaves with R.id.locationIv, whose resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
