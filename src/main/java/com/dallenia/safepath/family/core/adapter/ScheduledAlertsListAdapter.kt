package com.dallenia.safepath.family.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.shared.helpers.date.DateHelper

/**
 * The scheduled alerts list: a tap on a row opens the alert (ViewClickDispatcher kind 0), its
 * switch turns the alert on or off; both go to callbacks.
 */
class ScheduledAlertsListAdapter(val callbacks: ScheduledAlertListener) :
    ListAdapter<ScheduledAlertItem, ScheduledAlertViewHolder>(ItemDiff) {

    /** Shows the given rows in place of the current ones. */
    fun notifyList(items: List<ScheduledAlertItem>) {
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduledAlertViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_scheduled_alert, parent, false)
        val holder = ScheduledAlertViewHolder(view)
        view.setOnClickListener(ViewClickDispatcher(0, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: ScheduledAlertViewHolder, position: Int) {
        val item = getItem(position)
        val alarm = item.scheduledAlert.alarm
        holder.divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        holder.nameText.text = alarm.title
        holder.timeText.text = alarm.time?.let { DateHelper.formatTime(holder.itemView.context, it.hour, it.minute) }
        holder.recurrenceText.text = item.recurrenceText
        holder.assignedForText.text = item.assignedForText
        // The listener is removed while the recycled switch takes this row's state, so only a
        // user's change is reported.
        holder.enabledSwitch.setOnCheckedChangeListener(null)
        holder.enabledSwitch.isChecked = alarm.enabled == true
        holder.enabledSwitch.setOnCheckedChangeListener { _, checked ->
            callbacks.onEnableScheduledAlertClick(checked, item.scheduledAlert.id)
        }
    }

    private object ItemDiff : DiffUtil.ItemCallback<ScheduledAlertItem>() {
        override fun areItemsTheSame(oldItem: ScheduledAlertItem, newItem: ScheduledAlertItem) =
            oldItem.scheduledAlert.id == newItem.scheduledAlert.id

        override fun areContentsTheSame(oldItem: ScheduledAlertItem, newItem: ScheduledAlertItem) = oldItem == newItem
    }
}
