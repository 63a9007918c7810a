/*
 * Shows one task assignee as a rounded card with avatar, name, job title, delivery state,
 * rejection, approval and rating markers and a read-only progress bar. The host assigns the
 * callback properties and calls setAssignee for each assignee it binds. Taps on the whole card go
 * through a debounced flow that only runs while the view is attached to a window. Taps on child
 * views use plain click listeners that each setAssignee call replaces, so they report the most
 * recently bound assignee.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import coil.load
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.AssigneeItemBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.getString
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneeUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import kotlin.jvm.JvmOverloads

class AssigneeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout's views straight into this card.
     */
    val binding = AssigneeItemBinding.inflate(LayoutInflater.from(context), this)

    var itemClickListener: (() -> Unit)? = null
    /**
     * Receives the rejection reason plus manager avatar, manager name and rejection date, with
     * null manager fields turned into empty strings.
     */
    var reasonForRejectionClickListener: ((reasonForRejection: String, imageUrl: String, managerName: String, date: String) -> Unit)? =
        null
    var forwardClicked: (() -> Unit)? = null

    var stateClicked: ((sentDate: String, deliveredDate: String, readDate: String) -> Unit)? =
        null

    /**
     * Null until first attach; a new scope is created on each attach and cancelled on detach.
     */
    private var viewScope: CoroutineScope? = null

    init {
        setAllCornersRadius(
            16.dp(context)
        )
        setBackgroundColorRes(R.color.cards_background_color)
        // The slider only displays progress, so it is disabled to stop the user from dragging it.
        binding.progressSlider.isEnabled = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A SupervisorJob on the main dispatcher lets the listener touch views directly, and a
        // failure in one child does not cancel the scope.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // Debounce waits for 250 ms with no further taps, so a quick burst of taps calls
        // itemClickListener once, after the last tap.
        clicks()
            .debounce(
                250L
            )
            .onEach {
                itemClickListener?.invoke()
            }.launchIn(viewScope as CoroutineScope)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the scope stops the click flow, so a detached view never calls
        // itemClickListener.
        viewScope?.cancel()
    }

    fun setAssignee(assigneeUi: TaskAssigneeUi.Valid) {
        // The placeholder, error and fallback images are all the default user icon, so the avatar
        // is never left empty while loading, on failure or with a null source.
        binding.assigneeAvatarIv.load(
            "https://tasks.example" + assigneeUi.avatarUrl
        ) {
            transformations(CircleCropTransformation())
            placeholder(R.drawable.ic_default_user_icon)
            error(R.drawable.ic_default_user_icon)
            fallback(R.drawable.ic_default_user_icon)
        }
        binding.assigneeNameTv.text = assigneeUi.name
        binding.assigneeJobTitleTv.text = assigneeUi.jobTitle
        // The state block is shown only when there is both an icon and a date; an icon value of -1
        // or a null date hides it.
        if (assigneeUi.deliverStateResIcon != -1 && assigneeUi.currentStateDate != null) {
            binding.taskSeenStateCl.visibility = VISIBLE
            binding.seenStateIv.setImageResource(
                assigneeUi.deliverStateResIcon
            )
            binding.dateTimeTv.text = assigneeUi.currentStateDate
        } else {
            // INVISIBLE rather than GONE keeps the block's space, so the rest of the row does not
            // shift.
            binding.taskSeenStateCl.visibility = INVISIBLE
        }

        binding.taskSeenStateCl.setOnClickListener {
            stateClicked?.invoke(
                assigneeUi.sentStateStateDate,
                assigneeUi.deliveredStateDate,
                assigneeUi.readStateDate
            )
        }
        binding.forwardIv.visibility = if (assigneeUi.isRejected) VISIBLE else GONE
        binding.reasonForRejectionTv.visibility =
            if (assigneeUi.isRejected) VISIBLE else GONE
        binding.waitingForApproveTv.visibility =
            if (assigneeUi.isWaitingForApprove) VISIBLE else GONE
        binding.rateMTv.visibility =
            if (assigneeUi.isRated) VISIBLE else GONE

        // The rating text is set even when rateMTv is hidden.
        binding.rateMTv.text = context.getString(R.string.float_number, assigneeUi.rate)

        // Progress is only shown for tasks that are in progress, ended or done and not waiting for approval
        binding.progressValueTv.visibility =
            if (
                (
                    !assigneeUi.isInProgress && !assigneeUi.isEnded && !assigneeUi.isDone
                ) || assigneeUi.isWaitingForApprove
            ) GONE else VISIBLE
        // Uses the same condition as progressValueTv, so the label and the slider are always shown
        // or hidden together.
        binding.progressSlider.visibility =
            if (
                (
                    !assigneeUi.isInProgress && !assigneeUi.isEnded && !assigneeUi.isDone
                ) || assigneeUi.isWaitingForApprove
            ) GONE else VISIBLE
        // A done task always shows full progress in green, whatever its progress value is.
        if (assigneeUi.isDone) {
            binding.progressValueTv.text = getString(R.string.full_progress)
            binding.progressValueTv.setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.green
                    )
                )
            )
            binding.progressSlider.value = 100f
            binding.progressSlider.setTrackActiveTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.green
                    )
                )
            )
        } else {
            // Progress 42.7 shows as 42 in the label, because toInt truncates, while the slider
            // gets 42.7f.
            binding.progressValueTv.text = context.getString(
                R.string.task_progress_value,
                assigneeUi.progress.toInt()
            )
            binding.progressValueTv.setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.orange_color
                    )
                )
            )
            binding.progressSlider.value = assigneeUi.progress.toFloat()
            binding.progressSlider.setTrackActiveTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.orange_color
                    )
                )
            )
        }

        // Like the other child listeners, this one captures the assigneeUi from the current call.
        binding.reasonForRejectionTv.setOnClickListener {
            reasonForRejectionClickListener?.invoke(
                assigneeUi.reasonOfRejection,
                assigneeUi.managerAvatarUrl.orEmpty(),
                assigneeUi.managerName.orEmpty(),
                assigneeUi.rejectionDate.orEmpty()
            )
        }
        binding.forwardIv.setOnClickListener {
            forwardClicked?.invoke()
        }
    }
}
