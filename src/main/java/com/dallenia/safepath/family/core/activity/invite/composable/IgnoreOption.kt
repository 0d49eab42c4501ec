/*
 * A shared avatar option handler that does nothing; SeparatorLambda passes it where a handler is
 * required, and any selection made through it is dropped.
 */
package com.dallenia.safepath.family.core.activity.invite.composable

internal val IGNORE_OPTION: IgnoreOption = IgnoreOption()

internal class IgnoreOption : (AvatarOption) -> Unit {
  override operator fun invoke(option: AvatarOption): Unit {
    // No action needed
  }
}
