/*
 * Binds the invalid-task list item to its report button, a state view and two MaterialTextViews.
 * inflate attaches the layout content into a required parent and binds that parent, so getRoot
 * returns the caller's container. bind resolves the four children in a fixed order and throws on
 * the first one that is absent.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

import java.util.Objects;

public final class TaskGroupNotValidItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton reportMbtn;

  /**
   * Kept as a plain View, so bind accepts any widget type under this id and performs no cast for
   * it.
   */
  @NonNull
  public final View taskGroupNotValidTaskStateView;

  @NonNull
  public final MaterialTextView taskGroupNotValidTaskTitleMatTv;

  @NonNull
  public final MaterialTextView taskGroupNotValidTextMatTv;

  private TaskGroupNotValidItemLayoutBinding(@NonNull View rootView,
      @NonNull MaterialButton reportMbtn, @NonNull View taskGroupNotValidTaskStateView,
      @NonNull MaterialTextView taskGroupNotValidTaskTitleMatTv,
      @NonNull MaterialTextView taskGroupNotValidTextMatTv) {
    this.rootView = rootView;
    this.reportMbtn = reportMbtn;
    this.taskGroupNotValidTaskStateView = taskGroupNotValidTaskStateView;
    this.taskGroupNotValidTaskTitleMatTv = taskGroupNotValidTaskTitleMatTv;
    this.taskGroupNotValidTextMatTv = taskGroupNotValidTextMatTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskGroupNotValidItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message parent, because the content is attached into
    // it.
    Objects.requireNonNull(parent, "parent");
    // The inflater adds the content to parent and returns parent, so the result is not kept and
    // parent is searched instead.
    inflater.inflate(R.layout.task_group_not_valid_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TaskGroupNotValidItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being resolved so that, after a break, it names the first view not found.
    int id;
    missingId: {
      // The resource id uses report_mbtn while the field is reportMbtn; renaming either side in
      // the layout means updating this reference.
      id = R.id.report_mbtn;
      MaterialButton reportMbtn = (MaterialButton) rootView.findViewById(id);
      if (reportMbtn == null) {
        break missingId;
      }

      id = R.id.taskGroupNotValidTaskStateView;
      // No cast here, so the only possible failure for this view is its absence.
      View taskGroupNotValidTaskStateView = rootView.findViewById(id);
      if (taskGroupNotValidTaskStateView == null) {
        break missingId;
      }

      id = R.id.taskGroupNotValidTaskTitleMatTv;
      MaterialTextView taskGroupNotValidTaskTitleMatTv = (MaterialTextView) rootView.findViewById(id);
      if (taskGroupNotValidTaskTitleMatTv == null) {
        break missingId;
      }

      id = R.id.taskGroupNotValidTextMatTv;
      MaterialTextView taskGroupNotValidTextMatTv = (MaterialTextView) rootView.findViewById(id);
      if (taskGroupNotValidTextMatTv == null) {
        break missingId;
      }

      return new TaskGroupNotValidItemLayoutBinding(rootView, reportMbtn,
          taskGroupNotValidTaskStateView, taskGroupNotValidTaskTitleMatTv,
          taskGroupNotValidTextMatTv);
    }
    // Converts the remembered id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
