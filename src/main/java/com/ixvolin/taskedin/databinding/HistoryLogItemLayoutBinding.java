/*
 * Holds references to the five child views of history_log_item_layout and to its ConstraintLayout
 * root. inflate creates the layout, optionally attaches it to a parent, and passes the root to
 * bind. bind finds each child by id and returns a binding, or throws a NullPointerException naming
 * the first missing id.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

public final class HistoryLogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted without a ClassCastException.
   */
  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView taskLogDateTv;

  @NonNull
  public final TextView taskLogMessageTv;

  @NonNull
  public final TextView taskLogUserNameTv;

  @NonNull
  public final ImageView taskLogUserPicIv;

  /**
   * Called only by bind after all five lookups succeed.
   */
  private HistoryLogItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerV,
      @NonNull TextView taskLogDateTv, @NonNull TextView taskLogMessageTv,
      @NonNull TextView taskLogUserNameTv, @NonNull ImageView taskLogUserPicIv) {
    this.rootView = rootView;
    this.dividerV = dividerV;
    this.taskLogDateTv = taskLogDateTv;
    this.taskLogMessageTv = taskLogMessageTv;
    this.taskLogUserNameTv = taskLogUserNameTv;
    this.taskLogUserPicIv = taskLogUserPicIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches; the explicit addView below does, and
    // it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.history_log_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryLogItemLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception can report which id was not found.
    int id;
    missingId: {
      id = R.id.dividerV;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.taskLogDateTv;
      TextView taskLogDateTv = rootView.findViewById(id);
      if (taskLogDateTv == null) {
        break missingId;
      }

      id = R.id.taskLogMessageTv;
      TextView taskLogMessageTv = rootView.findViewById(id);
      if (taskLogMessageTv == null) {
        break missingId;
      }

      id = R.id.taskLogUserNameTv;
      TextView taskLogUserNameTv = rootView.findViewById(id);
      if (taskLogUserNameTv == null) {
        break missingId;
      }

      id = R.id.taskLogUserPicIv;
      ImageView taskLogUserPicIv = rootView.findViewById(id);
      if (taskLogUserPicIv == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new HistoryLogItemLayoutBinding((ConstraintLayout) rootView, dividerV, taskLogDateTv,
          taskLogMessageTv, taskLogUserNameTv, taskLogUserPicIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
