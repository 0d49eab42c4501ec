package com.dallenia.safepath.family.core.activity.settings.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.data.model.UsernameType
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType

/**
 * First step of an account settings flow that needs a one-time code: shows where the code will go
 * (the username handed in as EXTRA_USERNAME, else the stored account's) and, on continue, asks the
 * server to send it; once sent, the flow's verification screen takes over.
 */
abstract class BaseSettingAccountRequestOtpActivity : BaseActivity() {

    val viewModel: AccountVerificationViewModel by viewModels()

    /** The flow this request belongs to: it picks the title and the wording. */
    abstract val settingAccountViewType: SettingAccountViewType

    /** The screen (its activity name resource) that takes the sent code. */
    abstract val verificationCodeScreen: Int

    /** No toolbar: the screen draws its own content. */
    override fun setToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setUp(intent.getStringExtra(EXTRA_USERNAME), settingAccountViewType)
        setContent {
            DSTheme {
                val state = viewModel.state.collectAsState().value as RequestOtpState
                LaunchedEffect(state.requestState) { onRequestStateChanged(state) }
                RequestOtpContent(state) { viewModel.requestOtp() }
            }
        }
    }

    /**
     * Loading shows the progress dialog; a sent code opens the verification screen with the same
     * username in this one's place; a refused request shows the error and lets the user try again.
     */
    private fun onRequestStateChanged(state: RequestOtpState) {
        val requestState = state.requestState
        showProgressDialog(requestState == ErrorLoggingConsumer.loading)
        when (requestState) {
            is SuccessState -> {
                viewModel.updateState(InitialState.INSTANCE)
                // The code screen takes this one's place; it can send the code again itself.
                startActivityFromResource(verificationCodeScreen, bundleOf(EXTRA_USERNAME to state.username))
                finish()
            }
            is FailureState -> {
                viewModel.updateState(InitialState.INSTANCE)
                showErrorDialog(ErrorType.UNKNOWN_ERROR)
            }
        }
    }

    companion object {
        /** The username the code goes to, handed from screen to screen of the flow. */
        const val EXTRA_USERNAME = "EXTRA_USERNAME"
    }
}

/**
 * The request step: title and description chosen by the flow and the username's kind, the
 * username itself, and the continue button at the bottom.
 */
@Composable
internal fun RequestOtpContent(state: RequestOtpState, onContinue: () -> Unit) {
    val title = when (state.settingAccountViewType) {
        SettingAccountViewType.DeactivateAccount -> R.string.account_settings_deactivate_title
        SettingAccountViewType.DeleteLocation -> R.string.account_settings_delete_location_title
        SettingAccountViewType.DownloadPersonalInformation -> R.string.account_settings_download_information_title
    }
    val isEmail = state.usernameType == UsernameType.EMAIL
    val description = when (state.settingAccountViewType) {
        SettingAccountViewType.DownloadPersonalInformation ->
            if (isEmail) R.string.account_settings_download_information_request_otp_email
            else R.string.account_settings_download_information_request_otp_phone_number
        else ->
            if (isEmail) R.string.account_settings_request_otp_description_email
            else R.string.account_settings_request_otp_description_phone_number
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(title), style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(8.dp))
        Text(text = stringResource(description), style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(32.dp))
        Text(
            text = state.username.orEmpty(),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.weight(1f))
        Button(
            onClick = onContinue,
            enabled = !state.username.isNullOrEmpty() && state.requestState != ErrorLoggingConsumer.loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.account_settings_deactivate_account_continue_button))
        }
    }
}
