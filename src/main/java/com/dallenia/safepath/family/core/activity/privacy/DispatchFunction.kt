package com.dallenia.safepath.family.core.activity.privacy

import android.location.Address
import android.location.Location
import android.os.Build
import com.dallenia.safepath.family.core.adapter.slidercard.viewholder.ScoreViewHolder
import com.dallenia.safepath.family.core.analytics.AnalyticsService
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.activity.settings.subscription.SubscriptionSettingsState
import com.dallenia.safepath.family.core.activity.profile.ProfilePricePlanViewModel
import com.dallenia.safepath.family.core.activity.profile.ProfileViewModel2
import com.dallenia.safepath.family.core.activity.settings.subscription.SubscriptionSettingsViewModel
import com.dallenia.safepath.family.core.billing.BillingManagerImpl
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileCarrierDeviceInfo
import com.dallenia.safepath.family.core.data.model.VoiceMessage
import com.dallenia.safepath.family.core.data.model.callandtext.Contact
import com.dallenia.safepath.family.core.data.repository.PayloadRepository
import com.dallenia.safepath.family.core.data.service.ContactService
import com.dallenia.safepath.family.core.data.service.VoiceMessageUploader
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardMapper
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper
import com.dallenia.safepath.family.core.helpers.DeviceInitializer
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.update
import java.util.Locale
import java.util.TimeZone

/**
 * One Rx function for several call sites; the kind picks the step and target holds what that step
 * needs.
 */
class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) :
    io.reactivex.rxjava3.functions.Function<Any, Any> {

    override fun apply(value: Any): Any {
        return when (kind) {
            // ProfileFunction kind 1 (a member's settings, more than one admin): each admin goes on
            // only when one of its devices is a smartphone (ProfilePricePlanViewModel.hasSmartPhone).
            2 -> (value as Profile).let { if ((target as ProfilePricePlanViewModel).hasSmartPhone(it.id)) Observable.just(it) else Observable.empty() }
            // The subscription settings' plan (the price plan service's answer): its name shows, and
            // its store product is asked for; the product's price comes back through the view
            // model's onProductsRequested.
            9 -> requestPlanProduct(target as SubscriptionSettingsViewModel, value as PricePlan)
            // The carrier's device fetched again (SliderCardsLoader) takes the place of the one the
            // info held; its status stays.
            6 -> (target as ProfileCarrierDeviceInfo).copy(device = value as Device)
            // The score card's location looked up as an address by the card's geocoder (ScoreViewHolder.fetchScore
            // runs it on the io scheduler).
            11 -> addressOf(target as ScoreViewHolder, value as Location)
            // The stored voice message as read by id, with its playback length once it is downloaded.
            14 -> withAudioLength(target as PayloadRepository, value as VoiceMessage)
            // The device service's stored list (DeviceService.getAllDevicesFlowable): its devices,
            // as the callers read each entry as a Device.
            17 -> (value as List<*>).filterIsInstance<Device>()
            // The dashboard's stored parental control categories by id, for the usage they are zipped with.
            24 -> Single.just(DashboardMapper.CATEGORY_MAP.apply(value as List<*>))
            // Only the profiles whose ids are in the set (the ids of the filtered devices) stay.
            27 -> (value as List<*>).filter { (it as Profile).id in (target as Set<*>) }
            // ClientSettingsHelper.ensureRouterConfirmed, whether the account has unknown devices (the All
            // devices screen's unknown-devices dialog): with a confirmed router, the helper's devices are
            // refreshed and the answer is whether one is on the unknown profile (found by the home base,
            // no member's); without one, false.
            28 -> if (value as Boolean) (target as ClientSettingsHelper).deviceService.let { it.refreshAll().andThen(it.getAll().firstOrError()) }
                .map { (it as List<*>).any { device -> (device as Device).profile == ProfileConstants.UNKNOWN_PROFILE_ID } }
                else Single.just(false)
            29 -> currentSmartPhoneData(target as DeviceInitializer, value as Device)
            // A device's contact from the server (ContactService.observeContacts) is stored, then
            // passed on, so that a contact read by id (getContact) finds it.
            16 -> storeContact(target as ContactService, value as Contact)
            // Each account that AccountRepository.refreshAccount stores: its analytics properties
            // pushed when they changed.
            15 -> (target as AnalyticsService).updateUserProperties(value as Account)
            // The avatar's image (ProfileViewModel2.loadAvatar) uploaded through the view model's file
            // service: the upload's location; an avatar without an image uploads nothing.
            3 -> if ((value as ByteArray).isEmpty()) io.reactivex.rxjava3.core.Maybe.empty<String>()
                else ((target as ProfileViewModel2).fileService as VoiceMessageUploader).uploadVoiceMessage(value).toMaybe()
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    private fun storeContact(service: ContactService, contact: Contact): Observable<Contact> =
        service.contactRepository.localDataSource.insertContact(contact).andThen(Observable.just(contact))

    private fun requestPlanProduct(viewModel: SubscriptionSettingsViewModel, plan: PricePlan): Single<PricePlan> {
        viewModel.stateFlow.update {
            // Mask 30 keeps price, recurrence, loading and error; only the plan's name is set.
            SubscriptionSettingsState.`copy$default`(it as SubscriptionSettingsState, plan.name ?: "", null, null, null, null, 30)
        }
        val productId = plan.productId
            ?: return Single.error(RepositoryException(ErrorType.UNKNOWN_ERROR))
        return (viewModel.billingManager as BillingManagerImpl).observeProducts(listOf(productId)).toSingleDefault(plan)
    }

    /** The geocoder's address of the location; a location it knows no address for is an error. */
    private fun addressOf(holder: ScoreViewHolder, location: Location): Address =
        holder.geocoder.getAddress(location.latitude, location.longitude)
            ?: throw NoSuchElementException("No address for ${location.latitude}, ${location.longitude}")

    /**
     * A downloaded message whose length is not known yet gets the playback length of its file; the
     * file manager gives 0 when the file can't be read, and the length stays unknown then.
     */
    private fun withAudioLength(repository: PayloadRepository, message: VoiceMessage): VoiceMessage {
        if (message.downloaded && message.length == 0) {
            message.length = repository.voiceMessageFileManager.getAudioLength(message.fileName)
        }
        return message
    }

    /**
     * The device's stored smartphone data with the phone's present state read from the
     * initializer's helpers.
     */
    private fun currentSmartPhoneData(initializer: DeviceInitializer, device: Device): SmartPhoneData {
        val stored = device.getData(SmartPhoneData::class.java)
        val context = initializer.context
        val permissions = initializer.deviceManager
        return stored.copy(
            accessibilityEnabled = context != null &&
                initializer.accessibilityHelper.checkAccessibilityService(context),
            usageAccessEnabled = context != null && initializer.usageAccessHelper.isUsageAccessGranted(context),
            location = initializer.locationManager.getLastKnownLocation() ?: stored.getLocation(),
            locationPermission = permissions?.getLocationPermission() ?: stored.locationPermission,
            physicalActivityEnabled = permissions?.isActivityRecognitionGranted() ?: stored.physicalActivityEnabled,
            batteryOptimizationEnabled = if (permissions != null) {
                !permissions.isIgnoringBatteryOptimizations()
            } else {
                stored.batteryOptimizationEnabled
            },
            powerSaveModeEnabled = permissions?.getPowerSaveMode() ?: stored.powerSaveModeEnabled,
            pushNotificationsEnabled = permissions?.hasEnabledNotificationChannels() ?: stored.pushNotificationsEnabled,
            vpnEnabled = initializer.vpnManager.isChildVpnActive(),
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            locale = Locale.getDefault(),
            timezone = TimeZone.getDefault().id
        )
    }
}
