/*
 * Adapts uiEvent into the String callback the text field expects, wrapping each typed value in
 * OnTextFieldValueChanged.
 */
package com.dallenia.safepath.family.device.admin.blockdevice

internal class BlockDeviceScreenBlockDeviceScreenClosure1x2x1x1(
    private val uiEvent: (BlockDeviceUiEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        uiEvent(BlockDeviceUiEvent.OnTextFieldValueChanged(value))
    }
}
