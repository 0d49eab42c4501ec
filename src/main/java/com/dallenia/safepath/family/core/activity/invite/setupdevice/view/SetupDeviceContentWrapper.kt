/*
 * Composable lambda that forwards the captured uiState, onEvent and change flags to
 * androidx.work.impl.j0.o with its own composer. The mask passed in is only cast; the captured
 * changed value decides what is forwarded.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import androidx.compose.runtime.m
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SendInviteCodeUiState
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import kotlin.jvm.internal.Lambda

class SetupDeviceContentWrapper(
    private val uiState: SendInviteCodeUiState,
    private val onEvent: (SetUpDeviceEvent) -> Unit,
    private val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val m1 = p1 as m
        (p2 as Number).toInt()
        // Bit 1 of changed is always set before L0 receives it.
        androidx.work.impl.j0.o(uiState, onEvent, m1, kotlin.reflect.f0.L0(changed or 1))
        return Unit
    }
}
