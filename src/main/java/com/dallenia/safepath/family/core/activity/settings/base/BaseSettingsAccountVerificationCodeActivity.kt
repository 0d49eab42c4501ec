package com.dallenia.safepath.family.core.activity.settings.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import android.widget.Toast
import com.dallenia.safepath.family.core.data.model.UsernameType
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType

/**
 * Second step of an account settings flow: takes the one-time code sent to the username, checks it
 * with the server and, once it is good (and, for the flows that ask, confirmed), runs the flow's
 * action (onCodeVerified). The code can be sent again.
 */
abstract class BaseSettingsAccountVerificationCodeActivity : BaseActivity() {

    /** The flow's view model, which holds the screen state. */
    abstract val viewModel: AccountSettingsViewModel

    /** The flow this verification belongs to. */
    abstract val settingAccountViewType: SettingAccountViewType

    /** Whether a good code first asks the user to confirm the flow's action. */
    open val confirmsAction: Boolean = true

    /** Shows the confirmation of the flow's action. */
    internal val confirmationVisible = mutableStateOf(false)

    /** The flow's action, run once the code is verified (and confirmed). */
    abstract fun onCodeVerified()

    /** No toolbar: the screen draws its own content. */
    override fun setToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setUp(
            intent.getStringExtra(BaseSettingAccountRequestOtpActivity.EXTRA_USERNAME),
            settingAccountViewType,
        )
        setContent {
            DSTheme {
                val state = viewModel.state.collectAsState().value as AccountVerificationCodeState
                LaunchedEffect(state.requestState) { onRequestStateChanged(state) }
                VerificationCodeContent(
                    state = state,
                    onVerify = { code -> viewModel.verifyCode(code) },
                    onResend = { viewModel.resendCode() },
                )
                if (confirmationVisible.value) {
                    AlertDialog(
                        onDismissRequest = { onConfirmation(false) },
                        title = { Text(stringResource(R.string.account_settings_verification_code_dialog_title)) },
                        text = { Text(stringResource(R.string.account_settings_verification_code_dialog_description)) },
                        confirmButton = {
                            TextButton(onClick = { onConfirmation(true) }) {
                                Text(stringResource(R.string.account_settings_verification_code_dialog_positive_button))
                            }
                        },
                        dismissButton = {
                            TextButton(onClick = { onConfirmation(false) }) {
                                Text(stringResource(R.string.account_settings_verification_code_dialog_negative_button))
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Loading shows the progress dialog; a code sent again is told with a toast; a good code goes
     * on (runValidateOtpSuccess); a failure other than a rejected code (which the field shows)
     * shows the error.
     */
    private fun onRequestStateChanged(state: AccountVerificationCodeState) {
        val requestState = state.requestState
        showProgressDialog(requestState == ErrorLoggingConsumer.loading)
        when (requestState) {
            is SuccessState -> {
                viewModel.updateState(InitialState.INSTANCE)
                if (requestState.isOtpRequest) {
                    Toast.makeText(application, R.string.account_settings_verification_code_success_snackbar, Toast.LENGTH_SHORT).show()
                } else {
                    runValidateOtpSuccess(this)
                }
            }
            is FailureState -> if (!state.isCodeInvalid) showErrorDialog(ErrorType.UNKNOWN_ERROR)
        }
    }

    /** The confirmation's answer: yes runs the action, no leaves the user on the code screen. */
    private fun onConfirmation(confirmed: Boolean) {
        confirmationVisible.value = false
        if (confirmed) onCodeVerified()
    }

    companion object {
        /** A verified code: asks for the confirmation where the flow wants one, else runs the action. */
        @JvmStatic
        fun runValidateOtpSuccess(activity: BaseSettingsAccountVerificationCodeActivity) {
            if (activity.confirmsAction) {
                activity.confirmationVisible.value = true
            } else {
                activity.onCodeVerified()
            }
        }

        /** The codes sent for these flows have ten characters. */
        const val CODE_LENGTH = 10
    }
}

/**
 * The code step: where the code went, the code field (its helper turns into the error once the
 * server refused the code), the resend row and the verify button, enabled once the code is whole.
 */
@Composable
internal fun VerificationCodeContent(
    state: AccountVerificationCodeState,
    onVerify: (String) -> Unit,
    onResend: () -> Unit,
) {
    var code by remember { mutableStateOf("") }
    val isEmail = state.usernameType == UsernameType.EMAIL
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(
            text = stringResource(
                if (isEmail) R.string.account_settings_verification_code_description_email
                else R.string.account_settings_verification_code_description_phone_number,
                state.username,
            ),
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(32.dp))
        OutlinedTextField(
            value = code,
            onValueChange = {
                code = it.take(BaseSettingsAccountVerificationCodeActivity.CODE_LENGTH)
                // Any edit clears the server's rejection of the previous code.
                state.isCodeInvalid = false
            },
            placeholder = { Text(stringResource(R.string.account_settings_verification_code_placeholder)) },
            supportingText = {
                Text(
                    stringResource(
                        if (state.isCodeInvalid) R.string.account_settings_verification_code_helper_error
                        else R.string.account_settings_verification_code_helper
                    )
                )
            },
            isError = state.isCodeInvalid,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(
                if (isEmail) R.string.account_settings_verification_code_resend_email_description
                else R.string.account_settings_verification_code_resend_text_description
            ),
            style = MaterialTheme.typography.bodyMedium,
        )
        TextButton(onClick = onResend) {
            Text(stringResource(R.string.account_settings_verification_code_resend_button))
        }
        Button(
            onClick = { onVerify(code) },
            enabled = code.length == BaseSettingsAccountVerificationCodeActivity.CODE_LENGTH &&
                state.requestState != ErrorLoggingConsumer.loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.account_settings_verification_code_button))
        }
    }
}
