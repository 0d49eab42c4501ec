/*
 * Builds the category-state bottom sheet. While showBottomSheet is false, invoke returns null.
 * Otherwise it turns each CategoryStateRow of uiState into a BottomSheetAction, shows
 * BottomSheetComponent with the header from bottomSheetData and those actions, and returns that
 * component. The dismiss lambda it passes on is a DismissRequestLambda wrapping a
 * BottomSheetDismissLambda, which clears showBottomSheet before calling onBottomSheetDismiss.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.o2
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersViewState
import com.dallenia.safepath.family.core.util.CategoryStateRow
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetAction
import com.dallenia.safepath.family.designsystem.component.bottomsheet.BottomSheetComponent
import kotlin.jvm.internal.Lambda

class BottomSheetContentLambda(
    private val showBottomSheet: o2<Boolean>,
    private val uiState: ContentFiltersViewState,
    private val bottomSheetData: o2<BottomSheetData>,
    private val onBottomSheetAction: (Any?) -> Unit,
    private val onBottomSheetDismiss: () -> Unit,
    private val timeLimitsEnabled: o2<Boolean>
) : Lambda<BottomSheetComponent?>(2), (androidx.compose.runtime.m, Int) -> BottomSheetComponent? {
    override operator fun invoke(composer: androidx.compose.runtime.m, p2: Int): BottomSheetComponent? {
        val TheComposer2 = composer as androidx.compose.runtime.w0
        TheComposer2.d0(-786523999)
        val sheet: BottomSheetComponent?
        if (this.showBottomSheet.value) {
            val value = this.bottomSheetData.value
            val onBottomSheetAction = this.onBottomSheetAction
            TheComposer2.d0(-1516728919)
            val dismissChanged = TheComposer2.i(this.onBottomSheetDismiss)
            var onDismiss = TheComposer2.F()
            val empty = androidx.compose.runtime.l.a
            // A new lambda is built only when i flags onBottomSheetDismiss or F returned the l.a
            // marker; otherwise the earlier instance is reused. The same test guards the click and
            // dismiss-request lambdas below.
            if (dismissChanged || onDismiss === empty) {
                onDismiss = BottomSheetDismissLambda(this.showBottomSheet, this.onBottomSheetDismiss)
                TheComposer2.p0(onDismiss)
            }
            val dismiss = onDismiss as () -> Unit
            TheComposer2.u(false)
            val timeLimitsEnabled = this.timeLimitsEnabled
            TheComposer2.d0(-512880865)
            val arrayList = ArrayList<BottomSheetAction>()
            TheComposer2.d0(-1148283773)
            // One bottom sheet action per category state
            for (categoryStateRow in uiState.categoryStates as List<CategoryStateRow>) {
                val str = com.afollestad.materialdialogs.utils.a.A0(categoryStateRow.titleRes, TheComposer2)
                val canIgnore = categoryStateRow.selected
                TheComposer2.d0(180347113)
                // A change flagged for either the row (checked with g) or onBottomSheetAction
                // (checked with i) forces a new CategoryStateRowClickLambda for this row.
                val rowChanged = TheComposer2.g(categoryStateRow) or TheComposer2.i(onBottomSheetAction)
                var onClick = TheComposer2.F()
                if (rowChanged || onClick === empty) {
                    onClick = CategoryStateRowClickLambda(categoryStateRow, onBottomSheetAction, timeLimitsEnabled)
                    TheComposer2.p0(onClick)
                }
                val action = onClick as () -> Unit
                TheComposer2.u(false)
                // Each action takes the resolved title, the row's selected flag and its click
                // lambda. An empty categoryStates list still shows the sheet, just with no
                // actions.
                arrayList.add(BottomSheetAction(null, str, canIgnore, action, 1))
            }
            TheComposer2.u(false)
            sheet = BottomSheetComponent
            val header = value.header
            TheComposer2.d0(-1148283150)
            val dismissActionChanged = TheComposer2.i(dismiss)
            var onDismissRequest = TheComposer2.F()
            if (dismissActionChanged || onDismissRequest === empty) {
                onDismissRequest = DismissRequestLambda(dismiss)
                TheComposer2.p0(onDismissRequest)
            }
            val dismissRequest = onDismissRequest as () -> Unit
            TheComposer2.u(false)
            sheet.show(header, arrayList, false, null, dismissRequest, TheComposer2, 64, 28)
            TheComposer2.u(false)
        } else {
            sheet = null
        }
        // Each d0 in this method is closed by exactly one u(false), in nested order, in both
        // branches. An early return inside the if would leave them unbalanced.
        TheComposer2.u(false)
        return sheet
    }
}
