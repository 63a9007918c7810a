/*
 * Shows a recording's elapsed time as mm:ss and lets callers hide the done icon or the time
 * counter.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvolin.taskedin.databinding.ViewRecordingBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RecordingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewRecordingBinding.inflate(LayoutInflater.from(context), this)

    fun setSeconds(secs: Long) {
        // Date treats the value as milliseconds since the epoch: 65000 gives 01:05, formatted
        // in UTC. Minutes wrap at 60.
        val dateFormat: DateFormat = SimpleDateFormat("mm:ss", Locale.US)
        // UTC keeps the device's offset out of the result; in a zone with a half-hour offset,
        // 65000 would otherwise show 31:05.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val sec = Date(secs)
        binding.recodingTimeTv.text = dateFormat.format(sec)
    }

    fun removeDoneIcon() {
        // GONE removes the icon from layout, so constrained neighbours can reflow, unlike
        // INVISIBLE.
        binding.saveRecordingImg.visibility = View.GONE
    }

    fun removeCounter() {
        binding.recodingTimeTv.visibility = View.GONE
    }


}
