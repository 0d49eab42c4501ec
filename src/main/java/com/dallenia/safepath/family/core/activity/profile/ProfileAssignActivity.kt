package com.dallenia.safepath.family.core.activity.profile

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.att.securefamilyplus.activities.DialogDismissListener
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import androidx.room.rxjava3.ActionRunnable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Moves a device (EXTRA_DEVICE_UDID) to another profile: lists the family's profiles with the
 * device's own one checked; a tap on another profile patches the device's profile and closes the
 * screen. A device that is gone shows the "no longer exists" dialog.
 */
@AndroidEntryPoint
class ProfileAssignActivity : Hilt_ProfileAssignActivity() {

    @Inject
    lateinit var deviceService: DeviceService

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var analytics: AnalyticsTracker

    lateinit var profileAssignAdapter: RecyclerView.Adapter<*>

    private val compositeDisposable = CompositeDisposable()

    private var deviceUdid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_profile_assign, null, false)
        setContentView(root)
        val recyclerView = root.requireViewById<RecyclerView>(R.id.profile_assign_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        profileAssignAdapter = ProfileAssignAdapter(this)
        recyclerView.adapter = profileAssignAdapter
        deviceUdid = intent.getStringExtra("EXTRA_DEVICE_UDID").orEmpty()
        if (deviceUdid.isEmpty()) {
            Timber.d("Missing device udid for profile assign activity")
            finish()
            return
        }
        loadDevice()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun setToolbar() {
        ToolbarHelper(this).apply {
            homeAsUpEnabled = true
            setTitleRes(R.string.profile_assign_title_activity)
        }.setupToolbar()
    }

    /** Loads the device; a failure other than a missing device closes the screen after its dialog. */
    private fun loadDevice() {
        compositeDisposable.add(
            deviceService.observeDevice(deviceUdid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ProfileAssignConsumer(this, 0))
                .doFinally(ProfileAssignRunnable(this, 1))
                .subscribe(ProfileAssignConsumer(this, 1), ProfileAssignConsumer(this, 3))
        )
    }

    /** Lists the family's profiles with the device's own profile checked. */
    fun initView(device: Device) {
        val adapter = profileAssignAdapter as ProfileAssignAdapter
        adapter.assignedProfileId = device.profile
        compositeDisposable.add(
            Single.fromCallable { profileService.all }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profiles ->
                    adapter.profiles = profiles
                    adapter.notifyDataSetChanged()
                }, ProfileAssignConsumer(this, 2))
        )
    }

    /** Moves the device to the profile (its change sent as a JSON patch); success closes the screen, a failure redraws the list. */
    fun assignProfile(profile: Profile) {
        compositeDisposable.add(
            deviceService.watchDevice(deviceUdid) { item -> (item as Device).copy(profile = profile.id) }
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ProfileAssignConsumer(this, 4))
                .doFinally(ProfileAssignRunnable(this, 0))
                .subscribe(ActionRunnable(10, this, profile), ProfileAssignConsumer(this, 5))
        )
    }

    fun onError(error: Throwable) {
        Timber.e(error)
        showErrorDialog(errorTypeOf(error))
    }

    /** The device was removed meanwhile: says so, and closes the screen when dismissed. */
    fun showDeviceDeletedDialog() {
        showDialog { dialog: MaterialDialog ->
            dialog.message(R.string.item_no_longer_exist_popup_description)
            dialog.positiveButton(R.string.ok)
            dialog.setOnDismissListener(DialogDismissListener(this, 16))
            dialog
        }
    }

    companion object {
        /** The device now belongs to the profile: the screen closes with an OK result. */
        @JvmStatic
        fun onProfileAssigned(activity: ProfileAssignActivity, profile: Profile) {
            Timber.d("Device ${activity.deviceUdid} assigned to profile ${profile.id}")
            activity.setResult(RESULT_OK)
            activity.finish()
        }

        /** The end of an assign request, done or failed. */
        @JvmStatic
        fun onCompleteAssign(activity: ProfileAssignActivity) {
            activity.showProgressDialog(false)
        }

        /** The end of the device's load, done or failed. */
        @JvmStatic
        fun onCancelAssign(activity: ProfileAssignActivity) {
            activity.showProgressDialog(false)
        }
    }
}
