/*
 * Composable content that draws a contacts icon whose click sends SetUpDeviceEvent.PrimaryClick
 * through onEvent. The OnPrimaryClick wrapper is kept in the composer's remembered slot and
 * replaced only when onEvent changes, so recomposition reuses the same click object.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import androidx.compose.runtime.m
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import kotlin.jvm.internal.Lambda

class ContactsDialogContent(
    private val onEvent: (SetUpDeviceEvent) -> Unit,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val m1 = p1 as m
        // Masking the change flags with 0xb and getting 2 means no input changed; if the composer
        // is also skipping, nothing is redrawn.
        if (((p2 as Number).toInt() and 0xb) == 2 && m1.skipping) {
            m1.skipToGroupEnd()
        } else {
            val icContacts = DrawableIds.ic_contacts
            val w1 = m1 as w0
            w1.d0(-1953122242)
            val changed = w1.i(onEvent)
            val eventHandler = onEvent
            var remembered = w1.F()
            if (changed || remembered === androidx.compose.runtime.l.a) {
                remembered = OnPrimaryClick(eventHandler)
                w1.p0(remembered)
            }
            val onClick = remembered as () -> Unit
            w1.u(false)
            com.afollestad.materialdialogs.utils.a.k(null, icContacts, null, null, onClick, null, w1, 0, 45)
        }
        return Unit
    }
}
