/*
 * Turns a tap on the app bar's navigation item into an OnNavigationClicked event sent through the
 * captured onEvent callback, usable anywhere a () -> Unit is expected.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.OnNavigationClicked
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class AppBarNavigationClick(
    private val onEvent: (SetUpDeviceEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(OnNavigationClicked)
    }
}
