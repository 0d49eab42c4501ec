/*
 * Runs a locate-once flow for the device named by EXTRA_DEVICE_UDID. onCreate binds four views,
 * wires the action button and the help link, reads the udid and then calls locateDevice, so the
 * views and udid are set before the first request. locateDevice finds the device, shows its name
 * and asks the view model for one location. Subscription and error go to DeviceLocationConsumer
 * kinds 0 and 1. Completion goes to MainActionRunner kind 7, which reaches onLocationLoaded. Every
 * subscription sits in one CompositeDisposable that onDestroy disposes.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.main.MainActionRunner
import com.dallenia.safepath.family.core.data.model.DeviceLocationStatus
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * "Locate now" for one device (EXTRA_DEVICE_UDID, see SliderCardsActionConsumer): sends the device
 * a single-location request and shows its state (locating, located, location off, lost), with a
 * button that asks again and a link to the location help.
 */
@AndroidEntryPoint
class DeviceLocationActivity : Hilt_DeviceLocationActivity() {

    /**
     * Set by Hilt_DeviceLocationActivity.inject(). Being lateinit, it throws
     * UninitializedPropertyAccessException if read before injection.
     */
    @Inject
    lateinit var deviceService: DeviceService

    @Inject
    lateinit var profileService: ProfileService

    /**
     * Created lazily on first access, which happens inside locateDevice's chain rather than in
     * onCreate.
     */
    val profileLocationViewModel: ProfileLocationViewModel by viewModels()

    /**
     * Each locateDevice call adds another subscription here, including calls from repeated taps.
     * Disposing it in onDestroy stops pending requests from reaching the views afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays empty when the intent has no udid; onCreate then finishes before any request is made.
     */
    private var deviceUdid: String = ""

    /**
     * Bound in onCreate before the first locateDevice, because both the name update and
     * updateViewDeviceStatus write to these views.
     */
    private lateinit var deviceNameTextView: TextView
    private lateinit var statusColorView: View
    private lateinit var statusTextView: TextView
    private lateinit var actionButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root is kept only to look up the views below.
        val root = layoutInflater.inflate(R.layout.activity_device_location, null, false)
        setContentView(root)
        deviceNameTextView = root.requireViewById<TextView>(R.id.device_status_title_text_view)
        statusColorView = root.requireViewById<View>(R.id.device_status_color_view)
        statusTextView = root.requireViewById<TextView>(R.id.device_status_value_text_view)
        actionButton = root.requireViewById<Button>(R.id.device_location_action_button)
        // Each tap starts a fresh request. updateViewDeviceStatus disables the button while the
        // status is LOCATING.
        actionButton.setOnClickListener { locateDevice() }
        root.requireViewById<View>(R.id.device_location_help_text_view).setOnClickListener {
            // The help names the profile's type (EXTRA_PROFILE_TYPE), from the profile that opened this screen.
            val profile = (profileService as ProfileServiceImpl).getProfile(intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID))
            // The profile is looked up on every tap. A missing EXTRA_PROFILE_ID falls back to
            // UNKNOWN_PROFILE_ID.
            startActivity(Intent(this, DeviceLocationHelpActivity::class.java).putExtra("EXTRA_PROFILE_TYPE", profile.type))
        }
        // orEmpty turns a missing extra into an empty string, so one check below covers both
        // missing and empty.
        deviceUdid = intent.getStringExtra("EXTRA_DEVICE_UDID").orEmpty()
        if (deviceUdid.isEmpty()) {
            Timber.d("Missing device udid for device location activity")
            // The return keeps locateDevice from running with an empty udid after finish().
            finish()
            return
        }
        locateDevice()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing also cancels a request still in flight. RxJava disposes anything added to an
        // already disposed composite right away.
        compositeDisposable.dispose()
    }

    /**
     * Sets up the up arrow and the dashboard title on the shared toolbar helper.
     */
    override fun setToolbar() {
        ToolbarHelper(this).apply {
            homeAsUpEnabled = true
            setTitleRes(R.string.device_location_dashboard_title)
        }.setupToolbar()
    }

    /**
     * Looks the device up among the stored devices and asks it for one location; a device that is
     * no longer stored shows as lost.
     */
    fun locateDevice() {
        // The name is set through post() because doOnSuccess can run before observeOn, off the
        // main thread. Everything after observeOn, including the consumers, runs on the main
        // thread.
        compositeDisposable.add(
            deviceService.observeDevice(deviceUdid)
                .doOnSuccess { device -> deviceNameTextView.post { deviceNameTextView.text = device.name } }
                .flatMapCompletable { device -> profileLocationViewModel.requestSingleLocation(device) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(DeviceLocationConsumer(this, 0))
                .subscribe(MainActionRunner(this, 7), DeviceLocationConsumer(this, 1))
        )
    }

    /** Shows the status text, its colour, and the button's label (disabled while locating). */
    fun updateViewDeviceStatus(status: DeviceLocationStatus) {
        // The when covers all four statuses. For example, LOCATED gives the located text, and
        // below it an enabled button labelled refresh. LOCATION_LOST gives the could-not-locate
        // text with an enabled try-again button.
        val (text, color) = when (status) {
            DeviceLocationStatus.LOCATING -> R.string.device_location_device_status_locating to Color.parseColor("#FFB300")
            DeviceLocationStatus.LOCATED -> R.string.device_location_device_status_located to Color.parseColor("#2E7D32")
            DeviceLocationStatus.LOCATION_DISABLED -> R.string.device_location_device_status_location_disabled to Color.parseColor("#616161")
            DeviceLocationStatus.LOCATION_LOST -> R.string.device_location_device_status_could_not_locate to Color.parseColor("#C62828")
        }
        statusTextView.setText(text)
        // Setting a tint rather than a background colour keeps the view's own background shape.
        statusColorView.backgroundTintList = ColorStateList.valueOf(color)
        actionButton.isEnabled = status != DeviceLocationStatus.LOCATING
        actionButton.setText(
            if (status == DeviceLocationStatus.LOCATED) R.string.device_location_button_action_refresh
            else R.string.device_location_button_action_try_again
        )
    }

    companion object {
        /** The device took the location request (MainActionRunner kind 7). */
        @JvmStatic
        fun onLocationLoaded(activity: DeviceLocationActivity) {
            // Reached from the chain's completion after observeOn, so the views are updated on the
            // main thread.
            activity.updateViewDeviceStatus(DeviceLocationStatus.LOCATED)
        }
    }
}
