/*
 * Draws a role icon by combining a drawable resource, tinted with the onMain color, on an accent
 * background. invoke ignores its Int argument and delegates to renderIcon. The companion keeps one
 * shared instance each for the admin and viewer drawables.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.IconImage
import com.dallenia.safepath.family.designsystem.component.combinedicons.CombinedIcon

internal class RoleIconContent(private val iconRes: Int) : Function2<Composer, Int, CombinedIcon> {


    @Composable
    fun renderIcon(composer: Composer,): CombinedIcon {
        CombinedIcon.drawCombinedIcon(
            image = IconImage(iconRes, DSThemes.colorScheme.onMain),
            backgroundColor = DSThemes.colorScheme.accent)
        // This returns the CombinedIcon object itself rather than a value taken from the draw
        // call, so every call yields the same result.
        return CombinedIcon
    }

    companion object {
        val ADMIN_ICON =
            RoleIconContent(DrawableIds.ic_admin)
        val VIEWER_ICON =
            RoleIconContent(DrawableIds.ic_viewer)
    }

    override fun invoke(p1: Composer, p2: Int): CombinedIcon {
        return renderIcon(p1)
    }
}
