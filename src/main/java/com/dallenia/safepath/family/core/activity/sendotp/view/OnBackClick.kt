package com.dallenia.safepath.family.core.activity.sendotp.view

import com.dallenia.safepath.family.core.activity.sendotp.OnBackPressed
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpEvent

/**
 * Calls the Event Handler to process the back button click
 */
internal fun OnBackClick(
    uiEvent: (SendOtpEvent) -> Unit
): () -> Unit = {
    uiEvent(OnBackPressed.INSTANCE)
}
