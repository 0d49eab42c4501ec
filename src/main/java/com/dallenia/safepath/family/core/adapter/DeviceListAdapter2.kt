/*
 * Lists the home base devices as checkable rows and keeps the ticked ones in selectedItems, keyed
 * by device id. A click on a row toggles that row's device in the map and redraws only that row,
 * and binding reads the tick from the map rather than from the item. selectedItems is never
 * cleared here, so ticks outlive a new submitList for devices whose ids recur.
 */
package com.dallenia.safepath.family.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileDevice

/**
 * The home base's devices as checkable rows; a click toggles the device in selectedItems (by its
 * id), which the screen reads to assign the checked devices to the profile.
 */
class DeviceListAdapter2 : ListAdapter<ProfileDeviceItem, DeviceListAdapter2.DeviceItemViewHolder>(DIFF_CALLBACK) {

    /**
     * A LinkedHashMap keeps the devices in the order they were ticked.
     */
    val selectedItems: MutableMap<String, ProfileDevice> = LinkedHashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_home_base_device, parent, false)
        val holder = DeviceItemViewHolder(view)
        // Set once per holder; the position is read at click time because a holder is rebound to
        // other rows.
        view.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // NO_POSITION shows up while the row is being removed or the list is being recomputed,
            // so the click is dropped.
            if (position != RecyclerView.NO_POSITION) {
                toggle(getItem(position).profileDevice)
                // Rebinding this one row is what redraws its check box from the changed map.
                notifyItemChanged(position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: DeviceItemViewHolder, position: Int) {
        val device = getItem(position).profileDevice
        holder.name.text = device.name
        // The check mark follows selectedItems, which clicks change after the list was submitted.
        holder.checkBox.isChecked = selectedItems.containsKey(device.id)
    }

    private fun toggle(device: ProfileDevice) {
        // remove returns the previous value, so null means the device was not ticked and is added;
        // clicking the same row twice leaves the map as it was.
        if (selectedItems.remove(device.id) == null) {
            selectedItems[device.id] = device
        }
    }

    class DeviceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.requireViewById(R.id.device_name_text_view)
        val checkBox: CheckBox = itemView.requireViewById(R.id.device_check_box)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProfileDeviceItem>() {
            // Rows are matched by device id; content changes are then found with the items'
            // equals.
            override fun areItemsTheSame(oldItem: ProfileDeviceItem, newItem: ProfileDeviceItem) =
                oldItem.profileDevice.id == newItem.profileDevice.id

            override fun areContentsTheSame(oldItem: ProfileDeviceItem, newItem: ProfileDeviceItem) = oldItem == newItem
        }
    }
}
