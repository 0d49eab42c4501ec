/*
 * Collects a Wi-Fi password for the network named by the SSID extra, sends it to the home base
 * through the view model, then waits for the device to join before opening a follow-up screen.
 * onCreate reads the launch extras and wires the listeners, and each text change enables the
 * submit button only when the password is not blank. A submit click runs updateWifiPassword, whose
 * Rx chain runs on the io scheduler, shows a progress dialog while active, and hands the result to
 * the success or error handler on the main scheduler. The subscription is held in one
 * CompositeDisposable that onDestroy disposes.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener
import com.dallenia.safepath.family.core.databinding.PasswordBinding
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.homebase.data.exception.MultipleHWException
import com.dallenia.safepath.homebase.data.exception.WrongHWException
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class HomeBaseEnterWiFiPasswordActivity : Hilt_HomeBaseEnterWiFiPasswordActivity(), TextWatcher {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private val viewModel: HomeBaseEnterWiFiPasswordViewModel by viewModels()

    /**
     * Created on first access, which is the setContentView call in onCreate, so every later use
     * sees the same inflated views.
     */
    private val binding: PasswordBinding by lazy(EnterWiFiPasswordBindingFactory(this))

    /**
     * Holds the update subscription so onDestroy can cancel it; once this is disposed, RxJava
     * disposes anything added later at once, so no request can start after destroy.
     */
    private val compositeDisposable = CompositeDisposable()
    private var ssid: String = ""
    private var token: String = ""
    private var udid: String = ""

    /**
     * These defaults match the intent fallbacks in onCreate; together the two flags pick the next
     * screen in onUpdateWifiPasswordSuccess.
     */
    private var isHomeBaseFlow = true
    private var isWifiOnlyFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The SSID is required: without it the activity finishes and returns before initViews, so
        // no listeners are attached. Token and UDID fall back to empty strings instead.
        ssid = intent.getStringExtra("EXTRA_SSID") ?: run {
            timber.log.Timber.d("missing EXTRA_SSID can't proceed")
            finish()
            return
        }

        token = intent.getStringExtra("EXTRA_LOCAL_TOKEN").orEmpty()
        udid = intent.getStringExtra("EXTRA_DEVICE_UDID").orEmpty()
        isHomeBaseFlow = intent.getBooleanExtra("EXTRA_HOME_BASE_FLOW", true)
        isWifiOnlyFlow = intent.getBooleanExtra("EXTRA_WIFI", false)

        initViews()
    }

    override fun onDestroy() {
        // Disposing first stops a pending update from calling back into an activity that is being
        // destroyed.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun initViews() {
        binding.run {
            titleText.text = ssid
            passwordView.binding.editText.addTextChangedListener(this@HomeBaseEnterWiFiPasswordActivity)
            button.setOnClickListener(DispatchClickListener(this@HomeBaseEnterWiFiPasswordActivity, 7))
            button.addTextChangedListener(this@HomeBaseEnterWiFiPasswordActivity)
        }
    }

    override fun setToolbar() {
        val toolbar = with(com.google.android.gms.common.wrappers.a.toolbarHelper(this)) {
            themeResId = R.style.SafePath_Toolbar_ColorH_ColorC
            title = resources.getString(R.string.home_base_enter_wifi_password_title)
            homeAsUpEnabled = true
            this
        }
        toolbar.setupToolbar()
    }

    private fun onUpdateWifiPasswordError(throwable: Throwable) {
        timber.log.Timber.e(throwable)
        com.google.firebase.b.hideKeyboard(this)
        // Both hardware exceptions show the connection error dialog; every other failure is shown
        // as a wrong password.
        when (throwable) {
            is WrongHWException -> { showConnectionErrorDialog() }
            is MultipleHWException -> { showConnectionErrorDialog() }
            else -> { showPasswordErrorDialog() }
        }
    }

    private fun onUpdateWifiPasswordSuccess() {
        timber.log.Timber.d("Home Base is successfully connected to the Wi-Fi.")
        com.google.firebase.b.hideKeyboard(this)
        // Example: home base flow true with Wi-Fi-only true opens the reconnect screen with the
        // SSID re-added; home base flow false ignores the Wi-Fi-only flag and opens the
        // credentials success screen.
        val activityResId =
            if (isHomeBaseFlow) {
                if (isWifiOnlyFlow) {
                    // Written onto this activity's own intent so the extras passed to the next
                    // screen carry the SSID.
                    intent.putExtra("EXTRA_SSID", ssid)
                    R.string.HomeBaseReconnectToWiFiActivity
                } else {
                    R.string.HomeBasePairWifiSuccessActivity
                }
            } else {
                R.string.HomeBaseUpdateWifiCredentialsSuccessActivity
            }
        startActivityFromResource(activityResId, this.intent.extras)
        // Finishing removes this form from the back stack after the next screen starts.
        finish()
    }

    private fun showConnectionErrorDialog() {
        showErrorDialog(
            getString(R.string.home_base_wifi_pair_error_title),
            getString(R.string.home_base_wifi_pair_connection_error_body)
        )
    }

    private fun showPasswordErrorDialog() {
        showErrorDialog(
            resources.getString(R.string.home_base_wifi_pair_error_title),
            resources.getString(R.string.home_base_wifi_pair_password_error_body)
        )
    }

    private fun updateWifiPassword() {
        val password = binding.passwordView.getPassword()

        // andThen subscribes to waitForWifiConnection only after updateWifiPassword completes; an
        // error from either skips the rest and reaches onUpdateWifiPasswordError. doFinally hides
        // the progress dialog after success, error or disposal.
        compositeDisposable.add(
            viewModel.updateWifiPassword(ssid, password, token)
                .andThen(viewModel.waitForWifiConnection(token))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe({ onUpdateWifiPasswordSuccess() }, { onUpdateWifiPasswordError(it) })
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the full password from the view rather than s, so input made only of whitespace
        // keeps the button disabled.
        binding.button.isEnabled = binding.passwordView.getPassword().isNotBlank()
    }

    override fun afterTextChanged(s: Editable?) {
        // no-op
    }

    companion object {
        /** The submit button (DispatchClickListener kind 7): sends the entered Wi-Fi password. */
        @JvmStatic
        fun onSubmitClicked(activity: HomeBaseEnterWiFiPasswordActivity, view: View) {
            activity.updateWifiPassword()
        }
    }
}
