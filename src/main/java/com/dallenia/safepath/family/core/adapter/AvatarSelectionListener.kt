package com.dallenia.safepath.family.core.adapter

import com.dallenia.safepath.family.core.data.model.Avatar

/**
 * Told which avatar was tapped in the avatar grid.
 */
interface AvatarSelectionListener {
    fun onAvatarClick(avatar: Avatar)
}
