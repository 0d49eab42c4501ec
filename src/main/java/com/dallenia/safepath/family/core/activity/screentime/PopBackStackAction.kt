package com.dallenia.safepath.family.core.activity.screentime

class PopBackStackAction(private val navController: androidx.navigation.t0) : () -> Unit {
    /**
     * Pops one destination and sends no event.
     */
    override fun invoke() {
        navController.n()
    }
}
