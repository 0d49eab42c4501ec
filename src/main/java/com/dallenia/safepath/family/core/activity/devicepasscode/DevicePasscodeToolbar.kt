package com.dallenia.safepath.family.core.activity.devicepasscode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

@Composable
fun DevicePasscodeToolbar(
    uiEvent: (DevicePasscodeState) -> Unit,
) {
    // The design system's app bar in its compiled form: the title and the back item; the defaults
    // mask (10) leaves out the subtitle and the menu items.
    AppBarContent.INSTANCE.AppBarWithTitle(
        stringResource(StringResourceIds.screen_device_passcode_toolbar_title),
        null,
        null,
        com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem { uiEvent(DevicePasscodeStateNone.INSTANCE) },
        currentComposer,
        0,
        10
    )
}
