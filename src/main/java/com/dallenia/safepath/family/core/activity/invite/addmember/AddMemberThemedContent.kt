package com.dallenia.safepath.family.core.activity.invite.addmember

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.common.theme.DSThemeKt

/**
 * Wraps the screen content in the design system theme.
 */
class AddMemberThemedContent(private val activity: AddMemberProfileActivity) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the content when nothing changed since the last composition
        if ((changed and 0xb).equals(2) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The content lambda is wrapped with a fixed key so it stays stable across
            // recompositions.
            DSThemeKt.DSTheme(
                androidx.compose.runtime.internal.composableLambda(
                    composer,
                    303176005,
                    true, AddMemberScreenContent(activity = activity)
                ),
                composer,
                6
            )
        }
    }
}
