/*
 * Opens the avatar options sheet the same way as the month and year openers, clearing focus, then
 * setting bottomSheetType to ProfileImage and showBottomSheet to true.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class ShowProfileImageSheet(
  private val focusManager: FocusManager,
  private val bottomSheetType: MutableState<BottomSheetType>,
  private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
  override operator fun invoke(): Unit {
    focusManager.clearFocus()
    bottomSheetType.value = BottomSheetType.ProfileImage
    showBottomSheet.value = true
  }
}
