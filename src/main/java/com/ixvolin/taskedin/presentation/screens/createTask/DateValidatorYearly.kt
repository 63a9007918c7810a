/*
 * Accepts only dates that fall on the point's month and day in some year before or after it,
 * compared as UTC calendar days. Only the point is parcelled; init rebuilds pointLocalDate from
 * it.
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

class DateValidatorYearly(private val point: Long) : CalendarConstraints.DateValidator {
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
        // until in YEARS counts only full years. Point 2024-03-10 with input 2026-03-10 gives 2,
        // and subtracting returns the point, so it is valid. Input 2026-03-11 gives 2024-03-11, so
        // it is rejected. Point 2024-02-29 with input 2025-02-28 gives 0 full years, so it is
        // rejected. A Feb 29 point therefore matches only Feb 29 of leap years.
        return inputLocalDate.minusYears(pointLocalDate.until(inputLocalDate, ChronoUnit.YEARS)).isEqual(pointLocalDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(point)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateValidatorYearly> = Creator()
    }

    class Creator : Parcelable.Creator<DateValidatorYearly>{
        override fun createFromParcel(source: Parcel): DateValidatorYearly {
            return DateValidatorYearly(source.readLong())
        }

        override fun newArray(size: Int): Array<DateValidatorYearly?> {
            return arrayOfNulls(size)
        }

    }
}
