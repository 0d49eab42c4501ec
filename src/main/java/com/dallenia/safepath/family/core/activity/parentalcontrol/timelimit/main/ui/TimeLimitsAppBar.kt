/*
 * Emits the time-limits app bar. It loads the toolbar title string, keeps a BackIconClick for the
 * current callback and passes both to AppBarWithTitle through a back-navigation item. The calls
 * run in a fixed order: d0(-753186524), the title, d0(-1134463073), the handler lookup, u(false),
 * the app bar, then a final u(false). It returns the AppBarContent object rather than Unit.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

internal class TimeLimitsAppBar(private val onBackIconClicked: () -> Unit) :
    Function2<m?, Int, Any> {
    override fun invoke(composer: m?, flags: Int): Any {
        val localComposer = composer as w0

        localComposer.d0(-753186524)
        val title = com.afollestad.materialdialogs.utils.a.A0(
            StringResourceIds.toolbar_title,
            localComposer
        )
        localComposer.d0(-1134463073)
        // Reuse the remembered back handler unless the callback changed
        val callbackChanged = localComposer.i(onBackIconClicked)
        var onClick = localComposer.F()
        // Example: the same onBackIconClicked on a later pass, with F() returning the earlier
        // handler rather than l.a, keeps the old BackIconClick and skips p0.
        if (callbackChanged || onClick == l.a) {
            onClick = BackIconClick(onBackIconClicked)
            localComposer.p0(onClick)
        }
        // Placed before the app bar is built, so only the handler lookup lies between this call
        // and d0(-1134463073).
        localComposer.u(false)
        @Suppress("UNCHECKED_CAST")
        AppBarContent.AppBarWithTitle(
            title,
            null,
            null,
            com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(
                localComposer,
                false,
                0,
                onClick as () -> Unit,
                3
            ),
            localComposer,
            3120,
            4
        )
        // The d0 calls at the start of this method each take a different key; this u(false)
        // closes the outer group.
        localComposer.u(false)
        return AppBarContent

    }

}
