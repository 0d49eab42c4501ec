/*
 * Reapplies the device state for the given id with its collision flag, then toggles the sonar
 * animation for that state's device.
 */
package com.dallenia.safepath.family.core.map

private class SafezoneUpdateAction(
    private val controller: DeviceMarkerController,
    private val id: String
) : () -> Unit {

    override fun invoke() {
        controller.applyDeviceState(id, ((controller.deviceState as MapDeviceState)).hasCollision)
        controller.toggleSonarAnimation(((controller.deviceState as MapDeviceState)).device)
    }
}
