/*
 * Draws a platform icon inside a replaceable compose group. The icon URL is built from the stored
 * base URL and platform id, wrapped as a UrlImage and drawn by CombinedIcon in the theme's main
 * colour.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.UrlImage
import com.dallenia.safepath.family.designsystem.component.combinedicons.CombinedIcon
import kotlin.jvm.internal.Lambda

internal class PlatformIconContent(
    private val imageBaseUrl: String,
    private val platformId: Int,
) : Lambda<Any>(2),
    Function2<Composer, Int, Any> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ): Any = composer.run {

        // Each group opened here must be closed by the matching end below, or the
        // composer's group stack is left unbalanced.
        startReplaceableGroup(-2005302739)

        // The platform id is turned into its decimal text before the URL is built, so id 7 is
        // passed as "7".
        val iconUrl = ParentalControlCategoryUtils.getIconUrl(
            imageBaseUrl,
            platformId.toString(),
        )

        CombinedIcon.INSTANCE.drawCombinedIcon(
            UrlImage(iconUrl),
            DSThemes.getColorScheme(this).main,
            null,
            false,
            this,
            0,
            28,
        )

        endReplaceableGroup()

        // The lambda's value is the CombinedIcon instance, not Unit.
        CombinedIcon.INSTANCE
    }
}
