/*
 * A click callback that forwards AvatarOption.OpenLibrary to the given option handler each time it
 * runs.
 */
package com.dallenia.safepath.family.core.activity.invite.composable

internal class OnOpenLibraryClick(
  private val onBottomSheetOption: (AvatarOption) -> Unit,
) : () -> Unit {
  override operator fun invoke(): Unit {
    onBottomSheetOption(AvatarOption.OpenLibrary)
  }
}
