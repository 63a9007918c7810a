/*
 * Holds typed references to the twelve views of the ended-task item layout: the nine task fields
 * plus a slider, a text view and a plain view for progress. inflate adds the layout's views into a
 * caller-supplied parent and passes that parent to bind. bind looks each view up by id beneath it
 * and, only when all twelve are present, builds the binding through the private constructor. The
 * first missing id is reported by name in a NullPointerException, so any returned binding has
 * every field set.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class InboxEndedTaskItemLayoutBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate it is the caller's parent rather than a new child view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow endedInboxFlow;

  @NonNull
  public final MaterialTextView endedTaskDurationMatTv;

  @NonNull
  public final MaterialTextView endedTaskEndDateMatTv;

  @NonNull
  public final MaterialTextView endedTaskOwnerNameMatTv;

  @NonNull
  public final ImageView endedTaskOwnerProfilePicImgV;

  @NonNull
  public final ImageView endedTaskPriorityView;

  @NonNull
  public final MaterialTextView endedTaskRateMatTv;

  @NonNull
  public final MaterialTextView endedTaskRepeatedPeriodMatTv;

  @NonNull
  public final MaterialTextView endedTaskTitleMatTv;

  @NonNull
  public final Slider progressSlider;

  @NonNull
  public final TextView progressTextTv;

  /**
   * Declared as plain View, so a widget of any class carrying this id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View progressView;

  /**
   * Private so that every instance comes from bind, after all twelve arguments have been checked
   * against null.
   */
  private InboxEndedTaskItemLayoutBinding(@NonNull View rootView,
      @NonNull Flow endedInboxFlow, @NonNull MaterialTextView endedTaskDurationMatTv,
      @NonNull MaterialTextView endedTaskEndDateMatTv,
      @NonNull MaterialTextView endedTaskOwnerNameMatTv,
      @NonNull ImageView endedTaskOwnerProfilePicImgV, @NonNull ImageView endedTaskPriorityView,
      @NonNull MaterialTextView endedTaskRateMatTv,
      @NonNull MaterialTextView endedTaskRepeatedPeriodMatTv,
      @NonNull MaterialTextView endedTaskTitleMatTv, @NonNull Slider progressSlider,
      @NonNull TextView progressTextTv, @NonNull View progressView) {
    this.rootView = rootView;
    this.endedInboxFlow = endedInboxFlow;
    this.endedTaskDurationMatTv = endedTaskDurationMatTv;
    this.endedTaskEndDateMatTv = endedTaskEndDateMatTv;
    this.endedTaskOwnerNameMatTv = endedTaskOwnerNameMatTv;
    this.endedTaskOwnerProfilePicImgV = endedTaskOwnerProfilePicImgV;
    this.endedTaskPriorityView = endedTaskPriorityView;
    this.endedTaskRateMatTv = endedTaskRateMatTv;
    this.endedTaskRepeatedPeriodMatTv = endedTaskRepeatedPeriodMatTv;
    this.endedTaskTitleMatTv = endedTaskTitleMatTv;
    this.progressSlider = progressSlider;
    this.progressTextTv = progressTextTv;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxEndedTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout is attached into parent and bind then searches parent; a
    // null parent leaves nothing to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument overload attaches the inflated views to parent when parent is non-null, and
    // bind below depends on that.
    inflater.inflate(R.layout.inbox_ended_task_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static InboxEndedTaskItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it naming the failed view; if
      // progressSlider is absent, id holds R.id.progressSlider and the last two lookups never run.
      id = R.id.endedInboxFlow;
      Flow endedInboxFlow = rootView.findViewById(id);
      if (endedInboxFlow == null) {
        break missingId;
      }

      id = R.id.endedTaskDurationMatTv;
      MaterialTextView endedTaskDurationMatTv = rootView.findViewById(id);
      if (endedTaskDurationMatTv == null) {
        break missingId;
      }

      id = R.id.endedTaskEndDateMatTv;
      MaterialTextView endedTaskEndDateMatTv = rootView.findViewById(id);
      if (endedTaskEndDateMatTv == null) {
        break missingId;
      }

      id = R.id.endedTaskOwnerNameMatTv;
      MaterialTextView endedTaskOwnerNameMatTv = rootView.findViewById(id);
      if (endedTaskOwnerNameMatTv == null) {
        break missingId;
      }

      id = R.id.endedTaskOwnerProfilePicImgV;
      ImageView endedTaskOwnerProfilePicImgV = rootView.findViewById(id);
      if (endedTaskOwnerProfilePicImgV == null) {
        break missingId;
      }

      id = R.id.endedTaskPriorityView;
      ImageView endedTaskPriorityView = rootView.findViewById(id);
      if (endedTaskPriorityView == null) {
        break missingId;
      }

      id = R.id.endedTaskRateMatTv;
      MaterialTextView endedTaskRateMatTv = rootView.findViewById(id);
      if (endedTaskRateMatTv == null) {
        break missingId;
      }

      id = R.id.endedTaskRepeatedPeriodMatTv;
      MaterialTextView endedTaskRepeatedPeriodMatTv = rootView.findViewById(id);
      if (endedTaskRepeatedPeriodMatTv == null) {
        break missingId;
      }

      id = R.id.endedTaskTitleMatTv;
      MaterialTextView endedTaskTitleMatTv = rootView.findViewById(id);
      if (endedTaskTitleMatTv == null) {
        break missingId;
      }

      id = R.id.progressSlider;
      // findViewById is generic, so a view with this id but a different class makes this
      // assignment throw ClassCastException rather than giving null.
      Slider progressSlider = rootView.findViewById(id);
      if (progressSlider == null) {
        break missingId;
      }

      id = R.id.progressTextTv;
      TextView progressTextTv = rootView.findViewById(id);
      if (progressTextTv == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view; the cast to View has no effect at run
      // time.
      return new InboxEndedTaskItemLayoutBinding((View) rootView, endedInboxFlow,
          endedTaskDurationMatTv, endedTaskEndDateMatTv, endedTaskOwnerNameMatTv,
          endedTaskOwnerProfilePicImgV, endedTaskPriorityView, endedTaskRateMatTv,
          endedTaskRepeatedPeriodMatTv, endedTaskTitleMatTv, progressSlider, progressTextTv,
          progressView);
    }
    // Converts the remembered numeric id into its package:type/entry name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
