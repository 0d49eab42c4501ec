/*
 * Backs a device detail screen with one lazily started asynchronous flag and a set of checks on
 * devices, profiles and plan services. The flag's subscription lives in a composite disposable
 * that onCleared disposes, so a request still pending when the view model is cleared no longer
 * writes to the state. The instance checks block the caller on each service answer, while the
 * companion checks read only a Device's type and data.
 */
package com.dallenia.safepath.family.core.activity.detail

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.data.service.DataServiceMarker
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.ExtendedDataService
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.util.MaxDevicesConfigUtils
import com.dallenia.safepath.family.shared.data.model.BatteryData
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.ProfileDeviceData
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Services arrive typed as broad interfaces and the methods cast them to the concrete types they
 * call, so an implementation of another class fails with ClassCastException at that call.
 */
class DevicePermissionsViewModel(
        @JvmField val profileService: ProfileService,
        val homeBaseDevicesService: ExtendedDataService,
        val deviceService: DeviceService2,
        val pricePlanService: PricePlanService,
        val parentalControlsService: DataServiceMarker,
        val maxDevicesPerProfileConfigurationsUtils: MaxDevicesConfigUtils
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * The help screen's state: whether the plan allows parental controls for some device type. It
     * reads false until the plan answers; the plan is asked on the first read.
     */
    val uiState: State<Boolean> by lazy {
        // A failed query is only logged and the flag then stays false; if the first read comes
        // after onCleared, the composite disposes the new subscription at once.
        mutableStateOf(false).also { state ->
            disposables.add(
                (pricePlanService as DeviceService3).hasAnyDeviceOnline()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ allowed -> state.value = allowed }, { error -> Timber.e(error) }),
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    companion object {
        /**
         * A negative level counts as no level: -1 gives false and 0 gives true, while a
         * FeaturePhone gives false whatever its data holds.
         */
        @JvmStatic
        fun hasBatteryLevel(device: Device): Boolean =
                (device.type != DeviceType.FeaturePhone && device.data is BatteryData &&
                        (device.data as BatteryData).batteryLevel >= 0)

        @JvmStatic
        fun isInternetEnabled(device: Device): Boolean {
            // Data of any other type, null included, falls to the else branch and counts as
            // internet enabled.
            return when (device.data) {
                is ProfileDeviceData -> {
                    device.getData(ProfileDeviceData::class.java).isInternetEnabled
                }
                is SmartPhoneData -> {
                    device.getData(SmartPhoneData::class.java).isInternetEnabled()
                }
                else -> true
            }
        }

        @JvmStatic
        fun hasVpnEnabled(device: Device): Boolean =
                (device.data is SmartPhoneData && device.getData(SmartPhoneData::class.java).vpnEnabled)
    }

    /**
     * Blocks until the Single answers; an error surfaces from blockingGet, and a non-Boolean value
     * throws ClassCastException.
     */
    fun isSmartPhonePlanEnabled(): Boolean =
            (pricePlanService as DeviceService3).isDeviceTypeFiltered(DeviceType.SmartPhone).blockingGet() as Boolean

    /**
     * A non-empty deviceId wins even when profileId is also set, null and empty ids both skip a
     * branch, and with neither set the caller gets an error Single carrying UNKNOWN_ERROR; for
     * example deviceId "" with profileId "7" takes the second branch.
     */
    fun fetchHomeBaseDevices(deviceId: String?, profileId: String?) = when {
        deviceId?.isNotEmpty() == true -> {
            (homeBaseDevicesService as DeviceServiceImpl).observeDevice(deviceId)
        }
        // profileId must parse as a Long: "7" becomes 7L, but "abc" throws NumberFormatException
        // before any Single exists, and only the flowable's first emission is kept.
        profileId?.isNotEmpty() == true -> {
            // The stored devices of the profile whose id the string holds.
            (homeBaseDevicesService as DeviceService).getDevicesByProfileFlowable(profileId.toLong()).firstOrError()
        }
        else ->
            Single.error<Any>(RepositoryException(ErrorType.UNKNOWN_ERROR))
    }

    fun isCurrentProfileAdmin() = (profileService as ProfileServiceImpl).currentProfile?.let { it.type == ProfileType.Admin } ?: false

    /**
     * True only for a managed type that is not charging, monitored, muted, locked or online; &&
     * stops at the first failing check, so with charging false and managed false the last four
     * blocking queries never run.
     */
    fun canBlockDevice(device: Device): Boolean {
        val pricePlanService = pricePlanService as DeviceService3
        return device.type.let { (!(pricePlanService.isDeviceTypeCharging(it).blockingGet() as Boolean) &&
                pricePlanService.isDeviceTypeManaged(device.type).blockingGet() as Boolean &&
                !(pricePlanService.isDeviceTypeMonitored(device.type).blockingGet() as Boolean) &&
                !(pricePlanService.isDeviceTypeMuted(device.type).blockingGet() as Boolean) &&
                !(pricePlanService.isDeviceTypeLocked(device.type).blockingGet() as Boolean) &&
                !(pricePlanService.isDeviceTypeOnline(device.type).blockingGet() as Boolean)) }
    }

    /**
     * True only when the current profile is the device's own profile and that profile has the
     * Viewer type; no current profile gives false.
     */
    fun isViewerOfProfile(deviceProfile: Profile): Boolean {
        val profile = (profileService as ProfileServiceImpl).currentProfile
        return profile != null && profile.id == deviceProfile.id && deviceProfile.type == ProfileType.Viewer
    }
}
