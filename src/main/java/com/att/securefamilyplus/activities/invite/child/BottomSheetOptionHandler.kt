/*
 * Forwards each chosen AvatarOption unchanged to the wrapped callback, giving the composer a
 * distinct object it can store and compare.
 */
package com.att.securefamilyplus.activities.invite.child

import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption

class BottomSheetOptionHandler(
    private val onBottomSheetOption: (AvatarOption) -> Unit
) : (AvatarOption) -> Unit {
    override fun invoke(option: AvatarOption) {
        onBottomSheetOption(option)
    }
}
