/*
 * Draws the leading icon for one of the three avatar source options. Three shared instances pick
 * the icon by switching: 0 for take photo, 1 for open library, and any other value for choose
 * avatar. Each draws a ListItemIcon tinted with the theme's onBackground color, unless the
 * composer lets it skip.
 */
package com.dallenia.safepath.family.core.activity.invite.composable

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComposables

internal val TAKE_PHOTO_ICON: OptionIcon = OptionIcon(0)

internal val OPEN_LIBRARY_ICON: OptionIcon = OptionIcon(1)

internal val CHOOSE_AVATAR_ICON: OptionIcon = OptionIcon(2)

internal class OptionIcon(
  val switching: Int,
) : (Boolean, Composer, Int) -> Unit {
  // The enabled flag is ignored, so the icon looks the same whether or not the item is enabled.
  override operator fun invoke(
    enabled: Boolean,
    composer: Composer,
    changed: Int,
  ): Unit = icon(composer, changed)

  fun icon(composer: Composer, changed: Int) {
    when (switching) {
      0 -> {
        // Drawing is skipped when changed masked with 0x51 equals 16 and the composer is skipping.
        // For example, changed = 0x10 skips, while 0x11 or 0x50 draws the icon.
        if ((changed and 0x51) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        ListItemComposables.INSTANCE.ListItemIcon(
          DrawableIds.ic_take_photo,
          null,
          DSThemes.getColorScheme(composer).onBackground,
          false,
          null,
          composer,
          0,
          26,
        )
      }
      1 -> {
        if ((changed and 0x51) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        ListItemComposables.INSTANCE.ListItemIcon(
          DrawableIds.ic_open_library,
          null,
          DSThemes.getColorScheme(composer).onBackground,
          false,
          null,
          composer,
          0,
          26,
        )
      }
      else -> {
        if ((changed and 0x51) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        ListItemComposables.INSTANCE.ListItemIcon(
          DrawableIds.ic_choose_avatar,
          null,
          DSThemes.getColorScheme(composer).onBackground,
          false,
          null,
          composer,
          0,
          26,
        )
      }
    }
  }
}
