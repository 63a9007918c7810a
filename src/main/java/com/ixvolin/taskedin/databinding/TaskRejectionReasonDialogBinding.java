/*
 * Gives typed access to five views of the task_rejection_reason_dialog layout: four TextViews and
 * an ImageView under a MaterialConstraintLayout root. inflate creates the layout, optionally adds
 * it to a parent, and hands the root to bind. bind finds the five views by id and either builds
 * the binding or throws, naming the first missing id. The constructor is private, so every
 * instance holds non-null views found under one root.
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

public final class TaskRejectionReasonDialogBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete MaterialConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final MaterialConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView managerAvatarIv;

  @NonNull
  public final TextView managerNameTv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView rejectionReasonTv;

  private TaskRejectionReasonDialogBinding(@NonNull MaterialConstraintLayout rootView,
      @NonNull TextView dateTv, @NonNull ImageView managerAvatarIv,
      @NonNull TextView managerNameTv, @NonNull TextView okBtn,
      @NonNull TextView rejectionReasonTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.managerAvatarIv = managerAvatarIv;
    this.managerNameTv = managerNameTv;
    this.okBtn = okBtn;
    this.rejectionReasonTv = rejectionReasonTv;
  }

  @Override
  @NonNull
  public MaterialConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRejectionReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRejectionReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so addView below performs the attachment and root
    // is the layout's own root rather than parent. attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.task_rejection_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRejectionReasonDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // As in each lookup here, id is set first. For example, if okBtn is missing after dateTv,
      // managerAvatarIv and managerNameTv were found, id holds R.id.okBtn when the block is left.
      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.managerAvatarIv;
      ImageView managerAvatarIv = rootView.findViewById(id);
      if (managerAvatarIv == null) {
        break missingId;
      }

      id = R.id.managerNameTv;
      TextView managerNameTv = rootView.findViewById(id);
      if (managerNameTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rejectionReasonTv;
      TextView rejectionReasonTv = rootView.findViewById(id);
      if (rejectionReasonTv == null) {
        break missingId;
      }

      // The cast requires the passed root to be a MaterialConstraintLayout; any other root type
      // throws ClassCastException after all five views are found.
      return new TaskRejectionReasonDialogBinding((MaterialConstraintLayout) rootView, dateTv,
          managerAvatarIv, managerNameTv, okBtn, rejectionReasonTv);
    }
    // Converts the failed id to its resource name so the NullPointerException says which view
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
