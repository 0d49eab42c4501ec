package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Mask 0xb checks the composer's own change bits; 2 means unchanged, so a skipping
        // composer keeps the old toolbar.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.b.x(Modifier).background(
                DSThemes.getColorScheme(composer).background,
                RectangleShape
            )
            Column(modifier) {
                val title = activity.getString(StringResourceIds.timelimits_toolbar_title)
                // Read during composition, so the subtitle shows the profile name from the current
                // ui state.
                val profileName = activity.viewModel.uiState.profileName
                val helpItem = IconAppBarItem(
                    DrawableIds.ic_help,
                    false,
                    activity.getString(StringResourceIds.timelimits_toolbar_action),
                    true
                ) {
                    // Help uses the name of the profile passed to this toolbar, not the ui state's
                    // name shown as subtitle.
                    activity.startHelpActivity(
                        profile.name
                    )
                }
                // The help action is always placed after the other toolbar items.
                val items = com.google.android.gms.common.wrappers.a.v(activity) + listOf(helpItem)
                // With unsaved changes, back asks before leaving; otherwise it leaves the screen.
                val navigationItem = NavigationAppBarItem(0, {
                    if (activity.viewModel.uiState.isSaveEnabled && activity.viewModel.uiState.hasChanges && !activity.isOnboardFlow) {
                        activity.viewModel.setProgressVisible(true)
                    } else {
                        // Progress is cleared before delegating to the dispatcher so no stale
                        // progress state is left when the screen leaves.
                        activity.viewModel.setProgressVisible(false)
                        // Routed through the dispatcher so registered back callbacks run, the same
                        // path as the system back button.
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }, 3)

                AppBarContent.AppBarWithTitle(
                    title = title,
                    subtitle = profileName,
                    items = items,
                    navigationItem = navigationItem
                )
            }
        }
    }
}
