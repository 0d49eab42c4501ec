package androidx.room.rxjava3

import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.ImageButton

import androidx.room.RoomDatabase
import androidx.room.l
import androidx.work.impl.model.f

import com.android.billingclient.api.o
import com.android.billingclient.api.p
import com.android.billingclient.api.q
import com.android.billingclient.api.u
import com.att.securefamilyplus.activities.OverrideAboutActivity
import com.att.securefamilyplus.activities.invite.ReplacePrivilegeEditActivity
import com.att.securefamilyplus.data.service.thirdpartyauth.AuthNetworkCallback
import com.att.securefamilyplus.workers.SignUpRxWorker
import com.google.android.gms.internal.measurement.s4
import com.google.android.gms.internal.play_billing.t2
import com.google.i18n.phonenumbers.Phonenumber
import com.dallenia.safepath.family.core.activity.account.DeviceConsumer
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
import com.dallenia.safepath.family.core.data.repository.RepositoryOperators
import com.dallenia.safepath.family.core.data.repository.ResponseFilter
import com.dallenia.safepath.family.core.data.repository.ResultConsumer
import com.dallenia.safepath.family.core.data.repository.SafeZoneRepository
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.ContactService
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.PricePlanServiceImpl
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
import io.reactivex.rxjava3.functions.Action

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
     * Each branch casts firstArg and secondArg to the types that branch needs, so a mismatched
     * kind and argument pair fails with ClassCastException only when the action runs. Any kind not
     * listed, including 22 and 26, falls through to the else branch.
     */
    override fun run() {
        when (kind) {
            0 -> (firstArg as RoomDatabase).invalidationTracker.c(secondArg as l)
            1 -> OverrideAboutActivity.openLegalDocument(firstArg as LegalDocumentType, secondArg as OverrideAboutActivity)
            2 -> ReplacePrivilegeEditActivity.notifyProfileUpdated(firstArg as ReplacePrivilegeEditActivity, secondArg as ProfileType)
            3 -> {
                firstArg as Ref.ObjectRef<*>
                // The callback lives in a Ref so it can be set after this action is built. If it
                // was never set, nothing is unregistered. If it was set, the manager must not be
                // null, or the !! throws.
                val manager = secondArg as ConnectivityManager?
                (firstArg.element as AuthNetworkCallback?)?.let {
                    manager!!.unregisterNetworkCallback(it)
                }
            }
            4 -> {
                firstArg as AuthenticationResult
                secondArg as SignUpRxWorker
                Timber.d("Persisting session")
                secondArg.sessionManager.saveAuthenticationResult(firstArg)
            }
            5 -> (firstArg as BaseProfileLocationUpdatesActivity).onPollingIterationSuccess(secondArg as Instant)
            6 -> TripDetailsActivity.applyOccupantRoleChange(firstArg as TripDetailsActivity, secondArg as Ref.ObjectRef<*>)
            7 -> ((firstArg as CreateChildProfileViewModel).profileService as ProfileServiceImpl).saveLocalProfile(secondArg as Profile)
            8 -> OffTimeDetailsActivity.onOffTimeSaved(firstArg as String, secondArg as OffTimeDetailsActivity)
            9 -> OccupantTypeActivity.onOccupantTypeSaved(firstArg as OccupantTypeActivity, secondArg as OccupantType)
            10 -> ProfileAssignActivity.onProfileAssigned(firstArg as ProfileAssignActivity, secondArg as Profile)
            11 -> SharedSecretProvisionSuccessActivity.onProvisionSucceeded(firstArg as SharedSecretProvisionSuccessActivity, secondArg as String)
            12 -> PushNotificationSettingsActivity.onSettingUpdated(firstArg as PushNotificationSettingsActivity, secondArg as PushNotificationSetting)
            13 -> {
                val products = firstArg as List<String?>
                val billingManager = secondArg as BillingManager
                val productDetailsParamsList = ArrayList<p>()
                val paramsBuilder = androidx.viewpager2.widget.l()
                for (productId in products) {
                    val productBuilder = o()
                    productBuilder.a = productId
                    productBuilder.b = "subs"
                    // The null check comes after the builder fields are set, but before the
                    // product is added, so a null id aborts the whole query and no partial list is
                    // ever sent.
                    if (productId == null) {
                        throw IllegalArgumentException("Product id must be provided.")
                    }
                    productDetailsParamsList.add(p(productBuilder))
                }
                // An empty products list is rejected before any client call, so billingManager
                // gets no callback in that case.
                if (productDetailsParamsList.isEmpty()) {
                    throw IllegalArgumentException("Product list cannot be empty.")
                }
                val productTypesSet = HashSet<String?>()
                for (product in productDetailsParamsList) {
                    // "play_pass_subs" is left out of the type check, so it may be mixed with one
                    // other type. Every entry here is "subs", so the set never holds more than one
                    // element.
                    if ("play_pass_subs" != product.b) {
                        productTypesSet.add(product.b)
                    }
                }
                if (productTypesSet.size > 1) {
                    throw IllegalArgumentException("All products should be of the same product type.")
                }
                paramsBuilder.b = t2.s(productDetailsParamsList)
                val queryProductDetailsParams = q(paramsBuilder)
                val billingClient = billingManager.billingClient
                // When the client is not ready, or product details are not supported, the failure
                // is logged to billingClient.f and billingManager still gets a result with an
                // empty product list. Callers therefore always get exactly one callback per query
                // path.
                if (!billingClient.a()) {
                    val billingResult = u.h
                    billingClient.f.n(f.H0(2, 7, billingResult))
                    billingManager.a(billingResult, ArrayList())
                } else if (!billingClient.p) {
                    com.google.android.gms.internal.play_billing.q.e("BillingClient", "Querying product details is not supported.")
                    val billingResult2 = u.m
                    billingClient.f.n(f.H0(20, 7, billingResult2))
                    billingManager.a(billingResult2, ArrayList())
                } else if (billingClient.g(com.android.billingclient.api.z(billingClient, queryProductDetailsParams, billingManager, 0), 30000L, android.support.v4.media.h(billingClient, billingManager, 13), billingClient.c()) == null) {
                    val billingResult2 = billingClient.e()
                    billingClient.f.n(f.H0(25, 7, billingResult2))
                    billingManager.a(billingResult2, ArrayList())
                }
            }
            14 -> {
                val billingManager = firstArg as BillingManager
                val productDetails = secondArg as com.android.billingclient.api.l
                // The purchase flow uses the first offer that has a token. With no offers,
                // productDetailsParams is null and the flow is built from an empty or
                // null-wrapping list.
                val productDetailsParams = productDetails.j?.firstOrNull()?.a?.let { offerToken ->
                    val paramsBuilder = s4(null as com.att.astb.lib.services.ServiceHelper?)
                    paramsBuilder.b = productDetails
                    if (productDetails.a() != null) {
                        paramsBuilder.c = productDetails.a().a
                    }
                    // This assignment always overwrites the token taken from productDetails.a(),
                    // so the offer token wins whenever an offer exists.
                    paramsBuilder.c = offerToken
                    if (paramsBuilder.b == null) {
                        throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                    }
                    com.android.billingclient.api.d(paramsBuilder)
                }
                val flowParams = com.android.billingclient.api.c().apply {
                    f = com.android.billingclient.api.e().apply {
                        d = 0
                        e = 0
                        c = true
                    }
                    d = ArrayList(com.afollestad.materialdialogs.utils.b.s0(productDetailsParams))
                }.b()
                billingManager.billingClient.b(billingManager.activity, flowParams)
            }
            15 -> (firstArg as DeviceRepository).preferences.edit().putString("prefs_devices", (firstArg as DeviceRepository).gson.toJson(secondArg as Map<*, *>?, DeviceRepository.DEVICES_TYPE)).apply()
            16 -> (firstArg as SafeZoneRepository).preferences.edit()
                .putString(
                    "prefs_safezones",
                    (firstArg as SafeZoneRepository).gson.toJson(
                        secondArg as Map<*, *>? ?: emptyMap<Any, Any>(),
                        SafeZoneRepository.SAFE_ZONES_TYPE
                    )
                )
                .apply()
            17 -> (firstArg as ResultConsumer).preferences.edit().putString("prefs_profiles", (firstArg as ResultConsumer).gson.toJson(secondArg as Map<*, *>?, ResultConsumer.PROFILES_TYPE)).apply()
            18 -> (secondArg as ContactService).run {
                val contact = firstArg as Contact
                // Each phone number is normalized before it is used as a key. Numbers that format
                // to the same string collapse into one entry, and a later contact replaces an
                // earlier one for that number.
                contact.phoneNumbers.forEach { numbers ->
                    contactsByPhone[ContactPhoneFormatter.formatPhoneNumber(numbers)] = contact
                }
            }
            19 -> (firstArg as ProfileServiceImpl).eventBus.post(ProfileEvent((secondArg as Profile).getId()))
            // The id is written with apply(), so the write is asynchronous and a read made right
            // away in another process may not see it yet.
            20 -> (firstArg as DriveService).preferences.edit().putString("PREFS_LOGGED_IN_DRIVE_ACCOUNT_ID", secondArg as String).apply()
            21 -> (firstArg as AddContactFragment).run {
                val phone = secondArg as Phonenumber.PhoneNumber
                val uc = UsageControlsContact(state = usageControlsState)
                uc.phoneNumber = phone
                val contactViewModel = viewModel
                val udid = contactViewModel.getDeviceUdid(profileId)
                val contactService = contactViewModel.contactService as ContactService
                val contactRepository = contactService.contactRepository
                uc.deviceId = udid
                val identifier = UsageControlsContactIdentifier(uc.phoneNumber, uc.state)
                val addResponse = contactRepository.api.addContact(udid, identifier)
                // The add-contact response is first passed through ResponseFilter. Only after the
                // remote add succeeds and is mapped does insertContact run, so a failed request
                // never writes the local row.
                val checkedResponse = io.reactivex.rxjava3.internal.operators.maybe.l(addResponse, ResponseFilter(contactRepository, 0), 1)
                val addAndStore: Completable = io.reactivex.rxjava3.internal.operators.completable.b(
                    checkedResponse,
                    RepositoryOperators.ADD_CONTACT_MAPPER,
                    3
                ).d(contactRepository.contactDao.insertContact(uc))
                schedulerProvider
                // Results are observed on the main thread, and the work is subscribed on the
                // scheduler from io.reactivex.rxjava3.schedulers.e.c. ContactAddRunnable(this, 0)
                // runs when the chain terminates, whether it succeeds or fails.
                val observed = addAndStore.n(AndroidSchedulers.mainThread())
                schedulerProvider
                val subscribed = observed.r(io.reactivex.rxjava3.schedulers.e.c)
                    .i(ContactAddRunnable(this, 0))
                val observer = io.reactivex.rxjava3.internal.observers.e(
                    ContactAddRunnable(this, 1),
                    ContactAddConsumer(this, 0)
                )
                subscribed.b(observer)
                // The observer is added to disposables so the request can be cancelled along with
                // the fragment.
                disposables.b(observer)
            }
            23 -> (firstArg as MessagingFragment).run {
                val payloadType = secondArg as PayloadType
                // Only Text and Voice are handled. Any other payload type throws, which surfaces
                // as an error in the Rx chain that runs this action.
                when (payloadType) {
                    // Only text messages re-enable the send button and clear the input, because
                    // voice messages never use that field.
                    PayloadType.Text -> {
                        (binding.sendButton as ImageButton).isEnabled = true
                        (binding.messageInput as EditText).text.clear()
                        Timber.Forest.a("Message sent")
                        analytics.logEvent("MessageSentSuccess")
                    }
                    PayloadType.Voice -> {
                        Timber.Forest.a("Voice Message sent")
                        analytics.logEvent("MessageSentSuccess")
                    }
                    else -> throw IllegalArgumentException("Unsupported PayloadType: $payloadType")
                }
            }
            24 -> {
                val tag = firstArg as String
                (secondArg as RingFragment).run {
                    // The tag is marked done before the state changes, so the once-only step tied
                    // to this tag does not repeat on later rings.
                    Once.markDone(tag)
                    state = RingState.Ringing

                    analytics.logEvent(
                        "RingConnecting",
                        AnalyticsEvent2().apply { addAttribute("DeviceType", device?.type?.name) }
                    )
                    // The view is refreshed only after the state becomes Ringing and the event is
                    // logged, so it shows the new state.
                    updateViewState()
                }
            }
            25 -> (secondArg as FamilyViewModel).run {
                (firstArg as List<ProfileWithDevices>)
                    .filter {
                        val locationDevice = it.getLocationDevice(locationDeviceHelperService)
                        // A profile is located only when it has a location device that is
                        // connected and passes isDeviceTypeBlocked. Its last location must also be
                        // older than the validity window for that device type. isDeviceTypeBlocked
                        // is waited on with blockingGet for each profile, so this filter blocks
                        // the calling thread.
                        locationDevice != null &&
                            deviceHelper.isConnected(locationDevice) &&
                            (pricePlanService as PricePlanServiceImpl).isDeviceTypeBlocked(locationDevice.type).blockingGet() &&
                            !LocationUtils.isLocationRecent(
                                (locationDevice.data as LocationData).location,
                                Duration.ofSeconds((clientConfigurationService as ClientConfigAccessor).getLocationValidity(locationDevice.type))
                            )
                    }
                    .forEach { singles ->
                        val locateCommand = LocateCommand().apply {
                            // One update with Notify.Always requests a single fresh fix per stale
                            // device.
                            numUpdates = 1
                            notify = Notify.Always
                        }
                        // The device is looked up again here because the filter did not keep it.
                        // If the lookup returns null, the result is the shared completed
                        // Completable and no command is sent.
                        val device = singles.getLocationDevice(locationDeviceHelperService)
                        val success: Completable = if (device != null) {
                            val tree: Timber.Tree = Timber.Forest
                            tree.a("Locate command is to default device? ${device.isDefault}")
                            val location = (device.data as LocationData).location
                            // With no stored location, locationTime is null, and that null is
                            // passed on to IsoDateFormatter for the log line.
                            val locationTime = if (location != null) Date(location.time) else null
                            val udid = device.udid
                            val deviceName = device.name
                            val locationTimestamp = IsoDateFormatter.toIsoString(locationTime)
                            tree.a("Sending locate command to|udid:$udid|deviceName:$deviceName|locationTime:$locationTimestamp")
                            val sendCommand = (deviceService as DeviceServiceImpl).sendCommand(device.udid, locateCommand)
                                .j(ActionRunnable(26, this, device))
                            io.reactivex.rxjava3.internal.operators.completable.b(sendCommand, DeviceConsumer(device, 3), 3)
                        } else {
                            io.reactivex.rxjava3.internal.operators.completable.h.a
                        }
                        // Each locate Completable is handed to f.u individually, so one device's
                        // failure does not stop commands to the others.
                        f.u(success)
                    }
            }
            else -> {
                val event: DeviceEvent2 = DeviceUpdatingEvent()
                event.device = secondArg as Device
                (firstArg as FamilyViewModel).eventBus.post(event)
            }
        }
    }
}
