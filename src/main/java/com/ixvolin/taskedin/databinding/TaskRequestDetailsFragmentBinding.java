/*
 * Holds typed references to the views of the task_request_details_fragment layout, so callers
 * reach each view through a field instead of repeated findViewById calls. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up each required ID under that root
 * and creates an instance only once every lookup succeeds. The private constructor keeps bind the
 * only way to get an instance. A missing view ends bind with a NullPointerException that names the
 * ID, and a root that is not a ConstraintLayout fails the cast in bind.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.TextWithShimmerView;
import com.ixvolin.taskedin.presentation.components.TitleDescriptionView;

/**
 * Implementing ViewBinding lets code that handles any binding reach the layout root through
 * getRoot.
 */
public final class TaskRequestDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. bind fills it by casting the view it receives, and
   * getRoot is its only reader.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acceptTaskIv;

  @NonNull
  public final TextWithShimmerView actionLoadingView;

  @NonNull
  public final View attachmentsBackgroundShape;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so the
   * attachment views can be shown or hidden with one call instead of one call per view.
   */
  @NonNull
  public final Group attachmentsGroup;

  @NonNull
  public final TextView attachmentsLabelTv;

  @NonNull
  public final RecyclerView attachmentsRv;

  @NonNull
  public final Chip chReceiver;

  @NonNull
  public final Chip chSender;

  @NonNull
  public final ImageView closeTaskDetailsArrowIv;

  @NonNull
  public final TextView endDateLabelTv;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  /**
   * This ConstraintLayout sits below the root rather than being the root. bind finds it by ID like
   * any other view, so it must lie inside the tree passed to bind.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final ImageView forwardTaskIv;

  /**
   * A Guideline only positions other views through constraints and draws nothing. It is bound here
   * because it carries an ID in the layout, not because callers are expected to change it.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final View ownerAndReceiverBackgroundShape;

  @NonNull
  public final TextView priorityLabelTv;

  @NonNull
  public final TextView priorityTv;

  @NonNull
  public final TextWithShimmerView refreshingView;

  @NonNull
  public final ImageView rejectTaskIv;

  @NonNull
  public final TextView startDateLabelTv;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final View taskDetailsBackgroundShape;

  @NonNull
  public final NestedScrollView taskDetailsSV;

  @NonNull
  public final MaterialToolbar taskDetailsTb;

  @NonNull
  public final TextView taskRepeatEndDateLabelTv;

  @NonNull
  public final TextView taskRepeatEndDateTv;

  /**
   * Another Group, so the repeat views share one visibility switch in the same way as the
   * attachment views.
   */
  @NonNull
  public final Group taskRepeatGroup;

  @NonNull
  public final TextView taskRepeatLabelTv;

  @NonNull
  public final TextView taskRepeatTv;

  @NonNull
  public final TitleDescriptionView titleDescriptionView;

  @NonNull
  public final View toDosBackgroundShape;

  @NonNull
  public final TextView toDosListLabelTv;

  @NonNull
  public final TextView toDosListNumTv;

  @NonNull
  public final TextView toolBarTitleMtv;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  @NonNull
  public final Group voiceDescriptionGroup;

  @NonNull
  public final ImageView voiceDescriptionIcon;

  @NonNull
  public final ImageView voiceDescriptionIv;

  /**
   * Private so that instances come only from bind, which passes a found, non-null view for every
   * parameter. That guarantee is what lets each public field be marked NonNull.
   */
  private TaskRequestDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acceptTaskIv, @NonNull TextWithShimmerView actionLoadingView,
      @NonNull View attachmentsBackgroundShape, @NonNull Group attachmentsGroup,
      @NonNull TextView attachmentsLabelTv, @NonNull RecyclerView attachmentsRv,
      @NonNull Chip chReceiver, @NonNull Chip chSender, @NonNull ImageView closeTaskDetailsArrowIv,
      @NonNull TextView endDateLabelTv, @NonNull TextView endDateTv, @NonNull ImageView errorIv,
      @NonNull TextView errorTv, @NonNull ConstraintLayout errorView,
      @NonNull ImageView forwardTaskIv, @NonNull Guideline guideline3, @NonNull ImageView ivArrow,
      @NonNull ProgressBar loadingPb, @NonNull View ownerAndReceiverBackgroundShape,
      @NonNull TextView priorityLabelTv, @NonNull TextView priorityTv,
      @NonNull TextWithShimmerView refreshingView, @NonNull ImageView rejectTaskIv,
      @NonNull TextView startDateLabelTv, @NonNull TextView startDateTv,
      @NonNull View taskDetailsBackgroundShape, @NonNull NestedScrollView taskDetailsSV,
      @NonNull MaterialToolbar taskDetailsTb, @NonNull TextView taskRepeatEndDateLabelTv,
      @NonNull TextView taskRepeatEndDateTv, @NonNull Group taskRepeatGroup,
      @NonNull TextView taskRepeatLabelTv, @NonNull TextView taskRepeatTv,
      @NonNull TitleDescriptionView titleDescriptionView, @NonNull View toDosBackgroundShape,
      @NonNull TextView toDosListLabelTv, @NonNull TextView toDosListNumTv,
      @NonNull TextView toolBarTitleMtv, @NonNull MaterialButton tryAgainMBtn,
      @NonNull Group voiceDescriptionGroup, @NonNull ImageView voiceDescriptionIcon,
      @NonNull ImageView voiceDescriptionIv) {
    this.rootView = rootView;
    this.acceptTaskIv = acceptTaskIv;
    this.actionLoadingView = actionLoadingView;
    this.attachmentsBackgroundShape = attachmentsBackgroundShape;
    this.attachmentsGroup = attachmentsGroup;
    this.attachmentsLabelTv = attachmentsLabelTv;
    this.attachmentsRv = attachmentsRv;
    this.chReceiver = chReceiver;
    this.chSender = chSender;
    this.closeTaskDetailsArrowIv = closeTaskDetailsArrowIv;
    this.endDateLabelTv = endDateLabelTv;
    this.endDateTv = endDateTv;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.forwardTaskIv = forwardTaskIv;
    this.guideline3 = guideline3;
    this.ivArrow = ivArrow;
    this.loadingPb = loadingPb;
    this.ownerAndReceiverBackgroundShape = ownerAndReceiverBackgroundShape;
    this.priorityLabelTv = priorityLabelTv;
    this.priorityTv = priorityTv;
    this.refreshingView = refreshingView;
    this.rejectTaskIv = rejectTaskIv;
    this.startDateLabelTv = startDateLabelTv;
    this.startDateTv = startDateTv;
    this.taskDetailsBackgroundShape = taskDetailsBackgroundShape;
    this.taskDetailsSV = taskDetailsSV;
    this.taskDetailsTb = taskDetailsTb;
    this.taskRepeatEndDateLabelTv = taskRepeatEndDateLabelTv;
    this.taskRepeatEndDateTv = taskRepeatEndDateTv;
    this.taskRepeatGroup = taskRepeatGroup;
    this.taskRepeatLabelTv = taskRepeatLabelTv;
    this.taskRepeatTv = taskRepeatTv;
    this.titleDescriptionView = titleDescriptionView;
    this.toDosBackgroundShape = toDosBackgroundShape;
    this.toDosListLabelTv = toDosListLabelTv;
    this.toDosListNumTv = toDosListNumTv;
    this.toolBarTitleMtv = toolBarTitleMtv;
    this.tryAgainMBtn = tryAgainMBtn;
    this.voiceDescriptionGroup = voiceDescriptionGroup;
    this.voiceDescriptionIcon = voiceDescriptionIcon;
    this.voiceDescriptionIv = voiceDescriptionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. Passing null and false means the root gets no layout
   * params from a parent, and the caller must attach the root itself.
   */
  @NonNull
  public static TaskRequestDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRequestDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asked to attach. parent is supplied only so the
    // inflater can build the root's layout params. With attachToRoot true, inflate would return
    // parent instead of the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.task_request_details_fragment, parent, false);
    // Attaching after inflation gives the same view hierarchy as attaching inside inflate, while
    // root still points at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required view is missing, the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static TaskRequestDetailsFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break.
    // Because id is assigned just before each findViewById, it holds the ID of the lookup that
    // failed when control leaves the block.
    missingId: {
      // Lookups run in alphabetical order of field names. If several views are missing, only the
      // first in that order is named: with both errorTv and taskRepeatTv absent, the message names
      // errorTv.
      id = R.id.acceptTaskIv;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // with this ID but an incompatible class throws ClassCastException here instead of being
      // reported as missing.
      ImageView acceptTaskIv = rootView.findViewById(id);
      if (acceptTaskIv == null) {
        break missingId;
      }

      id = R.id.actionLoadingView;
      TextWithShimmerView actionLoadingView = rootView.findViewById(id);
      if (actionLoadingView == null) {
        break missingId;
      }

      id = R.id.attachmentsBackgroundShape;
      View attachmentsBackgroundShape = rootView.findViewById(id);
      if (attachmentsBackgroundShape == null) {
        break missingId;
      }

      id = R.id.attachmentsGroup;
      Group attachmentsGroup = rootView.findViewById(id);
      if (attachmentsGroup == null) {
        break missingId;
      }

      id = R.id.attachmentsLabelTv;
      TextView attachmentsLabelTv = rootView.findViewById(id);
      if (attachmentsLabelTv == null) {
        break missingId;
      }

      id = R.id.attachmentsRv;
      RecyclerView attachmentsRv = rootView.findViewById(id);
      if (attachmentsRv == null) {
        break missingId;
      }

      id = R.id.chReceiver;
      Chip chReceiver = rootView.findViewById(id);
      if (chReceiver == null) {
        break missingId;
      }

      id = R.id.chSender;
      Chip chSender = rootView.findViewById(id);
      if (chSender == null) {
        break missingId;
      }

      id = R.id.closeTaskDetailsArrowIv;
      ImageView closeTaskDetailsArrowIv = rootView.findViewById(id);
      if (closeTaskDetailsArrowIv == null) {
        break missingId;
      }

      id = R.id.endDateLabelTv;
      TextView endDateLabelTv = rootView.findViewById(id);
      if (endDateLabelTv == null) {
        break missingId;
      }

      id = R.id.endDateTv;
      TextView endDateTv = rootView.findViewById(id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.errorIv;
      ImageView errorIv = rootView.findViewById(id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.errorView;
      ConstraintLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.forwardTaskIv;
      ImageView forwardTaskIv = rootView.findViewById(id);
      if (forwardTaskIv == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // The Guideline is required like every other view, so a layout variant without it fails bind
      // even though it draws nothing.
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.ownerAndReceiverBackgroundShape;
      View ownerAndReceiverBackgroundShape = rootView.findViewById(id);
      if (ownerAndReceiverBackgroundShape == null) {
        break missingId;
      }

      id = R.id.priorityLabelTv;
      TextView priorityLabelTv = rootView.findViewById(id);
      if (priorityLabelTv == null) {
        break missingId;
      }

      id = R.id.priorityTv;
      TextView priorityTv = rootView.findViewById(id);
      if (priorityTv == null) {
        break missingId;
      }

      id = R.id.refreshingView;
      TextWithShimmerView refreshingView = rootView.findViewById(id);
      if (refreshingView == null) {
        break missingId;
      }

      id = R.id.rejectTaskIv;
      ImageView rejectTaskIv = rootView.findViewById(id);
      if (rejectTaskIv == null) {
        break missingId;
      }

      id = R.id.startDateLabelTv;
      TextView startDateLabelTv = rootView.findViewById(id);
      if (startDateLabelTv == null) {
        break missingId;
      }

      id = R.id.startDateTv;
      TextView startDateTv = rootView.findViewById(id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.taskDetailsBackgroundShape;
      View taskDetailsBackgroundShape = rootView.findViewById(id);
      if (taskDetailsBackgroundShape == null) {
        break missingId;
      }

      id = R.id.taskDetailsSV;
      NestedScrollView taskDetailsSV = rootView.findViewById(id);
      if (taskDetailsSV == null) {
        break missingId;
      }

      id = R.id.taskDetailsTb;
      MaterialToolbar taskDetailsTb = rootView.findViewById(id);
      if (taskDetailsTb == null) {
        break missingId;
      }

      id = R.id.taskRepeatEndDateLabelTv;
      TextView taskRepeatEndDateLabelTv = rootView.findViewById(id);
      if (taskRepeatEndDateLabelTv == null) {
        break missingId;
      }

      id = R.id.taskRepeatEndDateTv;
      TextView taskRepeatEndDateTv = rootView.findViewById(id);
      if (taskRepeatEndDateTv == null) {
        break missingId;
      }

      id = R.id.taskRepeatGroup;
      Group taskRepeatGroup = rootView.findViewById(id);
      if (taskRepeatGroup == null) {
        break missingId;
      }

      id = R.id.taskRepeatLabelTv;
      TextView taskRepeatLabelTv = rootView.findViewById(id);
      if (taskRepeatLabelTv == null) {
        break missingId;
      }

      id = R.id.taskRepeatTv;
      TextView taskRepeatTv = rootView.findViewById(id);
      if (taskRepeatTv == null) {
        break missingId;
      }

      id = R.id.titleDescriptionView;
      TitleDescriptionView titleDescriptionView = rootView.findViewById(id);
      if (titleDescriptionView == null) {
        break missingId;
      }

      id = R.id.toDosBackgroundShape;
      View toDosBackgroundShape = rootView.findViewById(id);
      if (toDosBackgroundShape == null) {
        break missingId;
      }

      id = R.id.toDosListLabelTv;
      TextView toDosListLabelTv = rootView.findViewById(id);
      if (toDosListLabelTv == null) {
        break missingId;
      }

      id = R.id.toDosListNumTv;
      TextView toDosListNumTv = rootView.findViewById(id);
      if (toDosListNumTv == null) {
        break missingId;
      }

      id = R.id.toolBarTitleMtv;
      TextView toolBarTitleMtv = rootView.findViewById(id);
      if (toolBarTitleMtv == null) {
        break missingId;
      }

      id = R.id.tryAgainMBtn;
      MaterialButton tryAgainMBtn = rootView.findViewById(id);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      id = R.id.voiceDescriptionGroup;
      Group voiceDescriptionGroup = rootView.findViewById(id);
      if (voiceDescriptionGroup == null) {
        break missingId;
      }

      id = R.id.voiceDescriptionIcon;
      ImageView voiceDescriptionIcon = rootView.findViewById(id);
      if (voiceDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.voiceDescriptionIv;
      ImageView voiceDescriptionIv = rootView.findViewById(id);
      if (voiceDescriptionIv == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, and only after all lookups have passed.
      return new TaskRequestDetailsFragmentBinding((ConstraintLayout) rootView, acceptTaskIv,
          actionLoadingView, attachmentsBackgroundShape, attachmentsGroup, attachmentsLabelTv,
          attachmentsRv, chReceiver, chSender, closeTaskDetailsArrowIv, endDateLabelTv, endDateTv,
          errorIv, errorTv, errorView, forwardTaskIv, guideline3, ivArrow, loadingPb,
          ownerAndReceiverBackgroundShape, priorityLabelTv, priorityTv, refreshingView, rejectTaskIv,
          startDateLabelTv, startDateTv, taskDetailsBackgroundShape, taskDetailsSV, taskDetailsTb,
          taskRepeatEndDateLabelTv, taskRepeatEndDateTv, taskRepeatGroup, taskRepeatLabelTv,
          taskRepeatTv, titleDescriptionView, toDosBackgroundShape, toDosListLabelTv,
          toDosListNumTv, toolBarTitleMtv, tryAgainMBtn, voiceDescriptionGroup, voiceDescriptionIcon,
          voiceDescriptionIv);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into
    // package:type/entry form, for example com.ixvolin.taskedin:id/acceptTaskIv, so the message
    // names the view instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled binding whose
    // NonNull fields could hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
