/*
 * Text-change callback for the e-mail field that stores each new string in the field's state, then
 * reports it as OnEmailValueChanged.
 */
package com.dallenia.safepath.family.core.activity.sendotp.view

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.sendotp.OnEmailValueChanged
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpEvent

/** Stores the typed e-mail and reports the new value. */
class EmailTextChanged(
    private val textFieldValueEmail: MutableState<String>,
    private val uiEvent: (SendOtpEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The field displays this state, so without this write the typed text would not show.
        textFieldValueEmail.value = value
        uiEvent(OnEmailValueChanged(textFieldValueEmail.value))
    }
}
