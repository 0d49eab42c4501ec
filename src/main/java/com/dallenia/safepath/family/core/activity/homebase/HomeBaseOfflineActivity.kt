package com.dallenia.safepath.family.core.activity.homebase

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Shown while the home base is offline: what to check (the home base, the internet connection,
 * the phone's connection, a recent change of the Wi-Fi network), then either a check of the home
 * base's online status (primary) or the update of its Wi-Fi credentials (secondary), which gets
 * the stored router's udid.
 */
@AndroidEntryPoint
class HomeBaseOfflineActivity : Hilt_HomeBaseOfflineActivity() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private val viewModel: HomeBaseViewModel2 by viewModels()
    private val compositeDisposable = CompositeDisposable()

    /** The account's router (the home base), once loaded; null until then or when none is stored. */
    private var router: Device? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_base_offline)
        requireViewById<View>(R.id.home_base_offline_primary_button).setOnClickListener(HomeBaseOfflineClickListener(this, 0))
        requireViewById<View>(R.id.home_base_offline_secondary_button).setOnClickListener(HomeBaseOfflineClickListener(this, 1))
        compositeDisposable.add(
            viewModel.helper.deviceService.getAll()
                .firstOrError()
                .map { devices -> (devices as List<*>).filterIsInstance<Device>().first { it.type == DeviceType.Router } }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(HomeBaseOfflineRouterConsumer(this, 0), HomeBaseOfflineRouterConsumer(this, 1))
        )
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.themeResId = R.style.SafePath_Toolbar_ColorH_ColorC
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.setupToolbar()
    }

    fun onGetRouterSuccess(device: Device) {
        router = device
    }

    fun onError(error: Throwable) {
        Timber.e(error, "No home base router stored.")
    }

    companion object {
        /** Checks whether the home base is online again; that screen closes this one on success. */
        @JvmStatic
        fun onPrimaryActionClick(activity: HomeBaseOfflineActivity, view: View) {
            activity.startActivityFromResource(R.string.HomeBaseCheckOnlineStatusActivity)
        }

        /** The Wi-Fi network changed: its new name and password go to the home base. */
        @JvmStatic
        fun onSecondaryActionClick(activity: HomeBaseOfflineActivity, view: View) {
            val extras = activity.intent.extras ?: Bundle()
            activity.router?.let { extras.putString("EXTRA_DEVICE_UDID", it.udid) }
            activity.startActivityFromResource(R.string.HomeBaseUpdateWiFiCredentialsActivity, extras)
        }
    }
}
