@file:JvmName("ModalSheetLayout")

package com.dallenia.safepath.family.designsystem.component.bottomsheet.internal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The design system's modal bottom sheet: the sheet's state (partly expanded unless
 * skipPartiallyExpanded), the default drag handle, no dark scrim when
 * hideScrim; content gets the sheet's state and ModalSheetContent puts a gap of the navigation
 * bar's height under it. BottomSheetComponent calls it; ModalBottomSheetWrapper is its restart
 * lambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    hideScrim: Boolean,
    skipPartiallyExpanded: Boolean,
    onDismissListener: () -> Unit,
    content: Function3<SheetState, Composer, Int, Unit>,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded)
    ModalBottomSheet(
        onDismissRequest = DismissCallback(onDismissListener),
        sheetState = sheetState,
        scrimColor = if (hideScrim) Color.Transparent else BottomSheetDefaults.ScrimColor,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        ModalSheetContent(content, sheetState, 0).invoke(this, currentComposer, 0)
    }
}

/** The body's last gap: as high as the navigation bar, so the sheet's content stays above it. */
@Composable
internal fun NavigationBarGap() {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
}
