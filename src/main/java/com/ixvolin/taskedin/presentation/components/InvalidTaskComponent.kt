/*
 * Displays a task that is not valid as a rounded card with its owner's avatar, the owner's name
 * and the task title. When its report button is tapped, the card hands the task back through
 * listener. setTask binds the data and also wires the button.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import coil.load
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.InboxTaskNotValidItemLayoutBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi

class InvalidTaskComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = InboxTaskNotValidItemLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        setAllCornersRadius(16.dp(context))
        setBackgroundColorRes(R.color.cards_background_color)
    }
    
    var listener: ((TaskUi.Invalid)-> Unit)? = null

    fun setTask(
        invalidTask: TaskUi.Invalid,
    ) {
        // The avatar is fetched from a fixed base with ownerAvatar appended. The default user icon
        // is shown while loading and if loading fails, and the result is cropped to a circle.
        binding.inboxNotValidTaskOwnerIv.load("https://files.example/" + invalidTask.ownerAvatar) {
            placeholder(R.drawable.ic_default_user_icon)
            error(R.drawable.ic_default_user_icon)
            fallback(R.drawable.ic_default_user_icon)
            transformations(CircleCropTransformation())
        }
        binding.inboxNotValidTaskOwnerNameMatTv.text = invalidTask.ownerName.value
        binding.inboxNotValidTaskTitleMatTv.text = invalidTask.title.title
        // Each call replaces the button's click listener and captures this invalidTask, while
        // listener itself is read at tap time.
        binding.reportMbtn.setOnClickListener {
            listener?.invoke(invalidTask)
        }
    }
}
