/*
 * Applies a tapped protection-level option: it sends OnProtectionLevelSelected so the activity
 * stores the level, marks the level as selected in local UI state, and then closes the sheet.
 */
package com.att.securefamilyplus.activities.invite.child

import androidx.compose.runtime.MutableState
import com.att.securefamilyplus.data.model.ProtectionLevel
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileUiEvent

class SelectProtectionLevelLambda(
    private val option: Pair<ProtectionLevel, LevelBottomSheetItem>,
    private val onEvent: (CreateChildProfileUiEvent) -> Unit,
    private val selectedLevel: MutableState<ProtectionLevel?>,
    private val shownBottomSheet: MutableState<ChildInviteStep?>
) : () -> Unit {
    override fun invoke() {
        val level = option.first
        onEvent.invoke(OnProtectionLevelSelected(level))
        selectedLevel.value = level
        shownBottomSheet.value = null
    }
}
