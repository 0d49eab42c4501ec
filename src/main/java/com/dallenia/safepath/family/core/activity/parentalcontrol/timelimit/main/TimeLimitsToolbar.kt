/*
 * Draws the time-limits app bar on the theme's background colour: a fixed title, the profile name
 * as subtitle, action items ending with a help icon, and a back item. The back item reads the view
 * model's UI state at click time, so it either shows the progress prompt or leaves through the
 * activity's back dispatcher.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.appbar.IconAppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

internal class TimeLimitsToolbar(
    private val activity: TimeLimitsActivity,
    private val profile: Profile
) {
    @Composable
    operator fun invoke() {
        // The scheme holds its colours as packed ARGB values.
        val modifier = Modifier.fillMaxWidth().background(
            Color(DSThemes.getColorScheme(currentComposer).background.value),
            RectangleShape
        )
        Column(modifier) {
            // The title is a fixed string, while the subtitle follows the profile name held in the
            // view model's state.
            val title = activity.getString(StringResourceIds.timelimits_toolbar_title)
            val profileName = activity.viewModel.uiState.profileName
            val helpItem = IconAppBarItem(
                DrawableIds.ic_help,
                false,
                activity.getString(StringResourceIds.timelimits_toolbar_action),
                true
            ) {
                // Help opens with the name of the profile given to the constructor, not the one in
                // uiState.
                activity.startHelpActivity(
                    profile.name
                )
            }
            // Items from debugAppBarItems come first, so the help icon is always the last action.
            val items = com.google.android.gms.common.wrappers.a.debugAppBarItems(activity) + listOf(helpItem)
            // With unsaved changes (limits on and a picker changed), back asks before leaving;
            // otherwise it leaves the screen.
            val navigationItem = NavigationAppBarItem(0, {
                val uiState = activity.viewModel.uiState
                if (uiState.isTimeLimitsEnabled && uiState.pickerValueChanged && !activity.isOnboardFlow) {
                    activity.viewModel.setProgressVisible(true)
                } else {
                    // The progress state is cleared first so no earlier prompt stays shown; back
                    // then goes through the dispatcher, which runs any enabled
                    // OnBackPressedCallback before the default handling.
                    activity.viewModel.setProgressVisible(false)
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }, 3)

            AppBarContent.INSTANCE.AppBarWithTitle(title, profileName, items, navigationItem, currentComposer, 0, 0)
        }
    }
}
