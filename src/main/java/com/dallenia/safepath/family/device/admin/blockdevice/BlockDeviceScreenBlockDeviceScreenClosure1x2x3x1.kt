/*
 * Adapts uiEvent into a no-argument handler that sends OnCancelClicked every time it is invoked.
 */
package com.dallenia.safepath.family.device.admin.blockdevice

internal class BlockDeviceScreenBlockDeviceScreenClosure1x2x3x1(
    private val uiEvent: (BlockDeviceUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        uiEvent(BlockDeviceUiEvent.OnCancelClicked)
    }
}
