/*
 * Wraps the new-task inbox item layout in typed references to its views so callers avoid repeated
 * lookups. inflate adds the layout's views straight into a caller-supplied parent and passes that
 * parent to bind, so the parent itself becomes the binding's root. bind searches the root for nine
 * ids in a fixed order and builds the binding only when every one is found. The first absent id
 * stops the search and is reported by resource name in a NullPointerException. Once built, the
 * binding holds final references and does no further lookups.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class InboxNewTaskItemLayoutBinding implements ViewBinding {
  /**
   * Typed only as View because bind accepts any view, and inflate hands it the caller's parent
   * rather than a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow newInboxFlow;

  @NonNull
  public final MaterialTextView newTaskApprovingStateMatTv;

  @NonNull
  public final MaterialTextView newTaskDurationMatTv;

  @NonNull
  public final MaterialTextView newTaskOwnerNameMatTv;

  @NonNull
  public final ImageView newTaskOwnerProfilePicImgV;

  @NonNull
  public final MaterialTextView newTaskRemainingDurationMatTv;

  @NonNull
  public final MaterialTextView newTaskRepeatedPeriodMatTv;

  @NonNull
  public final MaterialTextView newTaskTitleMatTv;

  @NonNull
  public final ImageView priorityIv;

  /**
   * Private so instances come only from bind, which passes each argument only after checking it is
   * not null.
   */
  private InboxNewTaskItemLayoutBinding(@NonNull View rootView, @NonNull Flow newInboxFlow,
      @NonNull MaterialTextView newTaskApprovingStateMatTv,
      @NonNull MaterialTextView newTaskDurationMatTv,
      @NonNull MaterialTextView newTaskOwnerNameMatTv,
      @NonNull ImageView newTaskOwnerProfilePicImgV,
      @NonNull MaterialTextView newTaskRemainingDurationMatTv,
      @NonNull MaterialTextView newTaskRepeatedPeriodMatTv,
      @NonNull MaterialTextView newTaskTitleMatTv, @NonNull ImageView priorityIv) {
    this.rootView = rootView;
    this.newInboxFlow = newInboxFlow;
    this.newTaskApprovingStateMatTv = newTaskApprovingStateMatTv;
    this.newTaskDurationMatTv = newTaskDurationMatTv;
    this.newTaskOwnerNameMatTv = newTaskOwnerNameMatTv;
    this.newTaskOwnerProfilePicImgV = newTaskOwnerProfilePicImgV;
    this.newTaskRemainingDurationMatTv = newTaskRemainingDurationMatTv;
    this.newTaskRepeatedPeriodMatTv = newTaskRepeatedPeriodMatTv;
    this.newTaskTitleMatTv = newTaskTitleMatTv;
    this.priorityIv = priorityIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because the layout's content is inflated into it, and getRoot
   * later returns that parent.
   */
  @NonNull
  public static InboxNewTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so these views become children of
    // parent, which is why bind can find them there.
    inflater.inflate(R.layout.inbox_new_task_item_layout, parent);
    return bind(parent);
  }

  /**
   * Lookups run in declaration order, so when several views are missing only the earliest one is
   * reported.
   */
  @NonNull
  public static InboxNewTaskItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.newInboxFlow;
      Flow newInboxFlow = rootView.findViewById(id);
      if (newInboxFlow == null) {
        break missingId;
      }

      id = R.id.newTaskApprovingStateMatTv;
      MaterialTextView newTaskApprovingStateMatTv = rootView.findViewById(id);
      if (newTaskApprovingStateMatTv == null) {
        break missingId;
      }

      id = R.id.newTaskDurationMatTv;
      MaterialTextView newTaskDurationMatTv = rootView.findViewById(id);
      if (newTaskDurationMatTv == null) {
        break missingId;
      }

      id = R.id.newTaskOwnerNameMatTv;
      MaterialTextView newTaskOwnerNameMatTv = rootView.findViewById(id);
      if (newTaskOwnerNameMatTv == null) {
        break missingId;
      }

      id = R.id.newTaskOwnerProfilePicImgV;
      ImageView newTaskOwnerProfilePicImgV = rootView.findViewById(id);
      if (newTaskOwnerProfilePicImgV == null) {
        break missingId;
      }

      id = R.id.newTaskRemainingDurationMatTv;
      MaterialTextView newTaskRemainingDurationMatTv = rootView.findViewById(id);
      if (newTaskRemainingDurationMatTv == null) {
        break missingId;
      }

      id = R.id.newTaskRepeatedPeriodMatTv;
      MaterialTextView newTaskRepeatedPeriodMatTv = rootView.findViewById(id);
      if (newTaskRepeatedPeriodMatTv == null) {
        break missingId;
      }

      id = R.id.newTaskTitleMatTv;
      MaterialTextView newTaskTitleMatTv = rootView.findViewById(id);
      if (newTaskTitleMatTv == null) {
        break missingId;
      }

      id = R.id.priorityIv;
      ImageView priorityIv = rootView.findViewById(id);
      if (priorityIv == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded.
      return new InboxNewTaskItemLayoutBinding(rootView, newInboxFlow, newTaskApprovingStateMatTv,
          newTaskDurationMatTv, newTaskOwnerNameMatTv, newTaskOwnerProfilePicImgV,
          newTaskRemainingDurationMatTv, newTaskRepeatedPeriodMatTv, newTaskTitleMatTv, priorityIv);
    }
    // Example: if the first seven views exist but newTaskTitleMatTv does not, id still holds
    // R.id.newTaskTitleMatTv and priorityIv is never searched. The message then ends with a name
    // of the form com.ixvolin.taskedin:id/newTaskTitleMatTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
