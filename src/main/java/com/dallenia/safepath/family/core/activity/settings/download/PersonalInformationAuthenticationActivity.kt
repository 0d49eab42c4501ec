/*
 * Password gate in front of the personal-information download screen. Once authentication
 * succeeds, the result is stored in sessionManager, the progress dialog is hidden and the screen
 * navigates to the download page. This activity is not finished, so it remains behind the download
 * screen. On failure it logs the error and broadcasts DownloadAuthError. It then shows an error
 * dialog that clears the password and reopens the keyboard.
 */
package com.dallenia.safepath.family.core.activity.settings.download

import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.settings.BasePasswordValidationActivity
import com.dallenia.safepath.family.core.data.model.AuthenticationResult
import com.dallenia.safepath.family.core.helpers.KeyboardHelper
import com.dallenia.safepath.family.core.navigation.settings.PersonalInformationDownloadNavigation
import timber.log.Timber

class PersonalInformationAuthenticationActivity : BasePasswordValidationActivity() {

    override fun initViews() {
        super.initViews()
        binding.title.text = getString(R.string.account_settings_auth_download_information_title)
        binding.description.text = getString(R.string.account_settings_auth_download_information_description)
        binding.continueBtn.text = getString(R.string.account_settings_auth_download_information_continue)
    }

    override fun onAuthenticationSuccess(authenticationResult: AuthenticationResult) {
        sessionManager.storeAuthenticationResult(authenticationResult)
        showProgressDialog(false)
        goToPersonalInformationDownloadActivity()
    }

    override fun onAuthenticationError(throwable: Throwable) {
        analytics.broadcastEvent("DownloadAuthError")
        showProgressDialog(false)
        Timber.w(throwable)
        // The title and message come from the location-data deletion strings, so both screens show
        // the same authentication error text.
        showErrorDialog(
            getString(R.string.account_settings_delete_location_error_authentication_title),
            getString(R.string.account_settings_delete_location_error_authentication)
        ) {
            binding.signInEditText.password = ""
            KeyboardHelper.showKeyboard(binding.signInEditText.binding.passwordEditText)
        }
    }

    private fun goToPersonalInformationDownloadActivity() {
        // No finish() follows, so going back from the download screen returns here.
        navigate(PersonalInformationDownloadNavigation())
    }

    /**
     * A true isError sends DownloadAuthError, otherwise DownloadEnterAuthBtn.
     */
    override fun sendAnalyticEvent(isError: Boolean) {
        val analyticsEvent = if (isError) {
            "DownloadAuthError"
        } else {
            "DownloadEnterAuthBtn"
        }
        analytics.broadcastEvent(analyticsEvent)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("PrivacyDownloadAuthPgView", null)
    }
}
