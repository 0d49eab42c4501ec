/*
 * Shows the devices of one group of overlapping map markers, diffed by device udid. Each holder's
 * click dispatcher is set once, when the holder is created. The bind only sets the name, the type
 * icon and the icon's background shape.
 */
package com.dallenia.safepath.family.core.adapter.groupedmarker

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver
import com.dallenia.safepath.family.shared.data.model.core.device.Device

/**
 * One page of devices whose map markers overlap: each shows the device's type icon and name; a
 * tap (ViewClickDispatcher kind 5) tells the listener's device listener which device was picked.
 */
class GroupedMarkerDeviceAdapter(
    val deviceViewHelper: DeviceStateResolver,
    val listener: DeviceMarkersListener?,
    val deviceHelper: DeviceInfoHelper,
) : ListAdapter<Device, GroupedMarkerDeviceViewHolder>(DeviceDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedMarkerDeviceViewHolder {
        val holder = GroupedMarkerDeviceViewHolder(inflateGroupedMarkerItem(parent))
        holder.itemView.setOnClickListener(ViewClickDispatcher(5, holder, this))
        return holder
    }

    override fun onBindViewHolder(holder: GroupedMarkerDeviceViewHolder, position: Int) {
        val device = getItem(position)
        holder.nameView.text = device.name
        // The icon and its background shape both come from DeviceStateResolver's static helpers,
        // not from the deviceViewHelper instance.
        holder.iconView.setImageResource(DeviceStateResolver.getDeviceIconRes(device))
        holder.iconView.setBackgroundResource(DeviceStateResolver.getDeviceShapeRes(device))
    }

    private object DeviceDiff : DiffUtil.ItemCallback<Device>() {
        /**
         * A device keeps its row while its udid stays the same; any other change to it rebinds the
         * row.
         */
        override fun areItemsTheSame(oldItem: Device, newItem: Device) = oldItem.udid == newItem.udid
        override fun areContentsTheSame(oldItem: Device, newItem: Device) = oldItem == newItem
    }
}
