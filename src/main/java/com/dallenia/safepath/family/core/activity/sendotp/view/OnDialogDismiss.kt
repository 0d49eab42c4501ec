package com.dallenia.safepath.family.core.activity.sendotp.view

import com.dallenia.safepath.family.core.activity.sendotp.OnDialogDismiss
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpEvent

/**
 * Calls the Event Handler to request to close the screen
 */
internal fun OnDialogDismiss(
    uiEvent: (SendOtpEvent) -> Unit,
    dsDialogCloseRequest: (() -> Unit)?
): () -> Unit = {
    uiEvent(OnDialogDismiss.INSTANCE)
    dsDialogCloseRequest?.invoke()
}
