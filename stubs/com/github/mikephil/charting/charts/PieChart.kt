// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a library no Maven registry serves: a plain pie chart view.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * A pie chart: draws the slices of its [data] with Canvas.drawArc, each slice's share being its
 * value over the sum of all values, starting at [rotationAngle] (270 = 12 o'clock) and going
 * clockwise. Values (and entry labels) are drawn inside the slices or outside with a value line,
 * as the data set says. A drag rotates the pie, a tap highlights the slice under the finger.
 * Sizes given in the API are in dp.
 */
class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** The data shown; setting it redraws the chart and clears the highlight. */
    var data: PieData? = null
        set(value) {
            field = value
            highlightedIndex = -1
            invalidate()
        }

    val description = Description()

    val legend = Legend()

    var isDrawHoleEnabled: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    /** Hole radius in percent of the pie's radius. */
    var holeRadius: Float = 50f
        set(value) {
            field = value
            invalidate()
        }

    var holeColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    /** Text drawn in the hole's middle while the hole is drawn. */
    var centerText: CharSequence? = ""
        set(value) {
            field = value
            invalidate()
        }

    var isDrawCenterTextEnabled: Boolean = true

    /** Center text size in dp. */
    var centerTextSize: Float = 12f

    var centerTextColor: Int = Color.BLACK

    var isDrawEntryLabelsEnabled: Boolean = true

    var entryLabelColor: Int = Color.WHITE

    /** Entry label size in dp. */
    var entryLabelTextSize: Float = 13f

    /** Text drawn when no data is set. */
    var noDataText: String = "No chart data available."

    /** Start angle of the first slice, in degrees clockwise from 3 o'clock. */
    var rotationAngle: Float = 270f
        set(value) {
            field = ((value % 360f) + 360f) % 360f
            invalidate()
        }

    var isRotationEnabled: Boolean = true

    var isHighlightPerTapEnabled: Boolean = true

    /** Extra space around the chart, in dp. */
    var extraLeftOffset: Float = 0f
    var extraTopOffset: Float = 0f
    var extraRightOffset: Float = 0f
    var extraBottomOffset: Float = 0f

    /** Index of the highlighted slice, or -1. */
    var highlightedIndex: Int = -1
        private set

    /** Animation progress of the values (0..1). */
    var phaseX: Float = 1f
        private set

    /** Animation progress of the slice angles (0..1). */
    var phaseY: Float = 1f
        private set

    private var usePercentValues = false

    /** Whether slices show their percentage of the pie instead of their raw value. */
    val isUsePercentValuesEnabled: Boolean get() = usePercentValues

    fun setUsePercentValues(enabled: Boolean) {
        usePercentValues = enabled
        invalidate()
    }

    private val animators = ArrayList<ValueAnimator>()

    /** Animates values (x) and slice angles (y) from nothing to full, linearly. */
    fun animateXY(durationMillisX: Int, durationMillisY: Int) {
        animators.forEach { it.cancel() }
        animators.clear()
        animatePhase(durationMillisX) { phaseX = it }
        animatePhase(durationMillisY) { phaseY = it }
    }

    fun animateX(durationMillis: Int) = animatePhase(durationMillis) { phaseX = it }

    fun animateY(durationMillis: Int) = animatePhase(durationMillis) { phaseY = it }

    private fun animatePhase(durationMillis: Int, setPhase: (Float) -> Unit) {
        if (durationMillis <= 0) {
            setPhase(1f)
            invalidate()
            return
        }
        setPhase(0f)
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                setPhase(it.animatedValue as Float)
                invalidate()
            }
        }
        animators.add(animator)
        animator.start()
    }

    /** Highlights the slice at [index] (-1 for none). */
    fun highlightValue(index: Int) {
        highlightedIndex = index
        invalidate()
    }

    /**
     * This stub only schedules a redraw, since it recomputes geometry and texts in every onDraw.
     * MPAndroidChart's notifyDataSetChanged instead recalculates the chart's extents, legend and
     * offsets and does not redraw until invalidate() is called.
     */
    fun notifyDataSetChanged() = invalidate()

    fun clear() {
        data = null
    }

    override fun onDetachedFromWindow() {
        // Jump running animations to their end so the chart is never left half drawn.
        ArrayList(animators).forEach { it.end() }
        animators.clear()
        super.onDetachedFromWindow()
    }

    // ---- geometry ----

    private val density: Float get() = resources.displayMetrics.density

    private fun dp(value: Float) = value * density

    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    private class Geometry(val cx: Float, val cy: Float, val radius: Float, val shift: Float)

    private class SliceText(val value: String?, val label: String?)

    private fun dataSetOf(d: PieData?): PieDataSet? = d?.dataSet?.takeIf { it.entryCount > 0 }

    /** The texts drawn for each slice: its formatted value and its label, as enabled. */
    private fun sliceTexts(set: PieDataSet): List<SliceText> {
        val total = set.yValueSum
        val formatter = set.valueFormatter ?: DefaultValueFormatter(1)
        return set.entries.map { entry ->
            val shown = if (usePercentValues && total != 0f) abs(entry.y) / total * 100f else entry.y
            SliceText(
                value = if (set.isDrawValuesEnabled) formatter.getPieLabel(shown, entry) else null,
                label = if (isDrawEntryLabelsEnabled) entry.label else null,
            )
        }
    }

    private fun legendHeight(set: PieDataSet?): Float {
        if (!legend.isEnabled || set == null || set.entries.none { it.label != null }) return 0f
        return max(dp(legend.formSize), dp(legend.textSize) * 1.2f) + dp(legend.yOffset) * 2
    }

    private fun geometry(set: PieDataSet?): Geometry {
        val left = paddingLeft + dp(extraLeftOffset)
        val top = paddingTop + dp(extraTopOffset)
        val right = width - paddingRight - dp(extraRightOffset)
        val bottom = height - paddingBottom - dp(extraBottomOffset) - legendHeight(set)
        val cx = (left + right) / 2f
        val cy = (top + bottom) / 2f
        val shift = if (isHighlightPerTapEnabled && set != null) dp(set.selectionShift) else 0f
        val halfW = max(0f, (right - left) / 2f - shift)
        val halfH = max(0f, (bottom - top) / 2f - shift)
        var radius = min(halfW, halfH)
        if (set != null && hasOutsideTexts(set)) {
            val texts = sliceTexts(set)
            var textW = 0f
            texts.forEach { t ->
                t.value?.let { textPaint.textSize = dp(set.valueTextSize); textW = max(textW, textPaint.measureText(it)) }
                t.label?.let { textPaint.textSize = dp(entryLabelTextSize); textW = max(textW, textPaint.measureText(it)) }
            }
            val textH = dp(max(set.valueTextSize, entryLabelTextSize)) * 2.4f
            val radial = max(1f, set.valueLinePart1OffsetPercentage / 100f + set.valueLinePart1Length)
            val horizontal = max(1f, radial + set.valueLinePart2Length)
            radius = min(radius, (halfW - textW - dp(4f)) / horizontal)
            radius = min(radius, (halfH - textH / 2f) / radial)
        }
        return Geometry(cx, cy, max(0f, radius), shift)
    }

    private fun hasOutsideTexts(set: PieDataSet): Boolean =
        (set.isDrawValuesEnabled && set.yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE) ||
            (isDrawEntryLabelsEnabled && set.xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE &&
                set.entries.any { it.label != null })

    /** Full (unanimated) sweep of each slice, in degrees. */
    private fun sweeps(set: PieDataSet): List<Float> {
        val total = set.yValueSum
        return set.entries.map { if (total == 0f) 0f else abs(it.y) / total * 360f }
    }

    // ---- drawing ----

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val d = data
        if (d == null) {
            if (noDataText.isNotEmpty()) {
                textPaint.color = Color.rgb(247, 189, 51)
                textPaint.textSize = dp(12f)
                textPaint.textAlign = Paint.Align.CENTER
                canvas.drawText(noDataText, width / 2f, height / 2f, textPaint)
            }
            return
        }
        val set = dataSetOf(d)
        if (set != null && set.yValueSum > 0f) {
            val g = geometry(set)
            if (g.radius > 0f) {
                drawSlices(canvas, set, g)
                drawHole(canvas, g)
                drawTexts(canvas, set, g)
            }
        }
        drawLegend(canvas, set)
        drawDescription(canvas)
    }

    private fun drawSlices(canvas: Canvas, set: PieDataSet, g: Geometry) {
        val sweeps = sweeps(set)
        val drawn = sweeps.count { it > 0f }
        val gapDegrees =
            if (drawn > 1 && set.sliceSpace > 0f) Math.toDegrees((dp(set.sliceSpace) / g.radius).toDouble()).toFloat()
            else 0f
        var start = rotationAngle
        sweeps.forEachIndexed { i, full ->
            val sweep = full * phaseY
            if (sweep > 0f) {
                val gap = min(gapDegrees, sweep / 2f)
                var cx = g.cx
                var cy = g.cy
                if (i == highlightedIndex) {
                    // The highlighted slice moves out along its middle.
                    val mid = Math.toRadians((start + sweep / 2f).toDouble())
                    cx += (cos(mid) * g.shift).toFloat()
                    cy += (sin(mid) * g.shift).toFloat()
                }
                oval.set(cx - g.radius, cy - g.radius, cx + g.radius, cy + g.radius)
                slicePaint.color = set.getColor(i)
                if (sweep >= 360f) {
                    canvas.drawCircle(cx, cy, g.radius, slicePaint)
                } else {
                    canvas.drawArc(oval, start + gap / 2f, sweep - gap, true, slicePaint)
                }
            }
            start += sweep
        }
    }

    private fun drawHole(canvas: Canvas, g: Geometry) {
        if (!isDrawHoleEnabled) return
        val holeR = g.radius * holeRadius / 100f
        if (holeR > 0f) {
            holePaint.color = holeColor
            canvas.drawCircle(g.cx, g.cy, holeR, holePaint)
        }
        val text = centerText
        if (isDrawCenterTextEnabled && !text.isNullOrEmpty()) {
            textPaint.color = centerTextColor
            textPaint.textSize = dp(centerTextSize)
            textPaint.textAlign = Paint.Align.CENTER
            drawLines(canvas, text.toString().split('\n'), g.cx, g.cy)
        }
    }

    /** Draws [lines] one under the other, vertically centered on [cy]. */
    private fun drawLines(canvas: Canvas, lines: List<String>, x: Float, cy: Float) {
        val lineHeight = textPaint.fontSpacing
        val ascentCorrection = -(textPaint.ascent() + textPaint.descent()) / 2f
        var y = cy - lineHeight * (lines.size - 1) / 2f + ascentCorrection
        lines.forEach {
            canvas.drawText(it, x, y, textPaint)
            y += lineHeight
        }
    }

    private fun drawTexts(canvas: Canvas, set: PieDataSet, g: Geometry) {
        val texts = sliceTexts(set)
        val sweeps = sweeps(set)
        val alpha = (phaseX.coerceIn(0f, 1f) * 255).toInt()
        val holeR = if (isDrawHoleEnabled) g.radius * holeRadius / 100f else 0f
        val insideR = if (holeR > 0f) (g.radius + holeR) / 2f else g.radius * 0.6f
        var start = rotationAngle
        texts.forEachIndexed { i, t ->
            val sweep = sweeps[i] * phaseY
            val mid = Math.toRadians((start + sweep / 2f).toDouble())
            start += sweep
            if (sweeps[i] <= 0f) return@forEachIndexed
            val cosMid = cos(mid).toFloat()
            val sinMid = sin(mid).toFloat()
            var cx = g.cx
            var cy = g.cy
            if (i == highlightedIndex) {
                cx += cosMid * g.shift
                cy += sinMid * g.shift
            }
            val valueOutside = set.yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE
            val labelOutside = set.xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE
            val outside = listOfNotNull(
                t.value?.takeIf { valueOutside }?.let { it to true },
                t.label?.takeIf { labelOutside }?.let { it to false },
            )
            val inside = listOfNotNull(
                t.value?.takeIf { !valueOutside }?.let { it to true },
                t.label?.takeIf { !labelOutside }?.let { it to false },
            )
            if (outside.isNotEmpty()) {
                val r0 = g.radius * set.valueLinePart1OffsetPercentage / 100f
                val r1 = r0 + g.radius * set.valueLinePart1Length
                val x0 = cx + cosMid * r0
                val y0 = cy + sinMid * r0
                val x1 = cx + cosMid * r1
                val y1 = cy + sinMid * r1
                val toRight = cosMid >= 0f
                val x2 = x1 + (if (toRight) 1 else -1) * g.radius * set.valueLinePart2Length
                linePaint.color = set.valueLineColor
                linePaint.strokeWidth = dp(set.valueLineWidth)
                linePaint.alpha = alpha
                canvas.drawLine(x0, y0, x1, y1, linePaint)
                canvas.drawLine(x1, y1, x2, y1, linePaint)
                textPaint.textAlign = if (toRight) Paint.Align.LEFT else Paint.Align.RIGHT
                drawSliceTexts(canvas, set, outside, x2 + (if (toRight) 1 else -1) * dp(2f), y1, alpha, outsideLabel = true)
            }
            if (inside.isNotEmpty()) {
                textPaint.textAlign = Paint.Align.CENTER
                drawSliceTexts(canvas, set, inside, cx + cosMid * insideR, cy + sinMid * insideR, alpha, outsideLabel = false)
            }
        }
    }

    /** Draws a slice's value and/or label (value first), centered vertically on [cy]. */
    private fun drawSliceTexts(
        canvas: Canvas,
        set: PieDataSet,
        texts: List<Pair<String, Boolean>>,
        x: Float,
        cy: Float,
        alpha: Int,
        outsideLabel: Boolean,
    ) {
        var y = cy - (texts.size - 1) * dp(set.valueTextSize) * 0.6f
        texts.forEach { (text, isValue) ->
            if (isValue) {
                textPaint.color = set.valueTextColor
                textPaint.textSize = dp(set.valueTextSize)
            } else {
                // An entry label outside the slice is drawn in the value color, so it shows on the background.
                textPaint.color = if (outsideLabel) set.valueTextColor else entryLabelColor
                textPaint.textSize = dp(entryLabelTextSize)
            }
            textPaint.alpha = alpha
            val baseline = y - (textPaint.ascent() + textPaint.descent()) / 2f
            canvas.drawText(text, x, baseline, textPaint)
            y += textPaint.fontSpacing
        }
    }

    private fun drawLegend(canvas: Canvas, set: PieDataSet?) {
        if (set == null || legendHeight(set) == 0f) return
        val form = dp(legend.formSize)
        val space = dp(legend.xEntrySpace)
        var x = paddingLeft + dp(legend.xOffset)
        val centerY = height - paddingBottom - legendHeight(set) / 2f
        textPaint.textSize = dp(legend.textSize)
        textPaint.color = legend.textColor
        textPaint.textAlign = Paint.Align.LEFT
        set.entries.forEachIndexed { i, entry ->
            val label = entry.label ?: return@forEachIndexed
            slicePaint.color = set.getColor(i)
            canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, slicePaint)
            x += form + space / 2f
            canvas.drawText(label, x, centerY - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint)
            x += textPaint.measureText(label) + space
        }
    }

    private fun drawDescription(canvas: Canvas) {
        val text = description.text
        if (!description.isEnabled || text.isNullOrEmpty()) return
        textPaint.textSize = dp(description.textSize)
        textPaint.color = description.textColor
        textPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(
            text,
            width - paddingRight - dp(description.xOffset),
            height - paddingBottom - dp(description.yOffset),
            textPaint,
        )
    }

    // ---- touch ----

    private var downX = 0f
    private var downY = 0f
    private var angleAtDown = 0f
    private var rotating = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /** Angle of the point (x, y) around the pie's center, in degrees clockwise from 3 o'clock. */
    private fun angleForPoint(g: Geometry, x: Float, y: Float): Float {
        val angle = Math.toDegrees(atan2((y - g.cy).toDouble(), (x - g.cx).toDouble())).toFloat()
        return (angle + 360f) % 360f
    }

    /** Index of the slice at [angle] (degrees clockwise from 3 o'clock), or -1. */
    fun getIndexForAngle(angle: Float): Int {
        val set = dataSetOf(data) ?: return -1
        val relative = ((angle - rotationAngle) % 360f + 360f) % 360f
        var end = 0f
        sweeps(set).forEachIndexed { i, sweep ->
            end += sweep * phaseY
            if (sweep > 0f && relative < end) return i
        }
        return -1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val set = dataSetOf(data)
        if (!isEnabled || set == null) return super.onTouchEvent(event)
        val g = geometry(set)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                angleAtDown = angleForPoint(g, event.x, event.y) - rotationAngle
                rotating = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!rotating && isRotationEnabled && hypot(event.x - downX, event.y - downY) > touchSlop) {
                    rotating = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                // The angle follows the finger only while it is down, so the pie stops as soon as
                // the finger lifts. MPAndroidChart, where drag deceleration is on by default,
                // keeps the pie turning and slowing after the release.
                if (rotating) rotationAngle = angleForPoint(g, event.x, event.y) - angleAtDown
            }
            MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                if (!rotating) {
                    if (isHighlightPerTapEnabled) {
                        val distance = hypot(event.x - g.cx, event.y - g.cy)
                        val holeR = if (isDrawHoleEnabled) g.radius * holeRadius / 100f else 0f
                        // The tap only changes highlightedIndex, and no value-selected callback is
                        // told. MPAndroidChart reports a tapped or cleared highlight to its
                        // OnChartValueSelectedListener.
                        val index =
                            if (distance in holeR..(g.radius + g.shift)) getIndexForAngle(angleForPoint(g, event.x, event.y))
                            else -1
                        // A second tap on the highlighted slice clears the highlight.
                        highlightValue(if (index == highlightedIndex) -1 else index)
                    }
                    performClick()
                }
                rotating = false
            }
            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                rotating = false
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
