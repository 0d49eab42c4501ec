package com.dallenia.safepath.family.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.UsageItemBinding
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver
import com.dallenia.safepath.family.shared.data.model.core.device.Device

/**
 * The device picker of the location history screen: one row per device, the selected one ringed;
 * a tap moves the selection and reports the position (ViewClickDispatcher kind 1).
 */
class DeviceListAdapter(
    val deviceViewHelper: DeviceStateResolver,
    val devices: List<Device>,
    var selectedPosition: Int,
    val listener: DeviceClickListener,
) : RecyclerView.Adapter<DeviceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_history_device, parent, false)
        // DeviceViewHolder reads the ring from totalUsage, the icon from totalUsageLabel and the
        // name from itemImage.
        val binding = UsageItemBinding(
            view as ViewGroup,
            view.findViewById(R.id.device_border_image_view),
            view.findViewById(R.id.device_name_text_view),
            view.findViewById(R.id.device_icon_image_view),
            0,
        )
        val holder = DeviceViewHolder(deviceViewHelper, binding)
        holder.itemView.setOnClickListener(ViewClickDispatcher(1, holder, this))
        return holder
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = devices[position]
        holder.deviceNameTextView.text = device.name
        holder.iconImageView.setImageResource(DeviceStateResolver.getDeviceIconRes(device))
        holder.borderImageView.setImageResource(DeviceStateResolver.getDeviceShapeRes(device))
        holder.borderImageView.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount(): Int = devices.size
}
