/*
 * Receives an address string and writes it into the controller's marker subtitle view.
 */
package com.dallenia.safepath.family.core.map

private class AddressTextUpdater(private val controller: DeviceMarkerController) : (String) -> Unit {

    override fun invoke(address: String) {
        controller.binding.subtitle.text = address
    }
}
