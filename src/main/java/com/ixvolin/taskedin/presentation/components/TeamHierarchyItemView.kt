/*
 * Shows one employee of a team hierarchy as an indented card. setEmployeeData fills in the name
 * and the optional job title. It also shifts the card, and for non-root employees a side view, by
 * 32 per hierarchy level. Taps on the card or its open icon are forwarded to itemClickedListener
 * through coroutines that run in a scope created on each attach and cancelled on detach, so taps
 * reach the listener only while the view is attached.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.graphics.ColorUtils
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TeamHierarchyItemBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.presentation.common.setMargins
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.screens.teamhierarchy.EmployeeWithManagerIdUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class TeamHierarchyItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: TeamHierarchyItemBinding =
        TeamHierarchyItemBinding.inflate(LayoutInflater.from(context), this)
    var itemClickedListener: (() -> Unit)? = null

    private var viewScope: CoroutineScope? = null

    init {
        binding.userCardView.setElevation(1f)
        binding.userCardView.setAllCornersRadius(8.dp(context))
        binding.userCardView.setBackgroundColorRes(R.color.cards_background_color)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope is built on every attach because the previous one was cancelled on detach,
        // and a cancelled scope cannot launch again; this matters when a list reuses the view and
        // it is attached more than once.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        viewScope?.let { scope ->
            binding.openIv.clicks().debounce(250).onEach {
                itemClickedListener?.invoke()
            }.launchIn(scope)
            binding.userCardView.clicks().debounce(250).onEach {
                itemClickedListener?.invoke()
            }.launchIn(scope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops both click collectors; the field keeps the dead scope until the next
        // attach replaces it.
        viewScope?.cancel()
    }


    fun setEmployeeData(employee: EmployeeWithManagerIdUi) {
        binding.titleTv.text = employee.employeeData?.employee?.name?.name
        val subTitle = employee.employeeData?.employee?.jobTitle?.title
        binding.subTitleTv.visibility = GONE

        if (subTitle.isNullOrEmpty()) {
            binding.subTitleTv.visibility = GONE
        } else {
            binding.subTitleTv.visibility = VISIBLE
            binding.subTitleTv.text = subTitle
        }
        // For level 2, the first value passed is 64, so each deeper level sits one more step to
        // the right; the other three values are fixed.
        binding.userCardView.setMargins(32 * employee.level, 0, 16, 24)
        // Root employees at level 0 get no side view; any deeper level shows it, offset by the
        // same 32-per-level amount as the card.
        if (employee.level != 0) {
            binding.sideView.setViability(true)
            binding.sideView.setMargins(32 * employee.level)
        } else {
            binding.sideView.setViability(false)
        }
    }

    fun darkenColor(color: Int, level: Float): Int {
        return ColorUtils.blendARGB(color, Color.BLACK, level)
    }
}
