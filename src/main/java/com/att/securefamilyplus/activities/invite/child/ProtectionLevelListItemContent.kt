/*
 * Draws one row of the protection-level list as a thin list item with the option's title and
 * subtitle. Every row but the last gets a separator. The click handler is remembered per row and
 * rebuilt when the option or onEvent changes; it runs SelectProtectionLevelLambda.
 */
package com.att.securefamilyplus.activities.invite.child

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.att.securefamilyplus.data.model.ProtectionLevel
import com.att.securefamilyplus.ui.ItemSelection
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileUiEvent
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle

class ProtectionLevelListItemContent(
    private val selectedLevel: MutableState<ProtectionLevel?>,
    private val shownBottomSheet: MutableState<ChildInviteStep?>,
    private val onEvent: (CreateChildProfileUiEvent) -> Unit
) : (ItemSelection, Pair<ProtectionLevel, LevelBottomSheetItem>, Composer, Int) -> Unit {
    override fun invoke(
        p1: ItemSelection,
        p2: Pair<ProtectionLevel, LevelBottomSheetItem>,
        p3: Composer,
        p4: Int
    ) {
        val listItem = ListItemComponents
        val title = StringText(p2.second.title)
        val style = ListItemStyle.Thin
        val subtitle = StringText(p2.second.subtitle)
        // No separator below the last item
        val separator = if (p1.items.size - 1 != p1.index) SeparatorComposable else null
        p3.startReplaceableGroup(-355694862)
        val onEventChanged = p3.changedInstance(onEvent)
        // This combines the caller's change flags for p2, an explicit changed(p2) check and
        // onEvent's instance check. Any true result replaces the remembered handler, so a row
        // never keeps an outdated option.
        val invalid =
            ((p4 and 0x70 xor 0x30) > 32 && p3.changed(p2) || (p4 and 0x30) == 32) or onEventChanged
        var onClick = p3.rememberedValue()
        if (invalid || onClick == Composer.Empty) {
            onClick = SelectProtectionLevelLambda(p2, onEvent, selectedLevel, shownBottomSheet)
            p3.updateRememberedValue(onClick)
        }
        p3.endReplaceableGroup()
        listItem.ListItem(
            null, title, style, subtitle, null, null, null, separator, onClick as () -> Unit,
            false, false, null, false, null, null, p3, 384, 0, 32369
        )
    }
}
