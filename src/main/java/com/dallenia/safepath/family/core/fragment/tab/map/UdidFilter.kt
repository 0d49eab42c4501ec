/*
 * Predicate that accepts a Device only when its udid appears in the given list, so an empty list
 * accepts none.
 */
package com.dallenia.safepath.family.core.fragment.tab.map

import com.dallenia.safepath.family.shared.data.model.core.device.Device

class UdidFilter(private val udids: List<String>): (Device) -> Boolean {

    override
    fun invoke(device: Device): Boolean {
        val udid = device.udid
        return udids.contains(udid)
    }
}
