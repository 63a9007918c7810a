/*
 * Holds typed references to the ten views of the duration_picker_dialog_fragment layout: three
 * NumberPickers, six MaterialTextViews and one MaterialButton. Both inflate overloads build the
 * tree and hand its root to bind, which resolves every child by ID in a fixed order and either
 * returns a complete holder or throws. Once construction succeeds no field is null, so callers can
 * configure pickers, texts and listeners without checks.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class DurationPickerDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final NumberPicker firstUnitPicker;

  @NonNull
  public final MaterialTextView firstUnitTv;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final NumberPicker secondUnitPicker;

  @NonNull
  public final MaterialTextView secondUnitTv;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final NumberPicker thirdUnitPicker;

  @NonNull
  public final MaterialTextView thirdUnitTv;

  @NonNull
  public final MaterialTextView title;

  private DurationPickerDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView errorMessage, @NonNull NumberPicker firstUnitPicker,
      @NonNull MaterialTextView firstUnitTv, @NonNull MaterialButton save,
      @NonNull NumberPicker secondUnitPicker, @NonNull MaterialTextView secondUnitTv,
      @NonNull MaterialTextView subTitle, @NonNull NumberPicker thirdUnitPicker,
      @NonNull MaterialTextView thirdUnitTv, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.firstUnitPicker = firstUnitPicker;
    this.firstUnitTv = firstUnitTv;
    this.save = save;
    this.secondUnitPicker = secondUnitPicker;
    this.secondUnitTv = secondUnitTv;
    this.subTitle = subTitle;
    this.thirdUnitPicker = thirdUnitPicker;
    this.thirdUnitTv = thirdUnitTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationPickerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationPickerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater uses parent only to build
    // layout params and returns the root instead of parent; addView below then attaches it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.duration_picker_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationPickerDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // The labelled block acts as an early exit: each failed lookup breaks out with id still
    // holding the missing view's ID, and only the path where all ten views are found reaches the
    // return.
    missingId: {
      id = R.id.errorMessage;
      MaterialTextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are missing: with errorMessage
      // present but both firstUnitPicker and title absent, the message names firstUnitPicker.
      id = R.id.firstUnitPicker;
      NumberPicker firstUnitPicker = rootView.findViewById(id);
      if (firstUnitPicker == null) {
        break missingId;
      }

      id = R.id.firstUnitTv;
      MaterialTextView firstUnitTv = rootView.findViewById(id);
      if (firstUnitTv == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.secondUnitPicker;
      NumberPicker secondUnitPicker = rootView.findViewById(id);
      if (secondUnitPicker == null) {
        break missingId;
      }

      id = R.id.secondUnitTv;
      MaterialTextView secondUnitTv = rootView.findViewById(id);
      if (secondUnitTv == null) {
        break missingId;
      }

      id = R.id.subTitle;
      MaterialTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.thirdUnitPicker;
      NumberPicker thirdUnitPicker = rootView.findViewById(id);
      if (thirdUnitPicker == null) {
        break missingId;
      }

      id = R.id.thirdUnitTv;
      MaterialTextView thirdUnitTv = rootView.findViewById(id);
      if (thirdUnitTv == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, even when all ten children were found.
      return new DurationPickerDialogFragmentBinding((ConstraintLayout) rootView, errorMessage,
          firstUnitPicker, firstUnitTv, save, secondUnitPicker, secondUnitTv, subTitle,
          thirdUnitPicker, thirdUnitTv, title);
    }
    // getResourceName returns the full package:type/entry name, so a missing save button yields a
    // message ending in :id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
