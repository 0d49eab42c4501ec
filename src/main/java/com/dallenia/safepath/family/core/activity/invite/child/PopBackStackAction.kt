package com.dallenia.safepath.family.core.activity.invite.child

import androidx.navigation.t0

class PopBackStackAction(
    private val navController: t0,
) : Function0<Unit> {
    /**
     * Pops the back stack one level, leaving the info screen.
     */
    override fun invoke() {
        navController.n()
    }
}
