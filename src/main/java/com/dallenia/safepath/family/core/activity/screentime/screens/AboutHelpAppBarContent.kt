/*
 * Composable app bar for the screen-time about help screen. Its title comes from A0 with the
 * screen_time_about_help id, and its back navigation item is a BackClickAction that calls
 * onBackClick.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

class AboutHelpAppBarContent(private val onBackClick: () -> Unit) :
    Function2<Composer, Int, Any> {
    override fun invoke(composer: Composer, changed: Int): Any {
        val composerImpl = composer as w0
        composerImpl.d0(-977446286)
        val appBar = AppBarContent
        val title = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.screen_time_about_help, composerImpl)
        composerImpl.d0(694608549)
        val onBackClickChanged = composerImpl.i(onBackClick)
        var backAction = composerImpl.F()
        // The BackClickAction from F() is reused unless i(onBackClick) returns true or F() yields
        // Composer.Empty; in those two cases a new wrapper around the current onBackClick is built
        // and handed to p0.
        if (onBackClickChanged || backAction == Composer.Empty) {
            backAction = BackClickAction(onBackClick)
            composerImpl.p0(backAction)
        }
        composerImpl.u(false)
        // F() is typed Any, so the stored action must be cast back to a function before
        // backNavigationItem can take it.
        @Suppress("UNCHECKED_CAST")
        appBar.AppBarWithTitle(
            title,
            null,
            null,
            com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(composerImpl, false, 0, backAction as () -> Unit, 3),
            composerImpl,
            0,
            14,
        )
        // Balances the d0 call at entry. Invoke returns the AppBarContent object, not Unit.
        composerImpl.u(false)
        return appBar
    }
}
