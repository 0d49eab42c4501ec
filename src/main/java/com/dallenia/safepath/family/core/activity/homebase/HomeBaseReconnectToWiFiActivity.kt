package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.att.halox.common.utils.CheckUtils
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.ProvisionBundle
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The Wi-Fi-only flow's last step: the home base moved to the home Wi-Fi (EXTRA_SSID), so this
 * phone is asked to join it too. The phone's network is checked every two seconds; once it is the
 * home Wi-Fi, the home base is reached and provisioned again there. Success goes on to the pairing
 * success screen; a failure offers to try again or to go back to the introduction.
 */
@AndroidEntryPoint
class HomeBaseReconnectToWiFiActivity : Hilt_HomeBaseReconnectToWiFiActivity() {
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var analytics: AnalyticsTracker

    val viewModel: HomeBaseViewModel by viewModels()
    val disposables = CompositeDisposable()
    val handler = Handler(Looper.getMainLooper())
    val reconnectTask = HomeBaseReconnectTask(this, 0)

    /** Set while a provisioning runs; the error dialog's dismissal (DialogDismissListener kind 9) clears it. */
    val isProvisioningInProgress = AtomicBoolean(false)

    var ssid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_base_reconnect_to_wifi)
        ssid = intent.getStringExtra("EXTRA_SSID").orEmpty()
        requireViewById<TextView>(R.id.description_text_view).text =
            getString(R.string.home_base_reconnect_to_wifi_description, ssid)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("HomeBaseReconnectToWiFiPgView", null)
        checkDelayedSsid()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(reconnectTask)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.setTitleRes(R.string.home_base_reconnect_to_wifi_title)
        toolbarHelper.setupToolbar()
    }

    /** The SSID of the Wi-Fi this phone is on, without its quotes; null when unknown. */
    fun currentSsid(): String? {
        @Suppress("DEPRECATION")
        val current = CheckUtils.getWifiManager(this).connectionInfo?.ssid ?: return null
        return current.removePrefix("\"").removeSuffix("\"").takeUnless { it == "<unknown ssid>" }
    }

    /** The next check of the phone's network, in two seconds. */
    fun checkDelayedSsid() {
        handler.removeCallbacks(reconnectTask)
        handler.postDelayed(reconnectTask, CHECK_SSID_DELAY)
    }

    /** The home base profile's introduction, where the setup can start again. */
    fun goToHomeBaseIntroductionActivity() {
        startActivityFromResource(R.string.HomeBaseIntroductionActivity, intent.extras)
        finish()
    }

    fun onSuccess(bundle: ProvisionBundle) {
        isProvisioningInProgress.set(false)
        analytics.broadcastEvent("HomeBaseReconnectedToWiFi")
        val extras = intent.extras ?: Bundle()
        extras.putString("EXTRA_LOCAL_TOKEN", bundle.localToken)
        extras.putString("EXTRA_DEVICE_UDID", bundle.udid)
        startActivityFromResource(R.string.HomeBasePairWifiSuccessActivity, extras)
        finish()
    }

    fun onError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Home base not reached on the home Wi-Fi")
        showDialog(ReconnectDialogConfigurator(this))
    }

    companion object {
        const val CHECK_SSID_DELAY = 2000L

        /** The provisioning ended either way (ActivityCallbackAction kind 24): the progress goes. */
        @JvmStatic
        fun onReconnectActionComplete(activity: HomeBaseReconnectToWiFiActivity) {
            activity.showProgressDialog(false)
        }

        /**
         * A check of the phone's network (HomeBaseReconnectTask): on the home Wi-Fi, and with no
         * provisioning running, the home base is provisioned again; else the check repeats.
         */
        @JvmStatic
        fun reconnect(activity: HomeBaseReconnectToWiFiActivity) {
            val onHomeWifi = activity.currentSsid() == activity.ssid && activity.ssid.isNotEmpty()
            val started = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            if (!onHomeWifi || !started) {
                activity.checkDelayedSsid()
                return
            }
            if (!activity.isProvisioningInProgress.compareAndSet(false, true)) {
                return
            }
            @Suppress("UNCHECKED_CAST")
            val provisioned = activity.viewModel.fetchHomeBaseStatus(
                activity.getString(R.string.home_base_profile_name),
                activity.getString(R.string.home_base_device_name),
                activity.getString(R.string.home_base_connect_hotspot_default_ssid),
            ) as Single<ProvisionBundle>
            activity.disposables.add(
                RxSchedulers.applySingleSchedulers(provisioned, activity.schedulerProvider)
                    .doOnSubscribe { activity.showProgressDialog(true) }
                    .doFinally(com.att.securefamilyplus.activities.ActivityCallbackAction(activity, 24))
                    .subscribe(HomeBaseReconnectCallbacks(activity, 0), HomeBaseReconnectCallbacks(activity, 1)),
            )
        }
    }
}
