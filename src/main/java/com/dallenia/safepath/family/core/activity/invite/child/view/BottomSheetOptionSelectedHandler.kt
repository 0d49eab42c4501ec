/*
 * Handles a chosen AvatarOption by closing the sheet and then reporting the choice as an
 * OnBottomSheetOption event.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.core.activity.invite.child.OnBottomSheetOption
import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption
import kotlin.jvm.internal.Lambda

class BottomSheetOptionSelectedHandler(
    private val showBottomSheet: MutableState<Boolean>,
    private val onEvent: (CreateChildProfileEvent) -> Unit
) : Lambda<Unit>(1), Function1<AvatarOption, Unit> {
    override fun invoke(option: AvatarOption) {
        // The sheet flag is cleared before the event is sent, so the sheet is already marked
        // hidden while onEvent runs.
        showBottomSheet.value = false
        onEvent(OnBottomSheetOption(option))
    }
}
