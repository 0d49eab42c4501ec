/*
 * Supplies the app bar for the weekend selection: a titled bar whose navigation item runs a
 * WeekendSaveClick built from the shared dialog flag, the weekend set and the event callback.
 * AppBarWithTitle is called on the component inside its own replaceable group, and the component
 * is then returned.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.afollestad.materialdialogs.utils.a
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEvent
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem
import java.time.DayOfWeek

class WeekendAppBarContent(
    private val showDialog: MutableState<Boolean>,
    private val weekendList: Set<DayOfWeek>,
    private val onEvent: (ScreenTimeEvent) -> Unit,
) : Function2<Composer, Int, AppBarContent> {

    override fun invoke(composer: Composer, i: Int): AppBarContent {
        composer.startReplaceableGroup(-1837192400)
        val component: AppBarContent = AppBarContent.instance
        val stringResource: String = a.A0(
            StringResourceIds.screen_time_activity_select_weekend,
            composer
        )
        // The click handler captures weekendList as it is passed here. It checks the set this bar
        // was built with, not a newer one, until the bar is rebuilt.
        val navigationItem: NavigationAppBarItem =
            NavigationAppBarItem(0, WeekendSaveClick(showDialog, weekendList, onEvent), 3)
        component.AppBarWithTitle(stringResource, null, null, navigationItem, composer, 0, 14)
        composer.endReplaceableGroup()
        return component
    }
}
