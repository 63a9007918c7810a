/*
 * Holds typed references to the views of the task_details_fragment layout, so callers use fields
 * instead of repeated id lookups. Control runs from inflate, which inflates the layout and
 * optionally adds it to a parent, into bind, which finds every required view under the root and
 * passes them all to the private constructor. bind can also be called on its own for a root that
 * is already inflated. bind throws a NullPointerException naming the first id it cannot find, so
 * the constructor is reached only when every view was found. getRoot returns the top
 * ConstraintLayout the other fields were found under.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.TextWithShimmerView;
import com.ixvolin.taskedin.presentation.components.VoicePlayerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Every public field is final and set once in the constructor, so the references never change for
 * the life of the instance and keep pointing at the same view objects even after those views leave
 * the screen.
 */
public final class TaskDetailsFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as the ConstraintLayout that
   * bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acceptTaskIv;

  /**
   * A view class from this project, not a platform widget: if the layout declared another class
   * under this id, bind would throw ClassCastException at the assignment instead of the
   * missing-view error.
   */
  @NonNull
  public final TextWithShimmerView actionLoadingView;

  @NonNull
  public final TextView attachmentsLabelTv;

  @NonNull
  public final RecyclerView attachmentsRv;

  @NonNull
  public final Chip chReceiver;

  @NonNull
  public final Chip chSender;

  /**
   * Found under the resource id chat_mbtn, not under an id that matches the field name, so
   * renaming either one alone breaks the lookup in bind.
   */
  @NonNull
  public final MaterialButton chatMbtn;

  @NonNull
  public final ImageView closeTaskDetailsArrowIv;

  @NonNull
  public final View datesSideView;

  @NonNull
  public final MaterialTextView definitionOfDoneHintMatTv;

  @NonNull
  public final MaterialTextView definitionOfDoneMatTv;

  @NonNull
  public final MaterialTextView descriptionHintMatTv;

  @NonNull
  public final MaterialTextView dueDateHintMatTv;

  @NonNull
  public final MaterialTextView dueDateMatTv;

  @NonNull
  public final View endDateDotView;

  /**
   * A ConstraintLayout guideline is an invisible view that other children are constrained to; it
   * has an id like any child, which is why bind can find it.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialTextView endedTasksRepetitionCounterTv;

  /**
   * A ConstraintLayout Flow helper arranges the views it references; because it is itself a view,
   * bind finds it by id and fails if it is removed from the layout.
   */
  @NonNull
  public final Flow endedTasksRepetitionFlow;

  @NonNull
  public final TextView endedTasksRepetitionLabelTv;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  /**
   * A nested ConstraintLayout. Its children errorIv, errorTv and tryAgainMBtn are still found by
   * searching from the outer root, because findViewById searches every descendant.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final ImageView forwardTaskIv;

  @NonNull
  public final Guideline guideline3;

  /**
   * Typed as MaterialButton, not ImageView, so code that uses it must call the button API.
   */
  @NonNull
  public final MaterialButton historyLogIconIv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ImageView priorityIv;

  @NonNull
  public final View progressBackgroundShape;

  /**
   * A circular bar from an external library, distinct from the platform ProgressBar held in
   * loadingPb; the two are looked up under separate ids.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressCL;

  @NonNull
  public final View progressCard;

  @NonNull
  public final MaterialTextView progressStateActionTv;

  @NonNull
  public final MaterialTextView progressStateTv;

  @NonNull
  public final MaterialTextView progressTextTv;

  @NonNull
  public final ImageView rejectTaskIv;

  @NonNull
  public final ImageView repeatIcon;

  /**
   * Typed as MaterialTextView, not as a button, despite the suffix in its name.
   */
  @NonNull
  public final MaterialTextView repeatTextBtn;

  @NonNull
  public final LinearLayout repeatView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * views it covers show or hide together. A direct visibility change on one of those views can be
   * undone the next time the group's visibility is applied.
   */
  @NonNull
  public final Group requestTaskActionsGroup;

  @NonNull
  public final Group senderAndReceiverGroup;

  @NonNull
  public final View startDateDotView;

  @NonNull
  public final MaterialTextView startDateHintMatTv;

  @NonNull
  public final MaterialTextView startDateMatTv;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView taskDescriptionMTv;

  /**
   * SwipeRefreshLayout wrapping the scrollable content; its refresh gesture only signals a
   * listener set elsewhere, and nothing in this class reacts to it.
   */
  @NonNull
  public final SwipeRefreshLayout taskDetailsSR;

  @NonNull
  public final NestedScrollView taskDetailsSV;

  @NonNull
  public final MaterialTextView taskRateTv;

  @NonNull
  public final MaterialTextView taskStateTv;

  @NonNull
  public final MaterialTextView taskTitleMTv;

  /**
   * Typed as MaterialButton, so text and icon setters come from the button API.
   */
  @NonNull
  public final MaterialButton timelineTv;

  @NonNull
  public final MaterialTextView toDoHintMTv;

  @NonNull
  public final Flow toDoListFlow;

  @NonNull
  public final MaterialTextView toDoMTv;

  @NonNull
  public final TextView toolBarTitleMtv;

  @NonNull
  public final MaterialButton tryAgainMBtn;

  /**
   * A view class from this project, looked up the same way as the platform widgets.
   */
  @NonNull
  public final VoicePlayerView voicePlayerView;

  /**
   * Private, so bind is the only way to create an instance. Parameters are positional and many
   * share a type, such as the many MaterialTextView arguments, so swapping two in bind's call
   * would still compile but wire the wrong views to the fields.
   */
  private TaskDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acceptTaskIv, @NonNull TextWithShimmerView actionLoadingView,
      @NonNull TextView attachmentsLabelTv, @NonNull RecyclerView attachmentsRv,
      @NonNull Chip chReceiver, @NonNull Chip chSender, @NonNull MaterialButton chatMbtn,
      @NonNull ImageView closeTaskDetailsArrowIv, @NonNull View datesSideView,
      @NonNull MaterialTextView definitionOfDoneHintMatTv,
      @NonNull MaterialTextView definitionOfDoneMatTv,
      @NonNull MaterialTextView descriptionHintMatTv,
      @NonNull MaterialTextView dueDateHintMatTv, @NonNull MaterialTextView dueDateMatTv,
      @NonNull View endDateDotView, @NonNull Guideline endGuideline,
      @NonNull MaterialTextView endedTasksRepetitionCounterTv,
      @NonNull Flow endedTasksRepetitionFlow, @NonNull TextView endedTasksRepetitionLabelTv,
      @NonNull ImageView errorIv, @NonNull TextView errorTv,
      @NonNull ConstraintLayout errorView, @NonNull ImageView forwardTaskIv,
      @NonNull Guideline guideline3, @NonNull MaterialButton historyLogIconIv,
      @NonNull ImageView ivArrow, @NonNull ProgressBar loadingPb, @NonNull ImageView priorityIv,
      @NonNull View progressBackgroundShape, @NonNull CircularProgressBar progressBar,
      @NonNull ConstraintLayout progressCL, @NonNull View progressCard,
      @NonNull MaterialTextView progressStateActionTv,
      @NonNull MaterialTextView progressStateTv, @NonNull MaterialTextView progressTextTv,
      @NonNull ImageView rejectTaskIv, @NonNull ImageView repeatIcon,
      @NonNull MaterialTextView repeatTextBtn, @NonNull LinearLayout repeatView,
      @NonNull Group requestTaskActionsGroup, @NonNull Group senderAndReceiverGroup,
      @NonNull View startDateDotView, @NonNull MaterialTextView startDateHintMatTv,
      @NonNull MaterialTextView startDateMatTv, @NonNull Guideline startGuideline,
      @NonNull MaterialTextView taskDescriptionMTv, @NonNull SwipeRefreshLayout taskDetailsSR,
      @NonNull NestedScrollView taskDetailsSV, @NonNull MaterialTextView taskRateTv,
      @NonNull MaterialTextView taskStateTv, @NonNull MaterialTextView taskTitleMTv,
      @NonNull MaterialButton timelineTv, @NonNull MaterialTextView toDoHintMTv,
      @NonNull Flow toDoListFlow, @NonNull MaterialTextView toDoMTv,
      @NonNull TextView toolBarTitleMtv, @NonNull MaterialButton tryAgainMBtn,
      @NonNull VoicePlayerView voicePlayerView) {
    // The same object bind received, now held as the ConstraintLayout that the cast in bind
    // produced.
    this.rootView = rootView;
    this.acceptTaskIv = acceptTaskIv;
    this.actionLoadingView = actionLoadingView;
    this.attachmentsLabelTv = attachmentsLabelTv;
    this.attachmentsRv = attachmentsRv;
    this.chReceiver = chReceiver;
    this.chSender = chSender;
    this.chatMbtn = chatMbtn;
    this.closeTaskDetailsArrowIv = closeTaskDetailsArrowIv;
    this.datesSideView = datesSideView;
    this.definitionOfDoneHintMatTv = definitionOfDoneHintMatTv;
    this.definitionOfDoneMatTv = definitionOfDoneMatTv;
    this.descriptionHintMatTv = descriptionHintMatTv;
    this.dueDateHintMatTv = dueDateHintMatTv;
    this.dueDateMatTv = dueDateMatTv;
    this.endDateDotView = endDateDotView;
    this.endGuideline = endGuideline;
    this.endedTasksRepetitionCounterTv = endedTasksRepetitionCounterTv;
    this.endedTasksRepetitionFlow = endedTasksRepetitionFlow;
    this.endedTasksRepetitionLabelTv = endedTasksRepetitionLabelTv;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.errorView = errorView;
    this.forwardTaskIv = forwardTaskIv;
    this.guideline3 = guideline3;
    this.historyLogIconIv = historyLogIconIv;
    this.ivArrow = ivArrow;
    this.loadingPb = loadingPb;
    this.priorityIv = priorityIv;
    this.progressBackgroundShape = progressBackgroundShape;
    this.progressBar = progressBar;
    this.progressCL = progressCL;
    this.progressCard = progressCard;
    this.progressStateActionTv = progressStateActionTv;
    this.progressStateTv = progressStateTv;
    this.progressTextTv = progressTextTv;
    this.rejectTaskIv = rejectTaskIv;
    this.repeatIcon = repeatIcon;
    this.repeatTextBtn = repeatTextBtn;
    this.repeatView = repeatView;
    this.requestTaskActionsGroup = requestTaskActionsGroup;
    this.senderAndReceiverGroup = senderAndReceiverGroup;
    this.startDateDotView = startDateDotView;
    this.startDateHintMatTv = startDateHintMatTv;
    this.startDateMatTv = startDateMatTv;
    this.startGuideline = startGuideline;
    this.taskDescriptionMTv = taskDescriptionMTv;
    this.taskDetailsSR = taskDetailsSR;
    this.taskDetailsSV = taskDetailsSV;
    this.taskRateTv = taskRateTv;
    this.taskStateTv = taskStateTv;
    this.taskTitleMTv = taskTitleMTv;
    this.timelineTv = timelineTv;
    this.toDoHintMTv = toDoHintMTv;
    this.toDoListFlow = toDoListFlow;
    this.toDoMTv = toDoMTv;
    this.toolBarTitleMtv = toolBarTitleMtv;
    this.tryAgainMBtn = tryAgainMBtn;
    this.voicePlayerView = voicePlayerView;
  }

  /**
   * Returns the root that bind was given, not a copy, so adding it to a parent or removing it
   * affects the tree that every field belongs to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent and is not attached. The layout_
    // attributes on the layout's root element are then ignored by LayoutInflater, because there is
    // no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with a null parent and true, the addView call
   * throws a NullPointerException.
   */
  @NonNull
  public static TaskDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag: the parent is used only to build the root's layout
    // params, and attaching is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.task_details_fragment, parent, false);
    // When attaching, the root is added before bind runs; bind searches from root downward, so the
    // lookups give the same result either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind, missing id or wrong view type, surfaces here after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Needs the root of a task_details_fragment tree, or a view whose subtree holds every id below
   * with the declared types, and the root itself must be a ConstraintLayout or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static TaskDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the return and falling through
    // to the error code after it; success leaves only by the return.
    missingId: {
      // Set before the lookup so that after a break the variable holds the id that failed, not one
      // that was found.
      id = R.id.acceptTaskIv;
      // findViewById is generic and casts to the assigned type here: a missing id gives null and
      // the break below, while a view of another class gives ClassCastException instead.
      ImageView acceptTaskIv = rootView.findViewById(R.id.acceptTaskIv);
      if (acceptTaskIv == null) {
        break missingId;
      }

      id = R.id.actionLoadingView;
      TextWithShimmerView actionLoadingView = rootView.findViewById(R.id.actionLoadingView);
      if (actionLoadingView == null) {
        break missingId;
      }

      id = R.id.attachmentsLabelTv;
      TextView attachmentsLabelTv = rootView.findViewById(R.id.attachmentsLabelTv);
      if (attachmentsLabelTv == null) {
        break missingId;
      }

      id = R.id.attachmentsRv;
      RecyclerView attachmentsRv = rootView.findViewById(R.id.attachmentsRv);
      if (attachmentsRv == null) {
        break missingId;
      }

      id = R.id.chReceiver;
      Chip chReceiver = rootView.findViewById(R.id.chReceiver);
      if (chReceiver == null) {
        break missingId;
      }

      id = R.id.chSender;
      Chip chSender = rootView.findViewById(R.id.chSender);
      if (chSender == null) {
        break missingId;
      }

      // The field name chatMbtn is mapped here from the resource id chat_mbtn.
      id = R.id.chat_mbtn;
      MaterialButton chatMbtn = rootView.findViewById(R.id.chat_mbtn);
      if (chatMbtn == null) {
        break missingId;
      }

      id = R.id.closeTaskDetailsArrowIv;
      ImageView closeTaskDetailsArrowIv = rootView.findViewById(R.id.closeTaskDetailsArrowIv);
      if (closeTaskDetailsArrowIv == null) {
        break missingId;
      }

      id = R.id.datesSideView;
      View datesSideView = rootView.findViewById(R.id.datesSideView);
      if (datesSideView == null) {
        break missingId;
      }

      id = R.id.definitionOfDoneHintMatTv;
      MaterialTextView definitionOfDoneHintMatTv = rootView.findViewById(R.id.definitionOfDoneHintMatTv);
      if (definitionOfDoneHintMatTv == null) {
        break missingId;
      }

      id = R.id.definitionOfDoneMatTv;
      MaterialTextView definitionOfDoneMatTv = rootView.findViewById(R.id.definitionOfDoneMatTv);
      if (definitionOfDoneMatTv == null) {
        break missingId;
      }

      id = R.id.descriptionHintMatTv;
      MaterialTextView descriptionHintMatTv = rootView.findViewById(R.id.descriptionHintMatTv);
      if (descriptionHintMatTv == null) {
        break missingId;
      }

      id = R.id.dueDateHintMatTv;
      MaterialTextView dueDateHintMatTv = rootView.findViewById(R.id.dueDateHintMatTv);
      if (dueDateHintMatTv == null) {
        break missingId;
      }

      id = R.id.dueDateMatTv;
      MaterialTextView dueDateMatTv = rootView.findViewById(R.id.dueDateMatTv);
      if (dueDateMatTv == null) {
        break missingId;
      }

      id = R.id.endDateDotView;
      View endDateDotView = rootView.findViewById(R.id.endDateDotView);
      if (endDateDotView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      // Guideline lookup, like every other, has to succeed; removing the guideline from the layout
      // fails bind even if no code reads the field.
      Guideline endGuideline = rootView.findViewById(R.id.endGuideline);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endedTasksRepetitionCounterTv;
      MaterialTextView endedTasksRepetitionCounterTv = rootView.findViewById(R.id.endedTasksRepetitionCounterTv);
      if (endedTasksRepetitionCounterTv == null) {
        break missingId;
      }

      id = R.id.endedTasksRepetitionFlow;
      // Flow helpers are searched from the same root; if a layout kept two views with this id,
      // findViewById would return the first one it meets.
      Flow endedTasksRepetitionFlow = rootView.findViewById(R.id.endedTasksRepetitionFlow);
      if (endedTasksRepetitionFlow == null) {
        break missingId;
      }

      id = R.id.endedTasksRepetitionLabelTv;
      TextView endedTasksRepetitionLabelTv = rootView.findViewById(R.id.endedTasksRepetitionLabelTv);
      if (endedTasksRepetitionLabelTv == null) {
        break missingId;
      }

      id = R.id.errorIv;
      ImageView errorIv = rootView.findViewById(R.id.errorIv);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(R.id.errorTv);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.errorView;
      ConstraintLayout errorView = rootView.findViewById(R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.forwardTaskIv;
      ImageView forwardTaskIv = rootView.findViewById(R.id.forwardTaskIv);
      if (forwardTaskIv == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(R.id.guideline3);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.historyLogIconIv;
      MaterialButton historyLogIconIv = rootView.findViewById(R.id.historyLogIconIv);
      if (historyLogIconIv == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(R.id.loadingPb);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.priorityIv;
      ImageView priorityIv = rootView.findViewById(R.id.priorityIv);
      if (priorityIv == null) {
        break missingId;
      }

      id = R.id.progressBackgroundShape;
      View progressBackgroundShape = rootView.findViewById(R.id.progressBackgroundShape);
      if (progressBackgroundShape == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressCL;
      ConstraintLayout progressCL = rootView.findViewById(R.id.progressCL);
      if (progressCL == null) {
        break missingId;
      }

      id = R.id.progressCard;
      View progressCard = rootView.findViewById(R.id.progressCard);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.progressStateActionTv;
      MaterialTextView progressStateActionTv = rootView.findViewById(R.id.progressStateActionTv);
      if (progressStateActionTv == null) {
        break missingId;
      }

      id = R.id.progressStateTv;
      MaterialTextView progressStateTv = rootView.findViewById(R.id.progressStateTv);
      if (progressStateTv == null) {
        break missingId;
      }

      id = R.id.progressTextTv;
      MaterialTextView progressTextTv = rootView.findViewById(R.id.progressTextTv);
      if (progressTextTv == null) {
        break missingId;
      }

      id = R.id.rejectTaskIv;
      ImageView rejectTaskIv = rootView.findViewById(R.id.rejectTaskIv);
      if (rejectTaskIv == null) {
        break missingId;
      }

      id = R.id.repeatIcon;
      ImageView repeatIcon = rootView.findViewById(R.id.repeatIcon);
      if (repeatIcon == null) {
        break missingId;
      }

      id = R.id.repeatTextBtn;
      MaterialTextView repeatTextBtn = rootView.findViewById(R.id.repeatTextBtn);
      if (repeatTextBtn == null) {
        break missingId;
      }

      id = R.id.repeatView;
      LinearLayout repeatView = rootView.findViewById(R.id.repeatView);
      if (repeatView == null) {
        break missingId;
      }

      id = R.id.requestTaskActionsGroup;
      // Both Group helpers must be present; a lookup that returns null here stops bind before the
      // remaining lookups run.
      Group requestTaskActionsGroup = rootView.findViewById(R.id.requestTaskActionsGroup);
      if (requestTaskActionsGroup == null) {
        break missingId;
      }

      id = R.id.senderAndReceiverGroup;
      Group senderAndReceiverGroup = rootView.findViewById(R.id.senderAndReceiverGroup);
      if (senderAndReceiverGroup == null) {
        break missingId;
      }

      id = R.id.startDateDotView;
      View startDateDotView = rootView.findViewById(R.id.startDateDotView);
      if (startDateDotView == null) {
        break missingId;
      }

      id = R.id.startDateHintMatTv;
      MaterialTextView startDateHintMatTv = rootView.findViewById(R.id.startDateHintMatTv);
      if (startDateHintMatTv == null) {
        break missingId;
      }

      id = R.id.startDateMatTv;
      MaterialTextView startDateMatTv = rootView.findViewById(R.id.startDateMatTv);
      if (startDateMatTv == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(R.id.startGuideline);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.taskDescriptionMTv;
      MaterialTextView taskDescriptionMTv = rootView.findViewById(R.id.taskDescriptionMTv);
      if (taskDescriptionMTv == null) {
        break missingId;
      }

      id = R.id.taskDetailsSR;
      SwipeRefreshLayout taskDetailsSR = rootView.findViewById(R.id.taskDetailsSR);
      if (taskDetailsSR == null) {
        break missingId;
      }

      // The scroll view is looked up after the swipe-refresh layout that holds it, but the order
      // does not matter because each lookup starts from rootView again.
      id = R.id.taskDetailsSV;
      NestedScrollView taskDetailsSV = rootView.findViewById(R.id.taskDetailsSV);
      if (taskDetailsSV == null) {
        break missingId;
      }

      id = R.id.taskRateTv;
      MaterialTextView taskRateTv = rootView.findViewById(R.id.taskRateTv);
      if (taskRateTv == null) {
        break missingId;
      }

      id = R.id.taskStateTv;
      MaterialTextView taskStateTv = rootView.findViewById(R.id.taskStateTv);
      if (taskStateTv == null) {
        break missingId;
      }

      id = R.id.taskTitleMTv;
      MaterialTextView taskTitleMTv = rootView.findViewById(R.id.taskTitleMTv);
      if (taskTitleMTv == null) {
        break missingId;
      }

      id = R.id.timelineTv;
      MaterialButton timelineTv = rootView.findViewById(R.id.timelineTv);
      if (timelineTv == null) {
        break missingId;
      }

      id = R.id.toDoHintMTv;
      MaterialTextView toDoHintMTv = rootView.findViewById(R.id.toDoHintMTv);
      if (toDoHintMTv == null) {
        break missingId;
      }

      id = R.id.toDoListFlow;
      Flow toDoListFlow = rootView.findViewById(R.id.toDoListFlow);
      if (toDoListFlow == null) {
        break missingId;
      }

      id = R.id.toDoMTv;
      MaterialTextView toDoMTv = rootView.findViewById(R.id.toDoMTv);
      if (toDoMTv == null) {
        break missingId;
      }

      id = R.id.toolBarTitleMtv;
      TextView toolBarTitleMtv = rootView.findViewById(R.id.toolBarTitleMtv);
      if (toolBarTitleMtv == null) {
        break missingId;
      }

      id = R.id.tryAgainMBtn;
      MaterialButton tryAgainMBtn = rootView.findViewById(R.id.tryAgainMBtn);
      if (tryAgainMBtn == null) {
        break missingId;
      }

      id = R.id.voicePlayerView;
      // Last lookup; if it succeeds, every local is non-null and the return below runs.
      VoicePlayerView voicePlayerView = rootView.findViewById(R.id.voicePlayerView);
      if (voicePlayerView == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error. The argument order has to
      // match the constructor's parameter order exactly.
      return new TaskDetailsFragmentBinding((ConstraintLayout) rootView, acceptTaskIv,
          actionLoadingView, attachmentsLabelTv, attachmentsRv, chReceiver, chSender, chatMbtn,
          closeTaskDetailsArrowIv, datesSideView, definitionOfDoneHintMatTv,
          definitionOfDoneMatTv, descriptionHintMatTv, dueDateHintMatTv, dueDateMatTv,
          endDateDotView, endGuideline, endedTasksRepetitionCounterTv, endedTasksRepetitionFlow,
          endedTasksRepetitionLabelTv, errorIv, errorTv, errorView, forwardTaskIv, guideline3,
          historyLogIconIv, ivArrow, loadingPb, priorityIv, progressBackgroundShape, progressBar,
          progressCL, progressCard, progressStateActionTv, progressStateTv, progressTextTv,
          rejectTaskIv, repeatIcon, repeatTextBtn, repeatView, requestTaskActionsGroup,
          senderAndReceiverGroup, startDateDotView, startDateHintMatTv, startDateMatTv,
          startGuideline, taskDescriptionMTv, taskDetailsSR, taskDetailsSV, taskRateTv,
          taskStateTv, taskTitleMTv, timelineTv, toDoHintMTv, toDoListFlow, toDoMTv,
          toolBarTitleMtv, tryAgainMBtn, voicePlayerView);
    }
    // getResourceName turns the recorded numeric id into the form package:type/entry, for example
    // ending in id/acceptTaskIv when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller either gets a complete binding or an
    // exception whose message names the single id that was first found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
