/*
 * Loads the router's web-admin settings and firmware info, shows them in the view, and turns the
 * configuration status into notifications and form editability. The settings and info streams are
 * combined, and each status change refreshes settingsData, applies the status and restarts
 * polling. Whether the form can be edited depends on two flags that must both be true:
 * webAdminConfigurable, set from each emission, and statusEditable, set by applyStatus. onSave and
 * onCancel stop polling, run a chain of delete, update and refresh calls, then start polling
 * again. onStop stops polling.
 */
package com.fenlazo.locator.presentation.settings.router

import com.fenlazo.locator.R
import com.fenlazo.locator.bizlogic.router.RouterService
import com.fenlazo.ring.common.logging.Log
import com.fenlazo.ring.commons.base.BasePresenter
import com.fenlazo.ring.commons.entities.router.RouterSettings
import com.fenlazo.ring.gateway.model.RouterConfigError
import com.fenlazo.ring.gateway.model.RouterConfigStatusEnum

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * Presenter for router details.
 */
class RouterDetailsPresenter @Inject constructor(
        private val routerService: RouterService
) : BasePresenter<RouterSettingsContract.View>(), RouterSettingsContract.Presenter {

    /**
     * Mutated in place and reused across emissions, so the view receives the same instance each
     * time with updated fields.
     */
    private var settingsData = RouterSettingsData()
    /**
     * Set only by applyStatus; false while a change is PENDING or IN_PROGRESS.
     */
    private var statusEditable = true
    private var webAdminConfigurable = true
    /**
     * Holds at most one active poll; startPolling disposes the previous one before replacing it.
     */
    private var pollingDisposable: Disposable?=null

    override fun onStart() {
        super.onStart()

        getRouterSettings()
    }

    override fun onStop() {
        super.onStop()

        // Only the poll is stopped here; onStart subscribes again and starts a new poll on its
        // next emission.
        pollingDisposable?.dispose()
    }

    /**
     * Loads the router settings on attach.
     */
    private fun getRouterSettings() {
        showLoading()

        val routerSettingsStream = routerService.routerSettingsStream
        val routerInfoStream = routerService.extendedRouterInfoStream

        // combineLatest emits only after both streams have emitted, then on every emission of
        // either. distinctUntilChanged compares only the status fields of the settings, so a
        // change to username, password or firmware alone is not re-rendered.
        Flowables.combineLatest(routerSettingsStream, routerInfoStream)
                .distinctUntilChanged { (oldSettings: RouterSettings, _), (newSettings: RouterSettings, _) ->
                    isSameStatus(oldSettings, newSettings)
                }
                .compose(bindUiWithProgressFlowable())
                .subscribeBy(onError = {
                    Log.e(it, "Error loading router settings!")
                    view.showLoadError()
                }, onNext = { (settings, info) ->
                    webAdminConfigurable = settings.isWebAdminConfigurable
                    setRouterSettingsPassword(settings)
                    settingsData.username = settings.webAdminConfig?.settings?.username
                    settingsData.firmware = info.firmwareVersion

                    view.showSettings(settingsData)

                    applyStatus(settings)

                    startPolling()
                }).addTo(disposables)

    }

    /**
     * For example, configurable settings with a PENDING status give false.
     */
    private fun isFormEditable() = webAdminConfigurable && statusEditable

    private fun setRouterSettingsPassword(settings: RouterSettings) {
        // A requested password that is still being applied wins over the current one, so the form
        // shows what the user last submitted.
        settingsData.password = settings.requestedWebAdminConfig?.settings?.password
                ?: settings.webAdminConfig?.settings?.password
    }

    override fun cancelRetry() {
        view.retry()
    }

    override fun confirmDelete() {
        view.retry()
    }

    override fun retryLoad() {
        view.retry()
    }

    override fun onCancel() {
        // Polling is stopped so it does not run alongside the delete and refresh chain.
        pollingDisposable?.dispose()

        routerService.deleteRouterConfig()
                // If deleting failed, refresh the settings and pass the error on
                .onErrorResumeNext { exception ->
                    Log.d(exception, "Error deleting config! Will refresh current configuration.")
                    // After a failed delete the settings are still refreshed, then the original
                    // error is re-raised, so the andThen step below is skipped and onError shows
                    // the delete error. If the refresh itself fails, its error is passed on
                    // instead.
                    routerService.refreshRouterSettings().flatMapCompletable { Completable.error(exception) }
                }
                // Then update router settings
                .andThen(routerService.refreshRouterSettings().ignoreElement())
                .compose(bindUiWithProgressCompletable())
                .subscribeBy (onError = {
                    Log.e(it, "Error deleting config!")
                    view.showDeleteError()
                }, onComplete = {
                    Log.d("Router settings change deleted.")

                    startPolling()
                }).addTo(disposables)
    }

    override fun cancelDelete() {
        view.retry()
    }

    /**
     * Polls explicitly for status data until cancelled.
     */
    private fun startPolling() {
        // Every settings emission calls this, so the previous poll must be disposed to keep only
        // one running.
        pollingDisposable?.dispose()

        pollingDisposable = routerService.pollRouterSettings().subscribeBy (onError = {
            Log.e(it, "Polling for router settings unsuccessful!")
        }, onNext = {
            Log.d("Polling for router settings successful.")
        }).addTo(disposables)
    }

    /**
     * Idempotent way of checking if two statuses are the same.
     *
     * @param oldSettings The first router settings.
     * @param newSettings The second router settings.
     * @return True if they are a match, false otherwise.
     */
    fun isSameStatus(oldSettings: RouterSettings, newSettings: RouterSettings): Boolean {
        // Passwords, username and firmware are not compared, so settings that differ only in those
        // count as the same.
        return oldSettings.mainRouterConfigStatus == newSettings.mainRouterConfigStatus
                && oldSettings.requestedWebAdminRouterConfigStatus == newSettings.requestedWebAdminRouterConfigStatus
                && oldSettings.isWebAdminConfigurable == newSettings.isWebAdminConfigurable
    }

    /**
     * Applies the given router status to the UI.
     *
     * @param settings The settings.
     */
    fun applyStatus(settings: RouterSettings) {
        val configStatus = settings.mainRouterConfigStatus
        val requestedWebAdminConfigStatus = settings.requestedWebAdminRouterConfigStatus

        Log.d("Router requested configuration status: $configStatus, specific: $requestedWebAdminConfigStatus")

        // Reset before branching so a password error or cancel button from an earlier emission
        // does not linger.
        view.setPasswordError(null)

        view.setCancelButtonVisible(false)

        if (configStatus != null) {
            val status = configStatus
            when (status) {
                RouterConfigStatusEnum.ERROR -> {
                    statusEditable = true

                    view.setCancelButtonVisible(true)

                    // A web-admin error is reported with field-level detail; any other error is
                    // attributed to a Wi-Fi network below.
                    if (requestedWebAdminConfigStatus == RouterConfigStatusEnum.ERROR) {
                        val listOfErrors = settings.requestedWebAdminConfig?.listOfErrors ?: listOf()

                        view.showFirmwareError()

                        // With an empty list, only the general firmware error is shown.
                        if (listOfErrors.isEmpty()) {
                            Log.e("Only general error available.")
                        } else {
                            listOfErrors.forEach { error ->
                                when (error) {
                                    RouterConfigError.INVALID_PASSWORD -> {
                                        view.setPasswordError(R.string.router_settings_error_password_format)
                                    }
                                    RouterConfigError.INVALID_SSID, RouterConfigError.INVALID_USERNAME -> {
                                        Log.e("This should never happen - error on $error?!")
                                    }
                                    else -> Log.d("Notification shown for $error")
                                }
                            }
                        }
                    } else {
                        // The host network (false) is checked before the guest network (true), so
                        // if both are in error, the host label is shown.
                        val detailRes = when {
                            settings.getRequestedWifiRouterConfigStatus(false) == RouterConfigStatusEnum.ERROR -> R.string.router_settings_screen_wifi_host
                            settings.getRequestedWifiRouterConfigStatus(true) == RouterConfigStatusEnum.ERROR -> R.string.router_settings_screen_wifi_guest
                            else -> R.string.router_settings_screen_unknown
                        }

                        view.showErrorWithArg(R.string.wifi_details_notification_status_error_other, detailRes)
                    }
                }
                // DONE, any unlisted status and a null status all clear the notification and
                // unlock the form.
                RouterConfigStatusEnum.DONE -> {
                    view.hideNotification()
                    statusEditable = true
                }
                // While a change is pending or running, the form is locked so it cannot be edited
                // until the status settles.
                RouterConfigStatusEnum.PENDING -> {
                    view.showWarning(R.string.router_settings_notification_status_pending)
                    statusEditable = false
                }
                RouterConfigStatusEnum.IN_PROGRESS -> {
                    view.showWarning(R.string.router_settings_notification_status_in_progress)
                    statusEditable = false
                }
                else -> {
                    view.hideNotification()
                    statusEditable = true
                }
            }
        } else {
            // A null status hides the notification and leaves the form editable.
            view.hideNotification()
            statusEditable = true
        }

        // If the settings are not web-admin configurable, the form stays disabled even with
        // statusEditable true.
        view.setFormEditingEnabled(isFormEditable())
    }

    /**
     * Saves form input.
     *
     * @param password The new password.
     */
    override fun onSave(password: String) {
        // Stops the poll so it does not interleave with the save chain.
        pollingDisposable?.dispose()

        routerService.deleteRouterConfig()
                // Execute changes request
                .andThen(routerService.updateWebAdminConfig(settingsData.username.orEmpty(), password))
                // Then update router settings
                .andThen(routerService.refreshRouterSettings().ignoreElement())
                .compose(bindUiWithProgressCompletable())
                .doOnTerminate {
                    // Runs on both success and error, unlike onCancel, which restarts polling only
                    // on completion.
                    startPolling()
                }
                .subscribeBy(onError = {
                    Log.e(it, "Error saving router settings!")
                    view.showError(R.string.router_settings_error_saving)
                }, onComplete = {
                    Log.d("Router settings saved.")
                }).addTo(disposables)
    }
}
