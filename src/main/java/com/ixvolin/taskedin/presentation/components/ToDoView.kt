/*
 * Shows one to-do item as a checkable rounded card, with struck-through text when checked, and
 * reports debounced clicks on the card through checkToDoListener. Clicks only flow while the view
 * is attached: a scope is created on attach and cancelled on detach. setToDo writes the checked
 * state, the check icon tint, the visibility of the edit marker and the strike-through from one
 * TaskToDosUi, and a click itself only invokes the listener.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.res.ColorStateList
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ViewTodosItemBinding
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskToDosUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class ToDoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defAttr: Int = 0
) : MaterialCardView(context, attrs, defAttr) {

    private var viewScope: CoroutineScope? = null
    /**
     * Inflated during construction, so setToDo can be called before the view is attached.
     */
    private val binding = ViewTodosItemBinding.inflate(LayoutInflater.from(context), this)

    var checkToDoListener: (() -> Unit)? = null

    init {
        // MaterialCardView ignores isChecked unless the card is checkable, so this must be set
        // before setToDo writes isChecked.
        isCheckable = true
        // This value is in pixels, not dp.
        radius = 16f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // A burst of clicks less than 250 ms apart yields a single callback, 250 ms after the last
        // click.
        this@ToDoView.clicks()
            .debounce(250L)
            .onEach { checkToDoListener?.invoke() }
            .launchIn(viewScope!!)
    }


    override
    fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewScope?.cancel()
    }

    fun setToDo(taskToDo: TaskToDosUi) {
        isChecked = taskToDo.isChecked
        // Checkable items tint the check icon with appColorLevel2 and hide the edit marker; other
        // items use gray_alpha_60 and show it.
        val colorStateList = if (taskToDo.isCheckable) {
            ColorStateList.valueOf(
                binding.root.context.getColor(R.color.appColorLevel2)
            )
        } else {
            ColorStateList.valueOf(
                binding.root.context.getColor(R.color.gray_alpha_60)

            )
        }
        checkedIconTint = colorStateList
        binding.enableEditToDoView.visibility = if (taskToDo.isCheckable) GONE else VISIBLE
        // Sets or clears only the strike-through bit and keeps the other paint flags, so the same
        // view can show a checked item and then an unchecked one without stale strike-through.
        binding.toDoTextTv.paintFlags = if (taskToDo.isChecked) {
            binding.toDoTextTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.toDoTextTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        binding.toDoTextTv.text = taskToDo.text
        binding.enableEditToDoView.setOnClickListener {
        }
    }
}
