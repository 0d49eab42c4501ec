/*
 * Composable body that wraps ProfileNavHostContent for the same activity in DSTheme, so the
 * profile screens are drawn inside the design-system theme. When the composer can skip, the group
 * is skipped instead.
 */
package com.dallenia.safepath.family.core.activity.invite.adult

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme

class ThemedProfileCreateContent(private val activity: CreateProfileActivity) :
    Function2<Composer, Int, Unit>
{
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            DSTheme(
                androidx.compose.runtime.internal.composableLambda(composer, 1543526986, true, ProfileNavHostContent(activity)),
                composer,
                6
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
