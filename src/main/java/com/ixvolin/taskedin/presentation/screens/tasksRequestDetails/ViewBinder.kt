/*
 * Renders each TaskRequestDetailsState variant onto the details fragment's binding by switching
 * which of the loading, error, refreshing, action and content views are visible. bindSuccess fills
 * the content from taskDetails: attachments go to the adapter, text fields are copied or resolved
 * from string resources, and the sender and assignee chips get circle-cropped avatars that Coil
 * loads asynchronously. A non-null action type shows the action label and, through toggleActions,
 * hides the forward, reject and accept buttons. With no type, those buttons are shown. bindError
 * always hides the buttons, while bindLoading leaves them and the refreshing view as they were.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import android.view.View
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TaskRequestDetailsFragmentBinding
import com.ixvolin.taskedin.domain.entities.TaskPriority
import com.ixvolin.taskedin.presentation.components.TitleDescription
import com.ixvolin.taskedin.presentation.getString
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

fun bindSuccess(
    binding: TaskRequestDetailsFragmentBinding,
    attachmentsAdapter: AttachmentsAdapter,
    state: TaskRequestDetailsState.Success
) {
    with(binding) {
        loadingPb.visibility = View.GONE
        taskDetailsSV.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        refreshingView.visibility = View.GONE

        // The label is visible exactly when the state carries a type, and its text is set only in
        // that case, so a hidden label keeps whatever text it had before.
        actionLoadingView.visibility = if (state.type != null) View.VISIBLE else View.GONE
        state.type?.actionTextRes
            ?.let {
                actionLoadingView.apply {
                    setTextColor(
                        R.color.white
                    )
                    setText(getString(it))
                }
            }

        attachmentsAdapter.submitList(state.taskDetails.attachments)
        // An empty attachment list hides the whole group; the adapter still receives the empty
        // list, so earlier items are cleared.
        attachmentsGroup.visibility =
            if (state.taskDetails.attachments.isNotEmpty()) View.VISIBLE else View.GONE

        // Fills the count placeholder of the formatted string with the number of to-do items; for
        // example, three items give 3.
        toDosListNumTv.text = root.context
            .getString(
                R.string.to_do_list_items_count,
                state.taskDetails.toDosData.toDosList.size
            )
        // The voice description group is hidden when the task has no description record.
        voiceDescriptionGroup.visibility =
            if (state.taskDetails.descriptionRecord != null) View.VISIBLE else View.GONE
        titleDescriptionView.setState(
            TitleDescription(
                state.taskDetails.title.title,
                state.taskDetails.description.value
            )
        )

        startDateTv.text = state.taskDetails.StartDate
        endDateTv.text = state.taskDetails.EndDate

        taskRepeatGroup.visibility = if (state.taskDetails.isRepeated) View.VISIBLE else View.GONE
        // The value -1 means there is no period resource, so the text is left empty instead of
        // looking up a string.
        taskRepeatTv.text = if (state.taskDetails.repetitionPeriodTxtRes == -1) ""
        else root.context.getString(state.taskDetails.repetitionPeriodTxtRes)
        taskRepeatEndDateTv.text = state.taskDetails.repetitionEndDate

        // The when must cover all three priorities to compile, so adding a TaskPriority value
        // requires a new branch here.
        priorityTv.text = when (state.taskDetails.Priority) {
            TaskPriority.LOW -> root.context.getString(R.string.low)
            TaskPriority.NORMAL -> root.context.getString(R.string.normal)
            TaskPriority.HIGH -> root.context.getString(R.string.high)
        }

        chSender.let {
            it.text = state.taskDetails.owner.name.value
            // The load is asynchronous. The chip shows the default user icon at start, on failure,
            // and as Coil's fallback when the avatar is null, and it shows the circle-cropped
            // avatar on success.
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(state.taskDetails.owner.avatar)
                    .target(
                        onStart = { placeholder -> it.chipIcon = placeholder },
                        onError = { error -> it.chipIcon = error },
                        onSuccess = { result -> it.chipIcon = result }
                    )
                    .transformations(CircleCropTransformation())
                    .placeholder(R.drawable.ic_default_user_icon)
                    .error(R.drawable.ic_default_user_icon)
                    .fallback(R.drawable.ic_default_user_icon)
                    .build()
            )
        }
        chReceiver.let {
            it.text = state.taskDetails.assignee.name.value

            // Runs the same avatar pipeline as the sender chip, with the assignee's name and
            // avatar.
            Coil.imageLoader(it.context)
                .enqueue(
                    ImageRequest.Builder(it.context)
                        .data(state.taskDetails.assignee.avatar)
                        .target(
                            onStart = { placeholder -> it.chipIcon = placeholder },
                            onError = { error -> it.chipIcon = error },
                            onSuccess = { result -> it.chipIcon = result }
                        )
                        .transformations(CircleCropTransformation())
                        .placeholder(R.drawable.ic_default_user_icon)
                        .error(R.drawable.ic_default_user_icon)
                        .fallback(R.drawable.ic_default_user_icon)
                        .build()
                )
        }
        // Shows the action buttons only while no action type is present, so they are hidden
        // whenever the label reports an action.
        toggleActions(binding, state.type == null)
    }
}

/**
 * Leaves only the error view visible, hiding the content, the label and the action buttons.
 */
fun bindError(binding: TaskRequestDetailsFragmentBinding, state: TaskRequestDetailsState.Error) {
    with(binding) {
        loadingPb.visibility = View.GONE
        actionLoadingView.visibility = View.GONE
        taskDetailsSV.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        refreshingView.visibility = View.GONE
        toggleActions(binding, false)
    }
}

fun bindLoading(binding: TaskRequestDetailsFragmentBinding, state: TaskRequestDetailsState.Loading) {
    with(binding) {
        loadingPb.visibility = View.VISIBLE
        actionLoadingView.visibility = View.GONE
        taskDetailsSV.visibility = View.GONE
        errorView.visibility = View.GONE
    }
}

/**
 * Applies a single visibility to all three action buttons, so they always appear or disappear
 * together.
 */
fun toggleActions(binding: TaskRequestDetailsFragmentBinding, isVisible: Boolean) {
    with(binding) {
        forwardTaskIv.visibility = if (isVisible) View.VISIBLE else View.GONE
        rejectTaskIv.visibility = if (isVisible) View.VISIBLE else View.GONE
        acceptTaskIv.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
