/*
 * Password screen for deactivating the account: it retitles the shared layout, reports its own
 * analytics names, and after successful authentication saves the result and asks for confirmation.
 * Yes sends the deactivation request, whose success returns RESULT_OK and closes the screen. No, a
 * plain dismissal or an authentication failure clears the password field for another try.
 */
package com.dallenia.safepath.family.core.activity.settings.deactivate

import android.app.Activity
import android.content.DialogInterface

import com.airbnb.paris.extensions.style
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.settings.BasePasswordValidationActivity
import com.dallenia.safepath.family.core.component.MessageToast
import com.dallenia.safepath.family.core.data.model.AuthenticationResult
import com.dallenia.safepath.family.core.helpers.KeyboardHelper
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.dallenia.safepath.family.core.retrofit.errors.ApiErrorMapper

import timber.log.Timber

class DeactivateAccountPasswordActivity : BasePasswordValidationActivity() {

    override fun initViews() {
        super.initViews()
        binding.titleTextView.text = getString(R.string.account_settings_deactivate_account_title)
        binding.descriptionTextView.text = getString(R.string.account_settings_deactivate_account_password_screen_description)
        binding.continueButton.text = getString(R.string.account_settings_deactivate_account_deactivate)
        // The button is restyled with the Paris style extension, which applies the style resource
        // after inflation.
        binding.continueButton.style(R.style.SafePath_Button_Solid_ColorL_ColorF)
    }

    override fun setToolbar() {
        val toolbarBuilder = ToolbarBuilder(this)
        toolbarBuilder.enableHomeAsUp = true
        toolbarBuilder.enableHomeUpAsBack = true
        toolbarBuilder.build()
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, so coming back from another screen counts again.
        analytics.trackScreenView("PrivacyAccountDeactivationAuthPgView", null)
    }

    override fun sendAnalyticEvent(isError: Boolean) {
        analytics.broadcastEvent(if (isError) "AccountDeactivateAuthError" else "AccountDeactivateAuthBtn")
    }

    override fun onAuthenticationSuccess(authenticationResult: AuthenticationResult) {
        // The new authentication result is stored before the confirmation dialog, so it is kept
        // even if the user answers No.
        sessionManager.saveAuthenticationResult(authenticationResult)
        showDialog { dialog ->
            var buttonHandled = false
            dialog.apply {
                title(R.string.account_settings_deactivate_account_dialog_title)
                message(R.string.account_settings_deactivate_account_dialog_message)
                negativeButton(R.string.no, click = { buttonHandled = true; onResetPasswordDialogDismissed(it) })
                positiveButton(R.string.yes, click = { buttonHandled = true; deactivateAccount() })
                setOnDismissListener { if (!buttonHandled) onResetPasswordDialogDismissed(it) }
            }
        }
    }

    override fun onAuthenticationError(throwable: Throwable) {
        analytics.broadcastEvent("AccountDeactivateAuthError")
        // Hides the progress dialog that the base class leaves open on this error path.
        showProgressDialog(false)
        Timber.w(throwable)
        showErrorDialog(
                getString(R.string.account_settings_delete_location_error_authentication_title),
                getString(R.string.account_settings_delete_location_error_authentication),
                this::onResetPasswordDialogDismissed
        )
    }

    internal fun deactivateAccount() {
        // The success callback takes no value, and errors are turned into a message by
        // ApiErrorMapper.
        compositeDisposable.b(viewModel.authenticationService.deactivateAccount()
                .F(viewModel.schedulers.io())
                .x(viewModel.schedulers.ui())
                .D(this::onDeactivateAccountSuccess, this::onDeactivateAccountDataError))
    }

    private fun onDeactivateAccountDataError(e: Throwable) {
        showProgressDialog(false)
        Timber.w(e)
        showErrorDialog(ApiErrorMapper.getErrorMessage(e))
    }

    private fun onDeactivateAccountSuccess() {
        analytics.broadcastEvent("AccountDeactivateSuccess")
        MessageToast(application, getString(R.string.account_settings_deactivate_account_sent), null, null).show()
        // RESULT_OK tells the launching screen that the deactivation was sent, before this one
        // closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Same reset as the base class's private handler, which this class cannot reference.
     */
    private fun onResetPasswordDialogDismissed(di: DialogInterface) {
        binding.passwordView.password = ""
        KeyboardHelper.showKeyboard(binding.passwordView.binding.editText)
    }
}
