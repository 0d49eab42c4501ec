/*
 * Closed set of user actions the block-device screen reports; the objects carry no data, while the
 * data classes carry the new text field value or a block type.
 */
package com.dallenia.safepath.family.device.admin.blockdevice

sealed class BlockDeviceUiEvent {
    data object OnCancelClicked : BlockDeviceUiEvent()

    data object OnDismissBottomSheet : BlockDeviceUiEvent()

    data class OnTextFieldValueChanged(
        val textFieldValue: String,
    ) : BlockDeviceUiEvent()

    data object OnUnlockClicked : BlockDeviceUiEvent()

    data class OnFabClicked(
        val type: BlockType?,
    ) : BlockDeviceUiEvent()

    data object OnUnlockAppBarButtonClicked : BlockDeviceUiEvent()

    data object OnDebugCloseClicked: BlockDeviceUiEvent()
}
