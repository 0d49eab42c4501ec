package com.dallenia.safepath.family.core.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.fragment.tab.history.HistoryFragment
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType

/**
 * The history page's device filter: one check box a device of the chosen profile (routers left
 * out). Unticking a device hides its events; the page filters its history again on each change.
 */
class DeviceFilterAdapter(
    private val fragment: HistoryFragment,
    @Suppress("unused") private val selectable: SelectableItem2,
) : ListAdapter<HistoryFilterDeviceItem, DeviceFilterAdapter.DeviceFilterViewHolder>(DIFF) {

    /** The udids the person unticked; a device is selected while its udid is not here. */
    @JvmField
    val selectedIds = HashSet<String>()

    /** The items last shown, in the list's order. */
    @JvmField
    var filteredItems: List<HistoryFilterDeviceItem> = emptyList()

    /** The shown devices that are still ticked. */
    fun getSelectedDevices(): ArrayList<HistoryFilterDeviceItem> =
        ArrayList(currentList.filter { it.udid !in selectedIds })

    /**
     * Shows the given devices; resetSelection ticks every device again (a newly chosen profile).
     */
    fun updateBatteryDevices(devices: List<Device>, resetSelection: Boolean) {
        if (resetSelection) {
            selectedIds.clear()
        }
        val items = devices.filter { it.type != DeviceType.Router }.map { device ->
            HistoryFilterDeviceItem().apply {
                udid = device.udid
                name = device.name
                profileId = device.profile
                selected = device.udid !in selectedIds
            }
        }
        filteredItems = items
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceFilterViewHolder {
        val checkBox = CheckBox(parent.context)
        checkBox.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return DeviceFilterViewHolder(checkBox)
    }

    override fun onBindViewHolder(holder: DeviceFilterViewHolder, position: Int) {
        val item = getItem(position)
        val checkBox = holder.checkBox
        // The listener is cleared first, so setting the recycled box's state reports nothing.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.text = item.name
        checkBox.isChecked = item.udid !in selectedIds
        checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                selectedIds.remove(item.udid)
            } else {
                selectedIds.add(item.udid)
            }
            item.selected = checked
            fragment.onDeviceFilterChanged()
        }
    }

    class DeviceFilterViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<HistoryFilterDeviceItem>() {
            override fun areItemsTheSame(oldItem: HistoryFilterDeviceItem, newItem: HistoryFilterDeviceItem): Boolean =
                oldItem.udid == newItem.udid

            override fun areContentsTheSame(oldItem: HistoryFilterDeviceItem, newItem: HistoryFilterDeviceItem): Boolean =
                oldItem == newItem
        }
    }
}
