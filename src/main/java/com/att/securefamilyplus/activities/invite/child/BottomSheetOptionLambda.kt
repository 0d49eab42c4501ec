/*
 * Handles a chosen avatar option: it first closes the sheet by clearing shownBottomSheet, then
 * reports the choice as an OnBottomSheetOption event.
 */
package com.att.securefamilyplus.activities.invite.child

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileUiEvent
import com.dallenia.safepath.family.core.activity.invite.child.OnBottomSheetOption
import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption

class BottomSheetOptionLambda(
    private val shownBottomSheet: MutableState<ChildInviteStep?>,
    private val onEvent: (CreateChildProfileUiEvent) -> Unit
) : (AvatarOption) -> Unit {
    override fun invoke(p1: AvatarOption) {
        shownBottomSheet.value = null
        onEvent.invoke(OnBottomSheetOption(p1))
    }
}
