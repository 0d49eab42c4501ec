package com.dallenia.safepath.family.core.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.R

/**
 * A row of cell_scheduled_alert: the alert's name and time, its days, who it is for, and its
 * on/off switch.
 */
class ScheduledAlertViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val divider: View = view.requireViewById(R.id.scheduled_alert_divider)
    val nameText: TextView = view.requireViewById(R.id.scheduled_alert_name_text_view)
    val timeText: TextView = view.requireViewById(R.id.scheduled_alert_time_text_view)
    val recurrenceText: TextView = view.requireViewById(R.id.scheduled_alert_recurrence_text_view)
    val assignedForText: TextView = view.requireViewById(R.id.scheduled_alert_assigned_for_text_view)
    val enabledSwitch: SwitchCompat = view.requireViewById(R.id.scheduled_alert_enabled_switch)
}
