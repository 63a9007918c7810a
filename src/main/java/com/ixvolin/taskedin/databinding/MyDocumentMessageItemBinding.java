/*
 * Caches the views of the my_document_message_item layout behind final public fields. inflate
 * turns the layout into a view tree and delegates to bind. bind resolves ten child views by ID in
 * a fixed order, and on success passes them with the cast root to the private constructor. Since
 * no other code path creates an instance, a binding either holds every view or is never returned.
 * getRoot supplies the view a caller attaches to the screen.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView;

public final class MyDocumentMessageItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final ImageView favoriteMessagesIconIv;

  @NonNull
  public final MaterialTextView forwardedTextMtv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout myDocumentMessageCl;

  @NonNull
  public final MaterialTextView myDocumentMessageDocNameMtv;

  @NonNull
  public final ProgressBar myDocumentMessagePb;

  @NonNull
  public final ImageView myDocumentMessageStatus;

  @NonNull
  public final MaterialTextView myDocumentMessageTime;

  /**
   * The findViewById result is cast to this custom type on assignment, so a layout with another
   * view class under this ID fails in bind with ClassCastException.
   */
  @NonNull
  public final ReplyMessageView replyMessageView;

  private MyDocumentMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionTv, @NonNull ImageView favoriteMessagesIconIv,
      @NonNull MaterialTextView forwardedTextMtv, @NonNull Guideline guideline,
      @NonNull ConstraintLayout myDocumentMessageCl,
      @NonNull MaterialTextView myDocumentMessageDocNameMtv, @NonNull ProgressBar myDocumentMessagePb,
      @NonNull ImageView myDocumentMessageStatus, @NonNull MaterialTextView myDocumentMessageTime,
      @NonNull ReplyMessageView replyMessageView) {
    // Performs plain assignment only; null checking has already happened in bind.
    this.rootView = rootView;
    this.captionTv = captionTv;
    this.favoriteMessagesIconIv = favoriteMessagesIconIv;
    this.forwardedTextMtv = forwardedTextMtv;
    this.guideline = guideline;
    this.myDocumentMessageCl = myDocumentMessageCl;
    this.myDocumentMessageDocNameMtv = myDocumentMessageDocNameMtv;
    this.myDocumentMessagePb = myDocumentMessagePb;
    this.myDocumentMessageStatus = myDocumentMessageStatus;
    this.myDocumentMessageTime = myDocumentMessageTime;
    this.replyMessageView = replyMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDocumentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to be resolved against,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDocumentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false, so it returns the item root and not
    // the parent. The manual addView below keeps the return value the same whether or not the
    // caller attaches.
    View root = inflater.inflate(R.layout.my_document_message_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDocumentMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported.
    int id;
    // Breaking out of this labeled block skips the constructor call. id keeps the last ID tried,
    // which is the one that was not found.
    missingId: {
      id = R.id.captionTv;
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

      id = R.id.myDocumentMessageCl;
      ConstraintLayout myDocumentMessageCl = rootView.findViewById(id);
      if (myDocumentMessageCl == null) {
        break missingId;
      }

      id = R.id.myDocumentMessageDocNameMtv;
      MaterialTextView myDocumentMessageDocNameMtv = rootView.findViewById(id);
      if (myDocumentMessageDocNameMtv == null) {
        break missingId;
      }

      id = R.id.myDocumentMessagePb;
      ProgressBar myDocumentMessagePb = rootView.findViewById(id);
      if (myDocumentMessagePb == null) {
        break missingId;
      }

      id = R.id.myDocumentMessageStatus;
      ImageView myDocumentMessageStatus = rootView.findViewById(id);
      if (myDocumentMessageStatus == null) {
        break missingId;
      }

      id = R.id.myDocumentMessageTime;
      MaterialTextView myDocumentMessageTime = rootView.findViewById(id);
      if (myDocumentMessageTime == null) {
        break missingId;
      }

      id = R.id.replyMessageView;
      ReplyMessageView replyMessageView = rootView.findViewById(id);
      if (replyMessageView == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views.
      return new MyDocumentMessageItemBinding((ConstraintLayout) rootView, captionTv,
          favoriteMessagesIconIv, forwardedTextMtv, guideline, myDocumentMessageCl,
          myDocumentMessageDocNameMtv, myDocumentMessagePb, myDocumentMessageStatus,
          myDocumentMessageTime, replyMessageView);
    }
    // Example: with captionTv through myDocumentMessageCl present but myDocumentMessageDocNameMtv
    // absent, the sixth check breaks with id set to R.id.myDocumentMessageDocNameMtv. The message
    // then carries that view's full resource name. Later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
