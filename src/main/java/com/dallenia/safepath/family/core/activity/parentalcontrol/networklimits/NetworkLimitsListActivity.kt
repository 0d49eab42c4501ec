/*
 * Shows how much of a profile's data, text and call limits is left, with one progress row per
 * usage type, and opens the edit screen for the row that is tapped. On every resume, getData loads
 * the profile and its devices together. If the default device has a phone number,
 * fetchCarrierUsages then loads the carrier usages alongside a check of whether the profile has at
 * most one device. Both chains are held in compositeDisposable, which is disposed in onDestroy.
 * The progress dialog shown at subscribe time is hidden on every ending path.
 * defaultDeviceOnlyDialog decides whether the single-device dialog may still appear, and it is
 * saved across recreation.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits

import android.icu.text.DecimalFormat
import android.os.Bundle
import com.dallenia.safepath.family.core.activity.main.MainActionRunner
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.avast.android.ui.view.list.ProgressActionRow
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.CarrierUsage
import com.dallenia.safepath.family.core.data.repository.CarrierNotSupportedException
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.databinding.ActivityNetworkLimitsListBinding
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.navigation.networklimits.NetworkLimitsEditAction
import com.dallenia.safepath.family.core.navigation.networklimits.NetworkLimitsEditArgs
import com.dallenia.safepath.family.core.navigation.networklimits.NetworkLimitsProfileDetailsAction
import com.dallenia.safepath.family.core.navigation.networklimits.NetworkLimitsProfileDetailsArgs
import com.dallenia.safepath.family.shared.data.model.PhoneNumberData
import com.dallenia.safepath.family.shared.data.model.UsageType
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
open class NetworkLimitsListActivity : Hilt_NetworkLimitsListActivity() {
    @Inject
    lateinit var analytics: AnalyticsTracker

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Starts true. It is cleared when the single-device dialog is dismissed or when an edit screen
     * is opened. While it is true, a successful usage fetch for a profile with at most one device
     * shows that dialog.
     */
    @JvmField
    var defaultDeviceOnlyDialog: Boolean = true

    private val viewModel: NetworkLimitsViewModel by viewModels()

    val binding: ActivityNetworkLimitsListBinding by lazy(NetworkLimitsListBindingFactory(this))

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            setTitle(R.string.network_limits_title)
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(DEFAULT_DEVICE_ONLY_DIALOG, defaultDeviceOnlyDialog)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // If the key is missing from the bundle, the flag is read as false, so the dialog stays
        // suppressed.
        defaultDeviceOnlyDialog = savedInstanceState.getBoolean(DEFAULT_DEVICE_ONLY_DIALOG, false)
    }

    override fun onResume() {
        super.onResume()

        analytics.trackScreenView("NetworkLimitPgView", null)
        // Runs on every resume, so coming back from the edit screen reloads the usages and
        // refreshes the rows.
        getData()
    }

    open fun initViews() {
        binding.header.apply {
            ViewCompat.setAccessibilityHeading(this, true)
            setTitle(getString(R.string.network_limits_list_title))
            setTitleVisibility(true)
        }

        // Each row opens the edit screen for its own usage type.
        binding.dataProgressBar.setOnClickListener { goToNetworkLimitsEditActivity(UsageType.Data) }
        binding.textProgressBar.setOnClickListener { goToNetworkLimitsEditActivity(UsageType.Text) }
        binding.callProgressBar.setOnClickListener { goToNetworkLimitsEditActivity(UsageType.Call) }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * Data values go through DECIMAL_FORMAT, so 1.456 shows as 1.46 and 2.0 shows as 2. Text and
     * call counts are truncated to whole numbers, so 2.9 shows as 2.
     */
    private fun getProgressBarLabel(
        type: UsageType,
        remaining: Double,
        threshold: Double,
    ): String =
        when (type) {
            UsageType.Data -> getString(R.string.network_limits_data_left, DECIMAL_FORMAT.format(remaining), DECIMAL_FORMAT.format(threshold))
            UsageType.Text -> getString(R.string.network_limits_text_left, remaining.toInt(), threshold.toInt())
            UsageType.Call -> getString(R.string.network_limits_call_left, remaining.toInt(), threshold.toInt())
        }

    private fun updateToolbarSubtitle(response: ProfileWithDevices) {
        // Uses an empty device name when the profile has no default device.
        supportActionBar?.setSubtitle(
            getString(
                R.string.network_limits_name,
                response.profile.name,
                response.defaultDevice?.name ?: "",
            ),
        )
    }

    private fun progressActionRow(type: UsageType): ProgressActionRow =
        when (type) {
            UsageType.Data -> binding.dataProgressBar
            UsageType.Text -> binding.textProgressBar
            UsageType.Call -> binding.callProgressBar
        }

    /**
     * Returns false when there is no device, when its data is not PhoneNumberData, or when the
     * phone number is null.
     */
    private fun hasPhoneNumber(device: Device?): Boolean = (device?.data as? PhoneNumberData)?.phoneNumber != null

    internal fun startProfileDetailsActivity() = navigate(NetworkLimitsProfileDetailsAction(NetworkLimitsProfileDetailsArgs(profileId)))

    fun goToNetworkLimitsEditActivity(type: UsageType) {
        when (type) {
            UsageType.Data -> analytics.broadcastEvent("DataLimitBtn")
            UsageType.Text -> analytics.broadcastEvent("TextLimitBtn")
            UsageType.Call -> analytics.broadcastEvent("CallLimitBtn")
            else -> {}
        }
        // Cleared before leaving, so that when this screen resumes and fetches again the
        // single-device dialog stays hidden.
        defaultDeviceOnlyDialog = false
        navigate(NetworkLimitsEditAction(NetworkLimitsEditArgs(profileId, type)))
    }

    private fun fetchCarrierUsages(
        profileName: String,
        deviceName: String,
    ) {
        // Zips the usages with a flag that is true when the profile has zero or one device. Only
        // the first device list emitted is used. An error from either source goes to
        // onGetCarrierUsagesError. doFinally with kind 3 hides the progress dialog after either
        // success or error.
        compositeDisposable.add(
            RxSchedulers.applySchedulers(
                Single.zip(
                    (viewModel.profileService as ProfileServiceImpl)
                        .getProfileFlow(profileId)
                        .flatMap(viewModel.carrierUsageService::getCarrierUsages),
                    viewModel.deviceService
                        .getDevicesByProfileFlowable(profileId)
                        .firstOrError()
                        .map { devices -> (devices as List<*>).size <= 1 },
                ) { carrierUsages, defaultDeviceOnly -> Pair(carrierUsages, defaultDeviceOnly as Boolean) },
                schedulerProvider,
            ).doFinally(MainActionRunner(this, 3))
                .subscribe(
                    { (carrierUsages, defaultDeviceOnly) ->
                        if (carrierUsages.isEmpty()) {
                            // An empty list is handled like the no-data error, with the same
                            // dialog and the same profile details action.
                            showNoDataDialog(profileName)
                        } else {
                            carrierUsages.forEach { setProgressBarValues(it) }
                            // Both conditions must hold: a single-device profile and the flag
                            // still set.
                            if (defaultDeviceOnly && defaultDeviceOnlyDialog) {
                                showDefaultDeviceOnlyDialog(deviceName)
                            }
                        }
                    },
                    { onGetCarrierUsagesError(it, profileName) },
                ),
        )
    }

    /**
     * Makes the row visible even when the limit is disabled. For an enabled limit, the bar shows
     * the percentage remaining. Example: currentUsage 3 and threshold 4 give 75 percent used, a
     * bar value of 25 and 1 remaining. With currentUsage 5, the result is 125 percent used, a bar
     * value of -25 and -1 remaining, which the label clamps to 0.
     */
    open fun setProgressBarValues(carrierUsage: CarrierUsage) {
        val progressActionRow = progressActionRow(carrierUsage.type)
        progressActionRow.visibility = View.VISIBLE
        if (carrierUsage.enabled) {
            val percentageUsed: Double = (carrierUsage.currentUsage / carrierUsage.threshold * 100)
            val percentage: Int = (100 - percentageUsed).toInt()
            val remaining: Double = carrierUsage.threshold - carrierUsage.currentUsage
            progressActionRow.run {
                setProgressBarVisible(true)
                setProgressBarValue(percentage)

                setLabel(getProgressBarLabel(carrierUsage.type, if (remaining > 0.0) remaining else 0.0, carrierUsage.threshold))
            }
        } else {
            // A disabled limit hides the bar and clears the label, but the row itself stays
            // visible.
            progressActionRow.run {
                setProgressBarVisible(false)
                setLabel("")
            }
        }
    }

    /**
     * The progress dialog appears on subscribe. On success it stays up only when
     * fetchCarrierUsages takes over, and that chain's doFinally hides it. Every other path hides
     * it here.
     */
    private fun getData() {
        compositeDisposable.add(
            RxSchedulers.applySchedulers(
                Single.zip(
                    (viewModel.profileService as ProfileServiceImpl).getProfileFlow(profileId),
                    viewModel.deviceService.getDevicesByProfileFlowable(profileId).firstOrError(),
                ) { profile, devices -> ProfileWithDevices(profile, devices as List<Device>) },
                schedulerProvider,
            ).doOnSubscribe { showProgressDialog(true) }
                .subscribe(
                    { profileWithDevices ->
                        updateToolbarSubtitle(profileWithDevices)
                        val defaultDevice = profileWithDevices.defaultDevice
                        if (hasPhoneNumber(defaultDevice)) {
                            fetchCarrierUsages(profileWithDevices.profile.name, defaultDevice?.name.orEmpty())
                        } else {
                            showProgressDialog(false)
                            showNoPhoneNumberDialog()
                        }
                    },
                    {
                        showProgressDialog(false)
                        // A failed profile or device load only hides the progress dialog and logs
                        // the error. No dialog is shown.
                        Timber.e(it)
                    },
                ),
        )
    }

    fun onGetCarrierUsagesError(
        throwable: Throwable,
        profileName: String,
    ) {
        // An unsupported carrier gets its own title and text. Any other error is shown as missing
        // data. Both dialogs are given startProfileDetailsActivity as their action.
        if (throwable is CarrierNotSupportedException) {
            showErrorDialog(
                getString(R.string.network_limits_cannot_be_managed_title),
                getString(R.string.network_limits_different_carrier_network_text),
                { startProfileDetailsActivity() },
            )
        } else {
            showNoDataDialog(profileName)
        }
        Timber.e(throwable)
    }

    fun showNoDataDialog(name: String) {
        showErrorDialog(
            getString(R.string.network_limits_no_data_title),
            getString(R.string.network_limits_no_data_text, name),
            { startProfileDetailsActivity() },
        )
    }

    fun showDefaultDeviceOnlyDialog(deviceName: String) {
        // Dismissing the dialog clears the flag, so later resumes do not show it again.
        showDialog(DeviceOnlyDialogBuilder(this, deviceName))
            .setOnDismissListener { defaultDeviceOnlyDialog = false }
    }

    private fun showNoPhoneNumberDialog() {
        showDialog(CannotManageDialogBuilder(this))
    }

    companion object {
        const val DEFAULT_DEVICE_ONLY_DIALOG = "DEFAULT_DEVICE_ONLY_DIALOG"

        /**
         * The pattern #.## prints at most two decimals and drops trailing zeros.
         */
        private val DECIMAL_FORMAT = DecimalFormat("#.##")

        /** The end of the carrier usages fetch, success or error (MainActionRunner kind 3). */
        @JvmStatic
        fun onFetchCarrierUsagesDone(activity: NetworkLimitsListActivity) {
            activity.showProgressDialog(false)
        }
    }
}
