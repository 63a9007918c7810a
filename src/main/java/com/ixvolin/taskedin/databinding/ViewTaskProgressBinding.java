/*
 * Gives typed access to the task progress views: three image views, two text views, a seek bar and
 * a linear layout. inflate places the view_task_progress layout inside the caller's parent and
 * passes that parent to bind. bind looks up each view by ID in a fixed order and builds the
 * binding only if all seven are present. getRoot therefore returns the parent container, and every
 * field is final and non-null once bind has returned.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ViewTaskProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cancelEditTaskProgressIv;

  @NonNull
  public final ImageView editTaskProgressIv;

  @NonNull
  public final ImageView saveEditTaskProgressIv;

  @NonNull
  public final TextView taskProgressLapelTv;

  @NonNull
  public final AppCompatSeekBar taskProgressSlider;

  @NonNull
  public final TextView taskProgressValueTv;

  @NonNull
  public final LinearLayout updatingProgressView;

  private ViewTaskProgressBinding(@NonNull View rootView,
      @NonNull ImageView cancelEditTaskProgressIv, @NonNull ImageView editTaskProgressIv,
      @NonNull ImageView saveEditTaskProgressIv, @NonNull TextView taskProgressLapelTv,
      @NonNull AppCompatSeekBar taskProgressSlider, @NonNull TextView taskProgressValueTv,
      @NonNull LinearLayout updatingProgressView) {
    this.rootView = rootView;
    this.cancelEditTaskProgressIv = cancelEditTaskProgressIv;
    this.editTaskProgressIv = editTaskProgressIv;
    this.saveEditTaskProgressIv = saveEditTaskProgressIv;
    this.taskProgressLapelTv = taskProgressLapelTv;
    this.taskProgressSlider = taskProgressSlider;
    this.taskProgressValueTv = taskProgressValueTv;
    this.updatingProgressView = updatingProgressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, because the layout is attached into it and it then serves as
    // the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_task_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTaskProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and the first one that comes back null leaves the block
    // with id set to that view's ID, so later views are not searched. For example, if
    // taskProgressSlider is absent, the exception names it even when taskProgressValueTv is also
    // missing.
    missingId: {
      id = R.id.cancelEditTaskProgressIv;
      ImageView cancelEditTaskProgressIv = rootView.findViewById(id);
      if (cancelEditTaskProgressIv == null) {
        break missingId;
      }

      id = R.id.editTaskProgressIv;
      ImageView editTaskProgressIv = rootView.findViewById(id);
      if (editTaskProgressIv == null) {
        break missingId;
      }

      id = R.id.saveEditTaskProgressIv;
      ImageView saveEditTaskProgressIv = rootView.findViewById(id);
      if (saveEditTaskProgressIv == null) {
        break missingId;
      }

      id = R.id.taskProgressLapelTv;
      TextView taskProgressLapelTv = rootView.findViewById(id);
      if (taskProgressLapelTv == null) {
        break missingId;
      }

      id = R.id.taskProgressSlider;
      AppCompatSeekBar taskProgressSlider = rootView.findViewById(id);
      if (taskProgressSlider == null) {
        break missingId;
      }

      id = R.id.taskProgressValueTv;
      TextView taskProgressValueTv = rootView.findViewById(id);
      if (taskProgressValueTv == null) {
        break missingId;
      }

      id = R.id.updatingProgressView;
      LinearLayout updatingProgressView = rootView.findViewById(id);
      if (updatingProgressView == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned non-null views.
      return new ViewTaskProgressBinding(rootView, cancelEditTaskProgressIv, editTaskProgressIv,
          saveEditTaskProgressIv, taskProgressLapelTv, taskProgressSlider, taskProgressValueTv,
          updatingProgressView);
    }
    // Turns the numeric ID into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
