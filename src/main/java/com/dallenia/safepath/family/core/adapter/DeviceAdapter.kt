package com.dallenia.safepath.family.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver
import com.dallenia.safepath.family.shared.data.model.core.device.Device

/**
 * The device lists of the profile devices screen (the profile's own and the rest of the family's):
 * one row per device; a tap hands the device to deviceClickListener (DeviceClickLambda).
 */
class DeviceAdapter(
    devices: List<Device>,
    val isHomeAutoAssign: Boolean,
    var deviceClickListener: DeviceClickListener2?,
) : ListAdapter<Device, ProfileDevicesViewHolder>(DeviceDiff) {

    init {
        submitList(devices)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileDevicesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_history_device, parent, false)
        val holder = ProfileDevicesViewHolder(view)
        val onClick = DeviceClickLambda(holder, this)
        holder.itemView.setOnClickListener { onClick(it) }
        return holder
    }

    override fun onBindViewHolder(holder: ProfileDevicesViewHolder, position: Int) {
        val device = getItem(position)
        holder.deviceNameTextView.text = device.name
        holder.iconImageView.setImageResource(DeviceStateResolver.getDeviceIconRes(device))
        holder.borderImageView.setImageResource(DeviceStateResolver.getDeviceShapeRes(device))
    }

    /** Rows are the same device when their udids match; unchanged when the devices are equal. */
    private object DeviceDiff : DiffUtil.ItemCallback<Device>() {
        override fun areItemsTheSame(oldItem: Device, newItem: Device): Boolean = oldItem.udid == newItem.udid

        override fun areContentsTheSame(oldItem: Device, newItem: Device): Boolean = oldItem == newItem
    }
}
