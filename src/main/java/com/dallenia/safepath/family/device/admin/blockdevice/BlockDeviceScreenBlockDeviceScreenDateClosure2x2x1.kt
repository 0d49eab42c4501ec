/*
 * Returns uiState.date formatted by asString, or an empty string when date is null.
 */
package com.dallenia.safepath.family.device.admin.blockdevice

internal class BlockDeviceScreenBlockDeviceScreenDateClosure2x2x1(
    private val uiState: BlockDeviceUiState,
) : () -> String {
    override fun invoke(): String {
        return uiState.date?.asString() ?: ""
    }
}
