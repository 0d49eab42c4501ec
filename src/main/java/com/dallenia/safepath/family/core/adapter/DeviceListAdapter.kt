package com.dallenia.safepath.family.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.UsageItemBinding
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver
import com.dallenia.safepath.family.shared.data.model.core.device.Device

/**
 * The device picker of the location history: one row per device with its icon and name; the row
 * at selectedPosition is outlined, and a tap (ViewClickDispatcher kind 1) moves the selection and
 * reports the new position to the listener.
 */
class DeviceListAdapter(
    val deviceViewHelper: DeviceStateResolver,
    val devices: List<Device>,
    var selectedPosition: Int,
    val listener: DeviceClickListener,
) : RecyclerView.Adapter<DeviceViewHolder>() {

    override fun getItemCount(): Int = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_location_history_device, parent, false) as ViewGroup
        val binding = UsageItemBinding(
            view,
            view.requireViewById(R.id.border_image_view),
            view.requireViewById(R.id.device_name_text_view),
            view.requireViewById(R.id.icon_image_view),
            0,
        )
        val holder = DeviceViewHolder(deviceViewHelper, binding)
        view.setOnClickListener(ViewClickDispatcher(1, holder, this))
        return holder
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = devices[position]
        holder.deviceNameTextView.text = device.name
        holder.iconImageView.setImageResource(DeviceStateResolver.getDeviceIconRes(device))
        holder.iconImageView.setBackgroundResource(DeviceStateResolver.getDeviceShapeRes(device))
        holder.borderImageView.isSelected = position == selectedPosition
    }
}
