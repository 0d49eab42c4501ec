/*
 * Acts as one Rx Consumer whose behaviour is picked by actionId. Some ids show a progress dialog
 * on subscription, some render a loaded Profile, Account or HomeBase Device onto
 * AccountSettingsActivity, and the rest report errors. accept casts its argument to the type the
 * id expects, sending Disposables to showProgress and Throwables to handleError. The static
 * AccountSettingsActivity.isRebooting flag is shared state: id 5 sets it and id 9 reads it.
 */
package com.dallenia.safepath.family.core.activity.account

import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import android.view.View
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.shared.data.model.RouterData
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.homebase.data.exception.NoHWFoundException
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.reflect.f0
import timber.log.Timber

/**
 * Shared Rx callback for the account settings screen; [actionId] selects which callback it acts as.
 */
class AccountSettingsConsumer(
    val activity: AccountSettingsActivity,
    val actionId: Int
) : Consumer<Any> {

    /**
     * Every id opens the same progress dialog, and only id 5 also marks a reboot as started.
     */
    fun showProgress(disposable: Disposable) {
        when (actionId) {
            3 -> activity.showProgressDialog(true)
            5 -> {
                // Set before the dialog, so a later id 9 render leaves the HomeBase controls
                // disabled.
                AccountSettingsActivity.isRebooting = true
                activity.showProgressDialog(true)
                Timber.i("Sending reboot command to HomeBase.")
            }
            else -> activity.showProgressDialog(true)
        }
    }

    /**
     * A value of the wrong type for actionId throws ClassCastException here. Ids 1, 6 and 8, and
     * any id outside 0 to 9, expect a Throwable.
     */
    override fun accept(t: Any) {
        when (actionId) {
            0 -> {
                val profile = t as Profile
                activity.configureDisableButton(profile)
            }

            1 -> handleError(t as Throwable)

            // Ids 2 and 4 both receive an Account: 2 fills the settings menu, and 4 opens the
            // security and privacy screen with its username.
            2, 4 -> {
                val account = t as Account
                when (actionId) {
                    2 -> activity.configureMenuAccountSettings(account)
                    else -> activity.goToSecurityPrivacyActivity(account.username)
                }
            }

            3 -> showProgress(t as Disposable)
            5 -> showProgress(t as Disposable)
            6 -> handleError(t as Throwable)
            7 -> showProgress(t as Disposable)
            8 -> handleError(t as Throwable)

            9 -> {
                val device = t as Device
                // Device.data must be a RouterData, whose firmware version and SSID drive the
                // HomeBase section.
                val data = device.data as RouterData
                activity.hbBinding.firmwareVersionText.text = activity.getString(
                    StringResourceIds.account_settings_hb_firmware_version, data.firmwareVersion
                )

                // A non-empty SSID shows the paired name and an update entry with listener mode 0,
                // and hides the pair entry. A null or empty SSID shows only the pair entry, with
                // mode 1.
                if (!data.ssid.isNullOrEmpty()) {
                    activity.hbBinding.pairedWifiLayout.visibility = View.VISIBLE
                    activity.hbBinding.pairedWifiText.text = activity.getString(
                        StringResourceIds.account_settings_hb_paired_wifi, data.ssid
                    )
                    activity.hbBinding.pairWifiLayout.visibility = View.GONE
                    // Drops the listener that an earlier unpaired render attached.
                    activity.hbBinding.pairWifiLayout.setOnClickListener(null)
                    activity.hbBinding.updateWifiLayout.visibility = View.VISIBLE
                    activity.hbBinding.updateWifiLayout.setOnClickListener(
                        WifiCredentialsClickListener(activity, data, device, 0)
                    )
                } else {
                    activity.hbBinding.pairedWifiLayout.visibility = View.GONE
                    activity.hbBinding.updateWifiLayout.visibility = View.GONE
                    activity.hbBinding.pairWifiLayout.visibility = View.VISIBLE
                    activity.hbBinding.pairWifiLayout.setOnClickListener(
                        WifiCredentialsClickListener(activity, data, device, 1)
                    )
                }

                activity.hbBinding.layoutHomeBase.visibility = View.VISIBLE
                activity.binding.layoutPushNotifications.visibility = View.VISIBLE
                // While a reboot started through id 5 is still flagged, the section is shown but
                // disabled.
                activity.enableHomeBaseLayouts(!AccountSettingsActivity.isRebooting)
            }

            else -> handleError(t as Throwable)
        }
    }

    /**
     * Ids 1 and 6 log the error and show the reboot error dialog for a NoHWFoundException, or an
     * errorTypeOf dialog otherwise. Id 1 first disables the HomeBase layouts. Id 8 always uses
     * errorTypeOf.
     */
    fun handleError(error: Throwable) {
        when (actionId) {
            1 -> {
                activity.enableHomeBaseLayouts(false)
                Timber.e(error)
                if (error is NoHWFoundException) {
                    activity.showErrorDialog(
                        activity.getString(StringResourceIds.account_settings_hb_reboot_error_title),
                        activity.getString(StringResourceIds.account_settings_hb_reboot_error_message)
                    )
                } else {
                    activity.showErrorDialog(errorTypeOf(error))
                }
            }

            6 -> {
                Timber.e(error)
                if (error is NoHWFoundException) {
                    activity.showErrorDialog(
                        activity.getString(StringResourceIds.account_settings_hb_reboot_error_title),
                        activity.getString(StringResourceIds.account_settings_hb_reboot_error_message)
                    )
                } else {
                    activity.showErrorDialog(errorTypeOf(error))
                }
            }

            8 -> {
                Timber.e(error)
                activity.showErrorDialog(errorTypeOf(error))
            }

            else -> {
                // Any other id, such as 10 falling through accept, hides the HomeBase and push
                // notification sections without logging or a dialog.
                activity.hbBinding.layoutHomeBase.visibility = View.GONE
                activity.binding.layoutPushNotifications.visibility = View.GONE
            }
        }
    }
}
