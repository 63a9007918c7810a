/*
 * Holds typed references to the twelve views of the in-progress task item layout. Besides the
 * task's title, owner, priority and durations, it has an approval-state text and the same three
 * progress views as the ended item. inflate adds the layout's views into a caller-supplied parent
 * and hands that parent to bind. bind resolves each view by id beneath it in a fixed order and
 * constructs the binding only when all twelve exist. Otherwise it throws a NullPointerException
 * naming the first missing id, so a returned binding never holds an unset field.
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

public final class InboxInprogressTaskItemLayoutBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate it is the caller's parent, so getRoot does not return a
   * view created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow inProgressInboxFlow;

  @NonNull
  public final MaterialTextView inProgressTaskApprovingStateMatTv;

  @NonNull
  public final MaterialTextView inProgressTaskDurationMatTv;

  @NonNull
  public final MaterialTextView inProgressTaskOwnerNameMatTv;

  @NonNull
  public final ImageView inProgressTaskOwnerProfilePicImgV;

  @NonNull
  public final ImageView inProgressTaskPriorityImgV;

  @NonNull
  public final MaterialTextView inProgressTaskRemainingDurationMatTv;

  @NonNull
  public final MaterialTextView inProgressTaskRepeatedPeriodMatTv;

  @NonNull
  public final MaterialTextView inProgressTaskTitleMatTv;

  @NonNull
  public final Slider progressSlider;

  @NonNull
  public final TextView progressTextTv;

  /**
   * Typed as plain View, so whatever widget has this id is accepted without a class check.
   */
  @NonNull
  public final View progressView;

  /**
   * Private, leaving bind as the only way to get an instance, and only after every argument has
   * been checked against null.
   */
  private InboxInprogressTaskItemLayoutBinding(@NonNull View rootView,
      @NonNull Flow inProgressInboxFlow, @NonNull MaterialTextView inProgressTaskApprovingStateMatTv,
      @NonNull MaterialTextView inProgressTaskDurationMatTv,
      @NonNull MaterialTextView inProgressTaskOwnerNameMatTv,
      @NonNull ImageView inProgressTaskOwnerProfilePicImgV,
      @NonNull ImageView inProgressTaskPriorityImgV,
      @NonNull MaterialTextView inProgressTaskRemainingDurationMatTv,
      @NonNull MaterialTextView inProgressTaskRepeatedPeriodMatTv,
      @NonNull MaterialTextView inProgressTaskTitleMatTv, @NonNull Slider progressSlider,
      @NonNull TextView progressTextTv, @NonNull View progressView) {
    this.rootView = rootView;
    this.inProgressInboxFlow = inProgressInboxFlow;
    this.inProgressTaskApprovingStateMatTv = inProgressTaskApprovingStateMatTv;
    this.inProgressTaskDurationMatTv = inProgressTaskDurationMatTv;
    this.inProgressTaskOwnerNameMatTv = inProgressTaskOwnerNameMatTv;
    this.inProgressTaskOwnerProfilePicImgV = inProgressTaskOwnerProfilePicImgV;
    this.inProgressTaskPriorityImgV = inProgressTaskPriorityImgV;
    this.inProgressTaskRemainingDurationMatTv = inProgressTaskRemainingDurationMatTv;
    this.inProgressTaskRepeatedPeriodMatTv = inProgressTaskRepeatedPeriodMatTv;
    this.inProgressTaskTitleMatTv = inProgressTaskTitleMatTv;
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
  public static InboxInprogressTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the views are attached into parent and bind then searches
    // it; without a parent there is nothing to bind against.
    Objects.requireNonNull(parent, "parent");
    // This two-argument overload adds the inflated views to parent when parent is non-null, which
    // the bind call below relies on.
    inflater.inflate(R.layout.inbox_inprogress_task_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static InboxInprogressTaskItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the failing id; a
      // missing inProgressTaskDurationMatTv, for example, leaves id at that value and skips the
      // last nine lookups.
      id = R.id.inProgressInboxFlow;
      Flow inProgressInboxFlow = rootView.findViewById(id);
      if (inProgressInboxFlow == null) {
        break missingId;
      }

      id = R.id.inProgressTaskApprovingStateMatTv;
      MaterialTextView inProgressTaskApprovingStateMatTv = rootView.findViewById(id);
      if (inProgressTaskApprovingStateMatTv == null) {
        break missingId;
      }

      id = R.id.inProgressTaskDurationMatTv;
      MaterialTextView inProgressTaskDurationMatTv = rootView.findViewById(id);
      if (inProgressTaskDurationMatTv == null) {
        break missingId;
      }

      id = R.id.inProgressTaskOwnerNameMatTv;
      MaterialTextView inProgressTaskOwnerNameMatTv = rootView.findViewById(id);
      if (inProgressTaskOwnerNameMatTv == null) {
        break missingId;
      }

      id = R.id.inProgressTaskOwnerProfilePicImgV;
      ImageView inProgressTaskOwnerProfilePicImgV = rootView.findViewById(id);
      if (inProgressTaskOwnerProfilePicImgV == null) {
        break missingId;
      }

      id = R.id.inProgressTaskPriorityImgV;
      ImageView inProgressTaskPriorityImgV = rootView.findViewById(id);
      if (inProgressTaskPriorityImgV == null) {
        break missingId;
      }

      // findViewById is generic, so a view that has this id but is not a MaterialTextView throws
      // ClassCastException at this assignment instead of yielding null.
      id = R.id.inProgressTaskRemainingDurationMatTv;
      MaterialTextView inProgressTaskRemainingDurationMatTv = rootView.findViewById(id);
      if (inProgressTaskRemainingDurationMatTv == null) {
        break missingId;
      }

      id = R.id.inProgressTaskRepeatedPeriodMatTv;
      MaterialTextView inProgressTaskRepeatedPeriodMatTv = rootView.findViewById(id);
      if (inProgressTaskRepeatedPeriodMatTv == null) {
        break missingId;
      }

      id = R.id.inProgressTaskTitleMatTv;
      MaterialTextView inProgressTaskTitleMatTv = rootView.findViewById(id);
      if (inProgressTaskTitleMatTv == null) {
        break missingId;
      }

      id = R.id.progressSlider;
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

      // Reached only when all twelve lookups returned a view; the cast to View does nothing at run
      // time.
      return new InboxInprogressTaskItemLayoutBinding((View) rootView, inProgressInboxFlow,
          inProgressTaskApprovingStateMatTv, inProgressTaskDurationMatTv,
          inProgressTaskOwnerNameMatTv, inProgressTaskOwnerProfilePicImgV,
          inProgressTaskPriorityImgV, inProgressTaskRemainingDurationMatTv,
          inProgressTaskRepeatedPeriodMatTv, inProgressTaskTitleMatTv, progressSlider,
          progressTextTv, progressView);
    }
    // getResourceName maps the remembered numeric id to its package:type/entry name, so the
    // exception message points at the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
