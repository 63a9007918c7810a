/*
 * Renders one task request row: a title, sender and receiver chips with circular avatars, and
 * controls whose visibility follows the request state. The host assigns the four listener lambdas
 * and calls setTaskRequest on each bind. Each bind replaces any avatar load still running from the
 * previous bind. Taps on the accept, reject and forward icons and on the whole row are collected
 * as debounced flows in a scope that lives from window attach to detach, so listeners fire only
 * while the view is attached.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TaskRequestItemBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.chat.ui.chatDetails.getString
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.Action
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestState
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class TaskRequestView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = 0) : MaterialConstraintLayout(context,attrs,
    defStyleAttr) {

    /**
     * Created on attach and cancelled on detach; null before the first attach.
     */
    private var viewScope: CoroutineScope? = null
    private val binding = TaskRequestItemBinding.inflate(LayoutInflater.from(context),this)

    /**
     * Handles of the in-flight avatar loads, kept so the next bind can dispose them before
     * starting new ones.
     */
    private var senderAvatarRequest: Disposable? = null
    private var receiverAvatarRequest: Disposable? = null

    /**
     * Read at click time, so they can be assigned or swapped after attach; a null listener makes
     * the click a no-op.
     */
    var itemClickListener : (() -> Unit)? = null
    var acceptRequestListener : (() -> Unit)? = null
    var rejectRequestListener : (() -> Unit)? = null
    var forwardRequestListener : (() -> Unit)? = null

    init {
        setBackgroundColorRes(R.color.white)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops all four click collectors; the next attach builds a fresh scope and
        // collects again.
        viewScope?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // SupervisorJob keeps one failing collector from cancelling the others; Main.immediate
        // runs listeners on the UI thread without an extra dispatch when already there.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        // debounce(200) emits only after 200 ms with no further tap, so three quick taps produce
        // one call, delivered 200 ms after the last tap.
        binding.ivAcceptTask.clicks().debounce(200).onEach {
            acceptRequestListener?.invoke()
        }.launchIn(viewScope!!)


        binding.ivRejectTask.clicks().debounce(200).onEach {
            rejectRequestListener?.invoke()
        }.launchIn(viewScope!!)

        binding.ivForwardTask.clicks().debounce(250).onEach {
            forwardRequestListener?.invoke()
        }.launchIn(viewScope!!)

        clicks().debounce(250).onEach {
            itemClickListener?.invoke()
        }.launchIn(viewScope!!)
    }

    fun setTaskRequest(taskRequest: TaskRequestUIModel.Valid){

        binding.tvTaskTitle.text  = taskRequest.taskTitle.title

        binding.chSender.text = taskRequest.senderName.value
        // Load the sender avatar as a circular chip icon
        val senderChip = binding.chSender
        // Disposing first stops an earlier bind's load from landing on this chip after the new
        // data is set.
        senderAvatarRequest?.dispose()
        // A null senderImage triggers the fallback icon; the placeholder shows while loading and
        // the error icon shows on failure, all the same default user icon.
        senderAvatarRequest = Coil.imageLoader(senderChip.context).enqueue(
            ImageRequest.Builder(senderChip.context)
                .data(taskRequest.senderImage?.value)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                        senderChip.chipIcon = placeholder
                    }

                    override fun onSuccess(result: Drawable) {
                        senderChip.chipIcon = result
                    }

                    override fun onError(error: Drawable?) {
                        senderChip.chipIcon = error
                    }
                })
                .transformations(CircleCropTransformation())
                .placeholder(R.drawable.ic_default_user_icon)
                .error(R.drawable.ic_default_user_icon)
                .fallback(R.drawable.ic_default_user_icon)
                .build()
        )

        binding.chReceiver.text = taskRequest.receiverName.value
        // Load the receiver avatar as a circular chip icon
        val receiverChip = binding.chReceiver
        receiverAvatarRequest?.dispose()
        receiverAvatarRequest = Coil.imageLoader(receiverChip.context).enqueue(
            ImageRequest.Builder(receiverChip.context)
                .data(taskRequest.receiverImage?.value)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                        receiverChip.chipIcon = placeholder
                    }

                    override fun onSuccess(result: Drawable) {
                        receiverChip.chipIcon = result
                    }

                    override fun onError(error: Drawable?) {
                        receiverChip.chipIcon = error
                    }
                })
                .transformations(CircleCropTransformation())
                .placeholder(R.drawable.ic_default_user_icon)
                .error(R.drawable.ic_default_user_icon)
                .fallback(R.drawable.ic_default_user_icon)
                .build()
        )

        // Uses the Group extension: when hidden, the group ends as INVISIBLE, so the action icons
        // keep their space in the layout.
        binding.requestTaskActionsGroup.isVisible(
            (taskRequest.requestState is TaskRequestState.Pending)
        )

        // For PerformingAction with ACCEPT, the shimmer and the accepting label show while the
        // action group and result text are hidden.
        binding.acceptingRequestShimmer.isVisible =
            (taskRequest.requestState is TaskRequestState.PerformingAction)

        binding.requestActionStateTv.isVisible =
            (taskRequest.requestState is TaskRequestState.ActionTaken)

        // Falls back to an empty string when the state is not ActionTaken, its actionType is null,
        // or the action is NO_ACTION.
        binding.requestActionStateTv.text =
            ((taskRequest.requestState as? TaskRequestState.ActionTaken)?.actionType?.let { action ->
                when(action) {
                    Action.ACCEPT -> getString(R.string.accepted)
                    Action.REJECT -> getString(R.string.rejected)
                    Action.FORWARD -> getString(R.string.forwarded)
                    Action.NO_ACTION -> ""
                }
            } ?: "")

        // Same mapping for the in-progress label, using the present-participle strings.
        binding.acceptingRequestTv.text =
            ((taskRequest.requestState as? TaskRequestState.PerformingAction)?.actionType?.let { action ->
                when(action) {
                    Action.ACCEPT -> getString(R.string.accepting)
                    Action.REJECT -> getString(R.string.rejecting)
                    Action.FORWARD -> getString(R.string.forwarding)
                    Action.NO_ACTION -> ""
                }
            } ?: "")
    }

}
