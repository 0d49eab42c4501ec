/*
 * No-argument click callback that sends SetUpDeviceEvent.PrimaryClick through onEvent.
 * ContactsDialogContent keeps one per onEvent as its icon click.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import kotlin.jvm.internal.Lambda

class OnPrimaryClick(
    private val onEvent: (SetUpDeviceEvent) -> Unit,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        onEvent(SetUpDeviceEvent.PrimaryClick)
        return Unit
    }
}
