/*
 * Binds one in-progress task list item to its views: assigned-users count, remaining days,
 * priority image, duration, title, repeat period, and a ConstraintLayout Flow helper. inflate
 * attaches the layout's content into a required parent and binds that parent. The binding's root
 * is therefore the caller's ViewGroup. bind looks up all seven children by id in declaration order
 * and throws on the first one missing. No lookup result is null in a returned binding.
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

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class TaskGroupInProgressItemBinding implements ViewBinding {
  /**
   * The view passed to bind, which is the parent ViewGroup when created through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView assignedUsersCountTv;

  /**
   * The Flow helper is found by id like any child, so the layout must declare it with id flow or
   * bind fails before the text views are checked.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView inProgressRemainingDaysTv;

  @NonNull
  public final ImageView inProgressSentPriorityImgV;

  @NonNull
  public final TextView inProgressSentTaskDurationTv;

  @NonNull
  public final TextView inProgressSentTaskTitleMatTv;

  /**
   * Typed as MaterialTextView, unlike the other text fields, so the view with this id must be a
   * MaterialTextView or its subclass.
   */
  @NonNull
  public final MaterialTextView inProgressSentTasksRepeatedPeriodTv;

  private TaskGroupInProgressItemBinding(@NonNull View rootView,
      @NonNull TextView assignedUsersCountTv, @NonNull Flow flow,
      @NonNull TextView inProgressRemainingDaysTv,
      @NonNull ImageView inProgressSentPriorityImgV,
      @NonNull TextView inProgressSentTaskDurationTv,
      @NonNull TextView inProgressSentTaskTitleMatTv,
      @NonNull MaterialTextView inProgressSentTasksRepeatedPeriodTv) {
    this.rootView = rootView;
    this.assignedUsersCountTv = assignedUsersCountTv;
    this.flow = flow;
    this.inProgressRemainingDaysTv = inProgressRemainingDaysTv;
    this.inProgressSentPriorityImgV = inProgressSentPriorityImgV;
    this.inProgressSentTaskDurationTv = inProgressSentTaskDurationTv;
    this.inProgressSentTaskTitleMatTv = inProgressSentTaskTitleMatTv;
    this.inProgressSentTasksRepeatedPeriodTv = inProgressSentTasksRepeatedPeriodTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskGroupInProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message parent, since the content has to be attached
    // into it.
    Objects.requireNonNull(parent, "parent");
    // A non-null root without an attach flag makes the inflater attach the content to parent, so
    // parent is then the tree to search.
    inflater.inflate(R.layout.task_group_in_progress_item, parent);
    // Any existing children of parent that share these ids can be matched first, because
    // findViewById returns the first hit in the subtree.
    return bind(parent);
  }

  @NonNull
  public static TaskGroupInProgressItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the value left after a break is the first id that had no view.
    int id;
    missingId: {
      id = R.id.assignedUsersCountTv;
      TextView assignedUsersCountTv = (TextView) rootView.findViewById(id);
      if (assignedUsersCountTv == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = (Flow) rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.inProgressRemainingDaysTv;
      // Declared TextView, so any TextView subclass under this id passes the cast.
      TextView inProgressRemainingDaysTv = (TextView) rootView.findViewById(id);
      if (inProgressRemainingDaysTv == null) {
        break missingId;
      }

      id = R.id.inProgressSentPriorityImgV;
      ImageView inProgressSentPriorityImgV = (ImageView) rootView.findViewById(id);
      if (inProgressSentPriorityImgV == null) {
        break missingId;
      }

      id = R.id.inProgressSentTaskDurationTv;
      TextView inProgressSentTaskDurationTv = (TextView) rootView.findViewById(id);
      if (inProgressSentTaskDurationTv == null) {
        break missingId;
      }

      id = R.id.inProgressSentTaskTitleMatTv;
      TextView inProgressSentTaskTitleMatTv = (TextView) rootView.findViewById(id);
      if (inProgressSentTaskTitleMatTv == null) {
        break missingId;
      }

      id = R.id.inProgressSentTasksRepeatedPeriodTv;
      // A plain TextView under this id would throw ClassCastException here, not the missing-view
      // error below.
      MaterialTextView inProgressSentTasksRepeatedPeriodTv = (MaterialTextView) rootView.findViewById(id);
      if (inProgressSentTasksRepeatedPeriodTv == null) {
        break missingId;
      }

      return new TaskGroupInProgressItemBinding(rootView, assignedUsersCountTv, flow,
          inProgressRemainingDaysTv, inProgressSentPriorityImgV, inProgressSentTaskDurationTv,
          inProgressSentTaskTitleMatTv, inProgressSentTasksRepeatedPeriodTv);
    }
    // Builds a readable resource name from the remembered id for the exception message; only one
    // missing view is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
