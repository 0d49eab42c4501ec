/*
 * Runs the one-time-code sign-in screen in Compose on top of SendOtpViewModel and receives the
 * authentication results as its AuthResultListener. onCreate gives the view model the injected
 * AuthListener and this activity as its event handler before any UI runs, then RootComposable
 * redraws from the view model's uiState. What the user types goes straight into view model fields
 * (countryCode, userInput, otpCode), while the screen reads its state only from SendOtpState. Each
 * change of backgroundWork reaches onBackgroundWorkChanged, which drives the progress and error
 * dialogs. The success and failure callbacks then hide the progress and either open the next
 * screen or show an error.
 */
package com.dallenia.safepath.family.core.activity.sendotp

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.authentication.AuthListener
import com.dallenia.safepath.family.core.data.model.UsernameType
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.shared.data.model.RequestErrorData
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sign-in (and sign-up) by one-time code: the user gives an email address or a phone number, the
 * server sends a code there, and the code signs the user in. The privacy statement screen then
 * goes on with the OTP flow (it registers the device).
 */
@AndroidEntryPoint
class SendOtpActivity : Hilt_SendOtpActivity(), AuthResultListener {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var authenticationManager: AuthListener

    /**
     * viewModels() scopes this to the activity, so its fields and uiState outlive configuration
     * changes.
     */
    internal val viewModel: SendOtpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both links are set before setContent, so the first send or verify already has an
        // authenticator and somewhere to report.
        viewModel.authenticator = authenticationManager
        viewModel.eventHandler = this
        setContent {
            DSTheme {
                // collectAsState recomposes the root on every new SendOtpState.
                RootComposable(viewModel.uiState.collectAsState().value)
            }
        }
    }

    /**
     * The two steps of the screen: the username, then (once the code is asked for) the code. Back
     * on the code step returns to the username.
     */
    @Composable
    internal fun RootComposable(state: SendOtpState) {
        // rememberSaveable keeps the step across configuration changes. The step lives only in the
        // UI and is not part of SendOtpState.
        var codeStep by rememberSaveable { mutableStateOf(false) }
        // Keyed on backgroundWork, so the handler runs on first composition and then once per
        // change of that value, not on other state changes.
        LaunchedEffect(state.backgroundWork) { onBackgroundWorkChanged(state) }
        if (!codeStep) {
            UsernameStep(state) {
                // The step switches right after the request is started, without waiting for the
                // server's answer.
                viewModel.sendOtp()
                codeStep = true
            }
        } else {
            // Registered only on the code step, so back there returns to the username step. On the
            // username step, back falls through to the activity's own back.
            BackHandler { codeStep = false }
            CodeStep(state)
        }
    }

    /** A refused request or code is shown and the state goes back to idle; the sign-up work shows the progress. */
    private fun onBackgroundWorkChanged(state: SendOtpState) {
        val work = state.backgroundWork
        // The progress dialog is shown only while the work is SIGN_UP. It is hidden for every
        // other value, errors included.
        showProgressDialog(work == SendOtpWork.SIGN_UP)
        if (work is ErrorEvent) {
            // Sets backgroundWork back to IDLE before showing the error, so a later error, even an
            // equal one, changes the effect's key again. The IDLE key then runs this method once
            // more, which only hides the progress.
            viewModel.uiState.value = SendOtpState.`copy$default`(state, null, null, false, false, SendOtpWork.IDLE, 15)
            showErrorDialog(work.errorType)
        }
    }

    @Composable
    private fun UsernameStep(state: SendOtpState, onSubmit: () -> Unit) {
        // The username type picks every label, placeholder, helper and keyboard in this step. Only
        // phone numbers get the separate country code field.
        val isEmail = state.usernameType == UsernameType.EMAIL
        // Local copies seeded from the view model hold the field text. Each edit is written to
        // both the local copy and the view model, then updateFormValidity is called, and the
        // button follows state.isUsernameValid.
        var countryCode by remember { mutableStateOf(viewModel.countryCode) }
        var input by remember { mutableStateOf(viewModel.userInput) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(
                text = stringResource(
                    if (isEmail) StringResourceIds.screen_username_title_email
                    else StringResourceIds.screen_username_title_phone_number
                ),
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(Modifier.height(8.dp))
            Text(text = stringResource(StringResourceIds.screen_username_body), style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(32.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                if (!isEmail) {
                    OutlinedTextField(
                        value = countryCode,
                        onValueChange = {
                            countryCode = it
                            viewModel.countryCode = it
                            viewModel.updateFormValidity()
                        },
                        placeholder = { Text(stringResource(StringResourceIds.screen_username_bottom_sheet_hint)) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        modifier = Modifier.width(96.dp),
                    )
                    Spacer(Modifier.width(8.dp))
                }
                OutlinedTextField(
                    value = input,
                    onValueChange = {
                        input = it
                        viewModel.userInput = it
                        viewModel.updateFormValidity()
                    },
                    placeholder = {
                        Text(
                            stringResource(
                                if (isEmail) StringResourceIds.screen_username_text_field_placeholder_email
                                else StringResourceIds.screen_username_text_field_placeholder_phone_number
                            )
                        )
                    },
                    supportingText = {
                        Text(
                            stringResource(
                                if (isEmail) StringResourceIds.screen_username_text_field_helper_email
                                else StringResourceIds.screen_username_text_field_helper_phone_number
                            )
                        )
                    },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = if (isEmail) KeyboardType.Email else KeyboardType.Phone
                    ),
                    modifier = Modifier.weight(1f),
                )
            }
            Spacer(Modifier.weight(1f))
            Button(onClick = onSubmit, enabled = state.isUsernameValid, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(StringResourceIds.screen_username_button_title))
            }
        }
    }

    @Composable
    private fun CodeStep(state: SendOtpState) {
        val isEmail = state.usernameType == UsernameType.EMAIL
        // The code starts empty whenever this step enters composition, for example after going
        // back to the username and submitting again. The view model's otpCode is written only when
        // the user types.
        var code by remember { mutableStateOf("") }
        // An ErrorEvent in backgroundWork turns the field red and swaps its helper text.
        val isError = state.backgroundWork is ErrorEvent
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(text = stringResource(StringResourceIds.screen_otp_title), style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(
                    if (isEmail) StringResourceIds.screen_otp_body_email else StringResourceIds.screen_otp_body_phone_number,
                    state.username,
                ),
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(Modifier.height(32.dp))
            OutlinedTextField(
                value = code,
                onValueChange = {
                    code = it
                    viewModel.otpCode = it
                },
                placeholder = { Text(stringResource(StringResourceIds.screen_otp_text_field_placeholder)) },
                supportingText = {
                    Text(
                        stringResource(
                            if (isError) StringResourceIds.screen_otp_text_field_helper_error
                            else StringResourceIds.screen_otp_text_field_helper
                        )
                    )
                },
                isError = isError,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(
                    if (isEmail) StringResourceIds.screen_otp_message_resend_email
                    else StringResourceIds.screen_otp_message_resend_phone_number
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
            // Resend calls sendOtp again with the username fields the view model still holds, and
            // the screen stays on this step.
            TextButton(onClick = { viewModel.sendOtp() }) {
                Text(stringResource(StringResourceIds.screen_otp_button_title_resend))
            }
            // Verify needs a typed code and is disabled while the SIGN_UP work runs, so it can't
            // be pressed again during that work.
            Button(
                onClick = { viewModel.verifyOtp() },
                enabled = code.isNotEmpty() && state.backgroundWork != SendOtpWork.SIGN_UP,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(StringResourceIds.screen_otp_button_title))
            }
        }
    }

    /** Signed in: the privacy statement screen goes on with the OTP flow for this account. */
    override fun onLoginSuccess() {
        // The progress is hidden before leaving. finish() then removes this screen, so back from
        // the privacy statement doesn't return here.
        showProgressDialog(false)
        // The extras mark the OTP flow and pass the view model's account id on.
        startActivityFromResource(
            StringResourceIds.PrivacyStatementActivity,
            bundleOf("EXTRA_OTP_FLOW_TYPE" to true, "EXTRA_ACCOUNT_ID" to viewModel.accountId),
        )
        finish()
    }

    /** The account can't be signed in without a paid plan (the refusal carries its price plan). */
    override fun onAccountError(requestErrorData: RequestErrorData) {
        // Whatever requestErrorData holds, the dialog shown is always the payment-required error.
        showProgressDialog(false)
        showErrorDialog(ErrorType.SUBSCRIPTION_PAYMENT_REQUIRED)
    }

    /**
     * A device registration error is shown with its own type after the progress is hidden.
     */
    override fun handleRegisterDeviceError(errorType: ErrorType) {
        showProgressDialog(false)
        showErrorDialog(errorType)
    }

    override fun handleRegisterDeviceSuccess() {
        goToNextScreen()
    }
}
