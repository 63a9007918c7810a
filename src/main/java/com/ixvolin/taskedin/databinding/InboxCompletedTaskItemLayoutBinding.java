/*
 * Holds typed references to the nine views of the completed-task item layout, so callers can reach
 * them without repeating lookups. inflate adds the layout's views into a caller-supplied parent
 * and hands that same parent to bind. bind resolves every view by id beneath it and builds the
 * binding through the private constructor. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so a returned binding never has an unset field. The root is
 * whatever view bind was given; nothing here creates a separate root.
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

public final class InboxCompletedTaskItemLayoutBinding
    implements ViewBinding {
  /**
   * The view bind searched; after inflate it is the parent passed in, not a newly created child of
   * it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow completedInboxFlow;

  @NonNull
  public final MaterialTextView completedTaskDurationMatTv;

  @NonNull
  public final MaterialTextView completedTaskEndDateMatTv;

  @NonNull
  public final MaterialTextView completedTaskOwnerNameMatTv;

  @NonNull
  public final ImageView completedTaskOwnerProfilePicImgV;

  @NonNull
  public final ImageView completedTaskPriorityView;

  @NonNull
  public final MaterialTextView completedTaskRateMatTv;

  @NonNull
  public final MaterialTextView completedTaskRepeatedPeriodMatTv;

  @NonNull
  public final MaterialTextView completedTaskTitleMatTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private InboxCompletedTaskItemLayoutBinding(@NonNull View rootView,
      @NonNull Flow completedInboxFlow, @NonNull MaterialTextView completedTaskDurationMatTv,
      @NonNull MaterialTextView completedTaskEndDateMatTv,
      @NonNull MaterialTextView completedTaskOwnerNameMatTv,
      @NonNull ImageView completedTaskOwnerProfilePicImgV,
      @NonNull ImageView completedTaskPriorityView,
      @NonNull MaterialTextView completedTaskRateMatTv,
      @NonNull MaterialTextView completedTaskRepeatedPeriodMatTv,
      @NonNull MaterialTextView completedTaskTitleMatTv) {
    this.rootView = rootView;
    this.completedInboxFlow = completedInboxFlow;
    this.completedTaskDurationMatTv = completedTaskDurationMatTv;
    this.completedTaskEndDateMatTv = completedTaskEndDateMatTv;
    this.completedTaskOwnerNameMatTv = completedTaskOwnerNameMatTv;
    this.completedTaskOwnerProfilePicImgV = completedTaskOwnerProfilePicImgV;
    this.completedTaskPriorityView = completedTaskPriorityView;
    this.completedTaskRateMatTv = completedTaskRateMatTv;
    this.completedTaskRepeatedPeriodMatTv = completedTaskRepeatedPeriodMatTv;
    this.completedTaskTitleMatTv = completedTaskTitleMatTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxCompletedTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the two-argument inflate below attaches into parent and bind then
    // searches it; without a parent there would be nothing to bind against.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this overload adds the inflated views to parent and returns parent, so
    // the lookups that follow find them inside parent.
    inflater.inflate(R.layout.inbox_completed_task_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static InboxCompletedTaskItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // for example a null third lookup leaves id at completedTaskEndDateMatTv and skips the
      // remaining six.
      id = R.id.completedInboxFlow;
      Flow completedInboxFlow = rootView.findViewById(id);
      if (completedInboxFlow == null) {
        break missingId;
      }

      id = R.id.completedTaskDurationMatTv;
      MaterialTextView completedTaskDurationMatTv = rootView.findViewById(id);
      if (completedTaskDurationMatTv == null) {
        break missingId;
      }

      id = R.id.completedTaskEndDateMatTv;
      MaterialTextView completedTaskEndDateMatTv = rootView.findViewById(id);
      if (completedTaskEndDateMatTv == null) {
        break missingId;
      }

      id = R.id.completedTaskOwnerNameMatTv;
      MaterialTextView completedTaskOwnerNameMatTv = rootView.findViewById(id);
      if (completedTaskOwnerNameMatTv == null) {
        break missingId;
      }

      id = R.id.completedTaskOwnerProfilePicImgV;
      ImageView completedTaskOwnerProfilePicImgV = rootView.findViewById(id);
      if (completedTaskOwnerProfilePicImgV == null) {
        break missingId;
      }

      id = R.id.completedTaskPriorityView;
      ImageView completedTaskPriorityView = rootView.findViewById(id);
      if (completedTaskPriorityView == null) {
        break missingId;
      }

      id = R.id.completedTaskRateMatTv;
      MaterialTextView completedTaskRateMatTv = rootView.findViewById(id);
      if (completedTaskRateMatTv == null) {
        break missingId;
      }

      id = R.id.completedTaskRepeatedPeriodMatTv;
      MaterialTextView completedTaskRepeatedPeriodMatTv = rootView.findViewById(id);
      if (completedTaskRepeatedPeriodMatTv == null) {
        break missingId;
      }

      id = R.id.completedTaskTitleMatTv;
      MaterialTextView completedTaskTitleMatTv = rootView.findViewById(id);
      if (completedTaskTitleMatTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast to View has no effect at run
      // time.
      return new InboxCompletedTaskItemLayoutBinding((View) rootView, completedInboxFlow,
          completedTaskDurationMatTv, completedTaskEndDateMatTv, completedTaskOwnerNameMatTv,
          completedTaskOwnerProfilePicImgV, completedTaskPriorityView, completedTaskRateMatTv,
          completedTaskRepeatedPeriodMatTv, completedTaskTitleMatTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
