/*
 * A row of seven day labels, Monday to Sunday, each tied to its DayOfWeek. At construction each
 * label's text comes from f.f0 for its day. setDays then styles the listed days as enabled and all
 * others as disabled, and it also switches whether each label is exposed to accessibility
 * services.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.work.impl.model.f
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.Style2
import com.dallenia.safepath.family.core.ViewIdHolder
import java.time.DayOfWeek

class WeekDaysView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * A linked map keeps insertion order, so every forEach runs Monday through Sunday.
     */
    private val dayViews = linkedMapOf<DayOfWeek, TextView>()

    init {
        val root = LayoutInflater.from(context)
            .inflate(LayoutResourceIds.view_week_days, this, false)
        addView(root)

        // Throws with the missing view's resource name instead of returning null.
        fun <T : View> findView(id: Int) =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        dayViews[DayOfWeek.MONDAY] = findView(ViewIdHolder.day1_text_view)
        dayViews[DayOfWeek.TUESDAY] = findView(ViewIdHolder.day2_text_view)
        dayViews[DayOfWeek.WEDNESDAY] = findView(ViewIdHolder.day3_text_view)
        dayViews[DayOfWeek.THURSDAY] = findView(ViewIdHolder.day4_text_view)
        dayViews[DayOfWeek.FRIDAY] = findView(ViewIdHolder.day5_text_view)
        dayViews[DayOfWeek.SATURDAY] = findView(ViewIdHolder.day6_text_view)
        dayViews[DayOfWeek.SUNDAY] = findView(ViewIdHolder.day7_text_view)

        dayViews.forEach { (day, view) ->
            view.text = f.f0(day, context)
        }
    }

    /**
     * Days absent from the list are disabled, so an empty list disables all seven; duplicates
     * change nothing.
     */
    fun setDays(days: List<DayOfWeek>) {
        dayViews.forEach { (day, textView) ->
            if (days.contains(day)) {
                TextViewCompat.setTextAppearance(textView, Style2.SafePath_WeekDaysTextView_Enabled)
                // AUTO lets the system decide again, undoing an earlier NO.
                textView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            } else {
                TextViewCompat.setTextAppearance(textView, Style2.SafePath_WeekDaysTextView_Disabled)
                // A disabled day is hidden from accessibility services until it is enabled again.
                textView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }
}
