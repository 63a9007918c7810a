/*
 * Shows a labelled text section with an error state, and keeps label, text and error flag across
 * view state saving. init fills the label and text from XML attributes. After that, setLabel and
 * setText update the field and its bound text view together. showError and hideError change the
 * label color, error icon and line color as one step. SavedState carries the three fields through
 * a Parcel, and onRestoreInstanceState applies them to the views again.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.SectionComponentBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.dp

class SectionComponent @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : MaterialConstraintLayout(context, attrs, defStyle) {

  private val binding = SectionComponentBinding.inflate(LayoutInflater.from(context), this)

  private var label: String? = null
  private var text: String? = null
  private var isShowingError: Boolean = false
  /**
   * Read right after inflation, before any error color is set, so hideError returns the label to
   * its layout color and not to a fixed resource.
   */
  private val labelDefaultColor = binding.labelTv.textColors.defaultColor

  init {
    val typedArray = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.SectionComponent,
      0, 0
    )
    try {
      // Attributes are read by index, so these positions follow the order of the SectionComponent
      // styleable declaration; a missing attribute gives null.
      label = typedArray.getString(0)
      text = typedArray.getString(1)
      binding.labelTv.text = label
      binding.textTv.text = text
    } finally {
      typedArray.recycle()
    }
    setBackgroundColorRes(R.color.transparant)
    setTopLeftCornerSize(4.dp(context))
    setTopRightCornerSize(4.dp(context))
    // Without this the framework does not call onSaveInstanceState or onRestoreInstanceState; it
    // also saves only views that have an id.
    isSaveEnabled = true
  }

  fun setLabel(label: String) {
    this.label = label
    binding.labelTv.text = label
  }

  fun setText(text: String) {
    this.text = text
    binding.textTv.text = text
  }

  fun showError() {
    isShowingError = true
    binding.labelTv.setTextColor(ContextCompat.getColor(context, R.color.colorError))
    binding.errorIconImgv.visibility = View.VISIBLE
    binding.sectionLineV.setBackgroundColor(ContextCompat.getColor(context, R.color.colorError))
  }

  fun hideError() {
    isShowingError = false
    binding.labelTv.setTextColor(labelDefaultColor)
    binding.errorIconImgv.visibility = View.GONE
    binding.sectionLineV.setBackgroundColor(ContextCompat.getColor(context, R.color.black_alpha_30))
  }

  override fun onSaveInstanceState(): Parcelable {
    val superState = super.onSaveInstanceState()
    val savedState = SavedState(superState)
    savedState.label = this.label
    savedState.text = this.text
    savedState.isShowingError = this.isShowingError
    return savedState
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    // The cast expects the SavedState built by onSaveInstanceState; any other Parcelable throws
    // ClassCastException.
    val customSavedState = state as SavedState
    super.onRestoreInstanceState(customSavedState.superState)
    label = customSavedState.label
    text = customSavedState.text
    isShowingError = customSavedState.isShowingError
    binding.labelTv.text = label
    binding.textTv.text = text
    // The runtime methods rebuild the icon, label color and line color from the restored flag.
    if (isShowingError) showError() else hideError()
  }

  private class SavedState : BaseSavedState {
    var label: String? = null
    var text: String? = null
    var isShowingError = false

    constructor(superState: Parcelable?) : super(superState)

    /**
     * Fields are read in the order writeToParcel writes them; the boolean travels as an int, 1 for
     * true and 0 for false.
     */
    private constructor(input: Parcel) : super(input) {
      label = input.readString()
      text = input.readString()
      isShowingError = input.readInt() != 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeString(label)
      out.writeString(text)
      out.writeInt(if (isShowingError) 1 else 0)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<SavedState> {
        override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
        override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
      }
    }
  }

}
