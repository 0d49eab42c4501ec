/*
 * Immutable snapshot of the block-device screen; every field has a default, so
 * BlockDeviceUiState() is the empty state.
 */
package com.dallenia.safepath.family.device.admin.blockdevice

import java.time.LocalDateTime

data class BlockDeviceUiState(
    val debugEnabled: Boolean = false,
    val date: LocalDateTime? = null,
    val type: BlockType? = null,
    val showError: Boolean = false,
    val currentPasscode: String = "",
    val showBottomSheet: Boolean = false,
    val showUnlockButton: Boolean = false,
)
