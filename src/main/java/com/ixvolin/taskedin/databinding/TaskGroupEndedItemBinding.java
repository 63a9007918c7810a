/*
 * Binds one ended-task list item to its six views: assigned-users count, end date, duration,
 * repeat period, priority image and title. Unlike the fragment bindings, inflate adds the layout's
 * content into a caller-supplied parent and then binds that parent. The stored root is therefore
 * the parent ViewGroup itself, not a newly created view. bind resolves each child by id in a fixed
 * order and throws on the first one it cannot find.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class TaskGroupEndedItemBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, which after inflate is the parent itself; it is typed as a
   * plain View, so no root cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView assignedUsersCountTv;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView endedTaskSentTaskDurationMatTv;

  @NonNull
  public final TextView endedTaskSentTasksRepeatedPeriodMTv;

  @NonNull
  public final ImageView priorityIv;

  @NonNull
  public final TextView taskTitleTv;

  private TaskGroupEndedItemBinding(@NonNull View rootView,
      @NonNull TextView assignedUsersCountTv, @NonNull TextView endDateTv,
      @NonNull TextView endedTaskSentTaskDurationMatTv,
      @NonNull TextView endedTaskSentTasksRepeatedPeriodMTv, @NonNull ImageView priorityIv,
      @NonNull TextView taskTitleTv) {
    this.rootView = rootView;
    this.assignedUsersCountTv = assignedUsersCountTv;
    this.endDateTv = endDateTv;
    this.endedTaskSentTaskDurationMatTv = endedTaskSentTaskDurationMatTv;
    this.endedTaskSentTasksRepeatedPeriodMTv = endedTaskSentTasksRepeatedPeriodMTv;
    this.priorityIv = priorityIv;
    this.taskTitleTv = taskTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskGroupEndedItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the content is attached into it. A null fails here with the
    // message parent rather than deeper inside the inflater, which is also why no parent-less
    // inflate overload exists.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the new content to parent
    // and returns parent, so the return value can be ignored.
    inflater.inflate(R.layout.task_group_ended_item, parent);
    // The lookup searches parent's whole subtree. If parent already holds views with these ids,
    // the first match found is bound, and that may not be the content just added.
    return bind(parent);
  }

  @NonNull
  public static TaskGroupEndedItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the exception can name the first absent view.
    int id;
    missingId: {
      id = R.id.assignedUsersCountTv;
      TextView assignedUsersCountTv = (TextView) rootView.findViewById(id);
      if (assignedUsersCountTv == null) {
        break missingId;
      }

      id = R.id.endDateTv;
      TextView endDateTv = (TextView) rootView.findViewById(id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.endedTaskSentTaskDurationMatTv;
      TextView endedTaskSentTaskDurationMatTv = (TextView) rootView.findViewById(id);
      if (endedTaskSentTaskDurationMatTv == null) {
        break missingId;
      }

      id = R.id.endedTaskSentTasksRepeatedPeriodMTv;
      TextView endedTaskSentTasksRepeatedPeriodMTv = (TextView) rootView.findViewById(id);
      if (endedTaskSentTasksRepeatedPeriodMTv == null) {
        break missingId;
      }

      id = R.id.priorityIv;
      ImageView priorityIv = (ImageView) rootView.findViewById(id);
      if (priorityIv == null) {
        break missingId;
      }

      id = R.id.taskTitleTv;
      TextView taskTitleTv = (TextView) rootView.findViewById(id);
      if (taskTitleTv == null) {
        break missingId;
      }

      return new TaskGroupEndedItemBinding(rootView, assignedUsersCountTv, endDateTv,
          endedTaskSentTaskDurationMatTv, endedTaskSentTasksRepeatedPeriodMTv, priorityIv,
          taskTitleTv);
    }
    // Reports the missing view by resource name and throws NullPointerException, so a layout
    // without one of these ids fails at bind time rather than at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
