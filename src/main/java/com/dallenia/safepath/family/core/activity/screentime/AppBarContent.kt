/*
 * Builds the screen's app bar. It keeps one ClickEventAction across calls, then asks AppBars for a
 * title bar whose back-navigation item runs that action. Pressing back therefore sends
 * PermissionsAction.GetReportClick through onEvent rather than popping the navigation stack.
 */
package com.dallenia.safepath.family.core.activity.screentime

import com.dallenia.safepath.family.designsystem.component.appbar.AppBars

class AppBarContent(private val onEvent: (ScreenTimeBase) -> Unit) : Function2<androidx.compose.runtime.m, Int, AppBars> {
    override fun invoke(
        composer: androidx.compose.runtime.m,
        changed: Int
    ): AppBars {
        val composerImpl = composer as androidx.compose.runtime.w0
        composerImpl.d0(-1071409987)
        val appBars = AppBars
        composerImpl.d0(-353726746)
        // Reuse the remembered click action unless onEvent has changed
        val onEventChanged = composerImpl.i(onEvent)
        var clickAction = composerImpl.F()
        // A new ClickEventAction is built and stored only on the first run or when onEvent
        // differs. Otherwise the stored instance is reused, so the back item keeps the same
        // callback object.
        if (onEventChanged || clickAction == androidx.compose.runtime.l.a) {
            clickAction = ClickEventAction(onEvent)
            composerImpl.p0(clickAction)
        }
        // The title passed is an empty string, and the next two arguments are null.
        appBars.AppBarWithTitle(
            "",
            null,
            null,
            com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(
                composerImpl,
                false,
                0,
                clickAction as () -> Unit,
                3
            ),
            composerImpl,
            6,
            14
        )
        // Closes the inner group, then the group opened at the start of this method.
        composerImpl.u(false)
        composerImpl.u(false)
        // The caller gets the AppBars object itself, not a value produced by AppBarWithTitle.
        return appBars
    }
}
