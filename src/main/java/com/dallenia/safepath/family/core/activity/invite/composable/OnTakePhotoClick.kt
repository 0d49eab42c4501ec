/*
 * A click callback that sends AvatarOption.TakePhoto to the option handler.
 */
package com.dallenia.safepath.family.core.activity.invite.composable

internal class OnTakePhotoClick(
  private val onBottomSheetOption: (AvatarOption) -> Unit,
) : () -> Unit {
  override operator fun invoke(): Unit {
    onBottomSheetOption(AvatarOption.TakePhoto)
  }
}
