/*
 * A list row that inflates the single-selection department layout into itself and shows a
 * department's name. It passes debounced taps to `onClickListener`. Tap collection starts in a new
 * main-thread scope each time the view is attached and is cancelled on detach, so a detached row
 * never fires the callback.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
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

class SingleSelectionDepartmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until the first attach. It is replaced on every attach and cancelled on the matching
     * detach.
     */
    private var viewScope: CoroutineScope? = null

    var onClickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_single_selection_department, this, true)
        // These values are raw pixels, not dp, so the visible gap changes with screen density.
        setPadding(
            0,
            16,
            0,
            16
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // `Main.immediate` runs the collector straight away on the main thread. `SupervisorJob`
        // lets the scope stand alone, tied to no parent.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        viewScope = scope
        // `debounce(250)` fires only after 250 ms without taps. Two taps 100 ms apart give one
        // callback, 250 ms after the second tap.
        clicks()
            .debounce(250L)
            .onEach { onClickListener?.invoke() }
            .launchIn(scope)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope?.cancel()
    }

    fun setDepartment(department: DepartmentUi) {
        // The text view is looked up on every call, so this works only after the layout has been
        // inflated in `init`.
        findViewById<MaterialTextView>(R.id.departmentNameTv).text = department.departmentName.name
    }
}
