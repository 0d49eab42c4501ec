/*
 * Text view drawn as a circular badge that holds an alert count.
 */
package com.dallenia.safepath.family.core.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.Style2

open class AlertView constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {
        init {
            setBackgroundResource(DrawableIds.shape_alert_circle_l)
            gravity = Gravity.CENTER
            setTextAppearance(Style2.SafePath_Text_Caption_ColorH)
        }

    //region Alert Counter
    open fun setAlertCounter(count: Int) {
        // Maps the count to the badge: 0 or below hides it, 1 to 9 show the digit, e.g. 4 shows
        // "4", and 10 or more show the alert_view_nine_plus_messages text instead of the number.
        when {
            count <= 0 -> visibility = View.GONE
            count in 1..9 -> {
                visibility = View.VISIBLE
                text = count.toString()
            }
            else -> {
                visibility = View.VISIBLE
                text = context.getText(StringResourceIds.alert_view_nine_plus_messages)
            }
        }
    }
    //endregion
}
