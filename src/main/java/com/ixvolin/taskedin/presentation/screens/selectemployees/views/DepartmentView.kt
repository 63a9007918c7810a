/*
 * Shows one department row, with the department name and selection on a checkbox and an up or down
 * arrow for its expanded state, and turns taps into listener callbacks. Click flows run in a
 * coroutine scope that is created when the view is attached and cancelled when it is detached, so
 * callbacks fire only while the view is on screen.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.selectemployees.DepartmentUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class DepartmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    // Listeners
    var checkDepartmentListener: (() -> Unit)? = null
    /**
     * Both listeners are read when a click arrives, so they can be set or replaced before or after
     * attachment.
     */
    var onClickListener: (() -> Unit)? = null

    // other members
    private var viewScope: CoroutineScope? = null

    init {
        // Passing this with attachToRoot true puts the layout's views directly inside this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.view_department, this, true)

        // These values are raw pixels, not dp.
        setPadding(0, 16, 0, 16)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope is made on every attach because the previous one was cancelled on detach.
        // SupervisorJob keeps one failing collector from cancelling the other.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        // A burst of checkbox taps less than 50 ms apart yields only one callback, 50 ms after the
        // last tap.
        findViewById<MaterialCheckBox>(R.id.departmentCh).clicks()
            .debounce(50)
            .onEach { checkDepartmentListener?.invoke() }
            .launchIn(viewScope!!)

        // Taps on the row itself use a longer 250 ms window.
        clicks().debounce(250)
            .onEach { onClickListener?.invoke() }
            .launchIn(viewScope!!)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // This stops both collections, so a detached recycled view cannot call stale listeners.
        viewScope?.cancel()
    }

    /**
     * Setting isChecked in code does not fire click events, so binding does not trigger
     * checkDepartmentListener.
     */
    fun setDepartment(department: DepartmentUi) {
        findViewById<MaterialCheckBox>(R.id.departmentCh).apply {
            text = department.departmentName.name
            isChecked = department.isSelected
        }
        findViewById<ImageView>(R.id.arrowImg)
            .setImageResource(if (department.isExpanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow)
    }
}
