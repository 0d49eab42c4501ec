/*
 * Wrapper that calls activity.Navigation with the captured controller. It passes its own stored
 * changed value with the lowest bit set and ignores invoke's argument.
 */
package com.dallenia.safepath.family.core.activity.screentime

class NavigationContent(
    private val activity: ScreenTimeActivity,
    private val navController: androidx.navigation.NavHostController,
    private val changed: Int
) : Function2<androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.m,
        changed: Int
    ) {
        activity.Navigation(navController, composer, kotlin.reflect.f0.L0(this.changed or 1))
    }
}
