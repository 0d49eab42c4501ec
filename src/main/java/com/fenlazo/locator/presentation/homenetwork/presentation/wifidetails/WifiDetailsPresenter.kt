/*
 * Runs the Wi-Fi details screen for the network picked by isHostNetwork. It combines the router
 * info and router settings streams from RouterService and sends band settings, status notices and
 * button states to the view. On start it resets its state and subscribes. Each emission merges
 * current and requested band configs, checks whether all bands match, shows the configuration
 * status and restarts polling. Saving takes two steps: onSaveClicked stages pendingBands and stops
 * polling, then onSavingDialogPositiveClicked replaces the router's pending change with them and
 * resumes polling; cancel deletes the pending change instead.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.wifidetails

import com.fenlazo.locator.R
import com.fenlazo.locator.bizlogic.router.RouterService
import com.fenlazo.locator.dagger.ResourceProvider
import com.fenlazo.ring.common.logging.Log
import com.fenlazo.ring.commons.base.BasePresenter
import com.fenlazo.ring.commons.entities.router.ExtendedRouterInfo
import com.fenlazo.ring.commons.entities.router.RouterSettings
import com.fenlazo.ring.commons.entities.router.RouterWifiConfigBands
import com.fenlazo.ring.gateway.model.RequestedWifiConfigItemErrors.BandErrorsEnum
import com.fenlazo.ring.gateway.model.RouterConfigStatusEnum
import com.fenlazo.ring.gateway.model.WifiEncryptionType
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Presenter for the Wi-Fi details screen.
 */
class WifiDetailsPresenter @Inject constructor(private val isHostNetwork: Boolean,
                                               private val resourceProvider: ResourceProvider,
                                               private val routerService: RouterService) : BasePresenter<WifiDetailsContract.View>(), WifiDetailsContract.Presenter {

    /**
     * Bands staged by onSaveClicked and waiting for the dialog to confirm them; null means nothing
     * is staged, and onSavingDialogPositiveClicked then throws.
     */
    private var pendingBands: List<RouterWifiConfigBands>? = null
    /**
     * Whether the loaded bands were all alike when last loaded; onSameCredentialsToggled compares
     * the toggle against this to drive showProgress.
     */
    private var allSettingsMatch = false
    /**
     * Current toggle state; when true, onSaveClicked copies the first entry's settings onto every
     * band.
     */
    private var useSameCredentials = false
    /**
     * Held apart from disposables so startPolling, save and cancel can stop polling without ending
     * the settings subscription; it is also added to disposables.
     */
    private var pollingSubscription: Disposable? = null

    private fun getWifiSettings() {
        // Clears any staged save and match state left over from an earlier start before new
        // settings arrive.
        resetState()
        // combineLatest emits once both streams have produced a value, then again on each new
        // value of either. The haveSameStatus comparer drops a settings update whose three status
        // fields equal the previous ones, even if band values changed. Every emission also
        // restarts polling.
        Flowables.combineLatest(routerService.extendedRouterInfoStream,
                routerService.routerSettingsStream.distinctUntilChanged { rs1, rs2 ->
                    haveSameStatus(rs1, rs2)
                })
                .compose(bindUiWithProgressFlowable())
                .subscribeBy(onError = {
                    Log.e(it, "Error getting router settings!")
                    view.clearFields()
                }, onNext = { (extendedRouterInfo, routerSettings) ->
                    processWifiSettings(routerSettings)
                    showStatus(routerSettings, extendedRouterInfo)
                    startPolling()
                })
                .addTo(disposables)
    }

    private fun resetState() {
        pendingBands = null
        allSettingsMatch = false
        useSameCredentials = false
    }

    override fun onStart() {
        super.onStart()
        getWifiSettings()
    }

    override fun onStop() {
        super.onStop()
        // Polling restarts on the next onStart through the first settings emission.
        pollingSubscription?.dispose()
    }

    override fun onCancelClicked() {
        // Polling stays stopped while the change is deleted; it resumes only in onComplete, so
        // after an error it stays off and the empty state is shown.
        pollingSubscription?.dispose()

        routerService.deleteRouterSettingsChange()
                .onErrorResumeNext { exception ->
                    Log.w(exception, "Error deleting config! Will refresh current configuration.")
                    // When the delete fails, the settings are still refreshed and the original
                    // error is then re-raised so onError runs; if the refresh also fails, its
                    // error goes on instead.
                    routerService.refreshRouterSettings()
                            .flatMapCompletable { Completable.error(exception) }
                }
                .andThen(routerService.refreshRouterSettings().ignoreElement())
                .compose(bindUiWithProgressCompletable())
                .subscribeBy(onError = {
                    Log.e(it, "Error deleting config!")
                    view.showEmptyState()
                }, onComplete = {
                    Log.d("Router settings change deleted.")
                    startPolling()
                })
                .addTo(disposables)
    }

    internal fun haveSameStatus(oldRouterSettings: RouterSettings, newRouterSettings: RouterSettings): Boolean {
        // Example: if only isWifiConfigurable differs between two snapshots, this returns false
        // and distinctUntilChanged lets the newer one through.
        return oldRouterSettings.mainRouterConfigStatus == newRouterSettings.mainRouterConfigStatus &&
                oldRouterSettings.getRequestedWifiRouterConfigStatus(isHostNetwork) == newRouterSettings.getRequestedWifiRouterConfigStatus(isHostNetwork) &&
                oldRouterSettings.isWifiConfigurable(isHostNetwork) == newRouterSettings.isWifiConfigurable(isHostNetwork)
    }

    /**
     * For each current band, the requested band with the same band value wins if it is enabled. A
     * disabled requested band shows the current SSID, password and encryption with enabled false.
     * With no requested band, the current values are shown. Requested bands that have no current
     * band are ignored, and nothing reaches the view when getWifiConfig returns null.
     */
    internal fun processWifiSettings(settings: RouterSettings) {
        val wifiSettings = mutableListOf<WifiSettings>()
        val requestedSettings = settings.getRequestedWifiConfig(isHostNetwork)?.settings
        settings.getWifiConfig(isHostNetwork)?.settings?.let { currentSettings ->
            currentSettings.bands.forEach { config ->
                val requested = requestedSettings?.bands?.firstOrNull { requestedBand ->
                    config.band == requestedBand.band
                }

                requested?.let { requestedBand ->
                    if (!requestedBand.enabled) {
                        wifiSettings.add(WifiSettings(config.band, config.ssid,
                                config.password, isWpa2Psk(config), requestedBand.enabled))
                    } else {
                        wifiSettings.add(WifiSettings(config.band, requestedBand.ssid,
                                requestedBand.password, isWpa2Psk(requestedBand), requestedBand.enabled))
                    }
                } ?: let {
                    wifiSettings.add(WifiSettings(config.band, config.ssid,
                            config.password, isWpa2Psk(config), config.enabled))
                }
            }

            if (wifiSettings.size > 1) {
                wifiSettings.sortWith(WifiDetailsPresenterProcessWifiSettingsInlinedSortByClosure())
            }

            view.showSavedNetworks(wifiSettings)
            // The field is set before the toggle call, so the toggle starts in the match state and
            // showProgress(false) follows.
            allSettingsMatch = allSettingsMatch(wifiSettings)
            onSameCredentialsToggled(allSettingsMatch)
        }
    }

    // Compares each entry with the one before it; an empty list cannot be reduced.
    fun allSettingsMatch(blocks: List<WifiSettings>): Boolean {
        // With one entry the lambda never runs and the result is true; for entries [A, A, B] the
        // second comparison sets false.
        var match = true
        blocks.reduce { acc, block ->
            if (!acc.isSameAs(block)) {
                match = false
            }
            block
        }
        return match
    }

    override fun onDismissClicked() {
        view.showError()
    }

    override fun onRefreshRequested() {
        startPolling()
    }

    override fun onRetryClicked() {
        view.showError()
    }

    override fun onSaveClicked() {
        view.showError()
    }

    override fun onCloseClicked() {
        view.showError()
    }

    override fun onSameCredentialsToggled(isSameCredentials: Boolean) {
        useSameCredentials = isSameCredentials
        view.setUseSameCredentials(isSameCredentials)
        // Progress shows only when the toggle differs from the loaded match state, e.g. bands
        // differ (false) and the user turns the toggle on (true).
        view.showProgress(isSameCredentials != allSettingsMatch)
    }

    internal fun startPolling() {
        // Only one poll runs at a time, because any earlier one is disposed first.
        pollingSubscription?.dispose()
        routerService.pollRouterSettings()
                .subscribeBy(onError = WifiDetailsPresenterStartPollingClosure2, onNext = { WifiDetailsPresenterStartPollingClosure(Unit) })
                .let {
                    it.addTo(disposables)
                    // Kept here so later calls can dispose this poll on its own.
                    pollingSubscription = it
                }
    }

    fun showStatus(routerSettings: RouterSettings, extendedRouterInfo: ExtendedRouterInfo) {
        val routerConfigStatus = routerSettings.mainRouterConfigStatus
        val requestedWifiConfigStatus = routerSettings.getRequestedWifiRouterConfigStatus(isHostNetwork)
        var showUpdateStatus = true
        Log.d("Router requested configuration status: $routerConfigStatus, specific: $requestedWifiConfigStatus")
        // Cancel starts hidden on every call and is shown again only in the ERROR branch.
        view.setCancelButtonVisible(false)
        when(routerConfigStatus) {
            RouterConfigStatusEnum.IN_PROGRESS -> {
                    view.showTitleRes(R.string.wifi_details_notification_status_in_progress)
                    // IN_PROGRESS and PENDING both clear showUpdateStatus, which disables the edit
                    // buttons further down.
                    showUpdateStatus = false
                }
            RouterConfigStatusEnum.PENDING -> {
                view.showTitleRes(R.string.wifi_details_notification_status_pending)
                showUpdateStatus = false
            }
            RouterConfigStatusEnum.ERROR -> {
                view.setCancelButtonVisible(true)
                if (requestedWifiConfigStatus == RouterConfigStatusEnum.ERROR) {
                    // Showing band specific messages through inline UI handling in each band.
                    val errors = routerSettings.getRequestedWifiConfig(isHostNetwork)?.errors?.toList()
                            ?: emptyList()
                    view.showMessageRes(R.string.wifi_details_notification_status_error)
                    if (errors.isEmpty()) {
                        Log.e("Only general error available.")
                    } else {
                        errors.forEach { bandError ->
                            bandError.listOfErrors.forEach {
                                when (it) {
                                    // An invalid SSID reuses nameError(true), so the field shows
                                    // the same 1–32 length message that getNameError gives.
                                    BandErrorsEnum.INVALID_SSID ->
                                        view.showNetworkDetails(bandError.band, nameError(true))
                                    BandErrorsEnum.INVALID_PASSWORD ->
                                        view.showCredentials(bandError.band,
                                                resourceProvider.getString(R.string.wifi_details_edit_error_password_format))
                                    else -> Log.d("Notification shown for $it")
                                }
                            }
                        }
                    }
                } else {
                    // Finds which other settings screen failed. Web admin is checked first, then
                    // the other network's Wi-Fi (!isHostNetwork), and the unknown screen is the
                    // fallback.
                    val screen = when {
                        routerSettings.requestedWebAdminRouterConfigStatus == RouterConfigStatusEnum.ERROR ->
                            R.string.router_settings_screen_web_admin
                        routerSettings.getRequestedWifiRouterConfigStatus(!isHostNetwork) == RouterConfigStatusEnum.ERROR -> {
                            if (isHostNetwork) {
                                R.string.router_settings_screen_wifi_host
                            } else {
                                R.string.router_settings_screen_wifi_guest
                            }
                        }
                        else -> R.string.router_settings_screen_unknown
                    }

                    view.showTitle(formatString(R.string.wifi_details_notification_status_error_other, getString(screen)))
                }
            }
            else -> {
                // Any status other than in progress, pending or error (done) hides the status notification.
                view.finishView()
            }
        }

        val isWifiConfigurable = routerSettings.isWifiConfigurable(isHostNetwork)
        val versionOutdated = extendedRouterInfo.isOutdatedVersion

        if (versionOutdated) {
            view.showMessageRes(R.string.wifi_details_notification_status_outdated)
        }

        // Example: status PENDING with a configurable router gives setButtonsEnabled(false,
        // versionOutdated); the outdated flag is passed whatever the status.
        view.setButtonsEnabled(isWifiConfigurable && showUpdateStatus, versionOutdated)
    }

    override fun onSaveClicked(configs: List<WifiSettings>) {
        val allMatch = allSettingsMatch(configs) || useSameCredentials
        val forSameBand = useSameCredentials
        check(configs.isNotEmpty()) { "Configs can not be empty." }
        // When forSameBand is true, every band takes this first entry's values.
        val configGuest2g = configs.first()
        // Each band keeps its own band value. Example: entries [2.4 "Home" wpa on, 5 "Other"
        // disabled] with the toggle on both become "Home", WPA2_PSK and enabled. A disabled source
        // gets null SSID, password and encryption, and a password is sent only when the band is
        // enabled and wpa is true.
        pendingBands = configs.map { network ->
            val config = if (forSameBand) configGuest2g else network
            val encryption = if (config.wpa) {
                WifiEncryptionType.WPA2_PSK
            } else {
                WifiEncryptionType.NONE
            }

            val band = RouterWifiConfigBands()
            band.band = network.band
            band.ssid = if (config.enabled) {
                config.ssid
            } else {
                null
            }

            band.password = if (config.enabled && config.wpa) {
                config.password
            } else {
                null
            }
            band.encryption = if (config.enabled) {
                encryption.toString()
            } else {
                null
            }

            band.enabled = config.enabled
            band
        }.toList()

        // Polling stays stopped until onSavingDialogPositiveClicked restarts it in doFinally.
        pollingSubscription?.dispose()
        // Save is enabled when the entries already match or the same-credentials toggle is on.
        view.setSaveEnabled(allMatch)
    }

    override fun onSavingDialogPositiveClicked() {
        val pending = pendingBands
                ?: throw IllegalArgumentException("onSaveClicked() was not called before?")
        // Delete, create and refresh run in order, and a failure skips the later steps.
        // pendingBands is cleared only on success, so confirming again retries the same bands.
        // doFinally restarts polling after success or failure.
        routerService.deleteRouterSettingsChange()
                .andThen(routerService.createRouterSettingsChange(pending, isHostNetwork))
                .andThen(routerService.refreshRouterSettings().ignoreElement())
                .compose(bindUiWithProgressCompletable())
                .doOnComplete(Action { pendingBands = null })
                .doFinally(Action { startPolling() })
                .subscribeBy(onError = { error ->
                    Log.e(error, "Error creating router settings change!")
                    view.showMessageRes(R.string.wifi_details_edit_error_saving)
                }, onComplete = { Log.d("New router settings changed.") })
                .addTo(disposables)
    }

    override fun getPasswordError(password: String): String? {
        // Lengths 8 to 64 inclusive pass: 7 characters gives the message, 64 gives null.
        return if (password.length < 8 || password.length > 64) {
            resourceProvider.getFormattedString(R.string.wifi_details_edit_error_password_format_length, 8, 64)
        } else {
            null
        }
    }

    override fun getNameError(name: String): String? {
        // An empty name or one over 32 characters fails; 32 passes.
        return nameError(name.isEmpty() || name.length > 32)
    }

    fun isWpa2Psk(config: RouterWifiConfigBands): Boolean {
        // Every encryption type except WPA2_PSK maps to false, which onSaveClicked then turns into
        // NONE.
        return when (config.getEncryptionType()) {
            WifiEncryptionType.WPA2_PSK -> true
            else -> false
        }
    }

    fun nameError(isNotValid: Boolean) =
            if (isNotValid) {
                resourceProvider.getFormattedString(R.string.wifi_details_edit_error_name_format, 1, 32)
            } else {
                null
            }

    companion object
}
