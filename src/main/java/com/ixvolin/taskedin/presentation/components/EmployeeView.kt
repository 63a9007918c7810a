/*
 * Renders one employee as a checkable card with a round avatar, a name, a job title and a
 * checkbox. setEmployee copies an EmployeeUi into the inflated child views. Clicks on either the
 * card or the checkbox are reported through checkEmployeeListener. Those click streams run in a
 * coroutine scope that is created on each attach and cancelled on detach, so the callback only
 * fires while the view is attached.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.getString
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class EmployeeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {
    private var viewScope: CoroutineScope? = null

    var checkEmployeeListener: (() -> Unit)? = null

    init {
        // Inflates view_employee with this card as parent, so the ids looked up below resolve
        // among its children.
        LayoutInflater.from(context).inflate(R.layout.view_employee, this, true)

        isCheckable = true

        cardElevation = 0f
        // The card radius is in pixels, not density-scaled.
        radius = 24f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        viewScope?.also { coroutineScope ->
            clicks()
                .debounce(250L)
                .onEach {
                    checkEmployeeListener?.invoke()
                }
                .launchIn(coroutineScope)

            // The card and the checkbox are debounced separately, so one click on each within 250
            // ms yields two callbacks.
            this.findViewById<MaterialCheckBox>(R.id.checkbox).clicks()
                .debounce(250L)
                .onEach {
                    checkEmployeeListener?.invoke()
                }
                .launchIn(coroutineScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope?.cancel()

    }

    fun setEmployee(employee: EmployeeUi) {
        // Coil shows the default icon while loading, when the request fails, and when the image
        // data is null.
        findViewById<ImageView>(R.id.userPicImgV)
            .load(employee.profilePicUrl.imageUrl) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ic_default_user_icon)
                error(R.drawable.ic_default_user_icon)
                fallback(R.drawable.ic_default_user_icon)
            }
        // The checked state comes only from employee.isSelected, and the listener does not toggle
        // it here.
        this.findViewById<MaterialCheckBox>(R.id.checkbox).isChecked = employee.isSelected
        this.findViewById<MaterialTextView>(R.id.userNameMatTv).text = employee.userName.name
        // A null job title falls back to the R.string.employee text.
        this.findViewById<MaterialTextView>(R.id.jobTitleMatTv).text =
            employee.jobTitle?.title ?: getString(R.string.employee)
    }
}
