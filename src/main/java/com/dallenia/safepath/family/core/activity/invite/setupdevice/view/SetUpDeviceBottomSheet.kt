/*
 * Renders the searchable bottom sheet while showingBottomSheet is true and returns the
 * BottomSheetComponent, or renders nothing and returns null when it is false. The three
 * MutableState holders are shared with FilterBottomSheetActions and DismissBottomSheet: typing
 * narrows filteredBottomSheetActions from bottomSheetActions, and dismissing hides the sheet and
 * restores the full list. The listed actions are read from the filtered state, so each search
 * shows up on the next recomposition.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.component1
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetComponent
import com.dallenia.safepath.family.designsystem.component.inputs.SearchInputData

class SetUpDeviceBottomSheet(
    private val showingBottomSheet: MutableState<Boolean>,
    private val bottomSheetActions: MutableState<List<BottomSheetAction>>,
    private val filteredBottomSheetActions: MutableState<List<BottomSheetAction>>,
) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Any? {
        // One outer group wraps both branches, so showing or hiding the sheet swaps the whole
        // group's content as one unit.
        composer.startReplaceableGroup(2124751022)
        val bottomSheet: BottomSheetComponent?
        if (showingBottomSheet.component1()) {
            bottomSheet = BottomSheetComponent
            val headerTitle = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.send_invite_code_bottom_sheet_header, composer)
            val hint = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.send_invite_code_bottom_sheet_hint, composer)
            composer.startReplaceableGroup(507502177)
            var onTextChanged = composer.rememberedValue()
            // Only an empty slot triggers creation here, not a change of the state holders, so the
            // filter keeps the holders it was first built with for as long as this slot lives.
            if (onTextChanged == Composer.Empty) {
                onTextChanged = FilterBottomSheetActions(bottomSheetActions, filteredBottomSheetActions)
                composer.updateRememberedValue(onTextChanged)
            }
            composer.endReplaceableGroup()
            val searchInput = SearchInputData(
                hint = hint,
                onTextChanged = onTextChanged as (String) -> Unit,
                onClearText = EventHandler.textHandler,
            )
            // Reading the filtered state inside the composition makes each filter write redraw the
            // listed actions.
            val actions = filteredBottomSheetActions.component1()
            composer.startReplaceableGroup(507502623)
            var onDismissAction = composer.rememberedValue()
            // Built once per slot in the same way as the text handler, so it also keeps the
            // holders it was first given.
            if (onDismissAction == Composer.Empty) {
                onDismissAction = DismissBottomSheet(showingBottomSheet, bottomSheetActions, filteredBottomSheetActions)
                composer.updateRememberedValue(onDismissAction)
            }
            composer.endReplaceableGroup()
            bottomSheet.renderBottomSheet(
                headerTitle,
                actions,
                true,
                searchInput,
                onDismissAction as () -> Unit,
                composer,
                197056,
                8,
            )
        } else {
            bottomSheet = null
        }
        composer.endReplaceableGroup()
        return bottomSheet
    }
}
