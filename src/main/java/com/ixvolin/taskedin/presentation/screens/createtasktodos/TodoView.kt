/*
 * Shows one to-do as a padded, rounded card with its text and a remove icon, whose click handler
 * comes from removedListener.
 */
package com.ixvolin.taskedin.presentation.screens.createtasktodos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TodoItemBinding
import com.ixvolin.taskedin.presentation.screens.createtasktodos.models.TodoUiModel

class TodoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the item layout with this view as its parent when the view is constructed.
     */
    val binding = TodoItemBinding.inflate(LayoutInflater.from(context), this)

    var removedListener: View.OnClickListener? = null

    init {
        // setPadding takes pixels, so this is 8 px on each side at any screen density.
        setPadding(8, 8, 8, 8)
        setBackgroundResource(R.drawable.rounded_white_8dp)
    }

    fun setTodo(todoUiModel: TodoUiModel) {
        binding.tvToDoItem.text = todoUiModel.todoText.text
    }

    /**
     * Attaches the listener held at call time, so removedListener must be set first; changing it
     * later has no effect until this runs again.
     */
    fun setListeners() {
        binding.ivRemove.setOnClickListener(removedListener)
    }

}
