/*
 * Callback that sends OnFabClicked, carrying the captured uiState's type, which may be null, to
 * uiEvent.
 */
package com.dallenia.safepath.family.device.admin.blockdevice

internal class BlockDeviceScreenBlockDeviceScreenClosure2x2x1(
    private val uiEvent: (BlockDeviceUiEvent) -> Unit,
    private val uiState: BlockDeviceUiState,
) : () -> Unit {
    override fun invoke() {
        uiEvent(BlockDeviceUiEvent.OnFabClicked(uiState.type))
    }
}
