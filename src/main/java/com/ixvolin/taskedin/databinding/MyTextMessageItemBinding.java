/*
 * Binds the views of the my_text_message_item layout to typed fields. inflate creates the layout
 * and passes its root to bind. bind looks up eight child views by id in a set order and throws a
 * NullPointerException with the resource name of the first missing one.
 * privateChatTextMessageItemId is not looked up at all: it is the root itself, so rootView and
 * that field always refer to the same ConstraintLayout.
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

public final class MyTextMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout myTextMessageCl;

  @NonNull
  public final MaterialTextView myTextMessageMtv;

  @NonNull
  public final ImageView myTextMessageStatusIv;

  @NonNull
  public final MaterialTextView myTextMessageTimeMtv;

  /**
   * Holds the same object as rootView, so changes made through this field affect the view returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout privateChatTextMessageItemId;

  @NonNull
  public final ReplyMessageView replyMessageView;

  private MyTextMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteMessagesIconIv, @NonNull MaterialTextView forwardedTextMtv,
      @NonNull Guideline guideline, @NonNull ConstraintLayout myTextMessageCl,
      @NonNull MaterialTextView myTextMessageMtv, @NonNull ImageView myTextMessageStatusIv,
      @NonNull MaterialTextView myTextMessageTimeMtv,
      @NonNull ConstraintLayout privateChatTextMessageItemId,
      @NonNull ReplyMessageView replyMessageView) {
    this.rootView = rootView;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.myTextMessageCl = myTextMessageCl;
    this.myTextMessageMtv = myTextMessageMtv;
    this.myTextMessageStatusIv = myTextMessageStatusIv;
    this.myTextMessageTimeMtv = myTextMessageTimeMtv;
    this.privateChatTextMessageItemId = privateChatTextMessageItemId;
    this.replyMessageView = replyMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTextMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is detached and its root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if requested, happens below, so the
    // returned view is the item's own root.
    View root = inflater.inflate(R.layout.my_text_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTextMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first so the error path can report which one failed.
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

      id = R.id.myTextMessageCl;
      ConstraintLayout myTextMessageCl = rootView.findViewById(id);
      if (myTextMessageCl == null) {
        break missingId;
      }

      id = R.id.myTextMessageMtv;
      MaterialTextView myTextMessageMtv = rootView.findViewById(id);
      if (myTextMessageMtv == null) {
        break missingId;
      }

      id = R.id.myTextMessageStatusIv;
      ImageView myTextMessageStatusIv = rootView.findViewById(id);
      if (myTextMessageStatusIv == null) {
        break missingId;
      }

      id = R.id.myTextMessageTimeMtv;
      MaterialTextView myTextMessageTimeMtv = rootView.findViewById(id);
      if (myTextMessageTimeMtv == null) {
        break missingId;
      }

      // No lookup: the root is cast directly, so this step cannot break out, and a root that is
      // not a ConstraintLayout throws ClassCastException here, before replyMessageView is
      // searched.
      ConstraintLayout privateChatTextMessageItemId = (ConstraintLayout) rootView;

      // id is reassigned after the root cast so that a missing reply view is reported under its
      // own name rather than the time view's.
      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as privateChatTextMessageItemId.
      return new MyTextMessageItemBinding((ConstraintLayout) rootView, favoriteMessagesIconIv,
          forwardedTextMtv, guideline, myTextMessageCl, myTextMessageMtv, myTextMessageStatusIv,
          myTextMessageTimeMtv, privateChatTextMessageItemId, replyMessageView);
    }
    // Reached only through a break, so id always holds an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
