/*
 * A collapsible time-picker row built in code: it inflates a layout, wraps four required child
 * views in a LayoutBinding and configures the platform TimePicker among them. When the XML sets an
 * increment interval above one, the minute spinner is limited to a reduced list of labels, and the
 * picker's minute value then becomes an index into that list. getLocalTime, minuteForIndex and
 * updateTime convert between those indexes and real minutes. setExpanded shows or hides the picker
 * and spins the arrow with one of two animations loaded once in the constructor.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.TimePickerAccessibilityDelegate
import com.att.securefamilyplus.databinding.LayoutBinding
import com.dallenia.safepath.family.core.AnimationResources
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.StyleableIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import java.time.LocalTime

class TimePickerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    @JvmField
    val binding: LayoutBinding
    private val minuteValues = ArrayList<String>()
    /**
     * One means every minute 0 to 59 is offered; values above one fill minuteValues with the
     * allowed minutes.
     */
    private var minuteIncrement = 1

    private val rotateOnHiding: Animation
    private val rotateOnShowing: Animation

    var onTimePickerChanged: TimeChangeCallback? = null

    init {
        val root = LayoutInflater.from(context)
            .inflate(LayoutResourceIds.view_time_picker, this, false)
        addView(root)

        // Fails fast with the resource name if the layout lacks a required view, rather than
        // letting a later cast hit null.
        fun <T : View> findView(id: Int) =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        binding = LayoutBinding(
            root as ConstraintLayout,
            findView<View>(ViewIdHolder.arrow_view),
            findView<View>(ViewIdHolder.hour_view),
            findView<View>(ViewIdHolder.name_view),
            findView<View>(ViewIdHolder.time_picker),
            22
        )

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableIds.TimePickerView)
            // The description is replaced only when the attribute is present, so the layout's own
            // text stays otherwise.
            if (typedArray.getString(StyleableIds.TimePickerView_description) != null) {
                (binding.secondaryView as TextView).text =
                    typedArray.getString(StyleableIds.TimePickerView_description)
            }
            minuteIncrement = typedArray.getInt(StyleableIds.TimePickerView_incrementInterval, 1)
            // Example: an interval of 15 gives "00", "15", "30", "45"; an interval of 7 gives 00,
            // 07, ... 56, nine entries, and minutes above 56 can't be picked.
            if (minuteIncrement > 1) {
                var index = 0
                while (index < 60) {
                    minuteValues.add(
                        if (index < 10) {
                            "0$index"
                        } else {
                            index.toString()
                        }
                    )
                    index += minuteIncrement
                }
            }
            typedArray.recycle()
        }
        (binding.titleView as TimePicker).run {
            // With an interval of one the list is empty and the picker keeps its normal 0 to 59
            // minutes.
            if (minuteValues.isNotEmpty()) {
                setMinutesIncrements(this)
            }
            // Follows the device's 12 or 24 hour setting rather than a fixed format.
            setIs24HourView(DateFormat.is24HourFormat(context))
            setOnTimeChangedListener(
                TimePickerChangeListener(this, this@TimePickerView)
            )
        }
        (binding.imageView as View).contentDescription = context.getString(StringResourceIds.collapsed)

        rotateOnHiding = AnimationUtils.loadAnimation(context, AnimationResources.rotate_cw_180)
        // fillAfter keeps the arrow in its rotated pose after the animation ends instead of
        // snapping back.
        rotateOnHiding.fillAfter = true
        rotateOnHiding.setAnimationListener(
            ExpandCollapseAnimationListener(this, 0)
        )

        rotateOnShowing = AnimationUtils.loadAnimation(context, AnimationResources.rotate_ccw_180)
        rotateOnShowing.fillAfter = true
        rotateOnShowing.setAnimationListener(
            ExpandCollapseAnimationListener(this, 1)
        )
    }

    private fun setMinutesIncrements(view: TimePicker) {
        // The TimePicker's internal minute spinner, found by its framework id
        @SuppressLint("PrivateApi", "DiscouragedApi")
        val idMinutes = Resources.getSystem().getIdentifier("minute", "id", "android")
        val minutePicker: View? = view.findViewById(idMinutes)
        if (minutePicker != null && minutePicker is NumberPicker) {
            val minuteNumberPicker = minutePicker
            minuteNumberPicker.minValue = 0
            // The range 0 to size minus one makes the minute value an index; for a 15-minute
            // interval the picker reports 0 to 3.
            minuteNumberPicker.maxValue = minuteValues.size - 1
            minuteNumberPicker.displayedValues = minuteValues.toTypedArray()
            // Scrolling past the last label wraps to "00".
            minuteNumberPicker.wrapSelectorWheel = true
        }
    }

    fun getLocalTime(): LocalTime =
        LocalTime.of(
            (binding.titleView as TimePicker).hour,
            minuteForIndex((binding.titleView as TimePicker).minute)
        )

    /**
     * An index inside the list returns the minute its label holds, e.g. index 2 with a 15-minute
     * interval gives 30. Otherwise the value passes through, with negatives clamped to 0, so an
     * empty list returns 37 for 37.
     */
    fun minuteForIndex(index: Int): Int {
        var passedIndex = index
        if (minuteValues.isNotEmpty() && index in 0 until minuteValues.size) {
            return minuteValues[index].toInt()
        } else if (passedIndex < 0) {
            passedIndex = 0
        }
        return passedIndex
    }

    fun isTimePickerVisible(): Boolean = (binding.titleView as View).visibility == View.VISIBLE

    fun updateTime(hour: Int, minute: Int, to12Hour: Boolean) {
        // Counts the slots that end at or before the minute, which picks the slot containing it:
        // with a 15-minute interval, minute 44 passes "00" and "15" but not "30" (30 + 15 > 44),
        // giving index 2, the "30" slot; minute 45 gives index 3.
        val indexOfMinute =
            minuteValues.takeWhile { it.toInt() + minuteIncrement <= minute }.count()

        (binding.titleView as TimePicker).run {
            this.hour = hour
            // With a reduced list the picker takes the index, not the raw minute.
            this.minute = if (minuteValues.isNotEmpty()) indexOfMinute else minute
            (binding.textView as TextView).text = DateHelper.formatTime(
                (binding.textView as View).context,
                this.hour,
                if (to12Hour) {
                    minuteForIndex(this.minute)
                } else {
                    minute
                }
            )
        }
    }

    fun setExpanded(expanded: Boolean) {
        // The visibility checks keep the arrow from rotating again when the state is unchanged,
        // which would leave it pointing the wrong way.
        if (expanded) {
            if (isTimePickerVisible()) {
                return
            }
            (binding.titleView as View).visibility = View.VISIBLE
            (binding.imageView as View).startAnimation(rotateOnShowing)
        } else {
            if (!isTimePickerVisible()) {
                return
            }
            (binding.titleView as View).visibility = View.GONE
            (binding.imageView as View).startAnimation(rotateOnHiding)
        }
    }

    fun setDescription(name: String) {
        (binding.secondaryView as TextView).text = name
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // The accessibility delegate is set again each time a click listener is assigned.
        ViewCompat.setAccessibilityDelegate(this, TimePickerAccessibilityDelegate(this, 6))
    }
}
