/*
 * Composable lambda that decides whether the category bottom sheet appears. When showBottomSheet
 * is true it builds a ContentBottomSheet. Its row content is a BottomSheetBlockableRow and its
 * action area is a composable lambda built from ContentFilterBottomSheetActionsLambda. Both share
 * the same showBottomSheet, actions and bottomSheetData states that the caller passed in, so a
 * write through either one is seen by the other. When the flag is false the result is null.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetComponent

/**
 * Shows the category bottom sheet while [showBottomSheet] is set
 */
internal class ContentFilterBottomSheetContent(
    private val showBottomSheet: MutableState<Boolean>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val actions: MutableState<List<BottomSheetAction>>,
    private val categoryPlatformActions: ArrayList<BottomSheetAction>,
    private val bottomSheetData: MutableState<BottomSheetData>
) : Function2<Composer, Int, BottomSheetComponent?> {

    override fun invoke(composer: Composer, changed: Int): BottomSheetComponent? {
        val composerImpl = composer as ComposerImpl
        composerImpl.d0(-588218346)
        // The flag is read during composition, so writes such as BottomSheetDismissAction setting
        // it to false let Compose run this block again and drop the sheet.
        val result = if (showBottomSheet.value) {
            BottomSheetComponent.ContentBottomSheet(
                BottomSheetBlockableRow(
                    showBottomSheet,
                    onUiStateChanged,
                    actions,
                    categoryPlatformActions
                ),
                false,
                androidx.compose.runtime.internal.composableLambda(
                    composerImpl,
                    -1580058452,
                    true, ContentFilterBottomSheetActionsLambda(
                        bottomSheetData,
                        actions,
                        showBottomSheet
                    )
                ), composerImpl, 0x0d80, 2
            )
            BottomSheetComponent
        } else null
        composerImpl.u(false)
        return result
    }
}
