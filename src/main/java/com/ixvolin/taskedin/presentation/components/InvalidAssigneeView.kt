/*
 * Shows an invalid task assignee as a rounded card on the cards background colour. setAssignee
 * only fills the name text from a TaskAssigneeUi.Invalid.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.AssigneeInvalidItemBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneeUi

class InvalidAssigneeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = AssigneeInvalidItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setAllCornersRadius(16.dp(context))
        setBackgroundColorRes(R.color.cards_background_color)
    }

    /**
     * Only the name is written, so calling this again on a reused view just replaces the shown
     * name.
     */
    fun setAssignee(invalidTask: TaskAssigneeUi.Invalid) {
        binding.assigneeNameTv.text = invalidTask.name
    }
}
