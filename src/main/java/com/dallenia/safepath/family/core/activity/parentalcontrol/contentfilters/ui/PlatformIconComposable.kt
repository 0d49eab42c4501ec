/*
 * Draws the ic_platform icon in the theme's main color through CombinedIcon.drawCombinedIcon,
 * passing the captured isSelected through, inside one replaceable group.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.designsystem.common.theme.DSThemeDefaults
import com.dallenia.safepath.family.designsystem.common.utils.models.IconImage
import com.dallenia.safepath.family.designsystem.component.combinedicons.CombinedIcon

class PlatformIconComposable(private val isSelected: Boolean) : Function2<Composer, Int, CombinedIcon> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ): CombinedIcon {
        // The group is closed right after drawing, so each call leaves the composer's group stack
        // as it found it.
        composer.startReplaceableGroup(-2020732231)
        CombinedIcon.drawCombinedIcon(
            IconImage(DrawableIds.ic_platform, null),
            DSThemeDefaults.getColorScheme(composer).main,
            null,
            isSelected,
            composer,
            0,
            12
        )
        composer.endReplaceableGroup()
        // Returns the CombinedIcon object itself, the same on every call.
        return CombinedIcon
    }

}
