/*
 * Binds the update_progress_dialog_fragment layout to five typed child views: a Slider, two
 * MaterialTextViews, a MaterialButton and a plain View. Both inflate overloads route the tree
 * through bind, which looks the children up in a fixed order. bind then either constructs the
 * binding or throws, naming the first missing id. The root is cast to ConstraintLayout, so getRoot
 * returns that type.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class UpdateProgressDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if it is absent the exception names progressSlider even when other views
   * are missing too.
   */
  @NonNull
  public final Slider progressSlider;

  @NonNull
  public final MaterialTextView progressValueTv;

  @NonNull
  public final MaterialButton saveMBtn;

  @NonNull
  public final MaterialTextView taskStatusTv;

  /**
   * Typed only as View, so bind accepts any widget under R.id.view without a cast failure.
   */
  @NonNull
  public final View view;

  private UpdateProgressDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Slider progressSlider, @NonNull MaterialTextView progressValueTv,
      @NonNull MaterialButton saveMBtn, @NonNull MaterialTextView taskStatusTv,
      @NonNull View view) {
    this.rootView = rootView;
    this.progressSlider = progressSlider;
    this.progressValueTv = progressValueTv;
    this.saveMBtn = saveMBtn;
    this.taskStatusTv = taskStatusTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. Attaching afterwards through
    // addView lets bind work on that root instead of on the parent.
    View root = inflater.inflate(R.layout.update_progress_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateProgressDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressSlider;
      Slider progressSlider = rootView.findViewById(id);
      if (progressSlider == null) {
        break missingId;
      }

      id = R.id.progressValueTv;
      MaterialTextView progressValueTv = rootView.findViewById(id);
      if (progressValueTv == null) {
        break missingId;
      }

      id = R.id.saveMBtn;
      MaterialButton saveMBtn = rootView.findViewById(id);
      if (saveMBtn == null) {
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

      return new UpdateProgressDialogFragmentBinding((ConstraintLayout) rootView, progressSlider,
          progressValueTv, saveMBtn, taskStatusTv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A lookup miss is reported as NullPointerException rather than a null return, which is what
    // lets every field be declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
