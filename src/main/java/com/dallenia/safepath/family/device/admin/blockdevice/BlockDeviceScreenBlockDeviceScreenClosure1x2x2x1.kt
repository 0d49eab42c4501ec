/*
 * Adapts uiEvent into a no-argument handler that sends OnUnlockClicked every time it is invoked.
 */
package com.dallenia.safepath.family.device.admin.blockdevice

internal class BlockDeviceScreenBlockDeviceScreenClosure1x2x2x1(
    private val uiEvent: (BlockDeviceUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        uiEvent(BlockDeviceUiEvent.OnUnlockClicked)
    }
}
