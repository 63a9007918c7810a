/*
 * Limits picker dates to a fixed span of epoch milliseconds. It is parcelled as its two endpoints,
 * written and read in the same order.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

class DateValidatorPointForwardRange(
    /**
     * The low endpoint.
     */
    private val fromPoint: Long,
    /**
     * The high endpoint.
     */private val toPoint: Long
) : CalendarConstraints.DateValidator {

    /**
     * Both ends are inclusive; if fromPoint is greater than toPoint, no date passes.
     */
    override fun isValid(date: Long): Boolean = fromPoint <= date && toPoint >= date

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads fromPoint and then toPoint, so the writes must keep this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(fromPoint)
        dest.writeLong(toPoint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateValidatorPointForwardRange> = Creator()
    }

    class Creator : Parcelable.Creator<DateValidatorPointForwardRange> {
        override fun createFromParcel(parcel: Parcel): DateValidatorPointForwardRange {
            val fromPoint = parcel.readLong()
            val toPoint = parcel.readLong()
            return DateValidatorPointForwardRange(fromPoint, toPoint)
        }

        override fun newArray(size: Int): Array<DateValidatorPointForwardRange?> {
            return arrayOfNulls(size)
        }
    }

}
