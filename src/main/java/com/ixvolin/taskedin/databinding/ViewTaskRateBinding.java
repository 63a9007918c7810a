/*
 * Binds the task rating layout to final fields: a label text, a rating bar and a text view.
 * inflate attaches view_task_rate to the supplied parent and then calls bind on that parent, so
 * the parent serves as the root. bind checks the three IDs in turn and throws on the first one it
 * does not find.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class ViewTaskRateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView taskRateLabelTv;

  @NonNull
  public final AppCompatRatingBar taskRateRb;

  @NonNull
  public final TextView taskRateTv;

  private ViewTaskRateBinding(@NonNull View rootView, @NonNull TextView taskRateLabelTv,
      @NonNull AppCompatRatingBar taskRateRb, @NonNull TextView taskRateTv) {
    this.rootView = rootView;
    this.taskRateLabelTv = taskRateLabelTv;
    this.taskRateRb = taskRateRb;
    this.taskRateTv = taskRateTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskRateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null root adds the views under parent, and bind then finds them by
    // searching parent.
    inflater.inflate(R.layout.view_task_rate, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTaskRateBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets each failed lookup jump straight to the error path.
    missingId: {
      id = R.id.taskRateLabelTv;
      TextView taskRateLabelTv = rootView.findViewById(id);
      if (taskRateLabelTv == null) {
        break missingId;
      }

      id = R.id.taskRateRb;
      AppCompatRatingBar taskRateRb = rootView.findViewById(id);
      if (taskRateRb == null) {
        break missingId;
      }

      id = R.id.taskRateTv;
      TextView taskRateTv = rootView.findViewById(id);
      if (taskRateTv == null) {
        break missingId;
      }

      return new ViewTaskRateBinding(rootView, taskRateLabelTv, taskRateRb, taskRateTv);
    }
    // Reached only by a break above, and id identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
