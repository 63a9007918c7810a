/*
 * Turns minute counts, timestamps and LocalDateTime values into display strings. Minute counts
 * become day, hour and minute text, either with all parts or with only the largest one. Timestamps
 * show only the time when they fall on the current day. The locale or the day-month order switches
 * to Arabic (Egypt) or day-first when the RTL resource flag or the Arabic language tag is set.
 * Each function stands alone and reads the current clock wherever it compares against today.
 */
package com.ixvolin.taskedin.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.home.Languages
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Output pattern for getTranslatedDateTime, a 12-hour clock that relies on the 'a' AM/PM marker to
 * be unambiguous.
 */
const val DateTimeFormat = "yyyy/MM/dd hh:mm a"

fun Context.timeConvert(timeInMinutes: Long): String {
    val hoursInDay: Long = 24
    // With integer math, dividing by 24 and then by 60 equals dividing by 1440, so daysInMins is
    // whole days; for example 1500 gives 62, then 1 day.
    val hours = timeInMinutes / hoursInDay
    val daysInMins = hours / 60
    // Hours left within the day: 1500 / 60 = 25, and 25 % 24 = 1.
    val hoursInMinutes: Long = timeInMinutes / 60 % hoursInDay
    val minutesInMinutes: Long = timeInMinutes % 60
    val time = StringBuilder()
    // Separators are added only when a later part is nonzero, so 1500 minutes yields the day part,
    // a comma, then 1 with the hour label, and 0 minutes yields an empty string.
    if (daysInMins > 0) {
        time.append(daysInMins.toString() + " " + this.getString(R.string.day) + " ")
        if (hoursInMinutes > 0 || minutesInMinutes > 0) time.append(" , ")
    }
    if (hoursInMinutes > 0) {
        time.append("$hoursInMinutes " + this.getString(R.string.hour_char))
        if (minutesInMinutes > 0) time.append(" : ")
    }
    if (minutesInMinutes > 0)
        time.append("$minutesInMinutes " + this.getString(R.string.minute_char))


    return time.toString()
}

/**
 * Keeps only the largest nonzero unit and drops the rest: 1500 gives "1 Days", 90 gives "1 Hr", 45
 * gives "45 Minutes" and 0 gives an empty string.
 */
fun Long.convertMinutesToStringFormat(): String {
    val daysInMins = this / (60 * 24)
    val hoursInMins: Long = this % (60 * 24) / 60
    val hr = " Hr"
    val min = " Minutes"
    val mDay = " Days"
    // Minutes left after removing whole days and hours, which matches this % 60 for non-negative
    // input.
    val minutesInMins: Long = this - (daysInMins * 60 * 24) - (hoursInMins * 60)
    var timeString = ""
    var hrStr = ""
    var minStr = ""


    if (daysInMins > 0) {
        timeString = "$daysInMins$mDay"


    } else if (hoursInMins > 0 && daysInMins <= 0) {
        hrStr = "$hoursInMins$hr"
    } else if (minutesInMins > 0 && hoursInMins <= 0 && daysInMins <= 0) {
        minStr = "$minutesInMins$min"
    }

    timeString += hrStr + minStr
    return timeString

}

/**
 * Returns only the time when the date falls on the current calendar day, otherwise day, month,
 * year and time; the RTL resource flag picks Arabic (Egypt) formatting instead of US.
 */
fun Date.convertTimeStampToDateTime(context: Context): String {
    val timeStamp = this
    val today = Calendar.getInstance()
    val chatDate = Calendar.getInstance().apply {
        timeInMillis = timeStamp.time
    }
    val locale =
        if (context.resources.getBoolean(R.bool.is_rtl)) {
            Locale("ar", "EG")
        } else {
            Locale.US
        }
    return if (today.get(Calendar.YEAR) == chatDate.get(Calendar.YEAR) &&
        today.get(Calendar.DAY_OF_YEAR) == chatDate.get(Calendar.DAY_OF_YEAR)
    ) {
        SimpleDateFormat("hh:mm aa", locale).format(timeStamp)
    } else {
        SimpleDateFormat("dd-MM-yyy hh:mm aa", locale).format(timeStamp)
    }
}

/**
 * Checks today first, then yesterday, then falls back to month and day with no year, so dates from
 * other years look the same as this year's.
 */
fun getPrettyDate(timeStamp: Long, addTimeToYesterday: Boolean, context: Context): String {
    val smsTime = Calendar.getInstance()
    smsTime.timeInMillis = timeStamp

    val now = Calendar.getInstance()
    // Cloned so that shifting back one day leaves now untouched; Calendar.add rolls over month and
    // year ends, so 1 January compares against 31 December of the year before.
    val yesterday = (now.clone() as Calendar).apply { add(Calendar.DATE, -1) }

    return when {
        now.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == smsTime.get(Calendar.DAY_OF_YEAR) -> {
            "" + DateFormat.format("h:mm aa", smsTime)
        }
        yesterday.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR) &&
            yesterday.get(Calendar.DAY_OF_YEAR) == smsTime.get(Calendar.DAY_OF_YEAR) -> {
            if (addTimeToYesterday) {
                context.getString(R.string.yesterday_at) +
                        DateFormat.format("h:mm aa", smsTime)
            } else {
                context.getString(R.string.yesterday)
            }
        }
        else -> {
            // RTL layouts put the day before the month name.
            if (context.resources.getBoolean(R.bool.is_rtl)) {
                DateFormat.format("d MMMM", smsTime).toString()
            } else {
                DateFormat.format("MMMM d", smsTime).toString()
            }
        }
    }
}

/**
 * Reformats the value with DateTimeFormat, using Arabic (Egypt) when the Arabic tag is selected
 * and the device locale otherwise; returns an empty string if parsing fails.
 */
@SuppressLint("SimpleDateFormat")
fun getTranslatedDateTime(selectedLanguage: String, localDateTime: LocalDateTime): String {
    var formattedTime = ""
    val locale: Locale = if (selectedLanguage == Languages.ARABIC.tag)
        Locale("ar", "EG")
    else {
        Locale.getDefault()
    }
    val simpleLocalDate = SimpleDateFormat(DateTimeFormat, locale)
    val apiDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)
    try {
        // LocalDateTime.toString gives ISO-8601 text, and parse reads only the leading date, hour
        // and minute and ignores any trailing seconds, so seconds are dropped.
        val todayDate = apiDate.parse(localDateTime.toString())
        formattedTime = todayDate?.let { simpleLocalDate.format(it) }
            ?: return ""
    } catch (_: Exception) {
    }
    return formattedTime
}
