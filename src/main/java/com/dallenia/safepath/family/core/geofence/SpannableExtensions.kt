package com.dallenia.safepath.family.core.geofence

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/** Colours the first place where text stands in this builder; nothing when it doesn't stand there. */
fun SpannableStringBuilder.colorText(text: String, @ColorInt color: Int): SpannableStringBuilder {
    val start = indexOf(text)
    if (start >= 0 && text.isNotEmpty()) {
        setSpan(ForegroundColorSpan(color), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
