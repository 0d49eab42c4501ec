/*
 * Shows whether one device is its profile's default, and lets the user open the profile's device
 * list or make this device the default. onCreate reads the device udid, the profile id and two
 * flags from intent extras and looks the device up through the view model. The screen closes at
 * once if the device is not found. setView fills in the texts and wires one of two buttons.
 * Setting the default runs an Rx chain held in compositeDisposable, and onDestroy disposes that
 * chain and drops the event-bus registration. A DEVICE_DELETED event shows a dialog once the
 * device has vanished.
 */
package com.dallenia.safepath.family.core.activity.detail

import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.att.securefamilyplus.workers.CompletableAction
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.databinding.DefaultDeviceBinding
import com.dallenia.safepath.family.core.dialog.ProfileDeviceDialog
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.utils.ProfileConstants.UNKNOWN_PROFILE_ID
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class DefaultDeviceActivity : Hilt_DefaultDeviceActivity() {
    private val viewModel: DeviceProfileViewModel by viewModels()
    private val binding: DefaultDeviceBinding by lazy(DefaultDeviceBindingLambda(this))

    @set:Inject lateinit var deviceDialogHelper: ProfileDeviceDialog
    @set:Inject lateinit var eventBus: EventBus

    /**
     * Set only in onCreate after a successful lookup. It stays usable after the device is deleted,
     * which onEvent relies on.
     */
    private lateinit var device: Device
    private var deviceUdid = ""
    private var profileId = UNKNOWN_PROFILE_ID
    private var fromMap = false
    private var onlySingleLocationAllowed = false
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Missing extras fall back to defaults: an empty udid, UNKNOWN_PROFILE_ID, and false for
        // both flags.
        deviceUdid = intent.getStringExtra("EXTRA_DEVICE_UDID") ?: ""
        profileId = intent.getLongExtra("EXTRA_PROFILE_ID", UNKNOWN_PROFILE_ID)
        fromMap = intent.getBooleanExtra("EXTRA_DEVICE_DETAILS_FROM_MAP", false)
        onlySingleLocationAllowed = intent.getBooleanExtra("EXTRA_ONLY_SINGLE_LOCATION_ALLOWED", false)

        // With no matching device, the activity finishes and returns before setView and before
        // registering with the event bus. Because of this, no listeners or event callbacks ever
        // see the uninitialised device.
        device = viewModel.findDevice(deviceUdid) ?: run {
            Timber.d("Device is null. Closing the activity")
            finish()
            return
        }

        setView()
        eventBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers the early-finish path in onCreate, where registration never happened.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        compositeDisposable.dispose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // The tag alone is not enough: the device is looked up again so the dialog appears only
        // when it is really gone. The name and profile come from the device cached in onCreate,
        // because the lookup now returns null.
        if ("DEVICE_DELETED" == event.tag && viewModel.findDevice(deviceUdid) == null) {
            showDialog(deviceDialogHelper.createDialog(device.name, device.profile, fromMap))
        }
    }

    private fun setView() {
        ViewCompat.setAccessibilityHeading(binding.defaultDeviceTitle, true)
        val deviceOfProfile = viewModel.findDevice(deviceUdid)
        // A null lookup counts as not default. Exactly one of the two buttons is visible, and only
        // that button gets a click listener below.
        val isDeviceDefault = deviceOfProfile?.isDefault ?: false
        binding.defaultDeviceListButton.text = getString(StringResourceIds.default_device_button, viewModel.getProfileName(deviceUdid))
        binding.defaultDeviceListButton.isVisible = isDeviceDefault
        binding.defaultDeviceSetDefaultButton.isVisible = !isDeviceDefault
        // The flag only chooses which title and description strings are used; both branches
        // otherwise behave the same.
        if (onlySingleLocationAllowed) {
            setDefaultDeviceDescriptionAndTitle(
                getString(StringResourceIds.device_details_default_for_profile_location),
                StringResourceIds.default_device_description_default_profile_location,
                com.dallenia.safepath.family.shared.StringResourceIds.not_default_device_description_default_profile_location,
                isDeviceDefault
            )
        } else {
            setDefaultDeviceDescriptionAndTitle(
                getString(StringResourceIds.device_details_default_on_family_map),
                StringResourceIds.default_device_description,
                com.dallenia.safepath.family.shared.StringResourceIds.not_default_device_description,
                isDeviceDefault
            )
        }
        with(binding) {
            if (isDeviceDefault) {
                defaultDeviceListButton.setOnClickListener {
                    goToDevicesList()
                }
            } else {
                defaultDeviceSetDefaultButton.setOnClickListener {
                    setAsDefaultClicked()
                }
            }
        }
    }

    private fun setDefaultDeviceDescriptionAndTitle(title: String, defaultDescription: Int, notDefaultDescription: Int, isDeviceDefault: Boolean) {
        binding.defaultDeviceTitle.text = title
        // HtmlCompat parses the markup in the formatted resource string in legacy mode, so the
        // view shows styled text rather than raw tags.
        binding.defaultDeviceDescription.text = HtmlCompat.fromHtml(
            if (isDeviceDefault) {
                // Default case: the description is formatted with this device's name and the
                // profile name.
                getString(
                    defaultDescription,
                    viewModel.findDevice(deviceUdid)?.name ?: "",
                    viewModel.getProfileName(deviceUdid)
                )
            } else {
                // Not-default case: the second argument is the name of the device currently marked
                // default in the same profile. It is found by scanning the device service's list
                // for that profile, and is empty when no device is marked default.
                getString(
                    notDefaultDescription,
                    viewModel.findDevice(deviceUdid)?.name ?: "",
                    viewModel.findDevice(deviceUdid)?.let { device ->
                        ((viewModel.deviceService as DeviceServiceImpl).getListByUserId(device.profile) as List<Device>).firstOrNull { it.isDefault }?.name
                    } ?: ""
                )
            },
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun goToDevicesList() {
        val bundle = Bundle()
        // The profile id is passed on only when onCreate received a known one; otherwise the list
        // opens without it.
        if (profileId != UNKNOWN_PROFILE_ID) {
            bundle.putLong("EXTRA_PROFILE_ID", profileId)
        }
        // CLEAR_TOP together with SINGLE_TOP reuses an existing devices-list instance on the back
        // stack and removes the activities above it, instead of stacking a new copy.
        startActivityFromResource(
            StringResourceIds.ProfileDevicesActivity,
            bundle,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
    }

    private fun setAsDefaultClicked() {
        val completableAction = CompletableAction(1)
        val befCompleteAction = (viewModel.deviceService as DeviceServiceImpl).watchDevice(deviceUdid, completableAction)
        // Runs watchDevice as a Completable through the schedulers helper, then reloads the
        // profile's devices on the io scheduler and observes on the ui one. onErrorComplete drops
        // errors from that reload, so only a failure in the first step reaches onError. The
        // progress dialog shows on subscribe and hides in doFinally, which also runs when
        // onDestroy disposes the subscription. The success callback finishes the activity.
        RxSchedulers.completableIoToUi(befCompleteAction.ignoreElement(), viewModel.schedulerProvider)
            .andThen(
                (viewModel.profileService as ProfileServiceImpl).getDevicesForProfile(device.profile)
                    .onErrorComplete()
                    .subscribeOn(viewModel.schedulerProvider.io())
                    .observeOn(viewModel.schedulerProvider.ui())
            )
            .doOnSubscribe { showProgressDialog(true) }
            .doFinally { showProgressDialog(false) }
            .subscribe(
                { finish() },
                { error ->
                    onError(error)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Logs the throwable, then maps it to an error type for the dialog shown to the user.
     */
    private fun onError(error: Throwable) {
        Timber.e(error)
        showErrorDialog(errorTypeOf(error))
    }

    /**
     * Sets the title and up navigation on the helper before setupToolbar is called.
     */
    override fun setToolbar() {
        val toolbarHelper: ToolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.setTitleRes(StringResourceIds.default_device_toolbar)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }
}
