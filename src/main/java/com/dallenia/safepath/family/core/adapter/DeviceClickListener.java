/*
 * Callback for a click on a device, given the clicked item's position.
 */
package com.dallenia.safepath.family.core.adapter;

public interface DeviceClickListener {
    void onDeviceClicked(int position);
}
