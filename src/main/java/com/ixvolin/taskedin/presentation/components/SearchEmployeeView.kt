/*
 * Presents one employee as a checkable card with a picture, name, job title and a selection check
 * box. setEmployee fills the card from an EmployeeUi. Taps on the card or on its check box are
 * debounced and reported through checkEmployeeListener. The click flows run in a scope that is
 * created on attach and cancelled on detach.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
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

class SearchEmployeeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        // With attachToRoot true, the layout's children are added directly to this card.
        LayoutInflater.from(context).inflate(R.layout.view_employee, this, true)

        isCheckable = true
        cardElevation = 0f

    }

    private var viewScope: CoroutineScope? = null
    /**
     * Receives taps on both the card and the check box; the shown selection comes back through
     * setEmployee.
     */
    var checkEmployeeListener: (() -> Unit)? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh scope is needed on each attach because the previous one was cancelled on detach.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // debounce(250) emits only after 250 ms without another click, so a quick double tap gives
        // one callback, 250 ms after the last tap.
        findViewById<MaterialCheckBox>(R.id.checkbox).clicks()
            .debounce(250)
            .onEach { checkEmployeeListener?.invoke() }
            .launchIn(viewScope!!)

        this.clicks()
            .debounce(250)
            .onEach { checkEmployeeListener?.invoke() }
            .launchIn(viewScope!!)


    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops both click collections and drops any click still waiting in debounce.
        viewScope?.cancel()
    }

    fun setEmployee(employee: EmployeeUi) {
        findViewById<MaterialCheckBox>(R.id.checkbox).isChecked = employee.isSelected

        val userPicImgV = findViewById<ImageView>(R.id.userPicImgV)
        // Coil's shared loader; the request loads into userPicImgV.
        val imageLoader = Coil.imageLoader(userPicImgV.context)
        // Circle-cropped profile picture, default icon while loading or when missing
        val request = ImageRequest.Builder(userPicImgV.context)
            .data(employee.profilePicUrl.imageUrl)
            .target(userPicImgV)
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_default_user_icon)
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .build()
        imageLoader.enqueue(request)
        findViewById<MaterialTextView>(R.id.userNameMatTv).text = employee.userName.name
        // A null job title falls back to the generic employee string.
        findViewById<MaterialTextView>(R.id.jobTitleMatTv).text =
            employee.jobTitle?.title ?: getString(R.string.employee)
    }
}
