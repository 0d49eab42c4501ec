/*
 * Builds the account settings screen: it shows the username and the subscription, privacy,
 * security and device passcode rows, and for admins it offers controls for the first home base
 * (reboot, remove, enable or disable, Wi-Fi credentials and pairing). onCreate inflates the
 * layout, reads the admin flag synchronously and calls initViews; onResume then wires the home
 * base section each time the screen returns for admins. Each Rx subscription goes into one
 * CompositeDisposable that onDestroy disposes. The companion flag isRebooting is set while a
 * periodic home base check runs. hbBinding must be assigned before any home base method runs.
 */
package com.dallenia.safepath.family.core.activity.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.settings.PushNotificationSettingsActivity
import com.dallenia.safepath.family.core.data.model.UsernameType
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.databinding.AccountSettingsBinding
import com.dallenia.safepath.family.core.databinding.AccountSettingsSectionsBinding
import com.dallenia.safepath.family.core.activity.devicepasscode.DevicePasscodeActivity
import com.dallenia.safepath.family.core.geofence.applyCompletableSchedulers
import com.dallenia.safepath.family.core.geofence.applyMaybeSchedulers
import com.dallenia.safepath.family.core.navigation.settings.AccountSettingsNavigation
import com.dallenia.safepath.family.core.navigation.settings.SecuritySettingsNavigation
import com.dallenia.safepath.family.core.navigation.settings.SubscriptionSettingsNavigation
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.InternetMode
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriodType
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
open class AccountSettingsActivity : Hilt_AccountSettingsActivity() {

    /**
     * isRebooting is static and exposed to Java as a plain field, so it is shared by every
     * instance and outlives a single screen.
     */
    companion object {
        //region Static Fields
        @JvmField
        var isRebooting: Boolean = false
        /**
         * Initial delays for doPeriodicCheck: zero when refreshing from updateHomeBaseDetails, and
         * 3000 when the check follows a reboot command in rebootHomeBase.
         */
        const val PERIODIC_HB_NO_SEARCH_DELAY: Long = 0
        const val PERIODIC_HB_SEARCH_DELAY: Long = 3000

        /** After the Home Base was enabled or disabled: logs which, then refreshes through onSuccess. */
        @JvmStatic
        fun onActionCompleted(desiredState: Boolean, onSuccess: () -> Unit) {
            // The verb is built by prefix, so true logs "Home Base enabled" and false logs "Home
            // Base disabled"; the callback then runs on the caller's thread.
            timber.log.Timber.d("Home Base ${if (desiredState) "en" else "dis"}abled")
            onSuccess()
        }
        //endregion
    }

    //region Public Fields
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    /**
     * Assigned in onCreate from binding.homeBaseSection; any home base method called before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var hbBinding: AccountSettingsSectionsBinding
    /**
     * Lazy, so the layout is inflated on first access, which is setContentView in onCreate;
     * subclasses may override it.
     */
    open val binding: AccountSettingsBinding by lazy {
        AccountSettingsBinding.inflate(layoutInflater)
    }
    val viewModel: AccountSettingsViewModel by viewModels()
    //endregion

    //region Private Fields
    private val compositeDisposable = CompositeDisposable()
    /**
     * Read once in onCreate and never refreshed; it gates the resume refresh, the admin options
     * and the subscription row.
     */
    private var isAdmin: Boolean = false
    //endregion

    //region Public and Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        hbBinding = binding.homeBaseSection
        // This has to run before initViews, because initViews and shouldShowSubscriptionMenuItem
        // read isAdmin.
        isAdmin = viewModel.isAccountAdmin().blockingGet()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        // This cancels every subscription added here, including any periodic check still running.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticsTracker.trackScreenView("AccountSettingsPgView", null)
        // The home base section is rewired on every resume, so its listeners and subscriptions are
        // rebuilt each time the screen returns.
        if (isAdmin) {
            updateHomeBaseDetails()
        }
    }

    /**
     * The title comes from a string resource and up navigation is turned off.
     */
    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.setTitleRes(R.string.account_settings_toolbar_title)
        toolbarHelper.homeAsUpEnabled = false
        toolbarHelper.setupToolbar()
    }

    /**
     * The Completable is cold: nothing runs until it is subscribed. Subscribing sets isRebooting
     * to true. An error or completion re-enables the home base layouts, but only completion clears
     * isRebooting; on the reboot path, rebootHomeBase's own doOnError clears it.
     */
    fun getPeriodicHomeBaseCheckOperation(initialDelay: Long): Completable =
        viewModel.doPeriodicCheck(initialDelay)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSubscribe { isRebooting = true }
            .doOnError { enableHomeBaseLayouts(true) }
            .doOnComplete {
                enableHomeBaseLayouts(true)
                isRebooting = false
            }

    open fun removeHomeBaseClicked() {
        showDialog(RemoveHomeBaseDialogBuilder(this))
    }

    /**
     * Wires the static row listeners first. It then looks up the first home base's local token and
     * MAC, wires the Wi-Fi rows with them and starts an immediate periodic check. It finally
     * configures the disable/enable row independently.
     */
    open fun updateHomeBaseDetails() {
        binding.layoutPushNotifications.setOnClickListener { onPushNotificationsClicked() }
        hbBinding.homeBaseRebootLayout.setOnClickListener { onRebootHomeBaseClicked() }
        hbBinding.homeBaseRemoveLayout.setOnClickListener { removeHomeBaseClicked() }

        viewModel.analyticsTracker.broadcastEvent("AccountSettingsLoopIssue")
        // If the lookup finishes empty, doOnSuccess and flatMapCompletable are both skipped. The
        // chain then completes with no check and leaves the Wi-Fi row listeners unset.
        compositeDisposable.add(
            viewModel.getLocalTokenOfFirstHomeBase()
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess { (localToken, mAC) ->
                    hbBinding.homeBaseUpdateWiFiCredentialsLayout.setOnClickListener {
                        onUpdateWiFiCredentialsClicked(localToken, mAC)
                    }
                    hbBinding.homeBasePairWifiLayout.setOnClickListener {
                        startWifiParingFlow(localToken, mAC)
                    }
                }
                .flatMapCompletable { getPeriodicHomeBaseCheckOperation(PERIODIC_HB_NO_SEARCH_DELAY) }
                .doOnError { enableHomeBaseLayouts(true) }
                .subscribe({}, { timber.log.Timber.e(it) })
        )

        // This runs in its own subscription, whatever the token lookup returns.
        configureDisableHomeBase()
    }
    //endregion

    //region Protected and Private Methods
    private fun configureMenuAccountSettings(account: Account) {
        // With the email username type, the email is shown. Otherwise the formatted phone number
        // is shown, and a null phone number leaves the text as it was.
        if (viewModel.clientConfiguration.general.usernameType == UsernameType.EMAIL) {
            binding.textAccountSettingsUsername.text = account.email
        } else {
            // Example: if the international format is "+44 20 7946 0000", the regex removes spaces
            // and dashes and leaves "+442079460000".
            account.phoneNumber?.let { phoneNumber ->
                // Keep only digits and the plus sign of the international format
                binding.textAccountSettingsUsername.text = PhoneNumberUtil.getInstance()
                    .format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                    .replace("[^0-9+]".toRegex(), "")
            }
        }
        binding.layoutSubscription.apply {
            // The row is visible only when in-app subscription is enabled, a current product id
            // exists and the user is an admin; the click listener is set either way.
            visibility = if (shouldShowSubscriptionMenuItem(account)) View.VISIBLE else View.GONE
            setOnClickListener { onSubscriptionClicked() }
        }
    }

    private fun shouldShowSubscriptionMenuItem(account: Account): Boolean =
        account.pricePlanCurrent.isInAppSubscriptionEnabled &&
            account.pricePlanCurrent.productId != null && isAdmin

    /**
     * Toggles clickability of the four home base rows and the enabled state of both switches, and
     * recolors two labels to match. It is called with false after a reboot command and with true
     * when a check or action ends.
     */
    private fun enableHomeBaseLayouts(enable: Boolean) {
        hbBinding.apply {
            homeBaseUpdateWiFiCredentialsLayout.isClickable = enable
            homeBasePairWifiLayout.isClickable = enable
            layoutDisableHomeBase.isClickable = enable
            homeBaseRebootLayout.isClickable = enable
            disabledHomeBaseSwitch.isEnabled = enable
            homeBaseRemoveSwitch.isEnabled = enable

            val textColor = if (enable) R.color.O else R.color.C_50
            textHomeBasePairWifi.setTextColor(getColor(textColor))
            textHomeBaseDisable.setTextColor(getColor(textColor))
        }
    }

    private fun onSecurityClicked() {
        viewModel.trackEvent("AccountSettingsSecurityBtn")
        goToSecuritySettingsActivity()
    }

    private fun onPushNotificationsClicked() {
        viewModel.trackEvent("AccountSettingsPushNotifBtn")
        Intent(this, PushNotificationSettingsActivity::class.java).apply {
            startActivity(this)
        }
    }

    private fun onSubscriptionClicked() {
        viewModel.trackEvent("AccountSubscriptionBtn")
        goToSubscriptionSettingsActivity()
    }

    /**
     * firstElement takes only the first account emission. If the account stream completes empty,
     * no navigation happens.
     */
    private fun onPrivacyClicked() {
        viewModel.analyticsTracker.broadcastEvent("AccountSettingsPrivacyBtn")
        compositeDisposable.add(
            viewModel.account.firstElement().applyMaybeSchedulers(schedulerProvider)
                .subscribe({ goToSecurityPrivacyActivity(it.username) }, { timber.log.Timber.e(it) })
        )
    }

    private fun onRebootHomeBaseClicked() {
        showDialog(RebootHomeBaseDialogBuilder(this))
    }

    /**
     * Sends the same three extras as startWifiParingFlow, with the home base flow flag false; only
     * the target activity differs.
     */
    private fun onUpdateWiFiCredentialsClicked(localToken: String, mAC: String) {
        val bundle = Bundle()
        bundle.putString("EXTRA_LOCAL_TOKEN", localToken)
        bundle.putString("EXTRA_DEVICE_UDID", mAC)
        bundle.putBoolean("EXTRA_HOME_BASE_FLOW", false)
        // The target activity is resolved from a string resource rather than a class reference.
        startActivityFromResource(R.string.HomeBaseUpdateWiFiCredentialsActivity, bundle)
    }

    private fun startWifiParingFlow(localToken: String, mAC: String) {
        val bundle = Bundle()
        bundle.putString("EXTRA_LOCAL_TOKEN", localToken)
        bundle.putString("EXTRA_DEVICE_UDID", mAC)
        bundle.putBoolean("EXTRA_HOME_BASE_FLOW", false)
        startActivityFromResource(R.string.HomeBasePairWiFiBackupActivity, bundle)
    }

    private fun goToSecuritySettingsActivity() {
        navigate(SecuritySettingsNavigation())
    }

    private fun goToSecurityPrivacyActivity(username: String) {
        navigate(AccountSettingsNavigation(username))
    }

    private fun goToSubscriptionSettingsActivity() {
        navigate(SubscriptionSettingsNavigation())
    }

    private fun configureDisableButton(profile: Profile) {
        // Any mode other than None counts as active. The row then reads "disable" and opens a
        // confirmation dialog; with None it reads "enable" and enables straight away, with no
        // dialog.
        if (profile.data.mode != InternetMode.None) {
            hbBinding.textHomeBaseDisable.setText(R.string.account_settings_hb_disable)
            hbBinding.layoutDisableHomeBase.setOnClickListener {
                disableHomeBase(profile)
            }
        } else {
            hbBinding.textHomeBaseDisable.setText(R.string.account_settings_hb_enable)
            hbBinding.layoutDisableHomeBase.setOnClickListener {
                enableHomeBase(profile)
            }
        }
    }

    /**
     * Public so the row can be refreshed from a fresh home profile after a mode change, as
     * enableHomeBase does through its onSuccess.
     */
    fun configureDisableHomeBase() {
        compositeDisposable.add(
            viewModel.getHomeProfile()
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe({ configureDisableButton(it) }, { timber.log.Timber.e(it) })
        )
    }

    private fun initViews() {
        // These three labels are marked as headings for accessibility services.
        ViewCompat.setAccessibilityHeading(hbBinding.textHomeBase, true)
        ViewCompat.setAccessibilityHeading(binding.textHomeBaseEmpty, true)
        ViewCompat.setAccessibilityHeading(binding.textHomeBaseWifiCredentials, true)
        // The username and subscription rows are filled once the first account value arrives,
        // after initViews has returned.
        compositeDisposable.add(
            viewModel.account.firstElement().applyMaybeSchedulers(schedulerProvider)
                .subscribe({ configureMenuAccountSettings(it) }, { timber.log.Timber.e(it) })
        )

        binding.linearSecuritySettings.setOnClickListener { onSecurityClicked() }
        if (isAdmin) showAdminSettingOptions()
        // The device passcode row is changed only when bed time or off time monitoring is enabled;
        // then it is visible only if a smartphone device exists. Otherwise it keeps its layout
        // default.
        if (viewModel.isMonitoringPeriodEnabled(MonitoringPeriodType.BedTime) ||
            viewModel.isMonitoringPeriodEnabled(MonitoringPeriodType.OffTime)
        ) {
            binding.linearDevicePassword.apply {
                visibility =
                    if (viewModel.hasDevicesOfType(DeviceType.SmartPhone)
                            .blockingGet()
                    ) View.VISIBLE else View.GONE
                setOnClickListener {
                    startActivity(Intent(this@AccountSettingsActivity, DevicePasscodeActivity::class.java))
                }
            }
        }
    }

    private fun disableHomeBase(profile: Profile) {
        showDialog(DisableHomeBaseDialogLambda(this, profile))
    }

    private fun enableHomeBase(profile: Profile) {
        // Passes true as the desired state and re-reads the home profile on success, so the label
        // flips to "disable".
        invokeEnableAction(profile, true) { configureDisableHomeBase() }
    }

    /**
     * A progress dialog shows on subscribe and hides after success or error. Completion goes to
     * BooleanActionRunnable with onSuccess and desiredState, and an error re-enables the home base
     * layouts.
     */
    fun invokeEnableAction(
        profile: Profile,
        desiredState: Boolean,
        onSuccess: () -> Unit
    ) {
        compositeDisposable.add(
            viewModel.changeHomeBaseMode(profile, desiredState)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSubscribe { showProgressDialog(true) }
                .doAfterTerminate { showProgressDialog(false) }
                .subscribe(
                    BooleanActionRunnable(onSuccess, desiredState, 0),
                    { enableHomeBaseLayouts(true) }
                )
        )
    }

    /**
     * Sends the reboot command; on success it disables the layouts and chains a periodic check
     * after PERIODIC_HB_SEARCH_DELAY. doAfterTerminate sits before andThen, so the progress dialog
     * hides when the command ends, not when the check ends. An error from either step resets
     * isRebooting and re-enables the layouts. onErrorComplete then absorbs the error, because
     * subscribe() has no error handler.
     */
    fun rebootHomeBase() {
        compositeDisposable.add(
            viewModel.rebootHomeBase().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doAfterTerminate { showProgressDialog(false) }
                .doOnSubscribe { showProgressDialog(true) }
                .doOnComplete {
                    enableHomeBaseLayouts(false)
                    timber.log.Timber.i("Reboot command sent with success.")
                }
                .andThen(getPeriodicHomeBaseCheckOperation(PERIODIC_HB_SEARCH_DELAY))
                .doOnError {
                    isRebooting = false
                    enableHomeBaseLayouts(true)
                }
                .onErrorComplete()
                .subscribe()
        )
    }

    /**
     * On success the whole home base section is hidden; on error the layouts are re-enabled. The
     * progress dialog hides in both cases.
     */
    fun removeHomeBase() {
        compositeDisposable.add(
            viewModel.deleteHomeBase().applyCompletableSchedulers(schedulerProvider)
                .doAfterTerminate { showProgressDialog(false) }
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe(
                    { hbBinding.layoutHomeBase.visibility = View.GONE },
                    { enableHomeBaseLayouts(true) }
                )
        )
    }

    /**
     * For admins, the push notifications row is hidden and the privacy row follows the client
     * configuration flag.
     */
    private fun showAdminSettingOptions() {
        binding.layoutPrivacy.setOnClickListener { onPrivacyClicked() }
        binding.layoutPushNotifications.visibility = View.GONE
        binding.layoutPrivacy.visibility =
            if (viewModel.clientConfiguration.general.isAccountPrivacyEnabled) View.VISIBLE else View.GONE

        binding.linearSecuritySettings.setOnClickListener { onSecurityClicked() }
    }
    //endregion
}
