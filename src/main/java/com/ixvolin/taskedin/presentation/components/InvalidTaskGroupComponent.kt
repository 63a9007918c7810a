/*
 * Card that shows an invalid task group's title and passes taps on its report button to a listener
 * the caller sets. The layout is inflated into the view itself, and a corner radius and card
 * background colour are applied through MaterialConstraintLayout helpers when the view is built.
 * setTask then binds one TaskGroupUi.Invalid.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TaskGroupNotValidItemLayoutBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi

class InvalidTaskGroupComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialConstraintLayout(
    context, attrs, defStyleAttr
) {

    private val binding: TaskGroupNotValidItemLayoutBinding =
        TaskGroupNotValidItemLayoutBinding.inflate(
            LayoutInflater.from(context), this
        )

    init {
        setAllCornersRadius(16.dp(context))
        setBackgroundColorRes(R.color.cards_background_color)
    }

    var listener: ((TaskGroupUi.Invalid) -> Unit)? = null

    fun setTask(invalidTask: TaskGroupUi.Invalid) {
        binding.taskGroupNotValidTaskTitleMatTv.text = invalidTask.title.title
        // The click closure holds this invalidTask but reads listener only at tap time, so a
        // listener assigned after setTask still gets the event.
        binding.reportMbtn.setOnClickListener {
            listener?.invoke(invalidTask)
        }
    }
}
