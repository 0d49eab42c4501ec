package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.HomeBaseConnectErrorType
import com.dallenia.safepath.family.core.data.model.ProvisionBundle
import com.dallenia.safepath.family.core.databinding.HomeBaseFindBinding
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

/**
 * Home base setup step: looks for the hub on the network this phone joined (its hotspot) until it
 * answers, then sets it up: the Home profile, the router device and the hub's provisioning
 * (HomeBaseViewModel.fetchHomeBaseStatus); on success the Wi-Fi choice follows with the hub's local
 * token. Opened for a firmware upgrade (EXTRA_FIRMWARE_UPGRADE), it only waits for the hub to
 * answer and hands RESULT_OK back. A failure is shown, then the connect-failed screen opens.
 */
@AndroidEntryPoint
class HomeBaseFindActivity : Hilt_HomeBaseFindActivity() {
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var analytics: AnalyticsTracker
    lateinit var eventBus: EventBus

    val binding: HomeBaseFindBinding by lazy(HomeBaseFindBinder(this))
    val viewModel: HomeBaseViewModel by viewModels()
    val disposables = CompositeDisposable()

    /** Set while a search runs (from its subscription to its end), so a resume doesn't start a second one. */
    var findInProgress = false

    val isFirmwareUpgrade: Boolean
        get() = intent.getBooleanExtra("EXTRA_FIRMWARE_UPGRADE", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleText.setText(R.string.home_base_find_title)
        binding.descriptionText.setText(R.string.home_base_find_description)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("HomeBaseFindPgView", null)
        if (!findInProgress) {
            if (isFirmwareUpgrade) waitForHomeBase() else findHomeBase()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }

    /**
     * Finds and sets up the hub: the Home profile takes the home base profile name, the router
     * device the home base device name; the hub's hotspot name goes with it as its serial.
     */
    fun findHomeBase() {
        @Suppress("UNCHECKED_CAST")
        val found = viewModel.fetchHomeBaseStatus(
            getString(R.string.home_base_profile_name),
            getString(R.string.home_base_device_name),
            getString(R.string.home_base_connect_hotspot_default_ssid),
        ) as Single<ProvisionBundle>
        disposables.add(
            RxSchedulers.applySingleSchedulers(found, schedulerProvider)
                .doOnSubscribe(HomeBaseFindCallbacks(this, 2))
                .doOnTerminate(HomeBaseFindActions(this, 2))
                .doFinally(HomeBaseFindActions(this, 1))
                .subscribe(HomeBaseFindCallbacks(this, 0), HomeBaseFindCallbacks(this, 1)),
        )
    }

    /** The firmware upgrade's wait: done once the hub answers at the configured address. */
    fun waitForHomeBase() {
        val settings: ClientSettingsHelper = viewModel.homeBaseHelper
        val answered = (viewModel.homeBaseService as HomeBaseServiceImpl)
            .fetchHomeBaseState(settings.clientPort, settings.clientName)
            .toFlowable()
            .retryWhen(
                HomeBaseRetryFunction(0) as io.reactivex.rxjava3.functions.Function<in io.reactivex.rxjava3.core.Flowable<Throwable>, out org.reactivestreams.Publisher<*>>,
            )
            .singleOrError()
            .ignoreElement()
        disposables.add(
            RxSchedulers.applyCompletableSchedulers(answered, schedulerProvider)
                .doOnSubscribe(HomeBaseFindCallbacks(this, 2))
                .doOnTerminate(HomeBaseFindActions(this, 2))
                .doFinally(HomeBaseFindActions(this, 1))
                .subscribe(HomeBaseFindActions(this, 0), HomeBaseFindCallbacks(this, 1)),
        )
    }

    /** Set up: the hub screens refresh, and the Wi-Fi choice gets the hub's token and device. */
    fun onHomeBaseProvisioned(bundle: ProvisionBundle) {
        analytics.broadcastEvent("HomeBaseProvisioned")
        eventBus.post(Event("DEVICES_REFRESHED"))
        val extras = intent.extras ?: Bundle()
        extras.putString("EXTRA_LOCAL_TOKEN", bundle.localToken)
        extras.putString("EXTRA_DEVICE_UDID", bundle.udid)
        extras.putLong("EXTRA_PROFILE_ID", bundle.profileId)
        extras.putBoolean("EXTRA_HOME_BASE_FLOW", true)
        startActivityFromResource(R.string.HomeBaseChooseWiFiActivity, extras)
        finish()
    }

    /** The search failed: the error is shown; once it is dismissed the connect-failed screen opens. */
    fun onError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Home base not found")
        showErrorDialog(errorTypeOf(throwable), com.att.securefamilyplus.activities.DialogDismissListener(this, 8))
    }

    /** The connect-failed screen, with its help and retry, in place of this one. */
    fun goToConnectFailed() {
        val extras = intent.extras ?: Bundle()
        extras.putSerializable(
            "EXTRA_HOME_BASE_ERROR",
            if (isFirmwareUpgrade) HomeBaseConnectErrorType.FIRMWARE else HomeBaseConnectErrorType.GENERAL,
        )
        startActivityFromResource(R.string.HomeBaseConnectFailedActivity, extras)
        finish()
    }

    companion object {
        /** The search's error dialog closed (DialogDismissListener kind 8). */
        @JvmStatic
        fun onFindErrorDialogDismissed(activity: HomeBaseFindActivity, dialog: android.content.DialogInterface?) {
            activity.goToConnectFailed()
        }

        /** The hub answered for the firmware upgrade: the hotspot screen offers the upgrade. */
        @JvmStatic
        fun onFindComplete(activity: HomeBaseFindActivity) {
            activity.setResult(RESULT_OK)
            activity.finish()
        }

        @JvmStatic
        fun onFindFinally(activity: HomeBaseFindActivity) {
            activity.findInProgress = false
        }

        @JvmStatic
        fun onFindTerminate(activity: HomeBaseFindActivity) {
            timber.log.Timber.i("Home base search ended")
        }
    }
}
