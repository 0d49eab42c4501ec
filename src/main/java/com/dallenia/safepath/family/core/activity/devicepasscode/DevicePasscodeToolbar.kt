package com.dallenia.safepath.family.core.activity.devicepasscode

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

@Composable
fun DevicePasscodeToolbar(
    uiEvent: (DevicePasscodeState) -> Unit,
) = with(AppBarContent) {
    AppBarWithTitle(
        navigationIcon = com.att.astb.lib.services.e.f { uiEvent(DevicePasscodeStateNone.INSTANCE) },
        title = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.screen_device_passcode_toolbar_title)
    )
}
