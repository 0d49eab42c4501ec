/*
 * Hilt-injected activity that renames a device. onCreate loads the device by UDID, or else by
 * device id, from the intent, stores it and fills the input field with its current name. The
 * submit button then sends a JSON Patch replacing the name and finishes on success. All RxJava
 * work runs on the io scheduler, reports on the ui scheduler and is held in one
 * CompositeDisposable that onDestroy clears. After a DEVICE_DELETED EventBus event, the screen
 * finishes if the device can no longer be loaded.
 */
package com.dallenia.safepath.family.core.activity.detail

import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.InputTextWatcher
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.InputFormBinding
import com.dallenia.safepath.family.core.dialog.ProfileDeviceDialog
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.events.Event
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceRenameActivity : Hilt_DeviceRenameActivity() {
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var deviceDialogHelper: ProfileDeviceDialog

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Set only once the load in onCreate succeeds. save and onEvent check isInitialized first, so
     * neither acts before then.
     */
    private lateinit var device: Device

    val binding: InputFormBinding by lazy(DeviceRenameBindingFactory(this))

    private val deviceRenameViewModel: DeviceDetailsViewModel by viewModels()
    private var fromMap = false

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            setTitleRes(R.string.device_rename_title_activity)
            themeResId = R.style.SafePath_Toolbar_Transparent_ColorC
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        binding.submitButton.setOnClickListener { save() }
        binding.inputField.addTextChangedListener(InputTextWatcher(this, 4))
        fromMap = intent.getBooleanExtra("EXTRA_DEVICE_DETAILS_FROM_MAP", false)

        val udid = intent.getStringExtra("EXTRA_DEVICE_UDID")
        val deviceId = intent.getStringExtra("EXTRA_DEVICE_ID")

        // A non-empty UDID wins over the device id. With neither, the screen finishes at once and
        // returns before subscribing or registering with EventBus.
        val observeDevice = if (!udid.isNullOrEmpty()) {
            deviceRenameViewModel.observeDevice(udid)
        } else if (!deviceId.isNullOrEmpty()) {
            deviceRenameViewModel.observeDeviceByDeviceId(deviceId)
        } else {
            finish()
            return
        }

        // The progress dialog shows while the device loads, and doFinally hides it on success,
        // error or disposal. A load error goes to onError.
        compositeDisposable.add(
            observeDevice.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe({
                    device = it
                    binding.inputField.setText(it.name)
                }, ::onError)
        )

        eventBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        // The registration check is needed because onCreate returns early without registering when
        // no id was given.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // Re-queries the device and ignores the result. Only an error from the query finishes the
        // screen.
        if (event.tag == "DEVICE_DELETED" && ::device.isInitialized) {
            compositeDisposable.add(
                deviceRenameViewModel.observeDevice(this.device.udid)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ }, { finish() })
            )
        }
    }

    private fun save() {
        if (!::device.isInitialized) return
        // Shows progress on subscribe. onSuccess and onError each hide it again, since this chain
        // has no doFinally.
        compositeDisposable.add(
            deviceRenameViewModel.save(device, binding.inputField.text.toString())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe(::onSuccess, ::onError)
        )
    }

    private fun onSuccess() {
        showProgressDialog(false)
        finish()
    }

    /**
     * Logs the failure, maps it with errorTypeOf and shows the matching error dialog. The screen
     * stays open.
     */
    private fun onError(throwable: Throwable) {
        showProgressDialog(false)
        timber.log.Timber.w(throwable)
        val wrapper = errorTypeOf(throwable)
        showErrorDialog(wrapper)
    }

    override fun onPause() {
        super.onPause()
        // b.hideKeyboard is called only when the activity is finishing, not on every pause.
        if (isFinishing) {
            com.google.firebase.b.hideKeyboard(this)
        }
    }
}

/** Sends the device's new name (a JSON Patch that replaces its name) and stores the answer. */
private fun DeviceDetailsViewModel.save(device: Device, name: String): Completable {
    // For the name Kid phone, the body sent is [{"op":"replace","path":"/name","value":"Kid
    // phone"}].
    val operation = JsonObject().apply {
        addProperty("op", "replace")
        addProperty("path", "/name")
        addProperty("value", name)
    }
    val patch = JsonArray().apply { add(operation) }
    // Throws ClassCastException unless devicesService is a DeviceServiceImpl. ignoreElement keeps
    // only the completion or error of the patch.
    return (devicesService as DeviceServiceImpl).patchDevice(device.udid, patch.toString()).ignoreElement()
}
