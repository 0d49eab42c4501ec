/*
 * Shows an app bar with an empty title whose back navigation item, not a close item, reports
 * AccessibilityEventConstants.primary through onEvent.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

@Composable
fun AppBarComposable(
    onEvent: (AccessibilityStepBase) -> Unit
) {
    AppBarContent.instance.AppBarWithTitle(
        title = "",
        onNavigationButtonClick = com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(
        isClose = false,
        action = { onEvent(AccessibilityEventConstants.primary) })
    )
}
