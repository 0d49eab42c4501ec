/*
 * Opens the month picker sheet: it clears focus, then sets bottomSheetType to Month before raising
 * showBottomSheet, the two states ProfileBottomSheetContent reads to choose its sheet.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class ShowMonthSheet(
  private val focusManager: FocusManager,
  private val bottomSheetType: MutableState<BottomSheetType>,
  private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
  override operator fun invoke(): Unit {
    focusManager.clearFocus()
    bottomSheetType.value = BottomSheetType.Month
    showBottomSheet.value = true
  }
}
