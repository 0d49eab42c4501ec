/*
 * Shows the help screen's app bar with its title and a back item that only calls onBackPressed,
 * leaving the caller to decide what going back does.
 */
package com.dallenia.safepath.family.core.activity.detail.ui

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

@Composable
fun DeviceDetailsToolbar(
    onBackPressed: () -> Unit,
) = with(AppBarContent) {
    AppBarWithTitle(
        title = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.device_details_help_toolbar_title),
        navigationIcon = com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem {
            onBackPressed()
        }
    )
}
