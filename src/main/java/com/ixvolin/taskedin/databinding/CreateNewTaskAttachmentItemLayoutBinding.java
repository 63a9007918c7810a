/*
 * Holds typed references to the four child views of the create_new_task_attachment_item_layout
 * layout, whose root is the app's MaterialConstraintLayout. The inflate overloads create the
 * layout and pass the root to bind, which looks up each child in order and throws, naming the
 * first missing id. It attaches no listeners, so click handling on deleteAttachmentImgV is left to
 * whoever holds the binding.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;

public final class CreateNewTaskAttachmentItemLayoutBinding implements ViewBinding {
  /**
   * The root is typed as the app class, so getRoot returns a MaterialConstraintLayout directly and
   * callers need no cast.
   */
  @NonNull
  private final MaterialConstraintLayout rootView;

  @NonNull
  public final MaterialTextView attachNameMatTv;

  @NonNull
  public final ImageView attachTypeImgV;

  @NonNull
  public final ImageView deleteAttachmentImgV;

  /**
   * view2 is typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View view2;

  private CreateNewTaskAttachmentItemLayoutBinding(@NonNull MaterialConstraintLayout rootView,
      @NonNull MaterialTextView attachNameMatTv, @NonNull ImageView attachTypeImgV,
      @NonNull ImageView deleteAttachmentImgV, @NonNull View view2) {
    this.rootView = rootView;
    this.attachNameMatTv = attachNameMatTv;
    this.attachTypeImgV = attachTypeImgV;
    this.deleteAttachmentImgV = deleteAttachmentImgV;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public MaterialConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNewTaskAttachmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNewTaskAttachmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. When a parent is given, that
    // root still gets layout params matching the parent's type.
    View root = inflater.inflate(R.layout.create_new_task_attachment_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNewTaskAttachmentItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.attach_name_mat_tv;
      MaterialTextView attachNameMatTv = rootView.findViewById(id);
      if (attachNameMatTv == null) {
        break missingId;
      }

      id = R.id.attach_type_imgV;
      ImageView attachTypeImgV = rootView.findViewById(id);
      if (attachTypeImgV == null) {
        break missingId;
      }

      id = R.id.delete_attachment_imgV;
      ImageView deleteAttachmentImgV = rootView.findViewById(id);
      if (deleteAttachmentImgV == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a MaterialConstraintLayout or a subclass, or this cast throws
      // ClassCastException.
      return new CreateNewTaskAttachmentItemLayoutBinding((MaterialConstraintLayout) rootView,
          attachNameMatTv, attachTypeImgV, deleteAttachmentImgV, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
