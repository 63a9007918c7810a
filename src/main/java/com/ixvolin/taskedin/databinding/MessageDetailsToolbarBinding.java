/*
 * Binds the message_details_toolbar layout, a ConstraintLayout root holding a close icon. Besides
 * the inflate paths, MessageDetailsFragmentBinding calls bind on the included toolbar view to
 * build its nested binding.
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

import com.ixvolin.taskedin.R;

public final class MessageDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the root itself, not a child, because bind assigns the same cast view to this field
   * and to rootView.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private MessageDetailsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. Attaching goes through addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.message_details_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Only iv_close is looked up, and when it is null the break leads to a NullPointerException
    // naming it. A root of another type fails at the cast after that lookup.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new MessageDetailsToolbarBinding((ConstraintLayout) rootView, ivClose, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
