package com.dallenia.safepath.family.core.activity.detail

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.account.DeviceLocateFunction
import com.dallenia.safepath.family.core.activity.profile.ProfileAssignActivity
import com.dallenia.safepath.family.core.activity.profile.ProfileLocationViewModel
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.dialog.ProfileDeviceDialog
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver
import com.dallenia.safepath.family.core.helpers.ParentalControlsDisabledIntentFactory
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.DevicePlatform
import com.dallenia.safepath.family.core.util.SnackbarUtils
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.core.util.PhoneNumberFormatter
import com.dallenia.safepath.family.shared.data.model.PhoneNumberData
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import java.text.SimpleDateFormat
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import javax.inject.Inject
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.core.graphics.drawable.toBitmap
import com.dallenia.safepath.family.core.activity.account.BooleanActionRunnable
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf

/**
 * The details of one device of a profile: its name (renamed on tap), the profile it belongs to,
 * its status, last seen, number and id, whether it is the profile's device on the family map, its
 * links, Locate now, a phone's internet, ringing, the help, and its removal. Removing the
 * phone this app runs on logs the user out; any other removal closes the screen.
 */
@AndroidEntryPoint
class DeviceDetailsActivity : Hilt_DeviceDetailsActivity() {

    @Inject
    lateinit var deviceDialogHelper: ProfileDeviceDialog

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var vpnManager: ParentalControlVpnManager

    /** The udid of the phone this app runs on. */
    @Inject
    lateinit var ownUdid: String

    @Inject
    lateinit var deviceViewHelper: DeviceStateResolver

    @Inject
    lateinit var parentalControlsNavigationHelper: ParentalControlsDisabledIntentFactory

    val deviceDetailsViewModel: DevicePermissionsViewModel by viewModels()

    /** The device shown, once loaded. */
    lateinit var device: Device

    /** The profile that the device belongs to, once loaded with it (DeviceDetailsHandler). */
    lateinit var profile: Profile

    private val shownDevice = mutableStateOf<Device?>(null)
    private val removeDialogVisible = mutableStateOf(false)
    private var profileId = ProfileConstants.UNKNOWN_PROFILE_ID
    private var deviceUdid = ""
    private val compositeDisposable = CompositeDisposable()

    override fun setToolbar() {
        // The screen draws its own app bar.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileId = intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID)
        deviceUdid = intent.getStringExtra("EXTRA_DEVICE_UDID").orEmpty()
        setContent { DeviceDetailsScreen() }
    }

    override fun onResume() {
        super.onResume()
        refreshDevice(this)
        analytics.trackScreenView("DeviceDetailsPgView", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun DeviceDetailsScreen() {
        val current = shownDevice.value
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(current?.name ?: stringResource(R.string.device_details_toolbar_title)) },
                    navigationIcon = {
                        IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                            Icon(painterResource(R.drawable.ic_24_controls_arrow_back), contentDescription = null)
                        }
                    },
                    actions = {
                        // A phone rings (RingFragment tells an iPhone's ringing from an Android phone's).
                        if (current?.data is SmartPhoneData) {
                            IconButton(onClick = { RingIconClickListener(this@DeviceDetailsActivity).invoke(window.decorView) }) {
                                Icon(painterResource(R.drawable.ic_detail_ring), contentDescription = stringResource(R.string.device_details_fab_ring))
                            }
                        }
                        TextButton(onClick = { startActivity(Intent(this@DeviceDetailsActivity, DeviceDetailsHelpActivity::class.java)) }) {
                            Text(stringResource(R.string.device_details_menu_help))
                        }
                    },
                )
            },
        ) { padding ->
            Column(
                modifier = Modifier.padding(padding).fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                if (current != null) {
                    Column(modifier = Modifier.fillMaxWidth().clickable { ViewDeviceNameClickListener(this@DeviceDetailsActivity).invoke(window.decorView) }) {
                        Text(stringResource(R.string.device_details_device_name), style = MaterialTheme.typography.labelLarge)
                        Text(current.name.orEmpty())
                    }
                    HorizontalDivider()
                    Column(modifier = Modifier.fillMaxWidth().clickable { ViewAssignedClickListener(this@DeviceDetailsActivity).invoke(window.decorView) }) {
                        Text(stringResource(R.string.device_details_assigned_to), style = MaterialTheme.typography.labelLarge)
                        Text(deviceDetailsViewModel.profileService.getProfile(current.profile)?.name.orEmpty())
                    }
                    HorizontalDivider()
                    DeviceRows(current)
                    Text(
                        stringResource(R.string.device_details_default_on_family_map),
                        modifier = Modifier.fillMaxWidth().clickable { DefaultOnFamilyMapClickListener(this@DeviceDetailsActivity).invoke(window.decorView) },
                    )
                    HorizontalDivider()
                    DeviceLinks(current)
                    LocateNow(current)
                    InternetControl(current)
                    OutlinedButton(onClick = { RemoveDeviceClickListener(this@DeviceDetailsActivity).invoke(window.decorView) }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.device_details_remove_device))
                    }
                }
            }
        }
        if (removeDialogVisible.value) {
            AlertDialog(
                onDismissRequest = { removeDialogVisible.value = false },
                title = { Text(stringResource(R.string.dialog_remove_device_title)) },
                text = { Text(stringResource(R.string.delete_device_dialog_content)) },
                confirmButton = {
                    TextButton(onClick = {
                        removeDialogVisible.value = false
                        removeDevice()
                    }) { Text(stringResource(R.string.remove)) }
                },
                dismissButton = {
                    TextButton(onClick = { removeDialogVisible.value = false }) { Text(stringResource(R.string.cancel)) }
                },
            )
        }
    }

    /** Opens the rename screen of the device. */
    fun viewDeviceNameCLicked() {
        startActivity(
            Intent(this, DeviceRenameActivity::class.java)
                .putExtra("EXTRA_DEVICE_UDID", deviceUdid)
                .putExtra("EXTRA_PROFILE_ID", profileId),
        )
    }

    /** Opens the screen that moves the device to another profile. */
    fun viewAssignedToCLicked() {
        startActivity(Intent(this, ProfileAssignActivity::class.java).putExtra("EXTRA_DEVICE_UDID", deviceUdid))
    }

    /** Opens the screen that makes this device the profile's device on the family map. */
    fun viewDefaultOnFamilyMapClicked() {
        startActivity(
            Intent(this, DefaultDeviceActivity::class.java)
                .putExtra("EXTRA_DEVICE_UDID", deviceUdid)
                .putExtra("EXTRA_PROFILE_ID", profileId),
        )
    }

    /** Asks before the device is removed. */
    fun viewRemoveDeviceClicked() {
        removeDialogVisible.value = true
    }

    fun goToParentalControlsDisabledActivity() {
        startActivity(parentalControlsNavigationHelper.createIntent(this))
    }

    /** Removes the device from the family; the dialog helper's flag tells a removal is running. */
    private fun removeDevice() {
        val removed = shownDevice.value ?: return
        deviceDialogHelper.deleting = true
        compositeDisposable.add(
            RxSchedulers.applySchedulers((deviceDialogHelper.deviceService as DeviceServiceImpl).removeDevice(removed), schedulerProvider)
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally {
                    deviceDialogHelper.deleting = false
                    showProgressDialog(false)
                }
                .subscribe(
                    {
                        Toast.makeText(this, R.string.device_detail_delete_success, Toast.LENGTH_LONG).show()
                        // Removing the phone this app runs on ends the session.
                        if (removed.udid == ownUdid) sessionManager.logout() else finish()
                    },
                    { error ->
                        Timber.e(error)
                        Toast.makeText(this, R.string.error_deleting_device, Toast.LENGTH_LONG).show()
                    },
                ),
        )
    }

    /**
     * The device's status (whether it is registered, and where the servers' data gave it a state, what the
     * family hub tells of it), when it was last seen, and its phone number and id where its data holds them.
     */
    @Composable
    private fun DeviceRows(device: Device) {
        val status = stringResource(if (device.status == DeviceStatus.CONFIRMED) R.string.device_details_status_active else R.string.device_details_status_inactive)
        val state = if (device.deviceState?.state != null) DeviceStateResolver.getDeviceStatusText(this, device) else null
        DeviceRow(R.string.device_details_status, listOfNotNull(status, state))
        val lastSeen = device.lastAccessDate?.let { SimpleDateFormat(stringResource(R.string.device_details_last_seen_date_format)).format(it) }
        DeviceRow(R.string.device_details_last_seen, listOf(lastSeen ?: stringResource(R.string.device_details_last_seen_empty)))
        (device.data as? PhoneNumberData)?.phoneNumber?.let { DeviceRow(R.string.device_details_phone_number, listOf(PhoneNumberFormatter.parseAndFormatNumber(it))) }
        val deviceId = (device.data as? SmartPhoneData)?.deviceId ?: (device.data as? SingleDeviceData)?.device?.id
        if (!deviceId.isNullOrEmpty()) DeviceRow(R.string.device_details_device_id, listOf(deviceId))
    }

    /** One row of the details: its label over its values, a divider below. */
    @Composable
    private fun DeviceRow(label: Int, values: List<String>) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(label), style = MaterialTheme.typography.labelLarge)
            values.forEach { Text(it) }
        }
        HorizontalDivider()
    }

    /**
     * The links of the device: where its parental controls are off, the screen that tells so; for an
     * iPhone, the steps that keep the app from being deleted on it.
     */
    @Composable
    private fun DeviceLinks(device: Device) {
        if (remember(device) { parentalControlsOff(device) }) {
            Text(
                stringResource(R.string.device_details_device_management),
                modifier = Modifier.fillMaxWidth().clickable { ParentalControlsClickHandler(this@DeviceDetailsActivity).invoke(window.decorView) },
            )
            HorizontalDivider()
        }
        if ((device.data as? SmartPhoneData)?.platform == DevicePlatform.iOS) {
            Text(
                stringResource(R.string.device_details_ios_deletion_prevention),
                modifier = Modifier.fillMaxWidth().clickable { IosDeletionPreventionClickListener(this@DeviceDetailsActivity).invoke(window.decorView) },
            )
            HorizontalDivider()
        }
    }

    /**
     * Parental controls are off on a device as the app tells it elsewhere (DeviceInfoHelper.isRestricted,
     * the members' VPN banner): a registered phone of a child or the home, whose plan gives phones
     * parental controls, without the app's VPN on.
     */
    private fun parentalControlsOff(device: Device): Boolean =
        device.type == DeviceType.SmartPhone && !DeviceInfoHelper.isPendingRegistration(device) &&
            device.data is SmartPhoneData && !DevicePermissionsViewModel.hasVpnEnabled(device) &&
            deviceDetailsViewModel.profileService.getProfile(device.profile)?.type.let { it == ProfileType.Child || it == ProfileType.Home } &&
            deviceDetailsViewModel.isSmartPhonePlanEnabled()

    /** Opens the steps that keep the app from being deleted on an iPhone. */
    fun goToIOSDeletionPreventionView() {
        startActivity(Intent(this, IOSDeletionPreventionActivity::class.java))
    }

    /** The locate screen's view model: its request for one location is the one Locate now sends. */
    val profileLocationViewModel: ProfileLocationViewModel by viewModels()

    /** Whether the price plan's answer for the device's type is yes: false until the plan answers, off the main thread. */
    @Composable
    private fun planAllows(type: DeviceType, question: (DeviceService3, DeviceType) -> Single<*>): Boolean {
        val allowed = remember(type) { mutableStateOf(false) }
        DisposableEffect(type) {
            val asked = RxSchedulers.applySchedulers(question(deviceDetailsViewModel.pricePlanService as DeviceService3, type), schedulerProvider)
                .subscribe({ answer -> allowed.value = answer == true }, { error -> Timber.e(error) })
            onDispose { asked.dispose() }
        }
        return allowed.value
    }

    /** Locate now, for a device whose type the plan lets be located once (as the member's page checks it). */
    @Composable
    private fun LocateNow(current: Device) {
        if (planAllows(current.type) { plan, type -> plan.isDeviceTypeMonitored(type) }) {
            OutlinedButton(onClick = { LocateNowClickListener(this@DeviceDetailsActivity).invoke(window.decorView) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.device_details_fab_locate_now))
            }
        }
    }

    /**
     * Asks the device for one location (a request that fails is logged, DeviceLocateFunction kind 3),
     * then shows the device and its profile as stored and tells that the location takes a while.
     */
    fun locateNowClicked() {
        val locating = device
        @Suppress("UNCHECKED_CAST")
        compositeDisposable.add(
            RxSchedulers.applySchedulers(
                profileLocationViewModel.requestSingleLocation(locating)
                    .onErrorResumeNext(DeviceLocateFunction(locating, 3) as io.reactivex.rxjava3.functions.Function<Throwable, Completable>)
                    .andThen(deviceDetailsViewModel.fetchHomeBaseDevices(deviceUdid, null))
                    .flatMap(DeviceDetailsHandler(this, 1) as io.reactivex.rxjava3.functions.Function<Any, SingleSource<Pair<Device, Profile>>>),
                schedulerProvider,
            )
                .doOnSubscribe(DeviceDetailsHandler(this, 4))
                .doFinally { showProgressDialog(false) }
                .subscribe(DeviceDetailsHandler(this, 5), DeviceDetailsHandler(this, 6)),
        )
    }

    /** Shows the device as stored (its profile is read with it). */
    fun updateUi(device: Device, profile: Profile) {
        Timber.d("Device %s of profile %s", device.udid, profile.id)
        shownDevice.value = device
    }

    /** Tells that what was asked for takes a while to reach the device. */
    fun showDelaySnackMessage() {
        SnackbarUtils.showSnackbar(requireViewById<android.view.View>(android.R.id.content), getString(R.string.vpn_delay_snackbar))
    }

    /** The device was removed meanwhile: says so, and closes the screen when dismissed. */
    fun showDeviceDeletedDialog() {
        showDialog { dialog: MaterialDialog ->
            dialog.message(R.string.item_no_longer_exist_popup_description)
            dialog.positiveButton(R.string.ok)
            dialog.setOnDismissListener { finish() }
            dialog
        }
    }

    /** Whether the internet control takes a tap: PauseInternetClickListener turns it off for a second. */
    private val internetFabEnabled = mutableStateOf(true)

    /** The internet control's View that PauseInternetClickListener disables; the control follows its enabled flag. */
    private val internetFab: View by lazy {
        object : View(this) {
            override fun setEnabled(enabled: Boolean) {
                super.setEnabled(enabled)
                internetFabEnabled.value = enabled
            }

            override fun postDelayed(action: Runnable, delayMillis: Long) = this@DeviceDetailsActivity.window.decorView.postDelayed(action, delayMillis)
        }.apply { id = R.id.internet_fab }
    }

    /**
     * A phone's internet off or on (internet_fab, internet_text_view), where the plan allows the
     * parental controls for its type: it tells whether the internet is on and its tap switches it.
     */
    @Composable
    private fun InternetControl(shown: Device) {
        if (shown.data !is SmartPhoneData || !planAllows(shown.type) { plan, type -> plan.isDeviceTypeFiltered(type) }) return
        val on = DevicePermissionsViewModel.isInternetEnabled(shown)
        val art = LocalContext.current.getDrawable(if (on) R.drawable.ic_detail_pause_internet else R.drawable.ic_detail_pause_internet_on)!!
        val description = stringResource(
            if (on) R.string.device_details_fab_turn_off_internet_description else R.string.device_details_fab_turn_on_internet_description,
        )
        OutlinedButton(
            onClick = { PauseInternetClickListener(this@DeviceDetailsActivity).invoke(internetFab) },
            enabled = internetFabEnabled.value,
            modifier = Modifier.fillMaxWidth().testTag("internet_fab").semantics { contentDescription = description },
        ) {
            Image(art.toBitmap().asImageBitmap(), contentDescription = null)
            Text(
                stringResource(if (on) R.string.device_details_fab_internet_on else R.string.device_details_fab_internet_off),
                modifier = Modifier.padding(start = 8.dp).testTag("internet_text_view"),
            )
        }
        HorizontalDivider()
    }

    /** Turning the internet off asks first (a phone without the app's VPN is told it can't); on goes straight through. */
    fun fabPauseInternetClicked() {
        when {
            !DevicePermissionsViewModel.isInternetEnabled(device) -> updateInternetMode(true)
            DevicePermissionsViewModel.hasVpnEnabled(device) -> showDialog(TurnOffInternetDialogBuilder(this))
            else -> showDialog(NoVpnInternetDialogConfigurator)
        }
    }

    /** Sends the device's internet mode (Filter when enabled, else Pause) and shows the device as stored. */
    fun updateInternetMode(enabled: Boolean) {
        compositeDisposable.add(
            RxSchedulers.applySchedulers(
                (deviceDetailsViewModel.deviceService as DeviceServiceImpl).watchDevice(device.udid, InternetModeMapper(enabled)).ignoreElement(),
                schedulerProvider,
            )
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe(BooleanActionRunnable(this, enabled, 1)) { error ->
                    Timber.e(error)
                    showProgressDialog(false)
                    showErrorDialog(errorTypeOf(error))
                },
        )
    }

    companion object {
        /** Loads the device again and shows it; a device that is gone closes the screen. */
        @JvmStatic
        fun refreshDevice(activity: DeviceDetailsActivity) {
            activity.compositeDisposable.add(
                RxSchedulers.applySchedulers(activity.deviceDetailsViewModel.fetchHomeBaseDevices(activity.deviceUdid, null), activity.schedulerProvider)
                    .subscribe(
                        { loaded ->
                            activity.device = loaded as Device
                            activity.shownDevice.value = loaded
                        },
                        { error ->
                            Timber.e(error)
                            activity.finish()
                        },
                    ),
            )
        }

        /**
         * The end of a request that changed one of the device's flags (BooleanActionRunnable
         * kind 1): the progress closes and the device is shown as now stored.
         */
        @JvmStatic
        fun onFlagChanged(activity: DeviceDetailsActivity, enabled: Boolean) {
            Timber.d("Device flag changed to %s", enabled)
            activity.showProgressDialog(false)
            refreshDevice(activity)
        }

        @JvmStatic
        fun closeDialog(activity: DeviceDetailsActivity) {
            activity.removeDialogVisible.value = false
            activity.showProgressDialog(false)
        }
    }
}
