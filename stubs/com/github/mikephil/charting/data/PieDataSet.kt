// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a library no Maven registry serves: a pie's slices and their styling.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * The entries of one pie with how they are drawn. Sizes are in dp and converted by the chart when
 * it draws; colors are resolved color ints, used in turn for the slices (repeating when there are
 * fewer colors than entries).
 */
class PieDataSet(yVals: List<PieEntry>?, label: String?) {

    enum class ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    val entries: MutableList<PieEntry> = ArrayList(yVals ?: emptyList())

    var label: String? = label

    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))

    var valueFormatter: ValueFormatter? = null

    var isDrawValuesEnabled: Boolean = true

    var valueTextColor: Int = Color.BLACK

    /** Text size of the values, in dp. */
    var valueTextSize: Float = 13f

    /** Gap between neighbouring slices, in dp (0 to 20). */
    var sliceSpace: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 20f)
        }

    /** How far a tapped (highlighted) slice moves out, in dp. */
    var selectionShift: Float = 18f

    /** Where the values are drawn. */
    var yValuePosition: ValuePosition = ValuePosition.INSIDE_SLICE

    /** Where the entry labels are drawn. */
    var xValuePosition: ValuePosition = ValuePosition.INSIDE_SLICE

    /** Where, in percent of the radius, the line to an outside label starts. */
    var valueLinePart1OffsetPercentage: Float = 75f

    /** Length of the line's first (radial) part, as a fraction of the radius. */
    var valueLinePart1Length: Float = 0.3f

    /** Length of the line's second (horizontal) part, as a fraction of the radius. */
    var valueLinePart2Length: Float = 0.4f

    var valueLineColor: Int = Color.BLACK

    /** Width of the value lines, in dp. */
    var valueLineWidth: Float = 1f

    val entryCount: Int get() = entries.size

    /** Sum of the absolute values of all entries: the whole of the pie. */
    val yValueSum: Float get() = entries.fold(0f) { acc, e -> acc + Math.abs(e.y) }

    fun getEntryForIndex(index: Int): PieEntry = entries[index]

    /** The color of the slice at [index]. */
    fun getColor(index: Int): Int = if (colors.isEmpty()) Color.BLACK else colors[index % colors.size]

    fun addEntry(entry: PieEntry): Boolean = entries.add(entry)

    fun removeEntry(entry: PieEntry): Boolean = entries.remove(entry)
}
