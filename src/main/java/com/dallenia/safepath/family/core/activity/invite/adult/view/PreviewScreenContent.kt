/*
 * Composable preview body that passes NoOpAction as the callback, so nothing reacts; it skips the
 * group when the composer allows.
 */
package com.dallenia.safepath.family.core.activity.invite.adult.view

import androidx.compose.runtime.Composer

object PreviewScreenContent : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            com.afollestad.materialdialogs.utils.a.f(NoOpAction, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
