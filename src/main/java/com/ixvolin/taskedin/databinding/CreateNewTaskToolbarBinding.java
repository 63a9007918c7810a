/*
 * Holds typed references to the three child views of the create_new_task_toolbar layout under a
 * ConstraintLayout root. The inflate overloads build the layout and hand its root to bind, which
 * checks backImgV, saveImgV and titleMatTv in that order and throws, naming the first one absent.
 * Nothing here attaches click handling to either button.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class CreateNewTaskToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backImgV and saveImgV are both typed MaterialButton, so the views under those ids must be
   * MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton backImgV;

  @NonNull
  public final MaterialButton saveImgV;

  @NonNull
  public final MaterialTextView titleMatTv;

  /**
   * backImgV and saveImgV share a type, so swapping them in this call would still compile.
   */
  private CreateNewTaskToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backImgV, @NonNull MaterialButton saveImgV,
      @NonNull MaterialTextView titleMatTv) {
    this.rootView = rootView;
    this.backImgV = backImgV;
    this.saveImgV = saveImgV;
    this.titleMatTv = titleMatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNewTaskToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built from its XML attributes, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNewTaskToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_new_task_toolbar, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNewTaskToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.backImgV;
      MaterialButton backImgV = rootView.findViewById(id);
      if (backImgV == null) {
        break missingId;
      }

      id = R.id.saveImgV;
      MaterialButton saveImgV = rootView.findViewById(id);
      if (saveImgV == null) {
        break missingId;
      }

      id = R.id.titleMatTv;
      MaterialTextView titleMatTv = rootView.findViewById(id);
      if (titleMatTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new CreateNewTaskToolbarBinding((ConstraintLayout) rootView, backImgV, saveImgV,
          titleMatTv);
    }
    // getResourceName gives a full name, such as com.ixvolin.taskedin:id/saveImgV, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
