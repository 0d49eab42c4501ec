/*
 * A vertical LinearLayout that shows hourly usage as an MPAndroidChart BarChart with a summary
 * line and school and night labels. The constructor styles the chart once and adds the renderers.
 * setData stores usage and dayIndex, toggles the info icon and calls the overridable setType hook.
 * It then calls setTypeInner, which turns the chosen 24-slot hourly array into bars, sets the left
 * axis range, and writes the info and summary texts. setData then fills the school and night
 * labels. setTypeInner reads usage and dayIndex, so they must be set before it runs. For
 * CompoundGraphType.ALL, both setTypeInner and setData stop early and leave the chart untouched.
 */
package com.dallenia.safepath.family.core.component.callandtext.compoundgraph

import android.content.Context
import android.graphics.Paint
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.dallenia.safepath.family.core.BooleanResources
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.DimenRes
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ResourceAttributeIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.data.model.callandtext.UsageViewModel
import java.util.Locale

open class CompoundGraphView : LinearLayout {
    @Suppress("MemberVisibilityCanBePrivate")
    val barChart: BarChart

    @Suppress("MemberVisibilityCanBePrivate")
    val infoIcon: ImageView

    @Suppress("MemberVisibilityCanBePrivate")
    val infoText: TextView

    @Suppress("MemberVisibilityCanBePrivate")
    val allNumText: TextView

    @Suppress("MemberVisibilityCanBePrivate")
    val nightText: TextView

    @Suppress("MemberVisibilityCanBePrivate")
    val schoolText: TextView

    /**
     * Invoked by the info icon's click listener set in the constructor; while null, taps do
     * nothing.
     */
    @JvmField
    var infoIconClickListener: (() -> Unit)? = null
    /**
     * Assigned by setData; setTypeInner and the label step in setData return early while it is
     * null.
     */
    var usage: UsageViewModel? = null
    /**
     * Holds setData's day offset; 0 selects the "today" summary string, and any other value
     * selects the other-days string.
     */
    var dayIndex = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // With attachToRoot true, inflate returns this view, so every lookup below searches this
        // view's own subtree.
        val compoundGraphView = LayoutInflater.from(context).inflate(LayoutResourceIds.view_compound_graph, this, true)

        // Declared as Nothing so it can sit on the right of each elvis and make the non-null
        // fields definitely assigned.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + compoundGraphView.resources.getResourceName(id))

        allNumText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(compoundGraphView, ViewIdHolder.agg_all_num_text) as TextView?
            ?: missingView(ViewIdHolder.agg_all_num_text)
        nightText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(compoundGraphView, ViewIdHolder.agg_night_text) as TextView?
            ?: missingView(ViewIdHolder.agg_night_text)
        schoolText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(compoundGraphView, ViewIdHolder.agg_school_text) as TextView?
            ?: missingView(ViewIdHolder.agg_school_text)
        barChart = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(compoundGraphView, ViewIdHolder.bar_graph) as BarChart?
            ?: missingView(ViewIdHolder.bar_graph)
        // The result is discarded; this lookup and the info_layout lookup only make construction
        // fail if those views are missing.
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(compoundGraphView, ViewIdHolder.icon_school_text) as ImageView?
            ?: missingView(ViewIdHolder.icon_school_text)
        infoIcon = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(compoundGraphView, ViewIdHolder.info_icon) as ImageView?
            ?: missingView(ViewIdHolder.info_icon)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(compoundGraphView, ViewIdHolder.info_layout) as ConstraintLayout?
            ?: missingView(ViewIdHolder.info_layout)
        infoText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(compoundGraphView, ViewIdHolder.info_text) as TextView?
            ?: missingView(ViewIdHolder.info_text)

        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        barChart.axisRight.isEnabled = false
        barChart.setDrawGridBackground(false)
        barChart.description.isEnabled = false
        barChart.legend.isEnabled = false
        barChart.setExtraBottomOffset(10f)
        barChart.setNoDataText(null)
        // Animates the bars upward over 1500 ms.
        barChart.animateY(1500)
        barChart.xAxis.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            axisLineWidth = 1f
            axisLineColor = ContextCompat.getColor(context, barColor)
            position = XAxis.XAxisPosition.BOTTOM
            textSize = 12f
            // Nine labels spread over the 24 hourly bars, so only some hours get a label.
            labelCount = 9
            setCenterAxisLabels(false)
            setDrawLabels(true)
            // "ha" gives an hour with an AM/PM marker, such as 3PM; "HH:mm" gives a 24-hour time,
            // such as 15:00.
            val timePattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "ha"
            valueFormatter = DateAxisFormatter(timePattern)
            yOffset = 8f
        }
        // Replaces the default bar renderer, passing a corner radius taken from a dimension
        // resource and the bar colour.
        barChart.renderer =
            RoundedBarRenderer(
                com.bumptech.glide.DisplayHelpers.dpToPx(
                    context,
                    barChart.resources.getDimension(DimenRes.call_text_graph_bar_corner_radius)
                ),
                barChart,
                barChart.animator,
                barChart.viewPortHandler,
                ContextCompat.getColor(context, barColor)
            )
        barChart.axisLeft.apply {
            isEnabled = true
            setDrawGridLines(true)
            setDrawAxisLine(false)
            setDrawLabels(false)
            // Forcing exactly 4 labels spaces four grid lines evenly between axisMinimum and
            // axisMaximum; labels are hidden, so only the grid lines show.
            setLabelCount(4, true)
            gridColor = ContextCompat.getColor(context, barColor)
            gridLineWidth = 1f
            if (resources.getBoolean(BooleanResources.call_text_graph_is_grid_dashed)) {
                // The arguments are dash length 3dp, gap 2dp and phase 1.5dp.
                enableGridDashedLine(
                    com.bumptech.glide.DisplayHelpers.dpToPx(context, 3f),
                    com.bumptech.glide.DisplayHelpers.dpToPx(context, 2f),
                    com.bumptech.glide.DisplayHelpers.dpToPx(context, 1.5f)
                )
            }
        }
        infoIcon.setOnClickListener {
            infoIconClickListener?.invoke()
        }
        // Runs after the x-axis block, so this theme colour overrides the axis line colour set
        // there from barColor and also sets the label colour.
        val axisColor = com.bumptech.glide.c.themeColor(
            barChart.context,
            ResourceAttributeIds.colorOnBackgroundLight,
            ColorResourceIds.__ui_undef
        )
        barChart.xAxis.axisLineColor = axisColor
        barChart.xAxis.textColor = axisColor
    }


    /**
     * Rebuilds the chart for one type from usage; only CALLS and TEXTS read real data.
     */
    private fun setTypeInner(type: CompoundGraphType) {
        val usage = this.usage ?: return
        if (type == CompoundGraphType.ALL) return
        val dataArray: LongArray
        var color = 0
        // Starts as the no-data message when usage is empty; the LOADING branch replaces it with
        // its own message.
        var infoText: String? = if (usage.isEmpty()) resources.getString(StringResourceIds.graph_no_data) else null
        val metricsCount: Long
        when (type) {
            CompoundGraphType.CALLS -> {
                dataArray = usage.calls.byHour
                metricsCount = usage.calls.total
                color = ContextCompat.getColor(context, ColorResourceIds.graph_calls)

                applyAxisColors()
            }

            CompoundGraphType.TEXTS -> {
                dataArray = usage.texts.byHour
                metricsCount = usage.texts.total
                color = ContextCompat.getColor(context, ColorResourceIds.graph_texts)

                applyAxisColors()
            }

            // Draws 24 zero bars with a loading message; the metricsCount of -1 later skips the
            // summary text.
            CompoundGraphType.LOADING -> {
                // Spreading a new LongArray(24) yields 24 zeros, one per hour.
                dataArray = longArrayOf(*LongArray(24))
                infoText = resources.getString(StringResourceIds.compound_graph_view_info_text_loading)
                metricsCount = -1L
                color = com.bumptech.glide.c.themeColor(
                    context,
                    ResourceAttributeIds.colorOnBackgroundLight,
                    ColorResourceIds.__ui_undef
                )
                val axisColor = com.bumptech.glide.c.themeColor(
                    barChart.context,
                    ResourceAttributeIds.colorOnBackgroundLight,
                    ColorResourceIds.__ui_undef
                )
                barChart.xAxis.axisLineColor = axisColor
                barChart.xAxis.textColor = axisColor
            }

            else -> {
                // Any type not named above draws 24 empty bars and a zero-count summary.
                dataArray = longArrayOf(*LongArray(24))
                metricsCount = 0L
            }
        }

        val entries = ArrayList<BarEntry>()
        var max: Long = 0
        // Each array index becomes the bar's x position. For example, the values [0, 3, 7, 2] give
        // bars at x 0 to 3 and a max of 7.
        dataArray.forEachIndexed { index, value ->
            entries.add(BarEntry(index.toFloat(), value.toFloat()))
            if (max < value) max = value
        }
        val dataSet = BarDataSet(entries, null)
        dataSet.setDrawValues(false)
        dataSet.setColors(color)
        val data = BarData(dataSet)
        // Each bar fills 0.75 of the 1.0 spacing between hours, which leaves a 0.25 gap.
        data.barWidth = 0.75f
        barChart.clear()
        barChart.data = data
        barChart.setTouchEnabled(false)


        // The renderer's last argument is true exactly when the grid is not dashed.
        barChart.setRendererLeftYAxis(
            LimitLineRenderer(
                barChart.viewPortHandler,
                barChart.axisLeft,
                barChart.getTransformer(YAxis.AxisDependency.LEFT),
                barChart.resources.getBoolean(BooleanResources.call_text_graph_is_grid_dashed).not()
            )
        )
        // The label renderer gets the bar width and a 1dp paint in the bar colour.
        barChart.setXAxisRenderer(
            AxisLabelRenderer(
                barChart.viewPortHandler,
                barChart.xAxis,
                barChart.getTransformer(YAxis.AxisDependency.LEFT),
                data.barWidth,
                Paint().apply {
                    this.color = ContextCompat.getColor(barChart.context, barColor)
                    strokeWidth = com.bumptech.glide.DisplayHelpers.dpToPx(barChart.context, 1f)
                }
            )
        )

        // a fixed maximum while an info text is shown
        var leftAxisMax: Long = if (infoText.isNullOrBlank()) max else 1
        with(barChart.axisLeft) {
            axisMinimum = 0f
            axisMaximum = leftAxisMax.toFloat()
        }

        // Space below the content area, measured once the chart has been laid out.
        barChart.doOnLayout {
            val offset = barChart.viewPortHandler.run { chartHeight - contentRect.bottom }
            barChart.setViewPortOffsets(0f, 0f, 0f, offset)
        }

        // The local infoText shadows the field; this.infoText is the TextView.
        this.infoText.isVisible = infoText.isNullOrBlank().not()
        this.infoText.text = infoText

        // -1 marks LOADING, which leaves the previous summary text unchanged.
        if (metricsCount != -1L) {
            // The plural form is chosen from the count, for example 1 versus 5. The Long is
            // truncated to Int for both the quantity and the format argument.
            val message = resources.getQuantityString(type.quantityTextId, metricsCount.toInt(), metricsCount.toInt())
            val intervalString =
                if (dayIndex == 0) resources.getString(StringResourceIds.compound_graph_view_today) else resources.getString(
                    StringResourceIds.compound_graph_view_other_days
                )

            // Inserts the plural message into the today or other-days pattern; Locale.ENGLISH
            // fixes the number formatting regardless of the device locale.
            val summary = String.format(
                Locale.ENGLISH,
                intervalString,
                message
            )


            this.allNumText.text = summary
        }
    }

    /**
     * An empty hook; setData calls it before setTypeInner, so subclasses can adjust views first.
     */
    open fun setType(type: CompoundGraphType) {}

    /**
     * Fills the shared text format with the count followed by the school label word.
     */
    fun formatSchoolText(value: Long): String {
        return String.format(
            Locale.ENGLISH,
            resources.getString(StringResourceIds.compound_graph_view_text_format),
            value,
            resources.getString(StringResourceIds.compound_graph_view_school_text)
        )
    }

    /**
     * Uses the same format as formatSchoolText, with the night label word in place of the school
     * one.
     */
    fun formatNightText(value: Long): String {
        return String.format(
            Locale.ENGLISH,
            resources.getString(StringResourceIds.compound_graph_view_text_format),
            value,
            resources.getString(StringResourceIds.compound_graph_view_night_text)
        )
    }

    fun setData(data: DetailedCompoundGraphModel) {
        usage = data.model
        dayIndex = data.dayOffset
        val type = data.type
        // The info icon shows only for TEXTS, and only when the model asks for it.
        val hasInfo = data.showInfoIcon && type == CompoundGraphType.TEXTS
        infoIcon.isVisible = hasInfo
        setType(type)
        setTypeInner(type)
        // Requests a redraw so the new chart data and labels are painted.
        invalidate()

        if (type == CompoundGraphType.ALL) {
            return
        }

        val usage = this.usage ?: return
        val schoolHours: Long
        val nightHours: Long
        when (type) {
            CompoundGraphType.TEXTS -> {
                schoolHours = usage.texts.school
                nightHours = usage.texts.night
            }

            CompoundGraphType.CALLS -> {
                schoolHours = usage.calls.school
                nightHours = usage.calls.night
            }

            CompoundGraphType.LOADING -> {
                // -1 marks loading; the code below shows it as 0.
                schoolHours = -1
                nightHours = schoolHours
            }

            else -> {
                schoolHours = 0
                nightHours = schoolHours
            }
        }

        // A value of -1 is rendered as 0, for example "0 …", rather than as a negative count.
        schoolText.text =
            if (schoolHours != -1L) formatSchoolText(schoolHours) else formatSchoolText(0)
        nightText.text =
            if (nightHours != -1L) formatNightText(nightHours) else formatNightText(0)
    }

    companion object {
        @JvmField
        val barColor = ColorResourceIds.graph_axis
    }

    /**
     * Sets all three axis line colours and the x-axis label colour and size. It is called only
     * from the CALLS and TEXTS branches, so LOADING keeps the previous label size.
     */
    fun applyAxisColors() {
        val axisColor = com.bumptech.glide.c.themeColor(
            barChart.context,
            ResourceAttributeIds.colorOnBackgroundLight,
            ColorResourceIds.__ui_undef
        )
        barChart.xAxis.axisLineColor = axisColor
        barChart.axisLeft.axisLineColor = axisColor
        barChart.axisRight.axisLineColor = axisColor

        barChart.xAxis.textColor = com.bumptech.glide.c.themeColor(
            barChart.context,
            ResourceAttributeIds.colorOnBackgroundSecondary,
            ColorResourceIds.__ui_undef
        )

        // The caption dimension arrives in pixels and is converted to dp, because MPAndroidChart's
        // axis textSize takes dp and converts it to pixels itself; this replaces the 12f set in
        // the constructor.
        barChart.xAxis.textSize = com.bumptech.glide.DisplayHelpers.pxToDp(
            barChart.context,
            barChart.resources.getDimension(DimenRes.ui_text_size_caption)
        )
    }
}
