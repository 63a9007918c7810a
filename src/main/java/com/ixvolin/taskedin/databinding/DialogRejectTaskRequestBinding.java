/*
 * Binds dialog_reject_task_request, whose MaterialConstraintLayout root holds a task title, a
 * label, an EditText for the rejection reason, submit and cancel buttons, a guideline and a plain
 * View. Callers get the views through inflate, which creates the layout unattached and adds it to
 * a parent only on request, or through bind on a view they already hold. bind resolves the seven
 * children in field order and casts the root, so a binding exists only when every child is present
 * and the root has the expected type.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;

public final class DialogRejectTaskRequestBinding implements ViewBinding {
  @NonNull
  private final MaterialConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final Guideline guideline2;

  /**
   * Declared as EditText; findViewById's generic return also accepts any EditText subclass placed
   * under this ID.
   */
  @NonNull
  public final EditText reasonOfRejectionEt;

  @NonNull
  public final TextView rejectTaskLabelTv;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView taskTitleTv;

  /**
   * Typed only as View, so callers get no widget-specific methods from it; its ID is simply view.
   */
  @NonNull
  public final View view;

  private DialogRejectTaskRequestBinding(@NonNull MaterialConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull Guideline guideline2,
      @NonNull EditText reasonOfRejectionEt, @NonNull TextView rejectTaskLabelTv,
      @NonNull MaterialButton submit, @NonNull TextView taskTitleTv, @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.guideline2 = guideline2;
    this.reasonOfRejectionEt = reasonOfRejectionEt;
    this.rejectTaskLabelTv = rejectTaskLabelTv;
    this.submit = submit;
    this.taskTitleTv = taskTitleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectTaskRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectTaskRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the dialog's own root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_reject_task_request, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectTaskRequestBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Looked up first, ahead of submit, so a tree missing both buttons reports cancel.
      id = R.id.cancel;
      MaterialButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.reasonOfRejectionEt;
      EditText reasonOfRejectionEt = rootView.findViewById(id);
      if (reasonOfRejectionEt == null) {
        break missingId;
      }

      id = R.id.rejectTaskLabelTv;
      TextView rejectTaskLabelTv = rootView.findViewById(id);
      if (rejectTaskLabelTv == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.taskTitleTv;
      TextView taskTitleTv = rootView.findViewById(id);
      if (taskTitleTv == null) {
        break missingId;
      }

      // findViewById returns the first view with this ID that it finds in the tree, which matters
      // for a generic ID like view if nested content reuses it.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not the app's MaterialConstraintLayout.
      return new DialogRejectTaskRequestBinding((MaterialConstraintLayout) rootView, cancel,
          guideline2, reasonOfRejectionEt, rejectTaskLabelTv, submit, taskTitleTv, view);
    }
    // For example, if only taskTitleTv is missing, the five lookups before it pass and the message
    // names taskTitleTv's entry; view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
