/*
 * Binds the sorting bottom sheet to its five radio buttons (end date, latest, priority, remaining
 * days, title) and the RadioGroup that holds them. Each inflate overload inflates
 * R.layout.task_group_sorting_bottom_sheet_layout and hands the root to bind. bind takes the
 * container directly from the root instead of looking it up, then resolves the group and buttons
 * by id. As in the other bindings, the first missing id ends bind with an exception.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixvolin.taskedin.R;

public final class TaskGroupSortingBottomSheetLayoutBinding implements ViewBinding {
  /**
   * The same object as bottomSheetConsLayout, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id, so it cannot trigger the missing-view error; getRoot() and this field
   * return the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomSheetConsLayout;

  @NonNull
  public final MaterialRadioButton endDateMatRadBtn;

  @NonNull
  public final RadioGroup inboxSortingRadGrp;

  @NonNull
  public final MaterialRadioButton latestMatRadBtn;

  @NonNull
  public final MaterialRadioButton priorityMatRadBtn;

  @NonNull
  public final MaterialRadioButton remainingDaysMatRadBtn;

  @NonNull
  public final MaterialRadioButton titleMatRadBtn;

  private TaskGroupSortingBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetConsLayout,
      @NonNull MaterialRadioButton endDateMatRadBtn, @NonNull RadioGroup inboxSortingRadGrp,
      @NonNull MaterialRadioButton latestMatRadBtn, @NonNull MaterialRadioButton priorityMatRadBtn,
      @NonNull MaterialRadioButton remainingDaysMatRadBtn,
      @NonNull MaterialRadioButton titleMatRadBtn) {
    this.rootView = rootView;
    this.bottomSheetConsLayout = bottomSheetConsLayout;
    this.endDateMatRadBtn = endDateMatRadBtn;
    this.inboxSortingRadGrp = inboxSortingRadGrp;
    this.latestMatRadBtn = latestMatRadBtn;
    this.priorityMatRadBtn = priorityMatRadBtn;
    this.remainingDaysMatRadBtn = remainingDaysMatRadBtn;
    this.titleMatRadBtn = titleMatRadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskGroupSortingBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskGroupSortingBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the addView below handles it, and attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.task_group_sorting_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskGroupSortingBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, for the error message if a lookup comes back null.
    int id;
    missingId: {
      // The root layout doubles as the bottom sheet container.
      ConstraintLayout bottomSheetConsLayout = (ConstraintLayout) rootView;

      // The cast above runs before id is first assigned, so a root that is not a ConstraintLayout
      // throws ClassCastException before any lookup.
      id = R.id.endDateMatRadBtn;
      MaterialRadioButton endDateMatRadBtn = (MaterialRadioButton) rootView.findViewById(id);
      if (endDateMatRadBtn == null) {
        break missingId;
      }

      id = R.id.inboxSortingRadGrp;
      // The group and each button are found separately by id; bind does not check that the buttons
      // are children of this group.
      RadioGroup inboxSortingRadGrp = (RadioGroup) rootView.findViewById(id);
      if (inboxSortingRadGrp == null) {
        break missingId;
      }

      id = R.id.latestMatRadBtn;
      MaterialRadioButton latestMatRadBtn = (MaterialRadioButton) rootView.findViewById(id);
      if (latestMatRadBtn == null) {
        break missingId;
      }

      id = R.id.priorityMatRadBtn;
      MaterialRadioButton priorityMatRadBtn = (MaterialRadioButton) rootView.findViewById(id);
      if (priorityMatRadBtn == null) {
        break missingId;
      }

      id = R.id.remainingDaysMatRadBtn;
      MaterialRadioButton remainingDaysMatRadBtn = (MaterialRadioButton) rootView.findViewById(id);
      if (remainingDaysMatRadBtn == null) {
        break missingId;
      }

      id = R.id.titleMatRadBtn;
      MaterialRadioButton titleMatRadBtn = (MaterialRadioButton) rootView.findViewById(id);
      if (titleMatRadBtn == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, as the private root and as bottomSheetConsLayout.
      return new TaskGroupSortingBottomSheetLayoutBinding((ConstraintLayout) rootView,
          bottomSheetConsLayout, endDateMatRadBtn, inboxSortingRadGrp, latestMatRadBtn,
          priorityMatRadBtn, remainingDaysMatRadBtn, titleMatRadBtn);
    }
    // Turns the first unresolved id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
