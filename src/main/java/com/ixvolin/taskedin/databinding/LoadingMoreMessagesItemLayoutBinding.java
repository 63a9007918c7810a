/*
 * Binds the loading_more_messages_item_layout layout, whose only named view is its root
 * ConstraintLayout. No child lookup happens: bind checks for null, casts the given view and stores
 * it twice.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

public final class LoadingMoreMessagesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout privateChatTextMessageItemId;

  private LoadingMoreMessagesItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout privateChatTextMessageItemId) {
    this.rootView = rootView;
    this.privateChatTextMessageItemId = privateChatTextMessageItemId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMoreMessagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMoreMessagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. It is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_more_messages_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMoreMessagesItemLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit null check is the only input validation. The
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout privateChatTextMessageItemId = (ConstraintLayout)rootView;

    return new LoadingMoreMessagesItemLayoutBinding((ConstraintLayout) rootView,
        privateChatTextMessageItemId);
  }
}
