/*
 * Shows the permission and settings states reported for one profile's device, marking each row as
 * enabled or disabled and letting the user act on some disabled rows. onCreate reads the profile
 * id, device udid and analytics event name from the arguments. loadDevices uses the first two to
 * fetch the profile and device from the view model, then bindPermissionData fills the texts
 * through bindProfileText and each row through bindPermissionRow. Reloads come from a
 * DEVICES_REFRESHED event on the EventBus and from the view model's recovered-permissions stream,
 * both active only between onResume and onPause. Every subscription goes into one
 * CompositeDisposable, which is cleared on pause and disposed on destroy.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper

import androidx.appcompat.widget.Toolbar
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.j0
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.att.securefamilyplus.databinding.LayoutBinding
import com.att.securefamilyplus.databinding.TamperedPermissionsBinding
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.dialog.BottomSheetData
import com.dallenia.safepath.family.core.dialog.DialogCallback
import com.dallenia.safepath.family.core.dialog.LocationPermissionHandler
import com.dallenia.safepath.family.core.helpers.NotificationHelper
import com.dallenia.safepath.family.core.helpers.PermissionType
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.managers.BatteryOptimizationHelper
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.geofence.SpannableHelper

open class TamperedPermissionsFragment : HiltTamperInjectedFragmentBase(), DialogCallback {

    companion object {
        const val DEFAULT_FLAGS = 0
        /**
         * Default analytics event name, used when the arguments carry no ARG_EVENT and sent when
         * the send-instructions button is tapped.
         */
        private const val EVENT_TAG = "TamperedPermissionsFixBtn"
    }

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    internal lateinit var analytics: AnalyticsTracker

    @Inject
    internal lateinit var runtimePermissionsManager: PermissionManager

    @Inject
    internal lateinit var ignoreBatteryOptimizationsHelper: BatteryOptimizationHelper

    @Inject
    internal lateinit var eventBus: EventBus

    @JvmField
    var isActive = true
    @JvmField
    var eventName: String = EVENT_TAG
    /**
     * Empty when the argument is missing; the same value is used for loading the device and for
     * sending instructions.
     */
    var deviceUdid: String = ""
    private var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID
    @JvmField
    var binding: TamperedPermissionsBinding? = null
    /**
     * Created in onCreate and used only for LOCATION_ACCESS rows.
     */
    private var permissionDialog: LocationPermissionHandler? = null
    /**
     * True while the recovered-permissions subscription is live; doFinally resets it on
     * completion, on error and on disposal during onPause.
     */
    @JvmField
    var pendingRefresh = false
    /**
     * clear() in onPause leaves it reusable for the next onResume; dispose() in onDestroy makes
     * RxJava dispose anything added later.
     */
    val disposables = CompositeDisposable()
    val viewModel: TamperedPermissionsViewModel by viewModels()

    /**
     * Builds a new TamperedPermissionsHelpFragment carrying the profile name and type; it returns
     * that fragment and leaves this instance unchanged.
     */
    open fun newInstance(profileName: String, profileType: ProfileType): Fragment {
        val dialog: Fragment = TamperedPermissionsHelpFragment()
        val bundle = Bundle()
        bundle.putString("ARG_PROFILE_NAME", profileName)
        bundle.putSerializable("EXTRA_PROFILE_TYPE", profileType)
        dialog.arguments = bundle
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fallback applies only when there are no arguments at all; a Bundle without
        // ARG_PROFILE_ID makes getLong return 0.
        profileId = arguments?.getLong("ARG_PROFILE_ID") ?: ProfileConstants.UNKNOWN_PROFILE_ID
        deviceUdid = arguments?.getString("ARG_DEVICE_UDID").orEmpty()
        // getString returns null for a missing key, so the EVENT_TAG fallback applies whenever
        // ARG_EVENT is absent.
        eventName = arguments?.getString("ARG_EVENT") ?: EVENT_TAG

        // Nothing follows the location dialog here, so its finish callback does nothing.
        val locationPermissionHandler = LocationPermissionHandler(
            activity as BaseActivity,
            BottomSheetData {},
            runtimePermissionsManager.locationPermission
        )
        permissionDialog = locationPermissionHandler
        // The launcher is registered on the host activity, not the fragment, and the result goes
        // back to the handler. Registration happens in onCreate because result launchers have to
        // be registered before the host is started.
        locationPermissionHandler.resultLauncher = (activity as BaseActivity).registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            locationPermissionHandler.onLocationSettingsResult(result)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tampered_permissions_list, container, false)

        binding = TamperedPermissionsBinding.bind(view).apply {
            // Each tap logs the configured event name, then hands the current device udid to the
            // view model.
            sendInstructionsButton.setOnClickListener {
                analytics.broadcastEvent(eventName)
                viewModel.sendInstructionsEventIfApplicable(deviceUdid)
            }

            // Lets accessibility services announce the title as a heading.
            ViewCompat.setAccessibilityHeading(titleTextView, true)
        }

        return view
    }

    /**
     * Gives the toolbar an up button and the tamper menu, and forwards menu item clicks to the
     * fragment's own onOptionsItemSelected.
     */
    override fun setUpContent() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(requireActivity())
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.menuResId = R.menu.menu_activity_permissions_tamper
        toolbarHelper.searchMenuItem = Toolbar.OnMenuItemClickListener { item -> onOptionsItemSelected(item) }
        toolbarHelper.setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the safe call in bindPermissionData then skips row binding
        // for loads that finish later.
        binding = null
    }

    /**
     * Runs on the main thread, so loadDevices and the view updates it triggers stay on the UI
     * thread; any tag other than DEVICES_REFRESHED is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        when (event.tag) {
            "DEVICES_REFRESHED" -> loadDevices()
            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()

        analytics.trackScreenView("TamperedPermissionsPgView", null)
        // Paired with the unregister in onPause, so each resume registers exactly once and the
        // fragment receives no events while paused.
        eventBus.register(this)

        if (!isActive) {
            isActive = true
        }

        // Subscribed again on every resume because onPause clears it; each emission reloads the
        // whole list.
        viewModel.observeRecoveredPermissionsAfterRefresh()
            .doOnSubscribe { pendingRefresh = true }
            .doFinally { pendingRefresh = false }
            .subscribe { loadDevices() }
            .apply(disposables::add)
    }

    override fun onPause() {
        super.onPause()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        // Also cancels any in-flight load, so no rows are bound while the fragment is paused.
        disposables.clear()
    }

    /**
     * The view model supplies a pair of profile and device; on error the trace is printed and the
     * rows keep their previous state.
     */
    fun loadDevices() {
        viewModel.getProfileAndDevice(profileId, deviceUdid)
            .subscribe(
                { bindPermissionData(it.first, it.second) },
                Throwable::printStackTrace,
            ).apply(disposables::add)
    }

    private fun bindPermissionData(
        profile: Profile,
        device: Device,
    ) {
        // The device counts as the in-app one when this app runs on it (the view model's own
        // udid). Only for that device are the location-related rows tappable.
        val isInAppDeviceAdult = device.udid == viewModel.ownUdid
        // Maps each PermissionType to a nullable flag; a null or missing entry means no known
        // state, and the row for it is hidden.
        val permissions = notificationHelper.allPermissions(device)
        // Push counts as enabled only when the device reports it enabled; a missing state reads
        // as disabled.
        val isPushNotificationEnabled = permissions[PermissionType.PUSH_NOTIFICATION] == true

        bindProfileText(profile, isInAppDeviceAdult, isPushNotificationEnabled)

        // Location rows are tappable only on the in-app device; background refresh, battery
        // optimization and power saving rows never are; location services and push rows always
        // are, once disabled.
        binding?.apply {
            physicalActivityView.bindPermissionRow(permissions, PermissionType.PHYSICAL_ACTIVITY, R.string.permission_physical_activity_warning, isInAppDeviceAdult)
            locationAccessView.bindPermissionRow(permissions, PermissionType.LOCATION_ACCESS, R.string.permission_location_access_warning, isInAppDeviceAdult)
            preciseLocationView.bindPermissionRow(permissions, PermissionType.PRECISE_LOCATION, R.string.permission_precise_location_warning, isInAppDeviceAdult)
            backgroundRefreshView.bindPermissionRow(permissions, PermissionType.BACKGROUND_REFRESH, R.string.permission_background_refresh_warning, false)
            batteryOptimizationOffView.bindPermissionRow(permissions, PermissionType.BATTERY_OPTIMIZATION_OFF, R.string.permission_battery_optimization_off_warning, false)
            powerSavingView.bindPermissionRow(permissions, PermissionType.POWER_SAVING_MODE, R.string.permission_power_saving_mode_warning, false)
            locationServicesView.bindPermissionRow(permissions, PermissionType.LOCATION_SERVICES, R.string.permission_location_services_warning, true)
            // Push gets a one-entry map built from the computed flag, so an unknown state shows as
            // a disabled row instead of a hidden one.
            pushNotificationView.bindPermissionRow(linkedMapOf(PermissionType.PUSH_NOTIFICATION to isPushNotificationEnabled), PermissionType.PUSH_NOTIFICATION, R.string.permission_push_notification_warning, true)
        }
    }

    /**
     * Binds one row layout from the state map: hides the row when its state is missing or
     * shouldShowRow rejects it, otherwise sets the colored dot, the warning title, the status text
     * and whether the row is clickable.
     */
    fun LayoutBinding.bindPermissionRow(
        permissionStates: Map<PermissionType, Boolean?>,
        permissionType: PermissionType,
        warningText: Int,
        showPopup: Boolean,
    ) {
        val permissionValue = permissionStates[permissionType]
        // With the default shouldShowRow, only a missing state hides a row.
        if (permissionValue == null || !shouldShowRow(permissionValue)) {
            root.setVisibility(View.GONE)
            return
        }

        root.setVisibility(View.VISIBLE)
        (secondaryView as View).background = ContextCompat.getDrawable(
            requireContext(),
            if (permissionValue) R.drawable.shape_circle_solid_m else R.drawable.shape_circle_solid_l,
        )
        (titleView as TextView).setText(getText(warningText))

        // Battery optimization and power saving rows read as "turn on/off" actions instead of a state
        val isChecked = when (permissionType) {
            // Example: BATTERY_OPTIMIZATION_OFF true reads "turn off" in M; POWER_SAVING_MODE
            // false reads "turn on" in L; LOCATION_SERVICES false reads "disabled".
            PermissionType.BATTERY_OPTIMIZATION_OFF,
            PermissionType.POWER_SAVING_MODE,
            -> true

            else -> false
        }

        (textView as TextView).apply {
            if (permissionValue) {
                setText(getText(if (isChecked) R.string.turn_off else R.string.enabled))
                setTextColor(context.getColor(R.color.M))
            } else {
                setText(getText(if (isChecked) R.string.turn_on else R.string.disabled))
                setTextColor(context.getColor(R.color.L))
            }
        }

        // The listener is cleared in the else branch because a refresh rebinds the same row views,
        // and a leftover listener from an earlier disabled state would otherwise stay attached.
        if (!permissionValue && showPopup) {
            (imageView as View).setVisibility(View.VISIBLE)
            root.isClickable = true
            root.setOnClickListener {
                showPermissionDialog(permissionType)
            }
        } else {
            (imageView as View).setVisibility(View.GONE)
            root.isClickable = false
            root.setOnClickListener(null)
        }
    }

    /**
     * Sends each tapped permission type to the action that can change it, passing the host
     * activity, which must be a BaseActivity.
     */
    private fun showPermissionDialog(
        permissionType: PermissionType,
    ) {
        val activity = (requireActivity() as BaseActivity)
        when (permissionType) {
            // Goes through the location handler set up in onCreate; if that handler is absent, the
            // tap does nothing.
            PermissionType.LOCATION_ACCESS ->
                permissionDialog?.let {
                    permissionType.handlePermissionAction(runtimePermissionsManager, activity, it)
                }

            PermissionType.BATTERY_OPTIMIZATION_OFF -> ignoreBatteryOptimizationsHelper.requestIgnoreBatteryOptimization(activity)
            // Background data is allowed on the app's own settings page.
            PermissionType.BACKGROUND_REFRESH -> j0.h0(activity)
            PermissionType.PRECISE_LOCATION -> j0.h0(activity)
            else -> permissionType.handlePermissionAction(runtimePermissionsManager, activity)
        }
    }

    /**
     * By default shows every row that has a known state; subclasses can filter rows by their
     * granted state.
     */
    open fun shouldShowRow(isGranted: Boolean): Boolean = true

    /**
     * Picks the title and subtitle from three inputs: whether the device is the in-app one, the
     * profile type and whether push is enabled.
     */
    open fun bindProfileText(
        profile: Profile,
        isInAppDeviceAdult: Boolean,
        isPushNotificationEnabled: Boolean,
    ) {
        binding!!.apply {
            // The device-specific title with the profile name appears only for a Child profile on
            // another device; the in-app device always gets the own title, even for a child
            // profile.
            titleTextView.text = if (!isInAppDeviceAdult && profile.type == ProfileType.Child) {
                getString(R.string.tampered_permissions_list_title, profile.name)
            } else {
                getString(R.string.tampered_permissions_list_title_own)
            }

            // Example: a Child on another device with push on gets the with-push subtitle; with
            // push off, the no-push one; an adult on another device gets the adult subtitle.
            subtitleTextView.text = if (isInAppDeviceAdult) {
                getString(R.string.tampered_permissions_list_subtitle_own)
            } else if (profile.type == ProfileType.Child) {
                if (isPushNotificationEnabled) {
                    val pushAlertsSpan = getString(R.string.tampered_permissions_list_subtitle_with_push_span)
                    SpannableString(getString(R.string.tampered_permissions_list_subtitle_with_push, profile.name, pushAlertsSpan)).apply {
                        // Passes the full string and the inserted push-alerts text to
                        // SpannableHelper.highlight, which marks that part within the subtitle.
                        SpannableHelper.highlight(this, pushAlertsSpan)
                    }
                } else {
                    getString(R.string.tampered_permissions_list_subtitle_no_push, profile.name)
                }
            } else {
                getString(R.string.tampered_permissions_list_subtitle_adult, profile.name)
            }
        }
    }
}
