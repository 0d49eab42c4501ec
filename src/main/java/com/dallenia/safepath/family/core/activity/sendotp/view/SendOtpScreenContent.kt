/*
 * Composes the send-OTP screen body in the receiver scope: a title picked by username type, one
 * input field, and the submit button. Each field keeps its own remembered text, and its handler
 * writes that text and emits an event through uiEvent. The country comes from currentCountry,
 * which the launch effect also reads, and a click on the phone field raises the showingBottomSheet
 * flag.
 */
package com.dallenia.safepath.family.core.activity.sendotp.view

import android.content.Context
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardType
import com.afollestad.materialdialogs.utils.a.A0
import com.bumptech.glide.c
import com.bumptech.glide.DisplayHelpers
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpEvent
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpState
import com.dallenia.safepath.family.core.data.model.Country
import com.dallenia.safepath.family.core.data.model.UsernameType
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.inputs.BitmapData
import com.dallenia.safepath.family.designsystem.component.inputs.InputComponents
import com.dallenia.safepath.family.shared.StringResourceIds

/**
 * Body of the send-OTP screen: title, an e-mail or phone number field depending on the
 * username type, and the submit button.
 */
class SendOtpScreenContent(
    private val uiEvent: (SendOtpEvent) -> Unit,
    private val state: SendOtpState,
    private val context: Context,
    private val currentCountry: MutableState<Country>,
    private val showingBottomSheet: MutableState<Boolean>
) : @Composable f0.() -> Unit {
    @Composable
    override fun invoke(scope: f0) {
        // Keyed on Unit, the effect runs once when this content enters composition and is not
        // restarted on recomposition, so the starting country is reported once and later picks go
        // through CountryPickerHandler.
        LaunchedEffect(Unit, remember(uiEvent) { CountrySelectedEffect(currentCountry, uiEvent) })
        ContentLayout.Content(
            title = UITextResource(
                when (state.usernameType) {
                    // Any username type other than EMAIL gets the phone-number title, matching the
                    // else branch below.
                    UsernameType.EMAIL -> StringResourceIds.screen_username_title_email
                    else -> StringResourceIds.screen_username_title_phone_number
                }
            ),
            body = UITextResource(StringResourceIds.screen_username_body),
            contentSize = ContentSize.LARGE
        )
        c.k(32)
        when (state.usernameType) {
            UsernameType.EMAIL -> {
                // Text state is local to this branch, so it starts empty and is forgotten if the
                // username type switches away, and switching back starts the field empty again.
                val textFieldValueEmail = remember { mutableStateOf("") }
                // The handler is remembered per uiEvent instance, so a new callback is built only
                // when uiEvent changes, and it writes the same state this field reads.
                InputComponents.TextInput(
                    value = textFieldValueEmail.value,
                    placeHolderText = A0(StringResourceIds.screen_username_text_field_placeholder_email),
                    helperText = A0(StringResourceIds.screen_username_text_field_helper_email),
                    showDim = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    onTextChanged = remember(uiEvent) { EmailTextChanged(textFieldValueEmail, uiEvent) },
                )
            }
            else -> {
                val textFieldValuePhone = remember { mutableStateOf("") }
                // Reading currentCountry.value here makes this branch recompose when the picked
                // country changes, which refreshes the flag image.
                val countryDrawable = currentCountry.value.getDrawable(context)
                val countryDrawableBitmap = DisplayHelpers.Z0(countryDrawable, countryDrawable.intrinsicHeight, countryDrawable.intrinsicWidth)
                // The current country's code must be non-null, or the !! in startImage throws; a
                // click on the field only raises the sheet flag, through a handler remembered
                // without keys.
                InputComponents.PhoneNumberInput(
                    value = textFieldValuePhone.value,
                    onTextChanged = remember(uiEvent) { PhoneTextChanged(textFieldValuePhone, uiEvent) },
                    placeHolderText = A0(StringResourceIds.screen_username_text_field_placeholder_phone_number),
                    helperText = A0(StringResourceIds.screen_username_text_field_helper_phone_number),
                    showDim = true,
                    startImage = BitmapData(currentCountry.value.code!!, countryDrawableBitmap),
                    onClick = remember { ShowBottomSheetAction(showingBottomSheet) },
                )
            }
        }
        c.t(scope)
        // The button's dimming follows state.isUsernameValid, and its click sends
        // SubmitClickedEvent through a handler rebuilt only when uiEvent changes.
        ButtonComponent.Button(
            title = A0(StringResourceIds.screen_username_button_title),
            style = ButtonStyle.ACCENT,
            showDim = state.isUsernameValid,
            isError = true,
            onClick = remember(uiEvent) { SubmitClickAction(uiEvent) }
        )
    }
}
