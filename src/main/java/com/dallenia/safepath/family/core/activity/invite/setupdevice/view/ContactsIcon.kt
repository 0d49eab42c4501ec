/*
 * Draws the contacts icon as a composable lambda and wires its click to a remembered
 * ContactsIconClick, which forwards OnContactsIconClicked through onEvent.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent

class ContactsIcon(
        private val onEvent: (SetUpDeviceEvent) -> Unit,
    ): Function2<Composer, Int, Unit>{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // With changed = 0 the masked value is 0, not 2, so the body runs; the icon is skipped
        // only when the masked bits equal exactly 2 and the composer reports it may skip.
        if ((changed and 0x0000000B) != 2 || !composer.skipping) {
            val icContacts = DrawableIds.ic_contacts
            composer.startReplaceableGroup(-1953123182)
            val onEventChanged = composer.changedInstance(onEvent)
            var contactsClick = composer.rememberedValue()
            // The handler is rebuilt when onEvent is a different instance or nothing is stored
            // yet, so clicks reach the current callback.
            if (onEventChanged || contactsClick == Composer.Empty) {
                contactsClick = ContactsIconClick(onEvent)
                composer.updateRememberedValue(contactsClick)
            }
            composer.endReplaceableGroup()
            com.afollestad.materialdialogs.utils.a.k(null, icContacts, null, null, contactsClick as () -> Unit, null, composer, 0, 45)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
