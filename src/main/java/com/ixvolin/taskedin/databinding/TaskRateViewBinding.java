/*
 * Binds six views of the task_rate_view layout (three ImageViews, a TextView, an
 * AppCompatRatingBar and a LinearLayout) by inflating that layout straight into a caller-supplied
 * parent. The parent itself becomes the root: inflate adds the layout's content to it, and bind
 * then searches it by id, failing with the name of the first id not found. Callers must therefore
 * supply the container before binding, and getRoot returns that container.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

public final class TaskRateViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was passed to bind, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cancelEditTaskRateIv;

  @NonNull
  public final ImageView editTaskRateIv;

  @NonNull
  public final ImageView saveEditTaskRateIv;

  @NonNull
  public final TextView taskRateLapelTv;

  @NonNull
  public final AppCompatRatingBar taskRateRb;

  @NonNull
  public final LinearLayout updatingRateView;

  private TaskRateViewBinding(@NonNull View rootView, @NonNull ImageView cancelEditTaskRateIv,
      @NonNull ImageView editTaskRateIv, @NonNull ImageView saveEditTaskRateIv,
      @NonNull TextView taskRateLapelTv, @NonNull AppCompatRatingBar taskRateRb,
      @NonNull LinearLayout updatingRateView) {
    this.rootView = rootView;
    this.cancelEditTaskRateIv = cancelEditTaskRateIv;
    this.editTaskRateIv = editTaskRateIv;
    this.saveEditTaskRateIv = saveEditTaskRateIv;
    this.taskRateLapelTv = taskRateLapelTv;
    this.taskRateRb = taskRateRb;
    this.updatingRateView = updatingRateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is "parent", before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the views are already
    // in the hierarchy when bind searches parent for them.
    inflater.inflate(R.layout.task_rate_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TaskRateViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // id is updated before each lookup so the exception after the block reports the failing
      // view. For example, if the first four lookups succeed but the rating bar is absent, id
      // holds R.id.taskRateRb.
      id = R.id.cancelEditTaskRateIv;
      ImageView cancelEditTaskRateIv = rootView.findViewById(id);
      if (cancelEditTaskRateIv == null) {
        break missingId;
      }

      id = R.id.editTaskRateIv;
      ImageView editTaskRateIv = rootView.findViewById(id);
      if (editTaskRateIv == null) {
        break missingId;
      }

      id = R.id.saveEditTaskRateIv;
      ImageView saveEditTaskRateIv = rootView.findViewById(id);
      if (saveEditTaskRateIv == null) {
        break missingId;
      }

      id = R.id.taskRateLapelTv;
      TextView taskRateLapelTv = rootView.findViewById(id);
      if (taskRateLapelTv == null) {
        break missingId;
      }

      id = R.id.taskRateRb;
      AppCompatRatingBar taskRateRb = rootView.findViewById(id);
      if (taskRateRb == null) {
        break missingId;
      }

      id = R.id.updatingRateView;
      LinearLayout updatingRateView = rootView.findViewById(id);
      if (updatingRateView == null) {
        break missingId;
      }

      // No cast is applied to rootView, so bind accepts any view that contains all six ids among
      // itself and its descendants.
      return new TaskRateViewBinding(rootView, cancelEditTaskRateIv, editTaskRateIv,
          saveEditTaskRateIv, taskRateLapelTv, taskRateRb, updatingRateView);
    }
    // Reached only after a break; the resource name of the failed id is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
