/*
 * One class serves as an Rx consumer and filter predicate for many unrelated screens, workers and
 * services: calculatorId picks the branch, and `to` holds the object that branch acts on. An
 * instance must be built with an id that matches both the type of `to` and the type of the emitted
 * items, or the casts throw ClassCastException. accept handles emitted values and routes
 * throwables for ids 2, 4, 6, 8, 9 and 10 to handleError, while test filters items, using
 * matchesDevice for ids 2 and 4. The counting branches of test increment the IntRef they are
 * given, so their count carries over between calls.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.widget.CheckBox
import com.google.i18n.phonenumbers.Phonenumber
import com.dallenia.maps.api.LatLngBoundsBuilder
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.data.model.callandtext.Contact
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityEventEntity
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContactState
import com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.SelectProfilesFragment
import com.dallenia.safepath.family.core.fragment.quest.RewardQuestFragment
import com.dallenia.safepath.family.core.fragment.quietmode.QuietModesFragment
import com.dallenia.safepath.family.core.fragment.ring.RingFragment
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyViewModel
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.managers.deviceadmin.AdminPermissionsHandler
import com.dallenia.safepath.family.core.map.AnnotationMapController
import com.dallenia.safepath.family.core.services.foreground.StatusLocationForegroundService
import com.dallenia.safepath.family.core.workers.PatchDeviceDataWorker
import com.dallenia.safepath.family.core.workers.RemoteLoggingKeyUpdateWorker
import com.dallenia.safepath.family.core.workers.base.BaseRxWorker
import com.dallenia.safepath.family.core.workers.localvpn.SetupLocalVpnWorker
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.PhoneNumberData
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.exception.RequestErrorException
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.homebase.data.model.Wifi
import com.dallenia.safepath.homebase.data.model.WifiStatus
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import kotlin.jvm.internal.Ref

/**
 * A [Consumer] and [Predicate] whose behaviour is chosen by [calculatorId];
 * [to] is the object each branch works on.
 */
class HomeBaseRxCallback(
    val to: Any?,
    val calculatorId: Int,
) : Consumer<Any>, Predicate<Any> {

    /**
     * Ids 0, 1, 3, 5 and 7 take a value, the error ids take a Throwable, and any other id ignores
     * `t` and runs `to` as an Action.
     */
    override fun accept(t: Any) {
        when (calculatorId) {
            0 -> {
                // The contact's display name is copied onto the event entity, which is changed in
                // place.
                val notificationData = to as PhoneActivityEventEntity
                val contact = t as Contact
                notificationData.name = contact.displayName
                // The child icon shows only when the name came from the child and the contact
                // actually has a name.
                notificationData.showChildIcon = contact.isNameFromChild && contact.hasName()
            }
            1 -> {
                val fragment = to as SelectProfilesFragment
                // After each new list, the checkbox at binding.countryCodeNumberText is set from
                // whether the adapter reports all profiles checked; the `!!` throws if the
                // fragment's binding is already gone.
                fragment.listAdapter.submitList(t as List<Nothing>)
                val binding = fragment.binding!!
                (binding.countryCodeNumberText as CheckBox).isChecked = fragment.listAdapter.areAllProfilesChecked()
            }
            // Id 3 ignores the emitted value and only turns the progress indicator on.
            3 -> (to as QuietModesFragment).setProgressVisible(true)
            // The emitted Boolean is stored under "HOME_BASE_ONLINE"; apply() writes it to disk in
            // the background.
            5 -> {
                (to as FamilyViewModel).sharedPreferences.edit().putBoolean("HOME_BASE_ONLINE", t as Boolean).apply()
            }
            // Id 7 replaces the controller's bounds builder with the emitted one.
            7 -> {
                (to as AnnotationMapController).boundsBuilder = t as LatLngBoundsBuilder
            }
            // Id 10 has no case of its own in handleError and falls through to its else branch.
            2, 4, 6, 8, 9, 10 -> handleError(t as Throwable)
            else -> (to as Action).run()
        }
    }

    /**
     * Used as a filter: for ids 0 to 4, `to` is the state or reference the item is checked
     * against, and any other id is a counter.
     */
    override fun test(t: Any): Boolean {
        return when (calculatorId) {
            0 -> {
                // Id 0 passes only non-empty lists, and only while the device-list activity has no
                // selectedIds.
                val list = t as List<*>
                list.isNotEmpty() && (to as HomeBaseDeviceListActivity).selectedIds == null
            }
            // The counter is compared before it is incremented: starting from 0, the count check
            // first passes on the 17th call (old value 16 > 15), unless the status has left
            // PAIRING earlier.
            1 -> {
                // true once the Wi-Fi has left the pairing state or after 15 attempts
                val wifi = t as Wifi
                (to as Ref.IntRef).element++ > MAX_COUNTER_VALUE || wifi.status != WifiStatus.PAIRING
            }
            2 -> matchesDevice(t as Device)
            3 -> {
                val contact = t as UsageControlsContact
                // A null `to` matches contacts whose state is null.
                contact.state == to as UsageControlsContactState?
            }
            4 -> matchesDevice(t as Device)
            else -> {
                // The count is read before it is incremented: starting from 0, calls 1 to 16 see 0
                // to 15 and pass, and every later call fails.
                val attempts = (to as com.google.firebase.inappmessaging.internal.injection.modules.m).value as Ref.IntRef
                attempts.element++ <= MAX_COUNTER_VALUE
            }
        }
    }

    /**
     * Id 2 matches by udid; every other id, here only 4, matches by phone number.
     */
    fun matchesDevice(device: Device): Boolean {
        return when (calculatorId) {
            // Kotlin `==` is null-safe, so a null `to` matches only devices with a null udid.
            2 -> device.udid == to as String?
            else -> {
                // The device data must be PhoneNumberData, or the cast throws.
                val deviceIphoneNumber = (device.data as PhoneNumberData).phoneNumber

                // A device with no phone number never matches; only country code and national
                // number are compared, so extensions and other fields of the number are ignored.
                deviceIphoneNumber != null &&
                        deviceIphoneNumber.countryCode == (to as Phonenumber.PhoneNumber).countryCode &&
                        deviceIphoneNumber.nationalNumber == to.nationalNumber
            }
        }
    }

    /**
     * Each branch hands the error back to the screen, worker or service held in `to`.
     */
    fun handleError(error: Throwable) {
        when (calculatorId) {
            2 -> {
                (to as RewardQuestFragment).apply {
                    setProgressVisible(false)
                    // A conflict is detected by identity against ConsentErrorCode.CONFLICT; only
                    // then is the quest reloaded before the error dialog is shown.
                    if (error is RequestErrorException && error.requestError === ConsentErrorCode.CONFLICT) {
                        // The fragment keeps the quest's id private; it is the same argument it
                        // was opened with.
                        val questId = arguments?.getString("EXTRA_ITEM_ID_KEY")

                        if (questId != null) {
                            // The quest is looked up in the view model by the fragment's udid; if
                            // nothing is found, the fragment keeps its current quest.
                            val quest = viewModel.getQuest(udid, questId)

                            if (quest != null) {
                                this.quest = quest
                                // The quest is repopulated only while the fragment still has a
                                // context.
                                context?.let { populateQuest(it as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) }
                            }
                        }
                    }

                    // The error dialog is shown for every error, whether or not the quest was
                    // reloaded.
                    showErrorDialogFor(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(error))
                }
            }
            4 -> {
                (to as RingFragment).apply {
                    dismiss()

                    val analyticsData = AnalyticsEvent2()
                    // The device type is logged as null when the fragment has no device.
                    analyticsData.put("DeviceType", device?.type?.name)

                    // For example, ErrorType.NO_CONNECTION is logged as "Network", SERVER_ERROR as
                    // "Server", and any other type as "Other".
                    analyticsData.put("ErrorType", when (com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(error)) {
                        ErrorType.NO_CONNECTION -> "Network"
                        ErrorType.SERVER_ERROR -> "Server"
                        else -> "Other"
                    })

                    // The analytics event is sent before the error dialog, and the dialog goes
                    // through the host activity, which must be a BaseActivity.
                    analytics.broadcastEventWithParams("RingError", analyticsData)

                    (activity as BaseActivity).showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(error))
                }
            }
            6 -> {
                timber.log.Timber.e(error, "Screen Time notification not sent: $error")
                to as AdminPermissionsHandler
                // A shared, static disposable: it is disposed only when it exists and is still
                // live, so repeated errors do not dispose it twice.
                val disposable = RxSchedulers.disposable
                if (disposable != null && !disposable.isDisposed) {
                    disposable.dispose()
                }
            }
            8 -> {
                // The notification is cancelled before the service stops itself, so it is not left
                // on screen.
                val service = to as StatusLocationForegroundService
                PatchDeviceDataWorker.notificationBarHelper.cancelNotification(service)
                service.stopSelf()
            }
            9 -> {
                val worker: BaseRxWorker = to as RemoteLoggingKeyUpdateWorker
                // Timber applies the tag only to the next log call made on the same thread, so tag
                // and warning must stay in this order.
                val tree = timber.log.Timber.Forest
                tree.tag(worker.logTag)
                tree.w(error)
            }
            else -> {
                (to as SetupLocalVpnWorker).eventBus.post(Event("VPN_SETUP_FAILED"))
            }
        }
    }

    /**
     * Both counting branches of test share this limit.
     */
    companion object {
        private const val MAX_COUNTER_VALUE = 15
    }
}
