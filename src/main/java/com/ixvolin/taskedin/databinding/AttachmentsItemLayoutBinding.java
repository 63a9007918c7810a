/*
 * Binds the attachments_item_layout layout, whose root must be a MaterialConstraintLayout, and
 * exposes a file-name text view and an image view from it. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds the two children by id and reuses the root itself as
 * container.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;

public final class AttachmentsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialConstraintLayout rootView;

  @NonNull
  public final TextView attachmentFileName;

  @NonNull
  public final ImageView attachmentIv;

  @NonNull
  public final MaterialConstraintLayout container;

  private AttachmentsItemLayoutBinding(@NonNull MaterialConstraintLayout rootView,
      @NonNull TextView attachmentFileName, @NonNull ImageView attachmentIv,
      @NonNull MaterialConstraintLayout container) {
    this.rootView = rootView;
    this.attachmentFileName = attachmentFileName;
    this.attachmentIv = attachmentIv;
    this.container = container;
  }

  /**
   * The root is returned with its own type, not as View, since bind has already cast it.
   */
  @Override
  @NonNull
  public MaterialConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params but leaves attaching
    // to the next step. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.attachments_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.attachmentFileName;
      TextView attachmentFileName = rootView.findViewById(id);
      if (attachmentFileName == null) {
        break missingId;
      }

      id = R.id.attachmentIv;
      ImageView attachmentIv = rootView.findViewById(id);
      if (attachmentIv == null) {
        break missingId;
      }

      // container is not looked up by id; it is the root cast to MaterialConstraintLayout. So
      // container and getRoot() are the same object, and a root of any other type fails with
      // ClassCastException.
      MaterialConstraintLayout container = (MaterialConstraintLayout) rootView;

      return new AttachmentsItemLayoutBinding((MaterialConstraintLayout) rootView,
          attachmentFileName, attachmentIv, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
