package com.dallenia.safepath.family.core.activity.sendotp.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpState
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpWork
import com.dallenia.safepath.family.designsystem.component.dialog.DialogStateHolder

/**
 * Send Otp
 *
 * This function displays the Send Otp flow.
 *
 * @param content the scaffold content
 * @param state state of the Send Otp Screen which contains all the data
 *
 */
internal fun SendOtpScaffoldContent(
    content: @Composable ColumnScope.() -> Unit,
    state: SendOtpState
): @Composable ColumnScope.(DialogStateHolder) -> Unit = { dialogState ->
    content()
    Spacer(modifier = Modifier.height(16.dp))
    LaunchedEffect(state.backgroundWork) {
        // Opens the dialog while the sign-up work is running
        if (state.backgroundWork == SendOtpWork.SIGN_UP) {
            // The dialog is only ever opened here, never closed; it stays showing until something
            // else clears the flag. The effect is keyed on the work value, so it runs again only
            // when that value changes, not on every recomposition.
            dialogState.isShowing.value = true
        }
    }
}
