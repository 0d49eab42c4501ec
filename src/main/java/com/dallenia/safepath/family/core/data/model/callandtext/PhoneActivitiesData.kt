@file:JvmName("PhoneActivitiesDataKt")

package com.dallenia.safepath.family.core.data.model.callandtext

import android.content.Context
import android.text.format.DateFormat
import com.dallenia.safepath.family.core.StringResourceIds
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

/**
 * One row of the contact detail screen's activity list: a day [Header] followed by that day's
 * [Item]s, newest first. PhoneActivitiesDiffCallback compares rows by these fields.
 */
sealed class PhoneActivitiesData {

    /** A day's title; [emptySectionStringRes] is the text shown under it when the day has no activity. */
    data class Header(val dayOfWeek: String, val emptySectionStringRes: Int?) : PhoneActivitiesData()

    /** One call or message: [timeStamp] is the time of day, [duration] the call text (null for messages). */
    data class Item(
        val title: String,
        val imageUrl: String?,
        val timeStamp: String,
        val duration: String?,
        val isMissed: Boolean,
    ) : PhoneActivitiesData()
}

/**
 * The model's activity as list rows: one header per day of the loaded range (today first), each
 * followed by its events newest first; a model without activity gives no rows.
 */
fun ContactDetailModel.toPhoneActivitiesData(context: Context): List<PhoneActivitiesData> {
    val activity = phoneActivity ?: return emptyList()
    val today = LocalDate.now(ZoneId.systemDefault())
    val rows = ArrayList<PhoneActivitiesData>()
    for ((day, events) in activity.phoneActivityMap) {
        val date = day.toLocalDate()
        val title = when (date) {
            today -> context.getString(StringResourceIds.today)
            today.minusDays(1) -> context.getString(StringResourceIds.yesterday)
            else -> date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        }
        rows.add(PhoneActivitiesData.Header(title, if (events.isEmpty()) StringResourceIds.call_and_text_no_activity else null))
        // The day's set may have lost its newest-first order when it was copied; sort again.
        events.sortedByDescending { it.timestamp }.forEach { event ->
            val missed = event.icon == PhoneActivityIconTag.callMissed
            val duration = when {
                !event.isCall() -> null
                missed -> context.getString(StringResourceIds.activity_duration_missed)
                else -> formatDuration(event.duration ?: 0)
            }
            rows.add(
                PhoneActivitiesData.Item(
                    title = event.getDirectionString(context),
                    imageUrl = null,
                    timeStamp = DateFormat.getTimeFormat(context).format(Date(event.timestamp)),
                    duration = duration,
                    isMissed = missed,
                ),
            )
        }
    }
    return rows
}

/** Call length in seconds as m:ss, or h:mm:ss from an hour on. */
private fun formatDuration(seconds: Int): String {
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    return if (h > 0) String.format(Locale.getDefault(), "%d:%02d:%02d", h, m, s) else String.format(Locale.getDefault(), "%d:%02d", m, s)
}
