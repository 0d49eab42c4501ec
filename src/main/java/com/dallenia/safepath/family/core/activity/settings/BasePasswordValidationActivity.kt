/*
 * Base screen that asks for a password, checks it, and leaves what to do with the outcome to
 * subclasses. onCreate injects dependencies, inflates the binding and calls initViews, which wires
 * up the text watcher and both buttons; the other methods read binding, so they need that order.
 * Continue checks the length against the client configuration's minimum, then runs an
 * authentication chain held in compositeDisposable until onDestroy. Missing-connection errors are
 * handled here, while success and all other errors go to the abstract hooks.
 */
package com.dallenia.safepath.family.core.activity.settings

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import androidx.core.view.e0
import androidx.lifecycle.ViewModelProvider

import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.AuthenticationResult
import com.dallenia.safepath.family.core.data.service.AuthService
import com.dallenia.safepath.family.core.databinding.ActivityPasswordValidationBinding
import com.dallenia.safepath.family.core.exception.RepositoryException
import com.dallenia.safepath.family.core.helpers.KeyboardHelper
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.dallenia.safepath.family.core.managers.session.SessionManager
import com.dallenia.safepath.family.core.retrofit.errors.ErrorType

import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

abstract class BasePasswordValidationActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var authService: AuthService
    @Inject
    lateinit var analytics: AnalyticsTracker

    lateinit var binding: ActivityPasswordValidationBinding

    /**
     * Built on first access with the injected factory, so it must not be read before onCreate has
     * run the injection.
     */
    val viewModel: PasswordValidationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PasswordValidationViewModel::class.java)
    }

    /**
     * A single container for this screen's subscriptions, disposed once in onDestroy.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are already set for
        // base-class setup and anything it triggers.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityPasswordValidationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun setToolbar() {
        val toolbarBuilder = ToolbarBuilder(this)
        toolbarBuilder.enableHomeAsUp = true
        toolbarBuilder.enableHomeUpAsBack = true
        toolbarBuilder.build()
    }

    /**
     * Subclasses that override this must call super first, since it installs the listeners and the
     * subclass then changes texts on the same views.
     */
    open fun initViews() {
        e0.q(binding.titleTextView, true)
        binding.passwordView.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Continue is only enabled once a password has been typed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.continueButton.isEnabled = binding.passwordView.password.isNotEmpty()
            }
        })
        binding.forgotPasswordButton.setOnClickListener(this::onForgotPasswordClicked)
        binding.continueButton.setOnClickListener(this::onContinueClicked)
    }

    private fun onForgotPasswordClicked(view: View) {
        goToForgotPasswordActivity()
    }

    private fun onContinueClicked(view: View) {
        onContinueButtonClicked()
    }

    /**
     * Clears the field and reopens the keyboard on it after the short-password dialog closes.
     */
    private fun onPasswordDialogDismissed(di: DialogInterface) {
        binding.passwordView.password = ""
        KeyboardHelper.showKeyboard(binding.passwordView.binding.editText)
    }

    private fun onContinueButtonClicked() {
        // Sent on every tap, so a too-short password reports false and then true.
        sendAnalyticEvent(false)
        with(binding.passwordView.password) {
            // Example: with a minimum of 8, "abc" (length 3) shows the dialog naming 8 and starts
            // no request.
            if (length < viewModel.clientConfiguration.getMinimumPasswordLength()) {
                showErrorDialog(getString(R.string.account_invalid_password),
                        getString(R.string.register_user_short_password, viewModel.clientConfiguration.getMinimumPasswordLength()),
                        this@BasePasswordValidationActivity::onPasswordDialogDismissed)
                sendAnalyticEvent(true)
            } else {
                // Within with, this is the typed password, so AuthenticateFunction gets it
                // together with the view model; the lambda shows the progress dialog.
                compositeDisposable.b(
                        viewModel.authenticationService.get()
                                .n(AuthenticateFunction(this, viewModel))
                                .k()
                                .D(viewModel.schedulers.io())
                                .t(viewModel.schedulers.ui())
                                .h { showProgressDialog(true) }
                                .B(this@BasePasswordValidationActivity::onAuthenticationSuccess,
                                        this@BasePasswordValidationActivity::handleAuthenticationError))
            }
        }
    }

    private fun handleAuthenticationError(e: Throwable) {
        // Only NO_CONNECTION repository errors hide the progress dialog here; for any other error
        // the subclass must hide it itself.
        if (e is RepositoryException && e.errorType == ErrorType.NO_CONNECTION) {
            Timber.w(e)
            showProgressDialog(false)
            showNoConnectionDialog()
        } else {
            onAuthenticationError(e)
        }
    }

    private fun showNoConnectionDialog() {
        showErrorDialog(getString(R.string.error_no_connection))
    }

    private fun goToForgotPasswordActivity() {
        analytics.broadcastEvent("ForgotPasswordBtn")
        startActivityFromResource(R.string.ForgotPasswordActivity)
    }

    /**
     * The success hook receives the AuthenticationResult, and the error hook gets every error
     * except a missing connection.
     */
    abstract fun onAuthenticationSuccess(authenticationResult: AuthenticationResult)
    abstract fun onAuthenticationError(throwable: Throwable)
    abstract fun sendAnalyticEvent(isError: Boolean)
}
