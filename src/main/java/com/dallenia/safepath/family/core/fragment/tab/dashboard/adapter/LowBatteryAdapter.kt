/*
 * Shows one low-battery banner cell per entry in devices, and the page count is read through the
 * holder's listener. Each bind fills the page index, the battery title and the device-name
 * subtitle from the device at that position. The page number and the dot spacer appear only when
 * there is more than one device. Every field is set again on each bind, because cells are recycled
 * and would otherwise keep the last device's text.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.LowBatteryCellBinding
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData

class LowBatteryAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView, so the caller must signal the change
     * after replacing it.
     */
    var devices: List<Device> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(
            this,
            LowBatteryCellBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.low_battery_cell, parent, false)
            )
        )

    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val device = devices[position]
        holder.binding.apply {
            // The page number and the spacer share the same more-than-one test, so they are always
            // shown or hidden together.
            pageNumberTextView.visibility = if (holder.listener.devices.size > 1) {
                View.VISIBLE
            } else View.GONE
            dotsSpace.visibility = if (holder.listener.devices.size > 1) {
                View.VISIBLE
            } else View.GONE
            // With three devices, position 0 reads page "1" of "3". The text is skipped when the
            // label is hidden.
            if (pageNumberTextView.isVisible) {
                pageNumberTextView.text = root.context.getString(
                    R.string.profile_devices_alert_page_index,
                    (position + 1).toString(),
                    holder.listener.devices.size.toString()
                )
            }
            // Only smartphones carry a battery level. For other types the title is cleared,
            // so a recycled cell does not keep its previous title.
            if (device.type == DeviceType.SmartPhone) {
                val data: SmartPhoneData = device.data as SmartPhoneData
                bannerTitle.text =
                    root.context.getString(
                        R.string.low_battery_banner_title,
                        data.batteryLevel
                    )
            } else {
                bannerTitle.text = ""
            }
            bannerSubtitle.text =
                root.context.getString(
                    R.string.low_battery_banner_subtitle,
                    device.name
                )
        }
    }
}
