/*
 * A composable lambda that draws NullChecks.ProfileAvatar for a stored avatar, name and click
 * callback. It ignores its own flags and passes changed with its lowest bit set, so 0 becomes 1
 * and 4 becomes 5.
 */
package com.dallenia.safepath.family.core.activity.invite.composable

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks

internal class ProfileAvatarContent(
  avatar: Avatar,
  profileName: String,
  onClick: () -> Unit,
  changed: Int,
) : (Composer, Int) -> Unit {
  private val avatar: Avatar

  private val profileName: String

  private val onClick: () -> Unit

  private val changed: Int

  init {
    this.avatar = avatar
    this.profileName = profileName
    this.onClick = onClick
    this.changed = changed
  }

  override operator fun invoke(composer: Composer, flags: Int): Unit {
    NullChecks.ProfileAvatar(avatar, profileName, onClick, composer, kotlin.reflect.f0.L0(changed or 0b0001))
  }
}
