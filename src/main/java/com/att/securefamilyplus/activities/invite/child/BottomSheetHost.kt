/*
 * Chooses which bottom sheet the child-invite screen shows, based on the shared shownBottomSheet
 * state. The avatar step shows avatar options, and a pick closes the sheet and forwards an
 * OnBottomSheetOption event. The protection-level step lists protectionLevelOptions, with each row
 * drawn by ProtectionLevelListItemContent. The dismiss callbacks built here from
 * ClearSelectedSheetLambda and ClearSheetOnDismissLambda set shownBottomSheet to null. On the next
 * composition that selects the null branch, which returns no sheet. Click handlers are kept in the
 * composer so recomposition reuses them.
 */
package com.att.securefamilyplus.activities.invite.child

import androidx.compose.material3.o6
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.att.securefamilyplus.data.model.ProtectionLevel
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileUiEvent
import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetComponent

class BottomSheetHost(
    private val shownBottomSheet: MutableState<ChildInviteStep?>,
    private val selectedLevel: MutableState<ProtectionLevel?>,
    private val protectionLevelOptions: LinkedHashMap<ProtectionLevel, LevelBottomSheetItem>,
    private val onEvent: (CreateChildProfileUiEvent) -> Unit
) : (Composer, Int) -> BottomSheetComponent? {
    override fun invoke(local: Composer, p1: Int): BottomSheetComponent? {
        local.startReplaceableGroup(1269653298)
        // Each branch opens and closes its own groups with distinct keys. This stops values
        // remembered in one branch from being read as another branch's values when the shown sheet
        // changes.
        val contents = when (shownBottomSheet.value) {
            ChildInviteStep.AVATAR_SHEET -> {
                local.startReplaceableGroup(-581427828)
                local.startReplaceableGroup(-581427761)
                val onEventChanged = local.changedInstance(onEvent)
                var onSelected = local.rememberedValue()
                // The selection handler captures onEvent, so it is rebuilt when onEvent changes
                // instance. The dismiss handler below captures only the state holder, so it is
                // created once.
                if (onEventChanged || onSelected == Composer.Empty) {
                    onSelected = BottomSheetOptionLambda(shownBottomSheet, onEvent)
                    local.updateRememberedValue(onSelected)
                }
                local.endReplaceableGroup()
                local.startReplaceableGroup(-581427553)
                var onDismiss = local.rememberedValue()
                if (onDismiss == Composer.Empty) {
                    onDismiss = ClearSelectedSheetLambda(shownBottomSheet)
                    local.updateRememberedValue(onDismiss)
                }
                local.endReplaceableGroup()

                // Avatar options sheet
                local.startReplaceableGroup(-375287430)
                local.startReplaceableGroup(510720590)
                var sheetDismiss = local.rememberedValue()
                if (sheetDismiss == Composer.Empty) {
                    // sheetDismiss is remembered once and wraps the onDismiss instance found on
                    // that first composition. This works because onDismiss itself is never
                    // recreated.
                    sheetDismiss = DismissSheetLambda(onDismiss as () -> Unit)
                    local.updateRememberedValue(sheetDismiss)
                }
                local.endReplaceableGroup()
                BottomSheetComponent.BottomSheet(
                    sheetDismiss as () -> Unit,
                    false,
                    androidx.compose.runtime.internal.composableLambda(
                        local,
                        -2064932853,
                        true, ProfileTypeAlertSetupLambda(onSelected as (AvatarOption) -> Unit)
                    ),
                    local,
                    3072,
                    6
                )
                local.endReplaceableGroup()
                local.endReplaceableGroup()
                // A non-null result tells the caller that a sheet was emitted in this composition.
                BottomSheetComponent
            }

            ChildInviteStep.PROTECTION_LEVEL_SHEET -> {
                local.startReplaceableGroup(-581427435)
                local.startReplaceableGroup(-581427387)
                var onDismiss = local.rememberedValue()
                if (onDismiss == Composer.Empty) {
                    // Closing this sheet only clears the shown step; it does not change the
                    // selected level.
                    onDismiss = ClearSheetOnDismissLambda(shownBottomSheet)
                    local.updateRememberedValue(onDismiss)
                }
                local.endReplaceableGroup()

                BottomSheetComponent.BottomSheet(
                    onDismiss as () -> Unit,
                    true,
                    androidx.compose.runtime.internal.composableLambda(
                        local,
                        -1176204095,
                        true, { insets: o6, composer: Composer, changed: Int ->
                            if ((changed and 0x51) == 16 && composer.skipping) {
                                composer.skipToGroupEnd()
                            } else {
                                // The options are passed as (level, item) pairs in the map's
                                // insertion order, along with ProtectionLevelListItemContent as
                                // the per-row content.
                                com.android.billingclient.api.x.e(
                                    protectionLevelOptions.toList(),
                                    androidx.compose.runtime.internal.composableLambda(
                                        composer,
                                        -191401652,
                                        true, ProtectionLevelListItemContent(
                                            selectedLevel,
                                            shownBottomSheet,
                                            onEvent
                                        )
                                    ),
                                    composer,
                                    56
                                )
                            }
                        }
                    ),
                    local, 3126, 4
                )
                local.endReplaceableGroup()
                BottomSheetComponent
            }

            // An empty group keeps the group structure parallel to the other branches, and null
            // tells the caller to show no sheet.
            null -> {
                local.startReplaceableGroup(-844395126)
                local.endReplaceableGroup()
                null
            }
        }
        local.endReplaceableGroup()
        return contents
    }
}
