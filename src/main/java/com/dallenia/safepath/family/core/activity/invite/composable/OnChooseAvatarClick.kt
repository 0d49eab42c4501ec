/*
 * A click callback that reports AvatarOption.ChooseAvatar to the given option handler; its
 * siblings report OpenLibrary and TakePhoto.
 */
package com.dallenia.safepath.family.core.activity.invite.composable

internal class OnChooseAvatarClick(
  private val onBottomSheetOption: (AvatarOption) -> Unit,
) : () -> Unit {
  override operator fun invoke(): Unit {
    onBottomSheetOption(AvatarOption.ChooseAvatar)
  }
}
