/*
 * Binds the server_message_item layout, a ConstraintLayout root with one MaterialTextView child.
 * Because only one child is looked up, bind checks it directly with no labeled block, and it
 * exposes the root under a second field as well.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class ServerMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView messageTextTv;

  /**
   * Refers to the same ConstraintLayout object as rootView, set from the root in bind rather than
   * found by a lookup.
   */
  @NonNull
  public final ConstraintLayout privateChatTextMessageItemId;

  private ServerMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView messageTextTv,
      @NonNull ConstraintLayout privateChatTextMessageItemId) {
    this.rootView = rootView;
    this.messageTextTv = messageTextTv;
    this.privateChatTextMessageItemId = privateChatTextMessageItemId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added separately, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.server_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerMessageItemBinding bind(@NonNull View rootView) {
    // The only lookup, so the failure path can use R.id.messageTextTv directly instead of a stored
    // id.
    MaterialTextView messageTextTv = rootView.findViewById(R.id.messageTextTv);
    if (messageTextTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.messageTextTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException when the root is not a ConstraintLayout; the same cast is
    // repeated for the rootView argument below.
    ConstraintLayout privateChatTextMessageItemId = (ConstraintLayout) rootView;

    return new ServerMessageItemBinding((ConstraintLayout) rootView, messageTextTv,
        privateChatTextMessageItemId);
  }
}
