package com.dallenia.safepath.family.device.admin.blocksettings.models

import androidx.annotation.StringRes
import com.dallenia.safepath.family.designsystem.common.utils.models.ImageSource

/**
 * What the block-settings dialog shows: its image and the string resources of its title, body and
 * confirmation button.
 */
data class BlockSettingsViewUiData(
    val image: ImageSource,
    @StringRes val title: Int,
    @StringRes val body: Int,
    @StringRes val buttonText: Int,
)
