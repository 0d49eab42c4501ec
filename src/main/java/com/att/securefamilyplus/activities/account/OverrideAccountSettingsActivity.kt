/*
 * Shows account settings: the account phone number and entries for security, subscription and
 * privacy. onCreate sets the content and reads the admin flag synchronously, then initViews loads
 * the first account value on the io scheduler and writes the formatted number on the main thread.
 * The privacy row is shown and clickable only when the client configuration enables it. Security
 * and privacy taps log an event through viewModel before navigating, while the subscription entry
 * opens SubscriptionCancellationActivity.
 */
package com.att.securefamilyplus.activities.account

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.att.securefamilyplus.Id
import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.databinding.PanelBinding
import com.att.securefamilyplus.helpers.PhoneNumberFormatter
import com.att.securefamilyplus.navigation.DefaultNavigationFilter
import com.att.securefamilyplus.service.AttSettingsProvider
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.navigation.settings.SecuritySettingsNavigation
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

open class OverrideAccountSettingsActivity : Hilt_OverrideAccountSettingsActivity() {

    @Inject
    lateinit var clientConfigurationService: AttSettingsProvider
    /**
     * Lazy, so layoutInflater is first used on access in onCreate rather than when the activity is
     * constructed.
     */
    val mbinding: PanelBinding by lazy { PanelBinding.inflate(layoutInflater) }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Must be set before initViews runs, since initViews reads it to decide whether to hide push
     * notifications.
     */
    private var isAdmin = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mbinding.root)
        // blockingGet waits on the calling thread for the result, so isAdmin is known before
        // initViews runs.
        isAdmin = viewModel.isAccountAdmin().blockingGet()
        initViews()
    }

    private fun initViews() {
        compositeDisposable.add(
            viewModel.getAccount()
                .firstElement()
                .observeOn(schedulerProvider.mainThread())
                .subscribeOn(schedulerProvider.io())
                .subscribe { account ->
                    mbinding.phoneNumberText.text = getFormattedPhoneNumberFromAccount(account)
                }
        )

        mbinding.messageText.setOnClickListener {
            onSecurityClicked()
        }

        // The lookup is null-checked, so if the layout has no view with this id, no listener is
        // set.
        findViewById<ConstraintLayout>(Id.layout_subscription)?.setOnClickListener {
            onSubscriptionClicked()
        }

        val isAccountPrivacyEnabled = clientConfigurationService.getClientConfiguration().general.isAccountPrivacyEnabled
        mbinding.layoutPrivacy.isVisible = isAccountPrivacyEnabled

        // The listener is attached only when the row is visible.
        if (isAccountPrivacyEnabled)
            mbinding.layoutPrivacy.setOnClickListener {
                onPrivacyClicked()
            }

        if(isAdmin)
            showAdminSettingOptions()
    }

    private fun showAdminSettingOptions() {
        // For admins, the only change made is hiding the push notifications row.
        mbinding.layoutPushNotifications.isGone = true
    }

    private fun onSubscriptionClicked() {
        startActivity(Intent(this, SubscriptionCancellationActivity::class.java))
    }

    private fun onPrivacyClicked() {
        viewModel.trackEvent("AccountSettingsPrivacyBtn")
        goToSecurityPrivacyActivity()
    }

    private fun onSecurityClicked() {
        viewModel.trackEvent("AccountSettingsSecurityBtn")
        goToSecuritySettingsActivity()
    }


    private fun goToSecuritySettingsActivity() {
        navigate(SecuritySettingsNavigation())
    }

    private fun goToSecurityPrivacyActivity() {
        navigate(DefaultNavigationFilter())
    }

    /**
     * Returns null when the account has no phone number, which leaves the phone number text empty.
     */
    fun getFormattedPhoneNumberFromAccount(account: Account): String? {
        return account.phoneNumber?.let {
            PhoneNumberFormatter.formatNational(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the pending account load but, unlike dispose, leaves the container
        // usable.
        compositeDisposable.clear()
    }

    override fun setToolbar() {
        val helper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        helper.setTitleRes(StringResourceIds2.account_settings_toolbar_title)
        helper.homeAsUpEnabled = true
        helper.setupToolbar()
    }
}
