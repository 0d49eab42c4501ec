package com.dallenia.safepath.family.device.admin.blocksettings.models

/**
 * The events the block-settings dialog screen reports to its activity.
 */
enum class BlockSettingViewUiEvent {
    OnConfirmationButtonClicked,
    OnViewOpened,
}
