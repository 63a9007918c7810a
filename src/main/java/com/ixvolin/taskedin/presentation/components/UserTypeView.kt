/*
 * Two-option toggle on a motion layout, where the start state is the first option
 * (isAnonymousSelected true) and the end state is the second. Tapping either label animates to its
 * state, and the flag is updated and the matching callback fired only when a transition completes.
 * selectFirstType and selectSecondType also set the flag at once, before the animation ends. On
 * save the flag is written to SavedState; on restore the progress jumps to 0 or 1 and the matching
 * callback is invoked directly.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import com.ixvolin.taskedin.MaterialMotionLayout
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.UserTypeViewBinding
import com.ixvolin.taskedin.presentation.dp

class UserTypeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MaterialMotionLayout(context, attrs, defStyle) {

    private val binding: UserTypeViewBinding
    /**
     * Set only through setOnFirstTypeSelected; while null, a selection only updates the flag.
     */
    private var mOnFirstTypeSelected: (() -> Unit)? = null
    private var mOnSecondTypeSelected: (() -> Unit)? = null

    /**
     * True means the first option (start state); written by the select methods, by restore and by
     * the transition listener.
     */
    var isAnonymousSelected: Boolean = false

    init {
        binding = UserTypeViewBinding.inflate(LayoutInflater.from(context), this)
        isAnonymousSelected = true
        setAllCornersRadius(24.dp(context))
        setBackgroundColorRes(R.color.white)

        binding.firstTypeTv.setOnClickListener { transitionToStart() }
        binding.secondTypeTv.setOnClickListener { transitionToEnd() }

        // The flag and callbacks follow completed transitions only; completion ids other than the
        // two states change nothing.
        setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                when (currentId) {
                    R.id.user_type_end_state -> {
                        isAnonymousSelected = false
                        mOnSecondTypeSelected?.invoke()
                    }

                    R.id.user_type_start_state -> {
                        isAnonymousSelected = true
                        mOnFirstTypeSelected?.invoke()
                    }
                }
            }
        })
    }

    fun selectFirstType() {
        // The flag changes before the animation finishes; when the transition completes, the
        // listener sets it again and fires mOnFirstTypeSelected.
        transitionToStart()
        isAnonymousSelected = true
    }

    fun selectSecondType() {
        transitionToEnd()
        isAnonymousSelected = false
    }

    fun setTypesNames(firstType: String, secondType: String) {
        binding.firstTypeTv.text = firstType
        binding.secondTypeTv.text = secondType
    }

    fun setOnFirstTypeSelected(listener: () -> Unit) {
        mOnFirstTypeSelected = listener
    }

    fun setOnSecondTypeSelected(listener: () -> Unit) {
        mOnSecondTypeSelected = listener
    }


    override
    fun onSaveInstanceState(): Parcelable? {
        // The parent's state is wrapped, so the motion layout still saves its own data next to the
        // flag.
        val superState = super.onSaveInstanceState()
        val savedState = UserTypeView.SavedState(superState)
        savedState.isAnonymousSelected = isAnonymousSelected
        return savedState
    }


    override
    fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects the object that onSaveInstanceState returned.
        val savedState = state as UserTypeView.SavedState
        super.onRestoreInstanceState(savedState.superState)
        isAnonymousSelected = savedState.isAnonymousSelected

        if (isAnonymousSelected) {
            // Progress 0 is the start state and 1 the end state; the view jumps there without
            // animating, and the callback is invoked here directly rather than through
            // transitionToStart or transitionToEnd.
            this.progress = 0f
            mOnFirstTypeSelected?.invoke()
        } else {
            this.progress = 1f
            mOnSecondTypeSelected?.invoke()
        }
    }

    /**
     * Carries the flag through save and restore, written to the parcel as an Int after the
     * parent's data: 1 for true, 0 for false.
     */
    private class SavedState : BaseSavedState {

        var isAnonymousSelected: Boolean = true

        internal constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads the Int at the position where writeToParcel wrote it; any non-zero value counts as
         * true.
         */
        private constructor(input: Parcel) : super(input) {
            isAnonymousSelected = input.readInt() != 0
        }


        override
        fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (isAnonymousSelected) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(input: Parcel): SavedState? {
                    return SavedState(input)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
