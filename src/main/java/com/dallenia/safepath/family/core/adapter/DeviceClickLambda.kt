/*
 * Click handler for a device row: on click it reads the holder's current adapter position and, if
 * valid, passes that device from the adapter's current list to the optional listener.
 */
package com.dallenia.safepath.family.core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DeviceClickLambda(
    val profileDevicesViewHolder: ProfileDevicesViewHolder,
    val deviceAdapter: DeviceAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        val pos = profileDevicesViewHolder.bindingAdapterPosition
        if (pos != RecyclerView.NO_POSITION) {
            val deviceClickListener = deviceAdapter.deviceClickListener
            deviceClickListener?.onDeviceClicked(deviceAdapter.currentList[pos])
        }
    }
}
