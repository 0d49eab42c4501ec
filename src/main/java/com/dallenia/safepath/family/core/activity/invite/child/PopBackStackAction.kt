/*
 * Callback that pops the controller's back stack once per call and discards the Boolean result.
 */
package com.dallenia.safepath.family.core.activity.invite.child

import androidx.navigation.NavHostController

class PopBackStackAction(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
