/*
 * Binds the views of the my_location_message_item layout. inflate produces the tree and bind
 * resolves nine children by ID, throwing on the first absent one. privateChatLocationMessageItemId
 * is not found by lookup: it is taken from the root itself. Instances come only from bind, so
 * every public field is final and non-null.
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

public final class MyLocationMessageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as privateChatLocationMessageItemId.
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
  public final Guideline guideline;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final ConstraintLayout myLocationMessageCl;

  @NonNull
  public final ImageView myLocationMessageStatusIv;

  @NonNull
  public final MaterialTextView myLocationMessageTimeMtv;

  /**
   * Refers to the layout's root view, not to a child. Both this field and rootView hold the one
   * ConstraintLayout passed to bind.
   */
  @NonNull
  public final ConstraintLayout privateChatLocationMessageItemId;

  @NonNull
  public final ReplyMessageView replyMessageView;

  private MyLocationMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cityNameMtv, @NonNull ImageView favoriteMessagesIconIv,
      @NonNull MaterialTextView forwardedTextMtv, @NonNull Guideline guideline,
      @NonNull ImageView locationIv, @NonNull ConstraintLayout myLocationMessageCl,
      @NonNull ImageView myLocationMessageStatusIv, @NonNull MaterialTextView myLocationMessageTimeMtv,
      @NonNull ConstraintLayout privateChatLocationMessageItemId,
      @NonNull ReplyMessageView replyMessageView) {
    // Assignment only; bind has already checked every looked-up view for null.
    this.rootView = rootView;
    this.cityNameMtv = cityNameMtv;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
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
  public static MyLocationMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLocationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the item root. Attaching happens
    // by hand below, so the binding wraps the same root either way.
    View root = inflater.inflate(R.layout.my_location_message_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLocationMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported.
    int id;
    // A failed lookup breaks out of the block with id holding the ID that was not found. That ID
    // names the view in the exception below.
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

      // No null check or id update is needed, because the root is always present. The cast, like
      // the one in the return, throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout privateChatLocationMessageItemId = (ConstraintLayout) rootView;

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed. The root is passed twice, once as rootView and
      // once as privateChatLocationMessageItemId.
      return new MyLocationMessageItemBinding((ConstraintLayout) rootView, cityNameMtv,
          favoriteMessagesIconIv, forwardedTextMtv, guideline, locationIv, myLocationMessageCl,
          myLocationMessageStatusIv, myLocationMessageTimeMtv, privateChatLocationMessageItemId,
          replyMessageView);
    }
    // Example: if locationIv is absent, the first four checks pass, the fifth breaks with id at
    // R.id.locationIv, and the message ends with that view's resource name. The views after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
