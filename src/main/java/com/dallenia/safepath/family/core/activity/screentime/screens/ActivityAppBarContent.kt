/*
 * Composable app bar for the screen-time activity screen. It shows the
 * screen_time_activity_appbar_title text over state.subtitle and puts a SaveOrConfirmAction in the
 * navigation slot. Its action items are a help icon followed by whatever debugAppBarItems returns
 * for the current Context. The save-or-confirm action reaches the dialog through
 * DialogTypeSelectedHandler, which is given the shared showDialog and dialogType states.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.w0
import androidx.compose.ui.platform.e1
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.screentime.composables.DiscardOrSaveChoice
import com.dallenia.safepath.family.core.activity.screentime.composables.HelpClickAction
import com.dallenia.safepath.family.core.activity.screentime.composables.SaveOrConfirmAction
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.appbar.IconAppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem

class ActivityAppBarContent(
    private val showDialog: MutableState<Boolean>,
    private val dialogType: MutableState<DiscardOrSaveChoice?>,
    private val state: ScreenTimeState,
    private val onEvent: (ScreenTimeEvent) -> Unit
) : Function2<Composer, Int, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any {
        val composerImpl = composer as w0
        composerImpl.d0(390338452)
        composerImpl.d0(607223297)
        var dialogTypeHandler = composerImpl.F()
        val empty = Composer.Empty
        // The dialog handler is built only when F() yields Composer.Empty. Unlike the help action,
        // nothing rebuilds it when showDialog or dialogType change.
        if (dialogTypeHandler == empty) {
            dialogTypeHandler = DialogTypeSelectedHandler(showDialog, dialogType)
            composerImpl.p0(dialogTypeHandler)
        }
        val onDialogTypeSelected = dialogTypeHandler as (DiscardOrSaveChoice) -> Unit
        composerImpl.u(false)
        composerImpl.d0(-545056226)
        // The Context read through m(e1.b) is used only to fetch the debug items.
        val context = composerImpl.m(e1.b) as Context
        val appBar = AppBarContent
        val title = com.afollestad.materialdialogs.utils.a.A0(
            StringResourceIds.screen_time_activity_appbar_title,
            composerImpl
        )
        val subtitle = state.subtitle
        // SaveOrConfirmAction receives the current state, the dialog handler and onEvent together.
        val navigationAppBarItem = NavigationAppBarItem(
            0,
            SaveOrConfirmAction(state, onDialogTypeSelected, onEvent),
            3
        )
        composerImpl.d0(-86584962)
        val actionAppBarItems = buildList {
            val helpIcon = DrawableIds.ic_help
            val helpLabel = com.afollestad.materialdialogs.utils.a.A0(
                StringResourceIds.screen_time_about_help,
                composerImpl
            )
            composerImpl.d0(-1709444310)
            val onEventChanged = composerImpl.i(onEvent)
            var helpAction = composerImpl.F()
            // The help action is rebuilt when i(onEvent) returns true or F() yields
            // Composer.Empty, and reused otherwise.
            if (onEventChanged || helpAction == empty) {
                helpAction = HelpClickAction(onEvent)
                composerImpl.p0(helpAction)
            }
            composerImpl.u(false)
            add(IconAppBarItem(helpIcon, false, helpLabel, true, helpAction as () -> Unit))
            // Debug items are appended after the help icon, so help is always the first action.
            addAll(com.google.android.gms.common.wrappers.a.debugAppBarItems(context))
        }
        composerImpl.u(false)
        appBar.AppBarWithTitle(title, subtitle, actionAppBarItems, navigationAppBarItem, composerImpl, 4096, 4)
        composerImpl.u(false)
        // Each d0 in this method has one matching u(false); these last two balance the two d0
        // calls at entry. Invoke returns the AppBarContent object.
        composerImpl.u(false)
        return appBar
    }
}
