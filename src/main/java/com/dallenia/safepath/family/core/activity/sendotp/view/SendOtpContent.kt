/*
 * Builds the body of the one-time-code screen as a composable lambda that the caller runs inside a
 * column. The typed code lives in local remembered state, and every edit is passed to uiEvent as
 * OnPinValueChanged; resend and verify clicks also become events, each carrying
 * state.isSignUpFlow. The texts depend on state.usernameType (EMAIL or anything else) and on
 * isTextFieldError. The inner Column takes weight 1f, so the verify button, which sits outside it,
 * stays at the bottom of the parent column.
 */
package com.dallenia.safepath.family.core.activity.sendotp.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.work.impl.j0
import com.afollestad.materialdialogs.utils.a
import com.dallenia.safepath.family.core.activity.sendotp.OnPinValueChanged
import com.dallenia.safepath.family.core.activity.sendotp.OnResendButtonClick
import com.dallenia.safepath.family.core.activity.sendotp.OnVerifyButtonClick
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpEvent
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpState
import com.dallenia.safepath.family.core.data.model.UsernameType
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle3
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonGroupComposables
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.inputs.InputComponents
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent

/**
 * This function displays the content of the Send Otp Screen.
 *
 * @param state state of the Send Otp Screen.
 * @param isTextFieldError state of the Text Field.
 * @param uiEvent sends the corresponding event to the Event Handler
 *
 */
internal fun SendOtpContent(
    state: SendOtpState,
    isTextFieldError: Boolean,
    uiEvent: (SendOtpEvent) -> Unit
): @Composable ColumnScope.() -> Unit = {
    var textFieldValue by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .weight(1f)
    ) {
        // The fixed gaps, 56dp above the header and 32dp before the field, set the top of the
        // layout; only the weighted spacer further down stretches.
        Spacer(modifier = Modifier.height(56.dp))

        // region Content
        ContentLayout.renderContentWithHeader(
            header = UITextResource(StringResourceIds.screen_otp_title),
            description = UITextResource(
                resId = if (state.usernameType == UsernameType.EMAIL)
                    StringResourceIds.screen_otp_body_email else StringResourceIds.screen_otp_body_phone_number,
                formatArgs = *arrayOf<Any>(state.username)
            ),
            size = ContentSize.LARGE
        )
        // endregion Content

        Spacer(modifier = Modifier.height(32.dp))

        // The field shows textFieldValue, which starts empty and is kept across recompositions by
        // remember, so it resets when this content leaves composition. The value is stored before
        // the event is sent, so OnPinValueChanged carries the new text. When isTextFieldError is
        // true, the helper text switches to the error string.
        InputComponents.SimpleTextField(
            value = textFieldValue,
            placeholder = a.A0(StringResourceIds.screen_otp_text_field_placeholder),
            helperText = a.A0(
                if (isTextFieldError) StringResourceIds.screen_otp_text_field_helper_error
                else StringResourceIds.screen_otp_text_field_helper
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            isError = isTextFieldError,
            onValueChanged = {
                textFieldValue = it
                uiEvent(OnPinValueChanged(textFieldValue))
            }
        )

        // This spacer takes all the height the inner Column has left, which pushes the resend row
        // to its bottom; it can only do this because the Column itself is weighted.
        Spacer(modifier = Modifier.weight(1f))

        // region Button
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The message resource is the email one only when usernameType is EMAIL; any other
            // type, phone number included, gets the phone-number text.
            j0.j(
                message = UITextResource(
                    resId = if (state.usernameType == UsernameType.EMAIL)
                        StringResourceIds.screen_otp_message_resend_email
                    else StringResourceIds.screen_otp_message_resend_phone_number
                )
            )

            // The click lambda reads state.isSignUpFlow from the latest composition, so a resend
            // sends the flag the screen last rendered with.
            ButtonComponent.Button(
                title = a.A0(StringResourceIds.screen_otp_button_title_resend),
                onClick = { uiEvent(OnResendButtonClick(state.isSignUpFlow)) },
                style = ButtonStyle3.BODY_1
            )
        }
    }

    ButtonGroupComposables.StyledButton(
        text = a.A0(StringResourceIds.screen_otp_button_title),
        isEnabled = state.isUsernameValid,
        onClick = { uiEvent(OnVerifyButtonClick(state.isSignUpFlow)) }
    )
    // endregion Button
}
