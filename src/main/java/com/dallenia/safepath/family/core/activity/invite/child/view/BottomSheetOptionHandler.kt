/*
 * Adapts onBottomSheetOption to a one-argument function that forwards each AvatarOption unchanged;
 * BottomSheetContent remembers it.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption
import kotlin.jvm.internal.Lambda

class BottomSheetOptionHandler(
    private val onBottomSheetOption: (AvatarOption) -> Unit
) : Lambda<Unit>(1), Function1<AvatarOption, Unit> {
    override fun invoke(option: AvatarOption) {
        onBottomSheetOption(option)
    }
}
