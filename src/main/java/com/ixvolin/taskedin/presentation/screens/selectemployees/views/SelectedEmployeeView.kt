/*
 * Shows a selected employee as a chip with their name and a circle-cropped avatar loaded by Coil.
 * Tapping either the chip body or its close icon calls the same onClickListener. As in the
 * department row, the click flows live in a scope created on attach and cancelled on detach. Each
 * bind disposes the previous avatar request before starting a new one.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ViewSelectedEmployeeBinding
import com.ixvolin.taskedin.presentation.common.utils.ChipImageTarget
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.material.closeIconClicks

class SelectedEmployeeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)  : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    // view binding
    val binding: ViewSelectedEmployeeBinding =
        ViewSelectedEmployeeBinding.inflate(LayoutInflater.from(context), this)

    //view listeners
    var onClickListener:(() -> Unit)? = null

    // view scope
    private var viewScope: CoroutineScope? = null

    /**
     * Holds the in-flight avatar load so that a later bind can dispose it.
     */
    private var avatarRequest: Disposable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        // The 250 ms debounce turns rapid repeat taps into one callback.
        binding.selectedUserChip.clicks().debounce(250)
            .onEach { onClickListener?.invoke() }
            .launchIn(viewScope!!)

        // Close-icon taps go to the same listener, so a caller cannot tell them apart from taps on
        // the chip body.
        binding.selectedUserChip.closeIconClicks().debounce(250)
            .onEach { onClickListener?.invoke() }
            .launchIn(viewScope!!)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope?.cancel()
    }


    fun setSelectedEmployee(employee: EmployeeUi) {
        binding.selectedUserChip.apply {
            text = employee.userName.name
            // The chip's icon and text order follows the locale's left-to-right or right-to-left
            // direction.
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            // Disposing first stops an older, slower request from overwriting this employee's
            // avatar on a recycled view.
            employee.profilePicUrl.let { url ->
                avatarRequest?.dispose()
                // Coil shows the default icon while the image loads, when loading fails, and as
                // the fallback when the URL is null.
                avatarRequest = Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(url)
                    .target(ChipImageTarget(chip = this, firstLoader = this, anotherLoader = this))
                    .transformations(CircleCropTransformation()).placeholder(R.drawable.ic_default_user_icon)
                    .error(R.drawable.ic_default_user_icon).fallback(R.drawable.ic_default_user_icon).build())
            }
        }

    }
}
