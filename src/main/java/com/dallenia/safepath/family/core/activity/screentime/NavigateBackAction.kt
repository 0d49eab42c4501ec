/*
 * Effect handler that ignores the effect's value and pops the back stack for every effect it
 * receives.
 */
package com.dallenia.safepath.family.core.activity.screentime

import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEffect

class NavigateBackAction(private val navController: androidx.navigation.NavController) : (ScreenTimeEffect) -> Unit {
    override fun invoke(effect: ScreenTimeEffect) {
        navController.popBackStack()
    }
}
