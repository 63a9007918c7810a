/*
 * Accepts only dates that fall on the point's day of the month in some month before or after it.
 * Both values are read as UTC calendar days, and only the point is parcelled, since init
 * recomputes the rest.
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

class DateValidatorMonthly(private val point: Long) : CalendarConstraints.DateValidator {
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
        // Counts whole calendar months between the first days of both months, then moves the point
        // by that many months. Point Jan 31 and input Feb 28 give 1 month, and Jan 31 plus 1 month
        // clamps to Feb 28, so the input is valid. Point Jan 15 and input Mar 16 give 2 months and
        // Mar 15, so it is rejected.
        val between = pointLocalDate.withDayOfMonth(1).until(inputLocalDate.withDayOfMonth(1), ChronoUnit.MONTHS)
        return pointLocalDate.plusMonths(between).isEqual(inputLocalDate)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only point is written; createFromParcel passes it to the constructor, whose init rebuilds
     * pointLocalDate.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(point)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateValidatorMonthly> = Creator()
    }

    class Creator : Parcelable.Creator<DateValidatorMonthly>{
        override fun createFromParcel(source: Parcel): DateValidatorMonthly {
            return DateValidatorMonthly(source.readLong())
        }

        override fun newArray(size: Int): Array<DateValidatorMonthly?> {
            return arrayOfNulls(size)
        }

    }
}
