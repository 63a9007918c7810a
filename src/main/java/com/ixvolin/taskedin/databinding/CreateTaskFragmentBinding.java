/*
 * Holds typed references to the views of the create_task_fragment layout, so callers reach them
 * without their own lookups. Both inflate methods turn that layout into a view tree and pass its
 * root to bind. bind can also take a tree inflated by other code. bind searches the tree for each
 * required id in a fixed order, stops at the first id it cannot find and throws with that id's
 * resource name. Otherwise it passes every found view to the private constructor. The result never
 * changes: each field is final and set once, and getRoot returns the top ConstraintLayout.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.AssigneesComponent;
import com.ixvolin.taskedin.presentation.components.CounterView;
import com.ixvolin.taskedin.presentation.components.RecordingComponent;
import com.ixvolin.taskedin.presentation.components.SingleLineComponent;
import com.ixvolin.taskedin.presentation.components.VoicePlayerView;

/**
 * Instances come only from bind, because the constructor is private, so any instance means all 60
 * views were found under one root. The object keeps no other state and does not follow later
 * changes to the tree. A view removed after binding is still referenced by its field.
 */
public final class CreateTaskFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot. bind sets it by casting the
   * view it receives, so it is the same object the caller passed to bind, or the one inflate
   * created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View assigneesLine;

  @NonNull
  public final AssigneesComponent assigneesView;

  @NonNull
  public final View attachmentLine;

  @NonNull
  public final ImageView attachmentsArrowImgV;

  @NonNull
  public final CounterView attachmentsCounterView;

  @NonNull
  public final MaterialTextView attachmentsLabelMatTv;

  /**
   * bind only stores this RecyclerView. It sets no adapter or layout manager, so the list shows
   * nothing until the caller or the layout provides them.
   */
  @NonNull
  public final RecyclerView attachmentsRv;

  @NonNull
  public final ImageView backImgV;

  /**
   * A ConstraintLayout helper whose position follows the views it references in the layout rather
   * than its own content. Changing which views it references moves whatever is constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView createTaskLabelMatTv;

  @NonNull
  public final TextInputLayout definitionOfDoneLabelTv;

  @NonNull
  public final TextInputEditText definitionOfDoneMatEt;

  @NonNull
  public final MaterialTextView descCounterTv;

  @NonNull
  public final TextInputEditText descriptionMatEt;

  @NonNull
  public final ImageView endDateArrowImgV;

  @NonNull
  public final ImageView endDateCalendarImgV;

  @NonNull
  public final MaterialTextView endDateLabelMatTv;

  @NonNull
  public final View endDateLine;

  @NonNull
  public final MaterialTextView endDateMatTv;

  @NonNull
  public final ImageView expectedTimeArrowImgV;

  @NonNull
  public final ImageView expectedTimeCalendarImgV;

  @NonNull
  public final MaterialTextView expectedTimeLabelMatTv;

  @NonNull
  public final View expectedTimeLine;

  @NonNull
  public final MaterialTextView expectedTimeMatTv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final NestedScrollView mainContentNsv;

  /**
   * The three priority chips and the four type chips are separate fields, and this object keeps no
   * selection state. Which priority or type is chosen must be read from the chips or their
   * containers at the time it is needed.
   */
  @NonNull
  public final Chip priorityHighMatChip;

  @NonNull
  public final MaterialTextView priorityLabelMatTv;

  @NonNull
  public final Chip priorityLowMatChip;

  @NonNull
  public final Chip priorityNormalMatChip;

  @NonNull
  public final ImageView recodeVoiceIv;

  @NonNull
  public final RecordingComponent recordingView;

  /**
   * A ConstraintLayout Group applies its own visibility to each view the layout lists for it.
   * Setting one of those views' visibility directly can therefore be overridden the next time the
   * group updates before layout.
   */
  @NonNull
  public final Group repeatDateGroup;

  @NonNull
  public final ImageView repeatEndDateArrowImgV;

  @NonNull
  public final ImageView repeatEndDateCalendarImgV;

  @NonNull
  public final MaterialTextView repeatEndDateLabelMatTv;

  @NonNull
  public final View repeatEndDateLine;

  @NonNull
  public final MaterialTextView repeatEndDateMatTv;

  /**
   * Declared as ConstraintLayout, so the view found under R.id.repeatMatCV must be a
   * ConstraintLayout or a subclass. Any other type makes the assignment in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout repeatMatCV;

  @NonNull
  public final SwitchMaterial repeatSw;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ImageView startDateArrowImgV;

  @NonNull
  public final ImageView startDateCalendarImgV;

  @NonNull
  public final MaterialTextView startDateHintMatTv;

  @NonNull
  public final MaterialTextView startDateLabelMatTv;

  @NonNull
  public final MaterialTextView startDateMatTv;

  @NonNull
  public final TextInputLayout taskDescriptionTIL;

  @NonNull
  public final LinearLayout taskPriorityLL;

  @NonNull
  public final ChipGroup taskRepeatMatCg;

  @NonNull
  public final ConstraintLayout taskTitleMatCV;

  @NonNull
  public final TextInputEditText taskTitleMatEt;

  @NonNull
  public final TextInputLayout taskTitleTIL;

  @NonNull
  public final MaterialTextView titleCounterTv;

  @NonNull
  public final View toDoListLine;

  @NonNull
  public final SingleLineComponent toDoListSLC;

  @NonNull
  public final Chip typeDayMatChip;

  @NonNull
  public final Chip typeMonthMatChip;

  @NonNull
  public final Chip typeWeekMatChip;

  @NonNull
  public final Chip typeYearMatChip;

  /**
   * Last field and last constructor parameter. Its lookup is also the last in bind, so it is
   * reached only after every other id has been found.
   */
  @NonNull
  public final VoicePlayerView voicePlayerView;

  /**
   * Many parameters share a type, such as the eleven ImageView and the seven Chip arguments.
   * Passing two of them in swapped order still compiles but wires each field to the wrong view, so
   * the call in bind must keep exactly this order.
   */
  private CreateTaskFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View assigneesLine, @NonNull AssigneesComponent assigneesView,
      @NonNull View attachmentLine, @NonNull ImageView attachmentsArrowImgV,
      @NonNull CounterView attachmentsCounterView,
      @NonNull MaterialTextView attachmentsLabelMatTv, @NonNull RecyclerView attachmentsRv,
      @NonNull ImageView backImgV, @NonNull Barrier barrier,
      @NonNull MaterialTextView createTaskLabelMatTv,
      @NonNull TextInputLayout definitionOfDoneLabelTv,
      @NonNull TextInputEditText definitionOfDoneMatEt, @NonNull MaterialTextView descCounterTv,
      @NonNull TextInputEditText descriptionMatEt, @NonNull ImageView endDateArrowImgV,
      @NonNull ImageView endDateCalendarImgV, @NonNull MaterialTextView endDateLabelMatTv,
      @NonNull View endDateLine, @NonNull MaterialTextView endDateMatTv,
      @NonNull ImageView expectedTimeArrowImgV, @NonNull ImageView expectedTimeCalendarImgV,
      @NonNull MaterialTextView expectedTimeLabelMatTv, @NonNull View expectedTimeLine,
      @NonNull MaterialTextView expectedTimeMatTv, @NonNull ProgressBar loadingPb,
      @NonNull NestedScrollView mainContentNsv, @NonNull Chip priorityHighMatChip,
      @NonNull MaterialTextView priorityLabelMatTv, @NonNull Chip priorityLowMatChip,
      @NonNull Chip priorityNormalMatChip, @NonNull ImageView recodeVoiceIv,
      @NonNull RecordingComponent recordingView, @NonNull Group repeatDateGroup,
      @NonNull ImageView repeatEndDateArrowImgV, @NonNull ImageView repeatEndDateCalendarImgV,
      @NonNull MaterialTextView repeatEndDateLabelMatTv, @NonNull View repeatEndDateLine,
      @NonNull MaterialTextView repeatEndDateMatTv, @NonNull ConstraintLayout repeatMatCV,
      @NonNull SwitchMaterial repeatSw, @NonNull MaterialButton saveBtn,
      @NonNull ImageView startDateArrowImgV, @NonNull ImageView startDateCalendarImgV,
      @NonNull MaterialTextView startDateHintMatTv, @NonNull MaterialTextView startDateLabelMatTv,
      @NonNull MaterialTextView startDateMatTv, @NonNull TextInputLayout taskDescriptionTIL,
      @NonNull LinearLayout taskPriorityLL, @NonNull ChipGroup taskRepeatMatCg,
      @NonNull ConstraintLayout taskTitleMatCV, @NonNull TextInputEditText taskTitleMatEt,
      @NonNull TextInputLayout taskTitleTIL, @NonNull MaterialTextView titleCounterTv,
      @NonNull View toDoListLine, @NonNull SingleLineComponent toDoListSLC,
      @NonNull Chip typeDayMatChip, @NonNull Chip typeMonthMatChip, @NonNull Chip typeWeekMatChip,
      @NonNull Chip typeYearMatChip, @NonNull VoicePlayerView voicePlayerView) {
    // Plain stores with no null checks. The @NonNull promises on the fields hold because bind
    // rejects every null lookup before it calls this constructor.
    this.rootView = rootView;
    this.assigneesLine = assigneesLine;
    this.assigneesView = assigneesView;
    this.attachmentLine = attachmentLine;
    this.attachmentsArrowImgV = attachmentsArrowImgV;
    this.attachmentsCounterView = attachmentsCounterView;
    this.attachmentsLabelMatTv = attachmentsLabelMatTv;
    this.attachmentsRv = attachmentsRv;
    this.backImgV = backImgV;
    this.barrier = barrier;
    this.createTaskLabelMatTv = createTaskLabelMatTv;
    this.definitionOfDoneLabelTv = definitionOfDoneLabelTv;
    this.definitionOfDoneMatEt = definitionOfDoneMatEt;
    this.descCounterTv = descCounterTv;
    this.descriptionMatEt = descriptionMatEt;
    this.endDateArrowImgV = endDateArrowImgV;
    this.endDateCalendarImgV = endDateCalendarImgV;
    this.endDateLabelMatTv = endDateLabelMatTv;
    this.endDateLine = endDateLine;
    this.endDateMatTv = endDateMatTv;
    this.expectedTimeArrowImgV = expectedTimeArrowImgV;
    this.expectedTimeCalendarImgV = expectedTimeCalendarImgV;
    this.expectedTimeLabelMatTv = expectedTimeLabelMatTv;
    this.expectedTimeLine = expectedTimeLine;
    this.expectedTimeMatTv = expectedTimeMatTv;
    this.loadingPb = loadingPb;
    this.mainContentNsv = mainContentNsv;
    this.priorityHighMatChip = priorityHighMatChip;
    this.priorityLabelMatTv = priorityLabelMatTv;
    this.priorityLowMatChip = priorityLowMatChip;
    this.priorityNormalMatChip = priorityNormalMatChip;
    this.recodeVoiceIv = recodeVoiceIv;
    this.recordingView = recordingView;
    this.repeatDateGroup = repeatDateGroup;
    this.repeatEndDateArrowImgV = repeatEndDateArrowImgV;
    this.repeatEndDateCalendarImgV = repeatEndDateCalendarImgV;
    this.repeatEndDateLabelMatTv = repeatEndDateLabelMatTv;
    this.repeatEndDateLine = repeatEndDateLine;
    this.repeatEndDateMatTv = repeatEndDateMatTv;
    this.repeatMatCV = repeatMatCV;
    this.repeatSw = repeatSw;
    this.saveBtn = saveBtn;
    this.startDateArrowImgV = startDateArrowImgV;
    this.startDateCalendarImgV = startDateCalendarImgV;
    this.startDateHintMatTv = startDateHintMatTv;
    this.startDateLabelMatTv = startDateLabelMatTv;
    this.startDateMatTv = startDateMatTv;
    this.taskDescriptionTIL = taskDescriptionTIL;
    this.taskPriorityLL = taskPriorityLL;
    this.taskRepeatMatCg = taskRepeatMatCg;
    this.taskTitleMatCV = taskTitleMatCV;
    this.taskTitleMatEt = taskTitleMatEt;
    this.taskTitleTIL = taskTitleTIL;
    this.titleCounterTv = titleCounterTv;
    this.toDoListLine = toDoListLine;
    this.toDoListSLC = toDoListSLC;
    this.typeDayMatChip = typeDayMatChip;
    this.typeMonthMatChip = typeMonthMatChip;
    this.typeWeekMatChip = typeWeekMatChip;
    this.typeYearMatChip = typeYearMatChip;
    this.voicePlayerView = voicePlayerView;
  }

  /**
   * Returns the same ConstraintLayout on every call. ViewBinding declares a View return type, and
   * this narrower override lets callers use ConstraintLayout members without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root element's layout_ attributes such
   * as width and height. The root is also not attached anywhere, so the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static CreateTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it. When it is false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static CreateTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment false so LayoutInflater can build layout params for the
    // root from the parent's type. Inflating with attachment true would instead return the parent,
    // and bind would then search the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.create_task_fragment, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent and stays there as the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both branches, never the parent, so the cast to
    // ConstraintLayout in bind applies to the root element of create_task_fragment.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, but rootView itself must be a
   * ConstraintLayout because it is cast when the binding is built. Returns only when all 60
   * lookups succeed; otherwise it throws.
   */
  @NonNull
  public static CreateTaskFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each break skips the return and continues after the closing brace, with id
    // still holding the id that failed. Java keeps labels and local variables in separate
    // namespaces, so this label and the String declared after the block can share the name
    // missingId.
    missingId: {
      // View.findViewById checks the view itself and then its descendants, returning the first
      // match. If the layout repeats an id, the first view reached in child order is the one
      // bound.
      id = R.id.assigneesLine;
      View assigneesLine = rootView.findViewById(id);
      if (assigneesLine == null) {
        break missingId;
      }

      id = R.id.assigneesView;
      // findViewById is generic, so its result is cast to the declared local type on assignment. A
      // view of another class under this id throws ClassCastException here instead of being
      // reported as missing; only a null result leads to the break.
      AssigneesComponent assigneesView = rootView.findViewById(id);
      if (assigneesView == null) {
        break missingId;
      }

      id = R.id.attachmentLine;
      View attachmentLine = rootView.findViewById(id);
      if (attachmentLine == null) {
        break missingId;
      }

      id = R.id.attachmentsArrowImgV;
      ImageView attachmentsArrowImgV = rootView.findViewById(id);
      if (attachmentsArrowImgV == null) {
        break missingId;
      }

      id = R.id.attachmentsCounterView;
      CounterView attachmentsCounterView = rootView.findViewById(id);
      if (attachmentsCounterView == null) {
        break missingId;
      }

      id = R.id.attachmentsLabelMatTv;
      MaterialTextView attachmentsLabelMatTv = rootView.findViewById(id);
      if (attachmentsLabelMatTv == null) {
        break missingId;
      }

      id = R.id.attachmentsRv;
      RecyclerView attachmentsRv = rootView.findViewById(id);
      if (attachmentsRv == null) {
        break missingId;
      }

      id = R.id.backImgV;
      ImageView backImgV = rootView.findViewById(id);
      if (backImgV == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.createTaskLabelMatTv;
      MaterialTextView createTaskLabelMatTv = rootView.findViewById(id);
      if (createTaskLabelMatTv == null) {
        break missingId;
      }

      id = R.id.definitionOfDoneLabelTv;
      TextInputLayout definitionOfDoneLabelTv = rootView.findViewById(id);
      if (definitionOfDoneLabelTv == null) {
        break missingId;
      }

      id = R.id.definitionOfDoneMatEt;
      TextInputEditText definitionOfDoneMatEt = rootView.findViewById(id);
      if (definitionOfDoneMatEt == null) {
        break missingId;
      }

      id = R.id.descCounterTv;
      MaterialTextView descCounterTv = rootView.findViewById(id);
      if (descCounterTv == null) {
        break missingId;
      }

      id = R.id.descriptionMatEt;
      TextInputEditText descriptionMatEt = rootView.findViewById(id);
      if (descriptionMatEt == null) {
        break missingId;
      }

      id = R.id.endDateArrowImgV;
      ImageView endDateArrowImgV = rootView.findViewById(id);
      if (endDateArrowImgV == null) {
        break missingId;
      }

      id = R.id.endDateCalendarImgV;
      ImageView endDateCalendarImgV = rootView.findViewById(id);
      if (endDateCalendarImgV == null) {
        break missingId;
      }

      id = R.id.endDateLabelMatTv;
      MaterialTextView endDateLabelMatTv = rootView.findViewById(id);
      if (endDateLabelMatTv == null) {
        break missingId;
      }

      id = R.id.endDateLine;
      View endDateLine = rootView.findViewById(id);
      if (endDateLine == null) {
        break missingId;
      }

      id = R.id.endDateMatTv;
      MaterialTextView endDateMatTv = rootView.findViewById(id);
      if (endDateMatTv == null) {
        break missingId;
      }

      id = R.id.expectedTimeArrowImgV;
      ImageView expectedTimeArrowImgV = rootView.findViewById(id);
      if (expectedTimeArrowImgV == null) {
        break missingId;
      }

      id = R.id.expectedTimeCalendarImgV;
      ImageView expectedTimeCalendarImgV = rootView.findViewById(id);
      if (expectedTimeCalendarImgV == null) {
        break missingId;
      }

      id = R.id.expectedTimeLabelMatTv;
      MaterialTextView expectedTimeLabelMatTv = rootView.findViewById(id);
      if (expectedTimeLabelMatTv == null) {
        break missingId;
      }

      id = R.id.expectedTimeLine;
      View expectedTimeLine = rootView.findViewById(id);
      if (expectedTimeLine == null) {
        break missingId;
      }

      id = R.id.expectedTimeMatTv;
      MaterialTextView expectedTimeMatTv = rootView.findViewById(id);
      if (expectedTimeMatTv == null) {
        break missingId;
      }

      // The resource id is written loading_pb while the field is loadingPb. The lookup uses the
      // snake-case id, so renaming the field has no effect on which view is found.
      id = R.id.loading_pb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.main_content_nsv;
      NestedScrollView mainContentNsv = rootView.findViewById(id);
      if (mainContentNsv == null) {
        break missingId;
      }

      id = R.id.priorityHighMatChip;
      Chip priorityHighMatChip = rootView.findViewById(id);
      if (priorityHighMatChip == null) {
        break missingId;
      }

      id = R.id.priorityLabelMatTv;
      MaterialTextView priorityLabelMatTv = rootView.findViewById(id);
      if (priorityLabelMatTv == null) {
        break missingId;
      }

      // Lookups run in constructor-parameter order and stop at the first null. For example, if
      // both this chip and saveBtn were absent, the 28 earlier lookups succeed and this 29th one
      // fails. Only priorityLowMatChip is then reported, because saveBtn, the 41st lookup, is
      // never reached.
      id = R.id.priorityLowMatChip;
      Chip priorityLowMatChip = rootView.findViewById(id);
      if (priorityLowMatChip == null) {
        break missingId;
      }

      id = R.id.priorityNormalMatChip;
      Chip priorityNormalMatChip = rootView.findViewById(id);
      if (priorityNormalMatChip == null) {
        break missingId;
      }

      id = R.id.recodeVoiceIv;
      ImageView recodeVoiceIv = rootView.findViewById(id);
      if (recodeVoiceIv == null) {
        break missingId;
      }

      id = R.id.recordingView;
      RecordingComponent recordingView = rootView.findViewById(id);
      if (recordingView == null) {
        break missingId;
      }

      id = R.id.repeatDateGroup;
      Group repeatDateGroup = rootView.findViewById(id);
      if (repeatDateGroup == null) {
        break missingId;
      }

      id = R.id.repeatEndDateArrowImgV;
      ImageView repeatEndDateArrowImgV = rootView.findViewById(id);
      if (repeatEndDateArrowImgV == null) {
        break missingId;
      }

      id = R.id.repeatEndDateCalendarImgV;
      ImageView repeatEndDateCalendarImgV = rootView.findViewById(id);
      if (repeatEndDateCalendarImgV == null) {
        break missingId;
      }

      id = R.id.repeatEndDateLabelMatTv;
      MaterialTextView repeatEndDateLabelMatTv = rootView.findViewById(id);
      if (repeatEndDateLabelMatTv == null) {
        break missingId;
      }

      id = R.id.repeatEndDateLine;
      View repeatEndDateLine = rootView.findViewById(id);
      if (repeatEndDateLine == null) {
        break missingId;
      }

      id = R.id.repeatEndDateMatTv;
      MaterialTextView repeatEndDateMatTv = rootView.findViewById(id);
      if (repeatEndDateMatTv == null) {
        break missingId;
      }

      id = R.id.repeatMatCV;
      ConstraintLayout repeatMatCV = rootView.findViewById(id);
      if (repeatMatCV == null) {
        break missingId;
      }

      id = R.id.repeatSw;
      SwitchMaterial repeatSw = rootView.findViewById(id);
      if (repeatSw == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.startDateArrowImgV;
      ImageView startDateArrowImgV = rootView.findViewById(id);
      if (startDateArrowImgV == null) {
        break missingId;
      }

      id = R.id.startDateCalendarImgV;
      ImageView startDateCalendarImgV = rootView.findViewById(id);
      if (startDateCalendarImgV == null) {
        break missingId;
      }

      id = R.id.startDateHintMatTv;
      MaterialTextView startDateHintMatTv = rootView.findViewById(id);
      if (startDateHintMatTv == null) {
        break missingId;
      }

      id = R.id.startDateLabelMatTv;
      MaterialTextView startDateLabelMatTv = rootView.findViewById(id);
      if (startDateLabelMatTv == null) {
        break missingId;
      }

      id = R.id.startDateMatTv;
      MaterialTextView startDateMatTv = rootView.findViewById(id);
      if (startDateMatTv == null) {
        break missingId;
      }

      id = R.id.taskDescriptionTIL;
      TextInputLayout taskDescriptionTIL = rootView.findViewById(id);
      if (taskDescriptionTIL == null) {
        break missingId;
      }

      id = R.id.taskPriorityLL;
      LinearLayout taskPriorityLL = rootView.findViewById(id);
      if (taskPriorityLL == null) {
        break missingId;
      }

      id = R.id.taskRepeatMatCg;
      ChipGroup taskRepeatMatCg = rootView.findViewById(id);
      if (taskRepeatMatCg == null) {
        break missingId;
      }

      id = R.id.taskTitleMatCV;
      ConstraintLayout taskTitleMatCV = rootView.findViewById(id);
      if (taskTitleMatCV == null) {
        break missingId;
      }

      id = R.id.taskTitleMatEt;
      TextInputEditText taskTitleMatEt = rootView.findViewById(id);
      if (taskTitleMatEt == null) {
        break missingId;
      }

      id = R.id.taskTitleTIL;
      TextInputLayout taskTitleTIL = rootView.findViewById(id);
      if (taskTitleTIL == null) {
        break missingId;
      }

      id = R.id.titleCounterTv;
      MaterialTextView titleCounterTv = rootView.findViewById(id);
      if (titleCounterTv == null) {
        break missingId;
      }

      id = R.id.toDoListLine;
      View toDoListLine = rootView.findViewById(id);
      if (toDoListLine == null) {
        break missingId;
      }

      id = R.id.toDoListSLC;
      SingleLineComponent toDoListSLC = rootView.findViewById(id);
      if (toDoListSLC == null) {
        break missingId;
      }

      id = R.id.typeDayMatChip;
      Chip typeDayMatChip = rootView.findViewById(id);
      if (typeDayMatChip == null) {
        break missingId;
      }

      id = R.id.typeMonthMatChip;
      Chip typeMonthMatChip = rootView.findViewById(id);
      if (typeMonthMatChip == null) {
        break missingId;
      }

      id = R.id.typeWeekMatChip;
      Chip typeWeekMatChip = rootView.findViewById(id);
      if (typeWeekMatChip == null) {
        break missingId;
      }

      id = R.id.typeYearMatChip;
      Chip typeYearMatChip = rootView.findViewById(id);
      if (typeYearMatChip == null) {
        break missingId;
      }

      id = R.id.voicePlayerView;
      VoicePlayerView voicePlayerView = rootView.findViewById(id);
      if (voicePlayerView == null) {
        break missingId;
      }

      // Reached only when all 60 lookups returned non-null. The cast requires rootView to be a
      // ConstraintLayout, so a root of any other type throws ClassCastException here, after every
      // lookup has already passed.
      return new CreateTaskFragmentBinding((ConstraintLayout) rootView, assigneesLine,
          assigneesView, attachmentLine, attachmentsArrowImgV, attachmentsCounterView,
          attachmentsLabelMatTv, attachmentsRv, backImgV, barrier, createTaskLabelMatTv,
          definitionOfDoneLabelTv, definitionOfDoneMatEt, descCounterTv, descriptionMatEt,
          endDateArrowImgV, endDateCalendarImgV, endDateLabelMatTv, endDateLine, endDateMatTv,
          expectedTimeArrowImgV, expectedTimeCalendarImgV, expectedTimeLabelMatTv, expectedTimeLine,
          expectedTimeMatTv, loadingPb, mainContentNsv, priorityHighMatChip, priorityLabelMatTv,
          priorityLowMatChip, priorityNormalMatChip, recodeVoiceIv, recordingView, repeatDateGroup,
          repeatEndDateArrowImgV, repeatEndDateCalendarImgV, repeatEndDateLabelMatTv,
          repeatEndDateLine, repeatEndDateMatTv, repeatMatCV, repeatSw, saveBtn,
          startDateArrowImgV, startDateCalendarImgV, startDateHintMatTv, startDateLabelMatTv,
          startDateMatTv, taskDescriptionTIL, taskPriorityLL, taskRepeatMatCg, taskTitleMatCV,
          taskTitleMatEt, taskTitleTIL, titleCounterTv, toDoListLine, toDoListSLC, typeDayMatChip,
          typeMonthMatChip, typeWeekMatChip, typeYearMatChip, voicePlayerView);
    }
    // Reached only through a break above. getResourceName gives the full "package:type/entry"
    // form. For example, a missing save button is reported as "com.ixvolin.taskedin:id/saveBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with some fields unset.
    // Any layout change that drops or renames a listed id makes every call to bind fail here for
    // that tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
