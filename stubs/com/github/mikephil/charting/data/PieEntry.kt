// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a library no Maven registry serves: one slice's value.
package com.github.mikephil.charting.data

/** One slice of a pie: its value (the slice's share is value / sum of all values) and optional label. */
class PieEntry @JvmOverloads constructor(
    var y: Float,
    var label: String? = null,
    var data: Any? = null,
) {
    /** The slice's value; the same as [y]. */
    val value: Float get() = y

    override fun toString(): String = "PieEntry(value=$y, label=$label)"
}
