/*
 * Runs one deferred step, chosen by an integer kind, as an RxJava Action. run() casts the two
 * stored arguments to the types that case expects and then does its work: removing a Room
 * observer, saving a map to SharedPreferences as JSON, starting a billing query or purchase,
 * posting an event, or subscribing a contact-add chain or a batch of locate commands. Callers
 * build an instance with a kind and two arguments, and it runs later, for example from
 * doOnComplete. Case 25 builds ActionRunnable(26, this, device) for each locate command, so the
 * else branch posts a device-updating event once that command completes.
 */
package androidx.room.rxjava3

import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.ImageButton

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.work.impl.model.f
import androidx.work.impl.utils.h

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.att.securefamilyplus.activities.OverrideAboutActivity
import com.att.securefamilyplus.activities.invite.ReplacePrivilegeEditActivity
import com.att.securefamilyplus.data.service.thirdpartyauth.NetworkAuthCallback
import com.att.securefamilyplus.workers.SignUpRxWorker
import com.google.i18n.phonenumbers.Phonenumber
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.core.activity.base.BaseProfileLocationUpdatesActivity
import com.dallenia.safepath.family.core.activity.detail.TripDetailsActivity
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileViewModel
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail.OffTimeDetailsActivity
import com.dallenia.safepath.family.core.activity.profile.OccupantTypeActivity
import com.dallenia.safepath.family.core.activity.profile.ProfileAssignActivity
import com.dallenia.safepath.family.core.activity.provision.SharedSecretProvisionSuccessActivity
import com.dallenia.safepath.family.core.activity.settings.PushNotificationSettingsActivity
import com.dallenia.safepath.family.core.billing.BillingManager
import com.dallenia.safepath.family.core.data.model.PayloadType
import com.dallenia.safepath.family.core.data.model.callandtext.Contact
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContactIdentifier
import com.dallenia.safepath.family.core.data.model.command.LocateCommand
import com.dallenia.safepath.family.core.data.model.command.Notify
import com.dallenia.safepath.family.core.data.model.notification.PushNotificationSetting
import com.dallenia.safepath.family.core.data.repository.DeviceRepository
import com.dallenia.safepath.family.core.data.repository.UsageControlsContactRepository
import com.dallenia.safepath.family.core.data.repository.ContactCallBlockMapper
import com.dallenia.safepath.family.core.data.repository.ProfileRepository
import com.dallenia.safepath.family.core.data.repository.GeofenceRepository
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.ContactService
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.shared.ProfileLocationDeviceHelperService
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.drive.DriveService
import com.dallenia.safepath.family.core.event.DeviceEvent2
import com.dallenia.safepath.family.core.event.DeviceUpdatingEvent
import com.dallenia.safepath.family.core.event.ProfileEvent
import com.dallenia.safepath.family.core.fragment.callandtext.contact.add.AddContactFragment
import com.dallenia.safepath.family.core.fragment.callandtext.contact.add.ContactAddConsumer
import com.dallenia.safepath.family.core.fragment.callandtext.contact.add.ContactAddRunnable
import com.dallenia.safepath.family.core.fragment.messaging.MessagingFragment
import com.dallenia.safepath.family.core.fragment.ring.RingFragment
import com.dallenia.safepath.family.core.fragment.ring.RingState
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyViewModel
import com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter
import com.dallenia.safepath.family.core.location.LocationUtils
import com.dallenia.safepath.family.core.util.ContactPhoneFormatter
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult
import com.dallenia.safepath.family.shared.data.model.LegalDocumentType
import com.dallenia.safepath.family.shared.data.model.LocationData
import com.dallenia.safepath.family.shared.data.model.OccupantType
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.Duration
import java.time.Instant
import java.util.Date

import jonathanfinerty.once.Once

import kotlin.jvm.internal.Ref

import timber.log.Timber

/**
 * Shared Rx action: [kind] selects which deferred callback runs with [firstArg] and [secondArg].
 */
class ActionRunnable(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Action {
    /**
     * Each call casts firstArg and secondArg again for the chosen kind. If a caller passes the
     * wrong types or the wrong order, run() throws ClassCastException. Some cases take the
     * receiver first and others take it second, so each caller must match its case's casts
     * exactly.
     */
    override fun run() {
        // Any kind without its own branch falls to the else branch at the end. That includes 26,
        // the kind that case 25 creates.
        when (kind) {
            // The database comes first and the observer second. Removing the observer stops its
            // invalidation callbacks from that tracker.
            0 -> (firstArg as RoomDatabase).invalidationTracker.removeObserver(secondArg as InvalidationTracker.Observer)
            1 -> OverrideAboutActivity.openLegalDocument(firstArg as LegalDocumentType, secondArg as OverrideAboutActivity)
            2 -> ReplacePrivilegeEditActivity.notifyProfileUpdated(firstArg as ReplacePrivilegeEditActivity, secondArg as ProfileType)
            // The ref's element is read only when run() executes, not when the action is built. A
            // callback stored into the ref after construction is still unregistered, and a null
            // element skips the unregister call.
            3 -> {
                firstArg as Ref.ObjectRef<*>
                val manager = secondArg as ConnectivityManager?
                (firstArg.element as NetworkAuthCallback?)?.let {
                    manager!!.unregisterNetworkCallback(it)
                }
            }
            // The session is logged and then handed to the worker's session manager. The
            // AuthenticationResult is firstArg and the worker is secondArg.
            4 -> {
                firstArg as AuthenticationResult
                secondArg as SignUpRxWorker
                Timber.d("Persisting session")
                secondArg.sessionManager.saveAuthenticationResult(firstArg)
            }
            5 -> (firstArg as BaseProfileLocationUpdatesActivity).onPollingIterationSuccess(secondArg as Instant)
            // The ObjectRef is passed through unread, so the callee sees whatever element the ref
            // holds at run time.
            6 -> TripDetailsActivity.applyOccupantRoleChange(firstArg as TripDetailsActivity, secondArg as Ref.ObjectRef<*>)
            // The view model's profileService is cast to ProfileServiceImpl before the save. Any
            // other implementation throws here.
            7 -> ((firstArg as CreateChildProfileViewModel).profileService as ProfileServiceImpl).saveLocalProfile(secondArg as Profile)
            // Here the String comes first and the activity second, while cases 9 to 12 take the
            // activity first.
            8 -> OffTimeDetailsActivity.onOffTimeSaved(firstArg as String, secondArg as OffTimeDetailsActivity)
            9 -> OccupantTypeActivity.onOccupantTypeSaved(firstArg as OccupantTypeActivity, secondArg as OccupantType)
            10 -> ProfileAssignActivity.onProfileAssigned(firstArg as ProfileAssignActivity, secondArg as Profile)
            11 -> SharedSecretProvisionSuccessActivity.onProvisionSucceeded(firstArg as SharedSecretProvisionSuccessActivity, secondArg as String)
            12 -> PushNotificationSettingsActivity.onSettingUpdated(firstArg as PushNotificationSettingsActivity, secondArg as PushNotificationSetting)
            // One "subs" product entry is built per id, in list order. For example, ["a","b"]
            // gives two entries, ["a", null] throws before any query, and [] passes the loop but
            // throws at the empty check.
            13 -> {
                val products = firstArg as List<String?>
                val billingManager = secondArg as BillingManager
                val productList = ArrayList<QueryProductDetailsParams.Product>()
                for (productId in products) {
                    // A null id aborts the whole query, so no partial list is ever sent.
                    if (productId == null) {
                        throw IllegalArgumentException("Product id must be provided.")
                    }
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build())
                }
                // Null ids have already thrown inside the loop, so this check only fails for an
                // empty input list.
                if (productList.isEmpty()) {
                    throw IllegalArgumentException("Product list cannot be empty.")
                }
                val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
                // When the client is not ready, or product details are not supported, the client
                // still gives billingManager a result with an empty product list, so callers always
                // get exactly one callback per query.
                billingManager.billingClient.queryProductDetailsAsync(queryProductDetailsParams, billingManager)
            }
            // Only the first subscription offer's token is used. The order of offers in
            // ProductDetails decides which offer the flow buys.
            14 -> {
                val billingManager = firstArg as BillingManager
                val productDetails = secondArg as ProductDetails
                val productDetailsParams = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let { offerToken ->
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                }
                val flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(java.util.Collections.singletonList(productDetailsParams) as List<BillingFlowParams.ProductDetailsParams>)
                    .build()
                // The flow is launched on billingManager.activity, so the manager must hold its
                // activity when this action runs.
                billingManager.billingClient.launchBillingFlow(billingManager.activity, flowParams)
            }
            // The map is serialized with Gson under "prefs_devices". apply() updates the in-memory
            // preferences at once and writes to disk in the background. A null map is passed
            // straight to toJson, and Gson writes it as "null".
            15 -> (firstArg as DeviceRepository).preferences.edit().putString("prefs_devices", (firstArg as DeviceRepository).gson.toJson(secondArg as Map<*, *>?, h.DEVICES_BY_UDID)).apply()
            // Unlike cases 15 and 17, a null map is replaced by an empty one here, so the stored
            // JSON is "{}" rather than "null".
            16 -> (firstArg as GeofenceRepository).preferences.edit()
                .putString(
                    "prefs_safezones",
                    (firstArg as GeofenceRepository).gson.toJson(
                        secondArg as Map<*, *>? ?: emptyMap<Any, Any>(),
                        GeofenceRepository.geofenceType
                    )
                )
                .apply()
            // This follows the same pattern as case 15, using key "prefs_profiles" and
            // ProfileRepository.PROFILE_TYPE as the Gson type.
            17 -> (firstArg as ProfileRepository).preferences.edit().putString("prefs_profiles", (firstArg as ProfileRepository).gson.toJson(secondArg as Map<*, *>?, ProfileRepository.PROFILE_TYPE)).apply()
            // The contact is indexed under each of its formatted numbers. Two raw numbers that
            // format to the same key share one entry, and a later contact with the same formatted
            // number replaces the earlier one.
            18 -> (secondArg as ContactService).run {
                val contact = firstArg as Contact
                contact.phoneNumbers.forEach { numbers ->
                    contactsByPhone[ContactPhoneFormatter.formatPhoneNumber(numbers)] = contact
                }
            }
            // Only the profile's id travels in the event, so subscribers must look the profile up
            // themselves.
            19 -> (firstArg as ProfileServiceImpl).eventBus.post(ProfileEvent((secondArg as Profile).id))
            // The Drive account id is saved with apply(), so the write to disk happens in the
            // background.
            20 -> (firstArg as DriveService).preferences.edit().putString("PREFS_LOGGED_IN_DRIVE_ACCOUNT_ID", secondArg as String).apply()
            // The new contact takes the fragment's contactState and the given phone number, and
            // its deviceId is the udid that the view model finds for profileId. The remote add
            // sends only phone and state, while the local insert stores the whole object,
            // including deviceId.
            21 -> (firstArg as AddContactFragment).run {
                val phone = secondArg as Phonenumber.PhoneNumber
                val uc = UsageControlsContact(state = contactState)
                uc.phoneNumber = phone
                val contactViewModel = viewModel
                val udid = contactViewModel.getDeviceUdid(profileId)
                val contactService = contactViewModel.carrierContactsService as ContactService
                val repository = contactService.usageControlsRepository as UsageControlsContactRepository
                uc.deviceId = udid
                val identifier = UsageControlsContactIdentifier(uc.phoneNumber, uc.state)
                val addResponse = repository.remoteSource.addUsageControlsContact(udid, identifier)
                // The add-contact response is first turned into a completion (a failed response
                // fails it). Only after the remote add succeeds does insertContact run, so a
                // failed request never writes the local row.
                val checkedResponse = addResponse.flatMapCompletable(ContactCallBlockMapper(repository, 5) as Function<Any?, CompletableSource>)
                val addAndStore: Completable = checkedResponse.andThen(repository.contactDao.insertContact(uc))
                schedulerProvider
                // Results are observed on the main thread, and the work is subscribed on the
                // io scheduler. ContactAddRunnable(this, 0)
                // runs when the chain terminates, whether it succeeds or fails.
                val observed = addAndStore.observeOn(AndroidSchedulers.mainThread())
                schedulerProvider
                // subscribeOn affects the whole upstream, so the remote add and the local insert
                // both run on the io scheduler. Only the callbacks after observeOn move to the
                // main thread.
                val subscribed = observed.subscribeOn(Schedulers.io())
                    .doFinally(ContactAddRunnable(this, 0))
                // ContactAddRunnable(this, 1) handles completion, and ContactAddConsumer(this, 0)
                // receives the error.
                val observer = subscribed.subscribe(
                    ContactAddRunnable(this, 1),
                    ContactAddConsumer(this, 0)
                )
                // Adding the subscription to the fragment's disposables lets the fragment cancel
                // it. Cancelling it also triggers the doFinally action.
                disposables.add(observer)
            }
            // Text re-enables the send button and clears the input. Voice only logs, and both send
            // the same "MessageSentSuccess" event. Any other PayloadType throws.
            23 -> (firstArg as MessagingFragment).run {
                val payloadType = secondArg as PayloadType
                when (payloadType) {
                    PayloadType.Text -> {
                        // The messaging layout's binding (variant 1) holds the send button in
                        // pickerView and the message input in endGuide.
                        (binding.pickerView as ImageButton).isEnabled = true
                        (binding.endGuide as EditText).text.clear()
                        Timber.d("Message sent")
                        analytics.broadcastEvent("MessageSentSuccess")
                    }
                    PayloadType.Voice -> {
                        Timber.d("Voice Message sent")
                        analytics.broadcastEvent("MessageSentSuccess")
                    }
                    else -> throw IllegalArgumentException("Unsupported PayloadType: $payloadType")
                }
            }
            // The tag is marked done in Once before the state changes, so later Once checks for
            // that tag report it as done.
            24 -> {
                val tag = firstArg as String
                (secondArg as RingFragment).run {
                    Once.markDone(tag)
                    // The state is set before updateViewState() runs, so the view is rendered as
                    // Ringing.
                    state = RingState.Ringing

                    // The DeviceType parameter is null when there is no device or the device has
                    // no type.
                    analytics.broadcastEventWithParams(
                        "RingConnecting",
                        AnalyticsEvent2().apply { put("DeviceType", device?.type?.name) }
                    )
                    updateViewState()
                }
            }
            // The filter keeps a profile only if all of these hold: it has a location device, that
            // device is not pending registration, the device-type check returns true, and its last
            // location is older than the configured validity for its type. For example, with a
            // validity of 300 seconds, a location 10 minutes old is not recent, so the profile is
            // kept. blockingGet() blocks the calling thread once for each profile checked.
            25 -> (secondArg as FamilyViewModel).run {
                (firstArg as List<ProfileWithDevices>)
                    .filter {
                        val locationDevice = it.getLocationDevice(profileLocationDeviceHelperService as ProfileLocationDeviceHelperService)
                        locationDevice != null &&
                            !DeviceInfoHelper.isPendingRegistration(locationDevice) &&
                            ((pricePlanService as DeviceService3).isDeviceTypeBlocked(locationDevice.type).blockingGet() as Boolean) &&
                            !LocationUtils.isRecent(
                                (locationDevice.data as LocationData).location,
                                Duration.ofSeconds((clientConfigurationService as ClientConfigAccessor).getLocationValidity(locationDevice.type).toLong())
                            )
                    }
                    .forEach { singles ->
                        val locateCommand = LocateCommand().apply {
                            // Each command asks for a single location update and always notifies.
                            numUpdates = 1
                            notify = Notify.Always
                        }
                        // The location device is looked up again here. If the lookup gives null,
                        // this profile gets an already completed Completable.
                        val device = singles.getLocationDevice(profileLocationDeviceHelperService as ProfileLocationDeviceHelperService)
                        val success: Completable = if (device != null) {
                            val tree: Timber.Tree = Timber.Forest
                            tree.d("Locate command is to default device? ${device.isDefault}")
                            val location = (device.data as LocationData).location
                            // location.time is read as epoch milliseconds. A missing location
                            // gives a null Date, which is passed to the formatter for the log
                            // line.
                            val locationTime = if (location != null) Date(location.time) else null
                            val udid = device.udid
                            val deviceName = device.name
                            val locationTimestamp = IsoDateFormatter.toIsoString(locationTime)
                            tree.d("Sending locate command to|udid:$udid|deviceName:$deviceName|locationTime:$locationTimestamp")
                            // When the command completes, ActionRunnable(26, this, device) runs
                            // and reaches the else branch, which posts a DeviceUpdatingEvent for
                            // this device.
                            val sendCommand = (deviceService as DeviceServiceImpl).sendCommand(device.udid, locateCommand)
                                .doOnComplete(ActionRunnable(26, this, device))
                            // A failed command is logged and ends this device's step, so the
                            // other devices still get theirs.
                            sendCommand.doOnError { error -> Timber.e(error, "Locate command failed|udid:%s", udid) }.onErrorComplete()
                        } else {
                            Completable.complete()
                        }
                        f.u(success)
                    }
            }
            else -> {
                // Kind 26 and any other unmatched kind land here. This branch expects the
                // FamilyViewModel first and the Device second, which is the order case 25 uses
                // when it builds it.
                val event: DeviceEvent2 = DeviceUpdatingEvent()
                event.device = secondArg as Device
                (firstArg as FamilyViewModel).eventBus.post(event)
            }
        }
    }
}
