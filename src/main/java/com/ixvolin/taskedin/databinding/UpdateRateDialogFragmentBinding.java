/*
 * Gives typed access to four child views of the update_rate_dialog_fragment layout: a
 * MaterialButton, an AppCompatRatingBar, a MaterialTextView and a plain View. Both inflate
 * overloads end in bind. bind checks saveMBtn, taskRateRb, taskStatusTv and view in that order and
 * fails on the first missing one. The binding exposes its ConstraintLayout root through getRoot.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class UpdateRateDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton saveMBtn;

  /**
   * The lookup in bind casts to AppCompatRatingBar, so a different widget under taskRateRb throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatRatingBar taskRateRb;

  @NonNull
  public final MaterialTextView taskStatusTv;

  @NonNull
  public final View view;

  private UpdateRateDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton saveMBtn, @NonNull AppCompatRatingBar taskRateRb,
      @NonNull MaterialTextView taskStatusTv, @NonNull View view) {
    this.rootView = rootView;
    this.saveMBtn = saveMBtn;
    this.taskRateRb = taskRateRb;
    this.taskStatusTv = taskStatusTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateRateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateRateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_rate_dialog_fragment, parent, false);
    // Only the three-argument form can attach; passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateRateDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the block can report which one
    // failed. For example, a layout lacking only R.id.view passes three checks and breaks with id
    // set to R.id.view.
    missingId: {
      id = R.id.saveMBtn;
      MaterialButton saveMBtn = rootView.findViewById(id);
      if (saveMBtn == null) {
        break missingId;
      }

      id = R.id.taskRateRb;
      AppCompatRatingBar taskRateRb = rootView.findViewById(id);
      if (taskRateRb == null) {
        break missingId;
      }

      id = R.id.taskStatusTv;
      MaterialTextView taskStatusTv = rootView.findViewById(id);
      if (taskStatusTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout.
      return new UpdateRateDialogFragmentBinding((ConstraintLayout) rootView, saveMBtn, taskRateRb,
          taskStatusTv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. com.ixvolin.taskedin:id/taskRateRb, so
    // the absent view can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
