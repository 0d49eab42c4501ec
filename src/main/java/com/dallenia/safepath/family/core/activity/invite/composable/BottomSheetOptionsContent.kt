/*
 * A composable lambda that ignores its own flags and calls com.google.firebase.b.b with the stored
 * handler and with changed with its lowest bit set, so 6 becomes 7.
 */
package com.dallenia.safepath.family.core.activity.invite.composable

import androidx.compose.runtime.Composer

internal class BottomSheetOptionsContent(
  private val changed: Int,
  private val onBottomSheetOption: (AvatarOption) -> Unit,
) : (Composer, Int) -> Unit {
  override operator fun invoke(composer: Composer, flags: Int): Unit {
    com.google.firebase.b.b(onBottomSheetOption, composer, kotlin.reflect.f0.L0(changed or 0b0001))
  }
}
