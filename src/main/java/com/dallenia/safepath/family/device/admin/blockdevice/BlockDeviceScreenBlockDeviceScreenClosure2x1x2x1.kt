/*
 * Zero-argument callback that forwards OnUnlockAppBarButtonClicked to the captured uiEvent handler
 * each time it runs.
 */
package com.dallenia.safepath.family.device.admin.blockdevice

internal class BlockDeviceScreenBlockDeviceScreenClosure2x1x2x1(
    private val uiEvent: (BlockDeviceUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        uiEvent(BlockDeviceUiEvent.OnUnlockAppBarButtonClicked)
    }
}
