/*
 * Opens the year picker sheet: focus is cleared, bottomSheetType becomes Year, and then
 * showBottomSheet becomes true.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class ShowYearSheet(
  private val focusManager: FocusManager,
  private val bottomSheetType: MutableState<BottomSheetType>,
  private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
  override operator fun invoke(): Unit {
    focusManager.clearFocus()
    bottomSheetType.value = BottomSheetType.Year
    showBottomSheet.value = true
  }
}
