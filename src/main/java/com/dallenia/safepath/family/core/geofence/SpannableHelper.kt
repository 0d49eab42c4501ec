package com.dallenia.safepath.family.core.geofence

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan

/** Marks parts of a text that the reader's eye should catch. */
object SpannableHelper {

    /** Sets the first place where text stands in spannable in bold; nothing when it doesn't stand there. */
    @JvmStatic
    fun highlight(spannable: Spannable, text: String) {
        val start = spannable.indexOf(text)
        if (start >= 0 && text.isNotEmpty()) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
