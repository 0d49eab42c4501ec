/*
 * Composes the searchable bottom sheet only while showingBottomSheet is true; the sheet lists the
 * filtered entries, and the search and dismiss handlers get the full and filtered list states.
 */
package com.dallenia.safepath.family.core.activity.sendotp.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.afollestad.materialdialogs.utils.a.A0
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetComponent
import com.dallenia.safepath.family.designsystem.component.inputs.SearchInputData
import com.dallenia.safepath.family.shared.StringResourceIds

/**
 * Shows the searchable username bottom sheet while it is open and returns the sheet component,
 * or null while it is hidden.
 */
class UsernameBottomSheetContent(
    private val showingBottomSheet: MutableState<Boolean>,
    private val bottomSheetActions: MutableState<List<BottomSheetActionData>>,
    private val filteredBottomSheetActions: MutableState<List<BottomSheetActionData>>
) : @Composable () -> BottomSheetComponent? {
    @Composable
    override fun invoke(): BottomSheetComponent? {
        // When the flag is false nothing is composed and null is returned, so callers must handle
        // a missing sheet.
        return if (showingBottomSheet.value) {
            // apply returns its receiver, so the visible case returns the BottomSheetComponent
            // object itself after composing the sheet.
            BottomSheetComponent.apply {
                // Both handlers are remembered without keys inside the visible branch, so they are
                // rebuilt each time the sheet reopens and kept while it stays open.
                BottomSheet(
                    headerText = A0(StringResourceIds.screen_username_bottom_sheet_header),
                    list = filteredBottomSheetActions.value,
                    isGross = true,
                    searchInputData = SearchInputData(
                        hint = A0(StringResourceIds.screen_username_bottom_sheet_hint),
                        onTextChanged = remember { FilterBottomSheetActions(bottomSheetActions, filteredBottomSheetActions) },
                        ignoreInput = IgnoreInput
                    ),
                    onDismiss = remember { DismissBottomSheet(showingBottomSheet, bottomSheetActions, filteredBottomSheetActions) }
                )
            }
        } else null
    }
}
