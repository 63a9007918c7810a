/*
 * Wraps the sorting bottom sheet layout, whose root is a ConstraintLayout with a radio group and
 * four radio buttons found beneath it. The inflate overloads inflate detached, optionally attach,
 * and pass the root to bind. bind casts the root before any lookup, then finds the five child ids
 * in order, throwing a NullPointerException that names the first missing one. The root is stored
 * twice, as rootView and as bottomSheetConsLayout, so both refer to one view.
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

public final class InboxTasksSortingBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Same reference as bottomSheetConsLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomSheetConsLayout;

  @NonNull
  public final RadioGroup inboxSortingRadGrp;

  @NonNull
  public final MaterialRadioButton latestTasksMatRadBtn;

  @NonNull
  public final MaterialRadioButton priorityMatRadBtn;

  @NonNull
  public final MaterialRadioButton rateMatRadBtn;

  @NonNull
  public final MaterialRadioButton remainingDaysMatRadBtn;

  private InboxTasksSortingBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetConsLayout, @NonNull RadioGroup inboxSortingRadGrp,
      @NonNull MaterialRadioButton latestTasksMatRadBtn,
      @NonNull MaterialRadioButton priorityMatRadBtn, @NonNull MaterialRadioButton rateMatRadBtn,
      @NonNull MaterialRadioButton remainingDaysMatRadBtn) {
    this.rootView = rootView;
    this.bottomSheetConsLayout = bottomSheetConsLayout;
    this.inboxSortingRadGrp = inboxSortingRadGrp;
    this.latestTasksMatRadBtn = latestTasksMatRadBtn;
    this.priorityMatRadBtn = priorityMatRadBtn;
    this.rateMatRadBtn = rateMatRadBtn;
    this.remainingDaysMatRadBtn = remainingDaysMatRadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxTasksSortingBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxTasksSortingBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's root rather than parent, so bind
    // receives the sheet's own ConstraintLayout.
    View root = inflater.inflate(R.layout.inbox_tasks_sorting_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs first, so a root that is not a ConstraintLayout fails with a ClassCastException
   * before any missing id can be reported.
   */
  @NonNull
  public static InboxTasksSortingBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the bottom sheet layout.
    ConstraintLayout bottomSheetConsLayout = (ConstraintLayout) rootView;

    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inboxSortingRadGrp;
      RadioGroup inboxSortingRadGrp = rootView.findViewById(id);
      if (inboxSortingRadGrp == null) {
        break missingId;
      }

      id = R.id.latestTasksMatRadBtn;
      MaterialRadioButton latestTasksMatRadBtn = rootView.findViewById(id);
      if (latestTasksMatRadBtn == null) {
        break missingId;
      }

      id = R.id.priorityMatRadBtn;
      MaterialRadioButton priorityMatRadBtn = rootView.findViewById(id);
      if (priorityMatRadBtn == null) {
        break missingId;
      }

      id = R.id.rateMatRadBtn;
      MaterialRadioButton rateMatRadBtn = rootView.findViewById(id);
      if (rateMatRadBtn == null) {
        break missingId;
      }

      id = R.id.remainingDaysMatRadBtn;
      MaterialRadioButton remainingDaysMatRadBtn = rootView.findViewById(id);
      if (remainingDaysMatRadBtn == null) {
        break missingId;
      }

      // rootView and bottomSheetConsLayout get the same reference. This second cast cannot fail,
      // because the first one already succeeded.
      return new InboxTasksSortingBottomSheetLayoutBinding((ConstraintLayout) rootView,
          bottomSheetConsLayout, inboxSortingRadGrp, latestTasksMatRadBtn, priorityMatRadBtn,
          rateMatRadBtn, remainingDaysMatRadBtn);
    }
    // Example: if the radio group and the first two buttons are found but rateMatRadBtn is
    // missing, id holds R.id.rateMatRadBtn at the break and remainingDaysMatRadBtn is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
