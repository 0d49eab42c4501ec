/*
 * Composable block that calls activity.RootComposable with flag 8, unless the changed bits and the
 * composer allow skipping.
 */
package com.dallenia.safepath.family.core.activity.invite.child

import androidx.compose.runtime.m

class RootComposableDefault(
    private val activity: CreateChildProfileActivity,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, changed: Int) {
        // For example, changed 2 gives 2 and 0xb = 2, so it skips when composer.skipping is true;
        // changed 0 always renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            activity.RootComposable(composer, 8)
        }
    }
}
