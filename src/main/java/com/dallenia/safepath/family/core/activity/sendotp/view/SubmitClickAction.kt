/*
 * Click action for the submit button that sends SubmitClickedEvent, carrying no data, to the event
 * callback on every click.
 */
package com.dallenia.safepath.family.core.activity.sendotp.view

import com.dallenia.safepath.family.core.activity.sendotp.SendOtpEvent
import com.dallenia.safepath.family.core.activity.sendotp.SubmitClickedEvent

/** Reports a click on the submit button. */
class SubmitClickAction(
    private val uiEvent: (SendOtpEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        uiEvent(SubmitClickedEvent)
    }
}
