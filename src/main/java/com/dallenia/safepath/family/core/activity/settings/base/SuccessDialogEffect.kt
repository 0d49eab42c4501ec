/*
 * Opens the dialog only for a SuccessState whose isOtpRequest is true. Every other state leaves
 * the flag as it is and never closes it.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder

@Suppress("FunctionNaming")
suspend fun SuccessDialogEffect(
    state: AccountVerificationCodeState,
    dialogState: DialogStateHolder
) {
    (state.requestState as? SuccessState)?.takeIf { it.isOtpRequest }?.let {
        dialogState.state.value = true
    }
}
