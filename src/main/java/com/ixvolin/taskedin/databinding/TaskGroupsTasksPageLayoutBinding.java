/*
 * Holds typed references to eleven views of the task_groups_tasks_page_layout resource: three
 * ConstraintLayouts, two ImageViews, two TextViews, a ProgressBar, a CounterView, a SortingButton
 * and an EpoxyRecyclerView, all under a FrameLayout root. Both inflate overloads end in bind. bind
 * resolves every view by id once and then either builds an instance or throws, naming the first id
 * it could not find. The constructor is private, so every instance comes from bind, and each field
 * refers to a view already found under that same root.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.CounterView;
import com.ixvolin.taskedin.presentation.components.SortingButton;

public final class TaskGroupsTasksPageLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is FrameLayout because bind casts the view
   * it receives to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CounterView counter;

  @NonNull
  public final ConstraintLayout emptyViewCl;

  @NonNull
  public final ImageView errorImgv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout errorViewCl;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ImageView noDataImgV;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final SortingButton sortingBtn;

  @NonNull
  public final ConstraintLayout successViewCl;

  @NonNull
  public final EpoxyRecyclerView taskGroupsRv;

  private TaskGroupsTasksPageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CounterView counter, @NonNull ConstraintLayout emptyViewCl,
      @NonNull ImageView errorImgv, @NonNull TextView errorTv,
      @NonNull ConstraintLayout errorViewCl, @NonNull ProgressBar loadingPb,
      @NonNull ImageView noDataImgV, @NonNull TextView noDataTv, @NonNull SortingButton sortingBtn,
      @NonNull ConstraintLayout successViewCl, @NonNull EpoxyRecyclerView taskGroupsRv) {
    this.rootView = rootView;
    this.counter = counter;
    this.emptyViewCl = emptyViewCl;
    this.errorImgv = errorImgv;
    this.errorTv = errorTv;
    this.errorViewCl = errorViewCl;
    this.loadingPb = loadingPb;
    this.noDataImgV = noDataImgV;
    this.noDataTv = noDataTv;
    this.sortingBtn = sortingBtn;
    this.successViewCl = successViewCl;
    this.taskGroupsRv = taskGroupsRv;
  }

  /**
   * Returns the exact view bind received, so adding it to a hierarchy shows every view this
   * binding references.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static TaskGroupsTasksPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskGroupsTasksPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root's
    // layout attributes, while attachment is decided separately below.
    View root = inflater.inflate(R.layout.task_groups_tasks_page_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById returns the root itself or the first matching descendant, so each field gets the
   * first view carrying its id under rootView.
   */
  @NonNull
  public static TaskGroupsTasksPageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names exactly the view that
      // failed. For example, if errorTv is absent, the first three lookups succeed and id holds
      // R.id.errorTv.
      id = R.id.counter;
      CounterView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.emptyViewCl;
      ConstraintLayout emptyViewCl = rootView.findViewById(id);
      if (emptyViewCl == null) {
        break missingId;
      }

      id = R.id.errorImgv;
      ImageView errorImgv = rootView.findViewById(id);
      if (errorImgv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.errorViewCl;
      ConstraintLayout errorViewCl = rootView.findViewById(id);
      if (errorViewCl == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.noDataImgV;
      ImageView noDataImgV = rootView.findViewById(id);
      if (noDataImgV == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = rootView.findViewById(id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.sortingBtn;
      SortingButton sortingBtn = rootView.findViewById(id);
      if (sortingBtn == null) {
        break missingId;
      }

      id = R.id.successViewCl;
      ConstraintLayout successViewCl = rootView.findViewById(id);
      if (successViewCl == null) {
        break missingId;
      }

      id = R.id.taskGroupsRv;
      EpoxyRecyclerView taskGroupsRv = rootView.findViewById(id);
      if (taskGroupsRv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a FrameLayout, even when every child was found.
      return new TaskGroupsTasksPageLayoutBinding((FrameLayout) rootView, counter, emptyViewCl,
          errorImgv, errorTv, errorViewCl, loadingPb, noDataImgV, noDataTv, sortingBtn,
          successViewCl, taskGroupsRv);
    }
    // getResourceName gives a full name of the form package:id/entry, ending in id/errorTv in the
    // case above, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
