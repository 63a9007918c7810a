/*
 * Accepts only dates a whole number of weeks before or after the point, which means the same
 * weekday as the point. Dates are compared as UTC calendar days. Only the point is parcelled,
 * since init derives the date.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

class DateValidatorWeekly(private val point: Long) : CalendarConstraints.DateValidator {
    private var pointLocalDate: LocalDate

    init {
        val pointDate = Instant.ofEpochMilli(point)
        val localDateTime = pointDate.atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
        pointLocalDate = localDateTime.toLocalDate()
    }

    override fun isValid(date: Long): Boolean {
        val inputDate = Instant.ofEpochMilli(date)
        val localDateTime = inputDate.atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
        val inputLocalDate = localDateTime.toLocalDate()
        // until in WEEKS truncates toward zero, so subtracting that many weeks returns the point
        // only when the gap is an exact multiple of 7 days. Point on the 1st with input the 15th
        // gives 2 weeks and the 1st, so it is valid. Input the 16th gives 2 weeks and the 2nd, so
        // it is rejected. Seven days before the point gives -1, and minusWeeks(-1) lands on the
        // point.
        return inputLocalDate.minusWeeks(pointLocalDate.until(inputLocalDate, ChronoUnit.WEEKS)).isEqual(pointLocalDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(point)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateValidatorWeekly> = Creator()
    }

    class Creator : Parcelable.Creator<DateValidatorWeekly>{
        override fun createFromParcel(source: Parcel): DateValidatorWeekly {
            return DateValidatorWeekly(source.readLong())
        }

        override fun newArray(size: Int): Array<DateValidatorWeekly?> {
            return arrayOfNulls(size)
        }

    }
}
