package com.dallenia.safepath.family.core.activity.sendotp.view

import androidx.compose.runtime.Composable
import com.att.astb.lib.services.AppBarAndRxHelpers
import com.dallenia.safepath.family.core.activity.sendotp.OnBackPressed
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpEvent
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

/**
 * Displays the Send Otp App Bar.
 *
 * This consists of the Back Button.
 *
 * @param uiEvent sends event/s to the Event Handler
 *
 */
internal fun SendOtpAppBar(
    uiEvent: (SendOtpEvent) -> Unit
): @Composable () -> Unit = {
    AppBarContent.AppBarWithTitle(
        title = "",
        navigationIcon = AppBarAndRxHelpers.backNavigationItem(
            onClick = { uiEvent(OnBackPressed.INSTANCE) }
        )
    )
}
