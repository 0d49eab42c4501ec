/*
 * Password-protected screen for deleting the user's stored location data. It sets the screen's
 * texts and reports analytics for auth attempts. After authentication succeeds, it stores the
 * result and asks for confirmation. A "yes" runs deleteLocationData on the io scheduler and
 * handles the outcome on the ui scheduler. Success shows a toast and closes the screen, while
 * failure shows a mapped error. The subscription lives in compositeDisposable, and doFinally hides
 * the progress dialog on every outcome.
 */
package com.dallenia.safepath.family.core.activity.settings.delete

import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.settings.BasePasswordValidationActivity
import com.dallenia.safepath.family.core.component.MessageToast
import com.dallenia.safepath.family.core.data.model.AuthenticationResult
import com.dallenia.safepath.family.core.helpers.KeyboardHelper
import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper
import timber.log.Timber

class DeleteLocationDataActivity : BasePasswordValidationActivity() {

    override fun initViews() {
        super.initViews()
        analytics.trackScreenView("PrivacyDataDeletionAuthPgView", null)
        binding.title.text = getString(R.string.account_settings_delete_location_data_title)
        binding.description.text = getString(R.string.account_settings_delete_location_data_description)
        binding.continueBtn.text = getString(R.string.account_settings_delete_location_data_delete)
    }

    /**
     * isError picks which of the two event names is broadcast.
     */
    override fun sendAnalyticEvent(isError: Boolean) {
        val analyticsEvent = if (isError) {
            "DataDeletionAuthError"
        } else {
            "DataDeletionEnterAuthBtn"
        }
        analytics.broadcastEvent(analyticsEvent)
    }

    override fun onAuthenticationSuccess(authenticationResult: AuthenticationResult) {
        // The result is stored before the dialog opens, so it stays in the session whether the
        // user confirms or declines.
        sessionManager.storeAuthenticationResult(authenticationResult)
        showDialog {
            it.apply {
                title(R.string.account_settings_delete_dialog_title)
                message(R.string.account_settings_delete_dialog_message)
                negativeButton(R.string.no) {
                    it.dismiss()
                }
                positiveButton(R.string.yes) {
                    // The progress dialog stays up until doFinally in deleteAccountData hides it.
                    showProgressDialog(true)
                    deleteAccountData()
                }
                // Whenever this dialog is dismissed, the keyboard reopens on the password field so
                // the user can type again.
                setOnDismissListener { KeyboardHelper.showKeyboard(binding.signInEditText.binding.passwordEditText) }
            }
        }
    }

    override fun onAuthenticationError(throwable: Throwable) {
        analytics.broadcastEvent("DataDeletionAuthError")
        showProgressDialog(false)
        Timber.w(throwable)
        showErrorDialog(
            getString(R.string.account_settings_delete_location_error_authentication_title),
            getString(R.string.account_settings_delete_location_error_authentication)
        ) {
            // Runs from the error dialog's callback: the password is cleared so a retry starts
            // from an empty field.
            binding.signInEditText.password = ""
            KeyboardHelper.showKeyboard(binding.signInEditText.binding.passwordEditText)
        }
    }

    /**
     * doFinally hides the progress dialog on success, on error and on disposal. Adding the
     * subscription to compositeDisposable ties it to that container.
     */
    internal fun deleteAccountData() {
        compositeDisposable.add(
            viewModel.accountService.deleteLocationData()
                .subscribeOn(viewModel.schedulerProvider.io())
                .observeOn(viewModel.schedulerProvider.ui())
                .doFinally { showProgressDialog(false) }
                .subscribe({
                    onDeleteAccountDataSuccess()
                }, {
                    onDeleteAccountDataError(it)
                })
        )
    }

    /**
     * The throwable is logged, then ApiErrorMapper turns it into the text shown in the error
     * dialog.
     */
    private fun onDeleteAccountDataError(e: Throwable?) {
        Timber.w(e)
        val errorMessage = ApiErrorMapper.getErrorMessage(e)
        showErrorDialog(errorMessage)
    }

    private fun onDeleteAccountDataSuccess() {
        analytics.broadcastEvent("DataDeletionSuccess")
        Timber.d("Location data deleted successfully")
        val message = getString(R.string.account_settings_delete_location_data_deleted)
        // The toast is built on the application object rather than on this activity, which
        // finish() closes two lines later.
        val messageToast = MessageToast(application, message, null, null)
        messageToast.show()
        finish()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("PrivacyDataDeletionAuthPgView", null)
    }
}
