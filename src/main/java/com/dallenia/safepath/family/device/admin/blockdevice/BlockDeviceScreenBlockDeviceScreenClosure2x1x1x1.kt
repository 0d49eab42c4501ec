/*
 * Zero-argument callback that forwards OnDebugCloseClicked to the captured uiEvent handler on each
 * call.
 */
package com.dallenia.safepath.family.device.admin.blockdevice

internal class BlockDeviceScreenBlockDeviceScreenClosure2x1x1x1(
    private val uiEvent: (BlockDeviceUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        uiEvent(BlockDeviceUiEvent.OnDebugCloseClicked)
    }
}
