/*
 * Syncs the dialog flag with the request state: any SuccessState opens it, InitialState closes it,
 * and other states leave it unchanged.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder

@Suppress("FunctionNaming")
suspend fun LoadingDialogEffect(
    state: RequestOtpState,
    dialogState: DialogStateHolder
) {
    if (state.requestState is SuccessState) {
        dialogState.state.value = true
    }
    if (state.requestState is InitialState) {
        dialogState.state.value = false
    }
}
