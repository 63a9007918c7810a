/*
 * A card view that shows a task's progress on a slider and its editing controls. The host sets the
 * slider and label with setProgress and setProgressText, wires the edit, cancel and save icons
 * through the listener setters, and calls changeProgressEditMood whenever the task state or
 * editing mode changes. The save listener gets the slider's value at the moment of the click.
 * While the view is attached, a coroutine scope copies each slider change into the value label;
 * the scope is created on attach and cancelled on detach.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ViewTaskProgressBinding
import com.ixvolin.taskedin.domain.entities.TaskState
import com.ixvolin.taskedin.domain.entities.TaskType
import com.ixvolin.taskedin.presentation.screens.taskDetails.EditingMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import reactivecircus.flowbinding.android.widget.progressChanges

class TaskProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTaskProgressBinding

    /**
     * Null until the first attach; a new scope replaces it on every attach.
     */
    private var viewScope: CoroutineScope? = null

    fun setOnEditClickListener(listener: (View) -> Unit) {
        binding.editTaskProgressIv.setOnClickListener {
            listener(it)
        }
    }

    fun setOnCancelEditClickListener(listener: (View) -> Unit) {
        binding.cancelEditTaskProgressIv.setOnClickListener {
            listener(it)
        }
    }

    /**
     * The listener gets the slider's current value as a Float, so a slider at 40 passes 40.0f,
     * including any unsaved drag.
     */
    fun setOnSaveClickListener(listener: (Float) -> Unit) {
        binding.saveEditTaskProgressIv.setOnClickListener {
            listener(getProgress())
        }
    }

    fun setProgress(progress:Int) {
        binding.taskProgressSlider.progress = progress
    }
    private fun getProgress(): Float {
        return binding.taskProgressSlider.progress.toFloat()
    }
    fun setProgressText(progressValueText: String) {
        binding.taskProgressValueTv.text = progressValueText
    }

    /**
     * Decides which controls are visible and whether the slider accepts input. Only approved tasks
     * of type New, InProgress or Completed respond to the editing mode. Ended, Waiting and
     * Rejected tasks only hide the edit icon and lock the slider; save, cancel and the updating
     * indicator keep whatever visibility they already had.
     */
    internal fun changeProgressEditMood(editingMode: EditingMode, state: TaskState) {
        when (state) {
            is TaskState.Approved -> {
                when (state.type) {
                    is TaskType.New, is TaskType.InProgress, is TaskType.Completed -> {
                        when (editingMode) {
                            // Editing swaps the edit icon for the save and cancel pair and unlocks
                            // the slider.
                            EditingMode.ENABLED -> {
                                binding.run {
                                    editTaskProgressIv.visibility = View.GONE
                                    updatingProgressView.visibility = View.GONE
                                    saveEditTaskProgressIv.visibility = View.VISIBLE
                                    cancelEditTaskProgressIv.visibility = View.VISIBLE
                                    taskProgressSlider.isEnabled = true
                                }
                            }
                            EditingMode.DiSABLED -> {
                                binding.run {
                                    editTaskProgressIv.visibility = View.VISIBLE
                                    updatingProgressView.visibility = View.GONE
                                    saveEditTaskProgressIv.visibility = View.GONE
                                    cancelEditTaskProgressIv.visibility = View.GONE
                                    taskProgressSlider.isEnabled = false
                                }
                            }
                            // While updating, the indicator is the only visible control and the
                            // slider is locked, so the value cannot change in this mode.
                            EditingMode.UPDATING -> {
                                binding.run {
                                    updatingProgressView.visibility = View.VISIBLE
                                    editTaskProgressIv.visibility = View.GONE
                                    saveEditTaskProgressIv.visibility = View.GONE
                                    cancelEditTaskProgressIv.visibility = View.GONE
                                    taskProgressSlider.isEnabled = false
                                }
                            }
                        }
                    }

                    is TaskType.Ended -> {
                        binding.run {
                            editTaskProgressIv.visibility = View.GONE
                            taskProgressSlider.isEnabled = false
                        }
                    }
                }
            }
            is TaskState.Waiting, is TaskState.Rejected -> {
                binding.run {
                    editTaskProgressIv.visibility = View.GONE
                    taskProgressSlider.isEnabled = false
                }
            }
        }
    }

    init {
        // Assigns the binding declared without an initializer above. Inflating with this as the
        // parent places the layout's views inside this ConstraintLayout.
        binding = ViewTaskProgressBinding.inflate(LayoutInflater.from(context), this)
        background = ContextCompat.getDrawable(context, R.drawable.rounded_8dp_white_view)
        elevation = 4.0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Scope lives while the view is attached; mirrors slider changes into the value label
        val viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        this@TaskProgressView.viewScope = viewScope
        binding.taskProgressSlider.progressChanges()
            .onEach { progress ->
                binding.taskProgressValueTv.text = context.getString(R.string.task_progress_value, progress)
            }
            .launchIn(viewScope)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The safe call handles a detach with no scope. Cancelling stops the slider collection.
        viewScope?.cancel()
    }

}
