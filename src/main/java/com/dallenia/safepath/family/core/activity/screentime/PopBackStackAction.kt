/*
 * Parameterless callback that pops the controller's back stack and reports no event.
 */
package com.dallenia.safepath.family.core.activity.screentime

class PopBackStackAction(private val navController: androidx.navigation.NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
