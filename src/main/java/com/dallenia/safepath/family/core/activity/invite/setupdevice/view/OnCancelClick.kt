/*
 * No-argument click callback that sends SetUpDeviceEvent.CancelClick through its onEvent function,
 * so composables can receive a plain () -> Unit.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import kotlin.jvm.internal.Lambda

class OnCancelClick(
    private val onEvent: (SetUpDeviceEvent) -> Unit,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        onEvent(SetUpDeviceEvent.CancelClick)
        return Unit
    }
}
