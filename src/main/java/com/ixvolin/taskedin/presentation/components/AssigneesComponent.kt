/*
 * Shows a task's assignees as up to three circular avatars, plus a "+N" label for any extra
 * people, or an unassigned label when the list is empty. Callers pass the list to initView, which
 * sets which child views are shown, then starts avatar loads through the private loadImage
 * extension. The inflated binding holds all the child views.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.CreateTaskAssigeesViewBinding
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability

class AssigneesComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated at construction with this view as parent, so the child views exist before initView
     * runs.
     */
    val binding = CreateTaskAssigeesViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Keeps the list from the last initView call; nothing in this class reads it.
     */
    var assigneesList: List<Employee> = emptyList()

    /**
     * Every branch sets all five views, so calling this again with a shorter list leaves no
     * earlier avatar or count showing.
     */
    fun initView(assignees: List<Employee>) {
        assigneesList = assignees

        // Avatar slots fill in list order, so assignees[0] always goes to userImg1.
        when (assignees.size) {
            0 -> {
                binding.unAssignedLabel.setViability(true)
                binding.userImg1.setViability(false)
                binding.userImg2.setViability(false)
                binding.userImg3.setViability(false)
                binding.remainingUserTv.setViability(false)
            }

            1 -> {
                binding.unAssignedLabel.setViability(false)
                binding.userImg1.setViability(true)
                // A missing avatar gives a null url, which loadImage turns into the default user
                // icon.
                binding.userImg1.loadImage(assignees[0].avatar?.value)
                binding.userImg2.setViability(false)
                binding.userImg3.setViability(false)
                binding.remainingUserTv.setViability(false)
            }

            2 -> {
                binding.unAssignedLabel.setViability(false)
                binding.userImg1.setViability(true)
                binding.userImg1.loadImage(assignees[0].avatar?.value)
                binding.userImg2.setViability(true)
                binding.userImg2.loadImage(assignees[1].avatar?.value)
                binding.userImg3.setViability(false)
                binding.remainingUserTv.setViability(false)
            }

            3 -> {
                binding.unAssignedLabel.setViability(false)
                binding.userImg1.setViability(true)
                binding.userImg1.loadImage(assignees[0].avatar?.value)
                binding.userImg2.setViability(true)
                binding.userImg2.loadImage(assignees[1].avatar?.value)
                binding.userImg3.setViability(true)
                binding.userImg3.loadImage(assignees[2].avatar?.value)
                binding.remainingUserTv.setViability(false)
            }

            else -> {
                // Reached for four or more assignees; only the first three get avatars.
                binding.unAssignedLabel.setViability(false)
                binding.userImg1.setViability(true)
                binding.userImg1.loadImage(assignees[0].avatar?.value)
                binding.userImg2.setViability(true)
                binding.userImg2.loadImage(assignees[1].avatar?.value)
                binding.userImg3.setViability(true)
                binding.userImg3.loadImage(assignees[2].avatar?.value)
                // With 5 assignees the remainder is 5 - 3 = 2, so the label is "+" followed by
                // assignee_count formatted with 2.
                binding.remainingUserTv.text =
                    "+" + resources.getString(R.string.assignee_count, assignees.size - 3)
                binding.remainingUserTv.setViability(true)
            }
        }
    }

    // Loads the avatar as a circle, falling back to the default user icon
    private fun ImageView.loadImage(url: String?) {
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_default_user_icon)
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .build()
        // enqueue returns at once, and the image is set on this ImageView when the load finishes.
        loader.enqueue(request)
    }

}
