/*
 * Composable lambda that builds the search-filters actions bottom sheet while showBottomSheet is
 * true and returns null otherwise. It prepares three callbacks: a CategoryUpdate handler built
 * from expandAll, the sheet data state and onUiStateChanged; a BottomSheetDismissAction; and a
 * DismissCallback built around that dismiss action. Each CategoryUpdate from
 * contentFiltersUtils.filtersSearchBottomSheetActions becomes one BottomSheetAction whose click
 * runs the handler with that item.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.util.CategoryUpdate
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetComponent

/**
 * Shows the search filters bottom sheet while [showBottomSheet] is set
 */
internal class ContentFilterBottomSheetHost(
    private val showBottomSheet: MutableState<Boolean>,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val contentFiltersUtils: ContentFiltersUtils,
    private val bottomSheetDataDelegate: MutableState<BottomSheetData>,
    private val expandAllDelegate: MutableState<Boolean>
) : Function2<Composer, Int, BottomSheetComponent?> {

    override fun invoke(composer: Composer, p2: Int): BottomSheetComponent? {
        val composerImpl = composer as ComposerImpl
        composerImpl.d0(1175484210)
        val result = if (showBottomSheet.value) {
            // The sheet data value is read once here, so the title used further down is whatever
            // the state held at this point.
            val bottomSheetData = bottomSheetDataDelegate.value
            composerImpl.d0(219329987)
            val invalid = composerImpl.i(onUiStateChanged)
            val onUiStateChanged = onUiStateChanged
            val expandAll = expandAllDelegate
            val bottomSheetData2 = bottomSheetDataDelegate
            var it = composerImpl.F()
            // If i returns false and F returns something other than Composer.Empty, that returned
            // object is reused; otherwise a new BottomSheetDismissAllLambda is created and passed
            // to p0.
            if (invalid || it === Composer.Empty) {
                it = BottomSheetDismissAllLambda(expandAll, bottomSheetData2, onUiStateChanged)
                composerImpl.p0(it)
            }
            @Suppress("UNCHECKED_CAST")
            val onBottomSheetAction = it as Function1<CategoryUpdate, Unit>
            composerImpl.u(false)
            composerImpl.d0(219330053)
            val invalid2 = composerImpl.i(onUiStateChanged)
            val showBottomSheet = showBottomSheet
            val onUiStateChanged2 = onUiStateChanged
            it = composerImpl.F()
            // Same reuse rule, but the condition checks only onUiStateChanged, not
            // showBottomSheet.
            if (invalid2 || it === Composer.Empty) {
                it = BottomSheetDismissAction(showBottomSheet, onUiStateChanged2)
                composerImpl.p0(it)
            }
            @Suppress("UNCHECKED_CAST")
            val onBottomSheetDismiss = it as Function0<Unit>
            composerImpl.u(false)
            val list = contentFiltersUtils.filtersSearchBottomSheetActions
            val filtersSearchBottomSheetActions = list
            composerImpl.d0(-1319050648)
            // Despite its name, this list receives one BottomSheetAction per CategoryUpdate in
            // source order; an empty source list gives a sheet with no actions.
            val empty = arrayListOf<BottomSheetAction>()
            composerImpl.d0(-833872335)
            val its = filtersSearchBottomSheetActions.iterator()
            while (its.hasNext()) {
                val item: CategoryUpdate = its.next()
                val title = com.afollestad.materialdialogs.utils.a.A0(item.titleRes, composer)
                val isSelected = item.isSelected
                composerImpl.d0(710456598)
                // Kotlin's or on Booleans does not short-circuit, so both g and i run on every
                // iteration even when the first returns true.
                val invalid3 = composerImpl.g(item) or composerImpl.i(onBottomSheetAction)
                var it2 = composerImpl.F()
                if (invalid3 || it2 === Composer.Empty) {
                    // Each invoker is bound to its own item, so tapping the second row passes the
                    // second CategoryUpdate to onBottomSheetAction.
                    it2 = BottomSheetActionInvoker(item, onBottomSheetAction)
                    composerImpl.p0(it2)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = it2 as Function0<Unit>
                composerImpl.u(false)
                empty.add(BottomSheetAction(title = title, isSelected = isSelected, onClick = onClick))
            }
            composerImpl.u(false)
            val bottomSheetData4 = bottomSheetData
            val sheetTitle = bottomSheetData4.title
            composerImpl.d0(-833871777)
            val invalid4 = composerImpl.i(onBottomSheetDismiss)
            val onBottomSheetDismiss2 = onBottomSheetDismiss
            it = composerImpl.F()
            // Same reuse rule, keyed on the dismiss action, so the callback handed to the sheet is
            // built around it.
            if (invalid4 || it === Composer.Empty) {
                it = DismissCallback(onBottomSheetDismiss2)
                composerImpl.p0(it)
            }
            @Suppress("UNCHECKED_CAST")
            val onBottomSheetDismiss3 = it as Function0<Unit>
            composerImpl.u(false)
            // The sheet receives the title, the collected actions and the DismissCallback; each
            // row's selection comes from its CategoryUpdate's isSelected.
            BottomSheetComponent.ActionsBottomSheet(
                sheetTitle,
                empty,
                false,
                null,
                onBottomSheetDismiss3,
                composerImpl,
                64,
                28
            )
            composerImpl.u(false)
            BottomSheetComponent
        } else null
        composerImpl.u(false)
        return result
    }
}
