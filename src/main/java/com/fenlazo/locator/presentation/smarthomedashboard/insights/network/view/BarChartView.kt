/*
 * setChartData and setYAxisFormatter store their input and invalidate, and onDraw lays everything
 * out again from the view's size on each call. One text line is kept above the plot for the
 * formatted maximum and one below the axis for the bar labels. Each bar's height is its value's
 * share of that maximum.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.insights.network.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A bar chart: one bar per entry, left to right, scaled to the largest value, with the entries'
 * labels under their bars and the largest value at the top of the y axis.
 */
class BarChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Where a label stands against its bar. */
    enum class LabelAlign { START, CENTER, END }

    /** One bar: its value and, when it has one, its label. */
    data class Entity(val value: Long, val label: String?, val labelAlign: LabelAlign)

    /**
     * Pixels per dp: the axis is 1 dp thick and the text 12 dp high.
     */
    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2E7D32.toInt() }
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x61000000
        strokeWidth = density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x8A000000.toInt()
        textSize = 12 * density
    }

    private var entries: List<Entity> = emptyList()
    private var yAxisFormatter: (Long) -> String = { it.toString() }

    fun setYAxisFormatter(formatter: (Long) -> String) {
        yAxisFormatter = formatter
        invalidate()
    }

    fun setChartData(entries: Collection<Entity>) {
        this.entries = entries.toList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no entries nothing is drawn, not even the axis; maxOf would also throw on an empty
        // list.
        if (entries.isEmpty()) {
            return
        }
        val textHeight = textPaint.fontSpacing
        val top = paddingTop + textHeight
        val bottom = height - paddingBottom - textHeight
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        // The maximum is at least 1 so the heights never divide by zero: all-zero values give a
        // max of 1 and no bars.
        val max = entries.maxOf { it.value }.coerceAtLeast(1)

        canvas.drawText(yAxisFormatter(max), left, top - textPaint.descent(), textPaint)
        canvas.drawLine(left, bottom, right, bottom, axisPaint)

        // With 500 px of width and 5 entries, each slot is 100 px and the gap 20 px, so bar 0
        // spans 10 to 90 px.
        val slot = (right - left) / entries.size
        val gap = slot / 5
        entries.forEachIndexed { i, entry ->
            val barLeft = left + i * slot + gap / 2
            val barRight = barLeft + slot - gap
            // A value of 50 against a max of 200 with 400 px of plot gives a bar 100 px tall.
            val barTop = bottom - (bottom - top) * entry.value / max
            // Zero or negative values draw no bar.
            if (entry.value > 0) {
                canvas.drawRect(barLeft, barTop, barRight, bottom, barPaint)
            }
            entry.label?.let { label ->
                val labelWidth = textPaint.measureText(label)
                val x = when (entry.labelAlign) {
                    LabelAlign.START -> barLeft
                    LabelAlign.CENTER -> (barLeft + barRight - labelWidth) / 2
                    LabelAlign.END -> barRight - labelWidth
                }
                canvas.drawText(label, x, bottom + textHeight - textPaint.descent(), textPaint)
            }
        }
    }
}
