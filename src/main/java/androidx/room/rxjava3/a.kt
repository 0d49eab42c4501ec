/*
 * Packs many small callbacks into one class: each instance holds a target object and an integer
 * kind, and the interface method that is called picks a branch by kind and casts target to the
 * type that branch needs. The same kind number means different things in different methods, so a
 * kind only has meaning together with the interface through which the instance is called. Several
 * apply branches turn a Retrofit Response into an Rx source: on success they cache the body in the
 * repository's shared preferences, and otherwise they log and emit a RepositoryException. Other
 * branches put one item into a device's data and return a copied device. The remaining methods
 * pass UI events such as menu clicks, refreshes, switches, day picks and activity results to the
 * fragment or activity in target, often by starting a device patch whose disposable the fragment
 * keeps. If a kind is paired with the wrong target, the first cast throws a ClassCastException.
 */
package androidx.room.rxjava3

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.fragment.app.FragmentActivity
import apptentive.com.android.feedback.PendingIntentCallback
import com.avast.android.ui.view.list.CompoundRow
import com.dallenia.maps.api.LatLng2
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.ActivityCallback
import com.dallenia.safepath.family.core.activity.detail.DeviceUpdateFunction
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceActivity
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeSummaryActivity
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.OffTimesActivity
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.EditCustomTimeLimitsActivity
import com.dallenia.safepath.family.core.activity.permission.AutoResetPermissionActivity
import com.dallenia.safepath.family.core.activity.permission.tamper.TamperedPermissionsFragment
import com.dallenia.safepath.family.core.activity.presetmessage.PresetMessagesManagementActivity
import com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesActivity
import com.dallenia.safepath.family.core.activity.provision.SharedSecretProvisionScannerActivity
import com.dallenia.safepath.family.core.activity.provision.SharedSecretProvisionSuccessActivity
import com.dallenia.safepath.family.core.activity.quietmode.QuietModeViewModel
import com.dallenia.safepath.family.core.activity.reward.EditProfileRewardTimeLimitActivity
import com.dallenia.safepath.family.core.activity.reward.OffTimeDatePredicate
import com.dallenia.safepath.family.core.activity.safezone.SafeZoneViewModel
import com.dallenia.safepath.family.core.activity.settings.SecuritySettingsActivity
import com.dallenia.safepath.family.core.adapter.GeofenceProfilesAdapter
import com.dallenia.safepath.family.core.component.WeekDayPickerChangeListener
import com.dallenia.safepath.family.core.component.WeekDayPickerView
import com.dallenia.safepath.family.core.data.model.AvatarGroupImage
import com.dallenia.safepath.family.core.data.model.Avatars
import com.dallenia.safepath.family.core.data.model.ClientConfiguration
import com.dallenia.safepath.family.core.data.model.DeviceConfiguration
import com.dallenia.safepath.family.core.data.model.DeviceProvisionGroup
import com.dallenia.safepath.family.core.data.model.InvitationResponse
import com.dallenia.safepath.family.core.data.model.Invite
import com.dallenia.safepath.family.core.data.model.Message
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.data.model.VoiceMessage
import com.dallenia.safepath.family.core.data.model.callandtext.CallBlockPreferences
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.data.repository.AvatarsRepository
import com.dallenia.safepath.family.core.data.repository.ClientConfigurationRepository
import com.dallenia.safepath.family.core.data.repository.ProvisionGroupRepository
import com.dallenia.safepath.family.core.data.repository.GeofenceRepository
import com.dallenia.safepath.family.core.data.repository.GeofenceSaver
import com.dallenia.safepath.family.core.data.repository.LegalDocumentRepository
import com.dallenia.safepath.family.core.data.repository.ParentalControlRepositoryImpl
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.DeviceProvisionService
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.deeplink.DynamicLinkHandler
import com.dallenia.safepath.family.core.drive.DriveService
import com.dallenia.safepath.family.core.fcm.FcmListenerService
import com.dallenia.safepath.family.core.fragment.base.BaseFragment
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextFragment
import com.dallenia.safepath.family.core.fragment.callandtext.contact.ContactFragment
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactEditFragment
import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactsListFragment
import com.dallenia.safepath.family.core.fragment.callhistory.CallHistoryFragment
import com.dallenia.safepath.family.core.fragment.device.EditTrackerFragment
import com.dallenia.safepath.family.core.fragment.device.EditWearableDeviceFragment
import com.dallenia.safepath.family.core.fragment.device.FeaturePhoneDeviceFragment
import com.dallenia.safepath.family.core.fragment.messaging.MessagingFragment
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardViewModel
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyDataConsumer
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyHubFragment
import com.dallenia.safepath.family.core.fragment.tab.invite.JoinInviteQrFragment
import com.dallenia.safepath.family.core.data.repository.LoggingErrorHandler
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.DeviceInitializer
import com.dallenia.safepath.family.core.helpers.FragmentReplacer
import com.dallenia.safepath.family.core.helpers.OnboardingRouteCallable
import com.dallenia.safepath.family.core.helpers.SetupReminderChecks
import com.dallenia.safepath.family.core.helpers.TransitionType
import com.dallenia.safepath.family.core.map.MapUpdateListener
import com.dallenia.safepath.family.core.notificationbar.ApptentiveMessageNotification
import com.dallenia.safepath.family.core.util.DeviceUtils
import com.dallenia.safepath.family.device.admin.BlockSettingsViewManager
import com.dallenia.safepath.family.shared.data.model.Alarm
import com.dallenia.safepath.family.shared.data.model.Geofence
import com.dallenia.safepath.family.shared.data.model.Quest
import com.dallenia.safepath.family.shared.data.model.QuietMode
import com.dallenia.safepath.family.shared.data.model.Reminder
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ProfileTimeLimitsFunction
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.VoiceMessageUploader
import com.dallenia.safepath.family.core.drive.DriveCompletableObserver
import com.dallenia.safepath.family.core.event.ErrorEvent
import com.dallenia.safepath.family.core.fragment.messaging.MessageHolder
import com.dallenia.safepath.family.core.fragment.locationalerts.scheduledalerts.ScheduledAlertEditFragment
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import androidx.lifecycle.ViewModelProvider
import com.dallenia.safepath.family.core.fragment.alarm.AlarmAddEditFragment
import com.dallenia.safepath.family.core.fragment.alarm.AlarmConsumer
import com.dallenia.safepath.family.core.fragment.alarm.AlarmRunnable
import com.dallenia.safepath.family.core.fragment.presetmessage.PresetMessageFragment
import com.dallenia.safepath.family.core.fragment.presetmessage.PresetMessageResultConsumer
import com.dallenia.safepath.family.core.fragment.presetmessage.PresetMessageValidationResult
import com.dallenia.safepath.family.core.fragment.quest.AddQuestFragment
import com.dallenia.safepath.family.core.fragment.quest.QuestCompletionRunnable
import com.dallenia.safepath.family.core.fragment.quest.QuestErrorConsumer
import com.dallenia.safepath.family.core.fragment.quest.QuestViewModel
import com.dallenia.safepath.family.core.fragment.quietmode.QuietModeCompletionAction
import com.dallenia.safepath.family.core.fragment.quietmode.QuietModeConsumer
import com.dallenia.safepath.family.core.fragment.quietmode.QuietModeDetailsFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import lib.ui.kit.core.view.list.OnCheckedChangeListener
import kotlin.reflect.f0
import retrofit2.Response
import timber.log.Timber
import java.time.LocalDate
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.Objects
import java.util.stream.Collectors

/**
 * Shared callback implementation; [kind] selects which callback body runs for [target].
 */
@Suppress("UNCHECKED_CAST")
class a(@JvmField val target: Any?, @JvmField val kind: Int) : Function<Any, Any>, Toolbar.OnMenuItemClickListener, ActivityCallback,
    CompletableOnSubscribe, PendingIntentCallback, ActivityResultCallback<Any?>,
    SwipeRefreshLayout.OnRefreshListener, OnCheckedChangeListener<CompoundRow>, WeekDayPickerChangeListener,
    Consumer<Any>, Predicate<Any> {

    /**
     * Copies the picker's selection with toMutableList, so sorting never reorders the picker's own
     * list. It then sorts the copy in natural order and stores it as the recurrence days of the
     * alert being edited, whatever the kind.
     */
    override fun onDaysChanged(view: WeekDayPickerView) {
        val fragment = target as ScheduledAlertEditFragment
        val list = view.daysSelected.toMutableList()
        list.sort()
        fragment.viewModel.alert.alarm.recurrence.days = list
    }

    /**
     * Consumer branches: a provisioning error, a selected profile id, an error to log, and a
     * camera-permission outcome. Any other kind refreshes the map and then logs the error.
     */
    override fun accept(o2: Any) {
        when (kind) {
            // The activity's static error handler receives the activity explicitly along with the
            // throwable.
            0 -> SharedSecretProvisionSuccessActivity.handleProvisionError(
                target as SharedSecretProvisionSuccessActivity,
                o2 as Throwable
            )
            1 -> {
                val adapter = target as GeofenceProfilesAdapter
                // A null id means nothing is selected and falls back to the unknown-profile id, so
                // the adapter's selection is never null. notifyDataSetChanged rebinds every row,
                // so both the old and the new selected row redraw.
                adapter.selectedProfileId = o2 as Long? ?: ProfileConstants.UNKNOWN_PROFILE_ID.toLong()
                adapter.notifyDataSetChanged()
            }
            // Each error builds a new LoggingErrorHandler on the Timber forest and passes the
            // throwable to it.
            2 -> LoggingErrorHandler(Timber.Forest, 2).logError(o2 as Throwable)
            5 -> {
                val fragment = target as JoinInviteQrFragment
                // A true value means permission was granted and opens the scanner. False tells the
                // optional QR listener about the denial, and nothing happens when no listener is
                // set.
                if (o2 as Boolean) {
                    val intent = Intent(fragment.activity, SharedSecretProvisionScannerActivity::class.java)
                    // The scanner's result comes back through the fragment's own result launcher
                    // (logActivityResult hands the scanned code on).
                    fragment.activityResultLauncher.launch(intent)
                } else {
                    fragment.qrListener?.onPermissionDenied()
                }
            }
            else -> {
                // The listener may be null. In that case only the error is logged; otherwise
                // onUpdate runs first and the error is logged after it.
                val callback = target as MapUpdateListener?
                callback?.onUpdate()
                Timber.e(o2 as Throwable)
            }
        }
    }

    /**
     * Function branches: each maps one upstream value to a plain value or to a new Rx source that
     * a flatMap-style operator subscribes to. completable starts as Completable.complete(), so
     * kind 14 returns it unchanged on success. maxRetries is the retry cap that kind 19 logs and
     * emits.
     */
    override fun apply(o2: Any): Any {
        var completable: Completable = Completable.complete()
        val maxRetries = 1
        return when (kind) {
            // Ignores the input and returns the held Maybe, so the upstream value only serves as a
            // trigger to switch to that fixed source.
            0 -> target as Maybe<*>
            // Passes the throwable to the activity's onError and uses its return value as this
            // function's output.
            1 -> (target as SetUpDeviceActivity).onError(o2 as Throwable)
            2 -> (target as VoiceMessageUploader).uploadVoiceMessage(o2 as ByteArray)
            3 -> {
                val mode = target as QuietMode
                val device = o2 as Device
                // The mode is put under its id, so saving an edited mode replaces the stored entry
                // instead of adding a second one. A copy of the device carrying the updated data
                // is returned for the patch.
                val data = device.getData(SingleDeviceData::class.java)
                data.quietModes.put(mode.id, mode)
                device.copy(data = data)
            }
            4 -> {
                val viewModel = target as SafeZoneViewModel
                val location = o2 as LatLng2
                val latitude = location.latitude
                val longitude = location.longitude
                // Reverse-geocodes the picked point from its latitude and longitude. The
                // geocoder's result becomes the output.
                viewModel.geocoder.getAddress(latitude, longitude)
            }
            5 -> {
                // Avatar download. On a 2xx with a body, relative photo paths are prefixed with
                // the tenant assets URL, the result is cached, and the emitted value is read back
                // from the cache by loadCachedAvatars rather than taken straight from the
                // response.
                val repository = target as AvatarsRepository
                val response = o2 as Response<*>
                if (response.isSuccessful) {
                    val avatars = response.body() as Avatars?
                    if (avatars != null) {
                        // A null assets URL becomes the empty string, which leaves paths
                        // unchanged. Joining is plain concatenation with no separator added: base
                        // "X/" and path "a.png" give "X/a.png".
                        val baseUrl = (repository.configurationService as ClientConfigAccessor).tenantAssetsUrl.orEmpty()
                        for (group in avatars.groups) {
                            // The group image is rebuilt only when both states exist and both have
                            // a photo URI. A group missing any of these keeps its image untouched,
                            // but its avatars are still prefixed below.
                            if (group.image != null && group.image.selected != null
                                && group.image.unselected != null
                                && group.image.selected.photoUri != null
                                && group.image.unselected.photoUri != null
                            ) {
                                val selected = group.image.selected
                                val unselected = group.image.unselected
                                selected.photoUri = Uri.parse(
                                    baseUrl + selected.photoUri.toString()
                                )
                                unselected.photoUri = Uri.parse(baseUrl + unselected.photoUri.toString())
                                // The two prefixed states go into a new AvatarGroupImage that
                                // replaces the group's image.
                                val image = AvatarGroupImage()
                                image.selected = selected
                                image.unselected = unselected
                                group.image = image
                            }
                            // Every avatar in every group gets the prefix, whether or not its
                            // group image was rebuilt.
                            for (avatar in group.avatars) {
                                avatar.photoUri = Uri.parse(
                                    baseUrl + avatar.photoUri.toString()
                                )
                            }
                        }
                    }
                    if (avatars != null) {
                        // The prefixed body is stored as JSON under prefs_avatars through apply.
                        // The Single that follows comes from loadCachedAvatars reading that cache.
                        repository.preferences.edit().putString("prefs_avatars", repository.gson.toJson(avatars)).apply()
                        repository.loadCachedAvatars().toSingle()
                    } else {
                        // A 2xx response with no body is still a failure and is reported as
                        // UNKNOWN_ERROR.
                        val error = RepositoryException(ErrorType.UNKNOWN_ERROR)
                        Timber.e(error)
                        Single.error<Any>(error)
                    }
                } else {
                    // errorTypeOf derives the ErrorType from the failed response. The exception is
                    // logged before it is emitted.
                    val error = RepositoryException(errorTypeOf(response))
                    Timber.e(error)
                    Single.error<Any>(error)
                }
            }
            6 -> {
                // Appends the configuration to the held list and emits that same list. The list is
                // shared between calls, so each emission carries every configuration received so
                // far.
                val list = target as MutableList<Any?>
                list.add(o2 as ClientConfiguration)
                Flowable.just(list)
            }
            7 -> {
                // Same flow as the avatar branch, without path rewriting. The configuration is
                // cached under prefs_configuration, and loadConfiguration's reading of it is
                // emitted.
                val repository = target as ClientConfigurationRepository
                val response = o2 as Response<*>
                if (response.isSuccessful) {
                    val configuration = response.body() as ClientConfiguration?
                    if (configuration != null) {
                        repository.preferences.edit()
                            .putString("prefs_configuration", repository.gson.toJson(configuration)).apply()
                        repository.loadConfiguration().toSingle()
                    } else {
                        val error = RepositoryException(ErrorType.UNKNOWN_ERROR)
                        Timber.e(error)
                        Single.error<Any>(error)
                    }
                } else {
                    val error = RepositoryException(errorTypeOf(response))
                    Timber.e(error)
                    Single.error<Any>(error)
                }
            }
            8 -> {
                // Provision groups. On success each group's tree is cleaned in place, then the
                // list goes to a callable that Completable.fromCallable runs only when the
                // completable is subscribed.
                val repository = target as ProvisionGroupRepository
                val response = o2 as Response<*>
                if (response.isSuccessful) {
                    val list = response.body() as List<DeviceProvisionGroup>?
                    if (list != null) {
                        for (group in list) {
                            // Both cleanups run on each group before the list is handed on, so
                            // what follows only ever sees pruned trees.
                            group.removeInvalidElementsFromTree()
                            group.removeHangingNodes()
                        }
                        val action = com.airbnb.lottie.CallableDispatcher(6, repository, list)
                        Completable.fromCallable(action)
                    } else {
                        val error = RepositoryException(ErrorType.UNKNOWN_ERROR)
                        Timber.e(error)
                        // When the body is missing, the callable still runs with null, and the
                        // error is emitted only after that call completes.
                        val action = com.airbnb.lottie.CallableDispatcher(6, repository, null)
                        Completable.fromCallable(action)
                            .andThen(Completable.error(error))
                    }
                } else {
                    val error = RepositoryException(errorTypeOf(response))
                    Timber.e(error)
                    Completable.error(error)
                }
            }
            9 -> {
                // Emits the first group whose identifier parses to the held profile type, and the
                // return ends the scan there. If nothing matches, the result is an empty Flowable.
                for (group in o2 as List<DeviceProvisionGroup>) {
                    if (target == ProfileType.fromString(group.identifier)) {
                        return Flowable.just(group)
                    }
                }
                Flowable.empty<Any>()
            }
            10 -> {
                val device = target as Device
                val response = o2 as Response<*>
                if (response.isSuccessful) {
                    // The created device's server id is read from the X-Resource-Id header. A
                    // missing or empty header is reported as UNKNOWN_ERROR even though the call
                    // itself succeeded.
                    val resourceId = response.headers().get("X-Resource-Id")
                    if (resourceId != null && !resourceId.isEmpty()) {
                        // The copy keeps every other field of the held device and puts the header
                        // value in the second constructor position.
                        Maybe.just(
                            device.copy(
                                device.name, resourceId, device.type,
                                device.data, device.status, device.imageUrl,
                                device.registrationDate, device.lastAccessDate,
                                device.deviceState, device.profile, device.isDefault,
                                device.isCircleGoDevice, device.extras
                            )
                        )
                    } else {
                        val error = RepositoryException(ErrorType.UNKNOWN_ERROR)
                        Timber.e(error)
                        Maybe.error<Any>(error)
                    }
                } else {
                    val error = RepositoryException(errorTypeOf(response))
                    Timber.e(error)
                    Maybe.error<Any>(error)
                }
            }
            11 -> {
                val repository = target as GeofenceRepository
                val geofence = o2 as Geofence
                val callable = androidx.work.impl.utils.h(repository, 10)
                // defaultIfEmpty gives an empty HashMap when the callable produces no value, so
                // GeofenceSaver always receives a map to merge the new geofence into.
                val cached = Maybe.fromCallable<Any>(callable).defaultIfEmpty(HashMap<Any?, Any?>())
                val update = GeofenceSaver(repository, geofence, 2)
                val maybe = cached.flatMapMaybe(update as Function<Any?, io.reactivex.rxjava3.core.MaybeSource<Any>>)
                    .subscribeOn(repository.executor)
                // The merge is subscribed on the repository scheduler and its result observed on
                // the io scheduler.
                maybe.observeOn(Schedulers.io())
            }
            12 -> {
                val invite = target as Invite
                val response = o2 as Response<*>
                // On success the response is attached to the held invite, and that same invite
                // object is emitted.
                if (response.isSuccessful) {
                    val invitationResponse = response.body() as InvitationResponse?
                    if (invitationResponse != null) {
                        invite.invitationResponse = invitationResponse
                        Maybe.just(invite)
                    } else {
                        val error = RepositoryException(ErrorType.UNKNOWN_ERROR)
                        Timber.e(error)
                        Maybe.error<Any>(error)
                    }
                } else {
                    val error = RepositoryException(errorTypeOf(response))
                    Timber.e(error)
                    Maybe.error<Any>(error)
                }
            }
            13 -> {
                val repository = target as LegalDocumentRepository
                val response = o2 as Response<*>
                if (response.isSuccessful) {
                    val list = response.body() as List<*>?
                    if (list != null && !list.isEmpty()) {
                        repository.prefs.edit().putString(
                            "prefs_legal_document",
                            repository.gson.toJson(list, LegalDocumentRepository.legalDocumentType)
                        ).apply()
                        repository.cachedDocuments().toSingle()
                    } else {
                        val error = RepositoryException(ErrorType.UNKNOWN_ERROR)
                        Timber.e(error)
                        Single.error<Any>(error)
                    }
                } else {
                    val error = RepositoryException(errorTypeOf(response))
                    Timber.e(error)
                    Single.error<Any>(error)
                }
            }
            14 -> {
                val repository = target as ParentalControlRepositoryImpl
                val response = o2 as Response<*>
                if (response.isSuccessful) {
                    val list = response.body() as MutableList<ParentalControlCategory>?
                    if (list != null) {
                        // Categories are sorted by the string key that the mapping function
                        // extracts, then cached as an array under
                        // prefs_parental_control_category_list. No value is emitted; completion is
                        // the signal.
                        list.sortWith(Comparator.comparing(com.fasterxml.jackson.databind.introspect.MappingFunction(8) as java.util.function.Function<ParentalControlCategory, String>))
                        repository.preferences.edit()
                            .putString("prefs_parental_control_category_list", repository.gson.toJson(list.toTypedArray()))
                            .apply()
                    } else {
                        val error = RepositoryException(ErrorType.UNKNOWN_ERROR)
                        Timber.e(error)
                        completable = Completable.error(error)
                    }
                } else {
                    val error = RepositoryException(errorTypeOf(response))
                    Timber.e(error)
                    completable = Completable.error(error)
                }
                completable
            }
            15 -> {
                // Picks the first category that passes the filter built from the held id. If none
                // matches, CLIENT_ERROR is thrown inside apply, and Rx turns that into an onError.
                val categoryId = target as Int?
                val category = (o2 as List<*>).stream()
                    .filter(com.flipkart.zjsonpatch.CapturedValueFilter(categoryId, 5)).findFirst().orElse(null) as ParentalControlCategory?
                if (category == null) {
                    throw RepositoryException(ErrorType.CLIENT_ERROR)
                }
                category
            }
            16 -> {
                // The devices are reloaded only when the tenant resources base URL differs from
                // the given one (the one before the configuration refresh); an unchanged URL,
                // including null against null, completes at once.
                (target as ClientConfigAccessor).refreshDevicesIfTenantChanged(o2 as String?)
            }
            17 -> {
                val service = target as DeviceProvisionService
                val list = o2 as List<*>?
                if (list == null) {
                    // A null cached list forces a refresh and then reads the stored groups, so the
                    // caller still gets a list.
                    service.refreshProvisionGroup(true).andThen(service.repository.loadGroups().defaultIfEmpty(emptyList()))
                } else {
                    // A non-null list, even an empty one, is emitted as it is, without a refresh.
                    Single.just(list)
                }
            }
            // The initializer's own Single for this device becomes the output.
            18 -> (target as DeviceInitializer).getDeviceSingle(o2 as Device)
            19 -> {
                // Retry handler for a device patch. Only a RepositoryException with type CONFLICT
                // can lead to a retry. Any other error, and any conflict after the first, is
                // re-emitted and ends the retries.
                val retryFunction = target as ProfileTimeLimitsFunction
                val error = o2 as Throwable
                if (error is RepositoryException && error.errorType == ErrorType.CONFLICT) {
                    val attempt = retryFunction.categoryIndex + 1
                    // The counter lives on the shared ProfileTimeLimitsFunction, so it counts
                    // across every error of one retry sequence: the first conflict makes it 1 and
                    // retries, the second makes it 2 and fails.
                    retryFunction.categoryIndex = attempt
                    if (attempt <= 1) {
                        // On the single allowed retry this logs "(1 of 1)".
                        Timber.d("Patch failed. Refreshing device and retrying (%d of %d)", *arrayOf<Any?>(attempt, maxRetries))
                        val deviceService = retryFunction.target as DeviceServiceImpl
                        // The devices are refreshed before the retry signal is emitted, so the
                        // repeated patch is built against the server's current copy rather than
                        // the stale one that caused the conflict.
                        return deviceService.refreshAll().andThen(Flowable.just(maxRetries))
                    }
                }
                // Re-emitting the error as a Flowable ends the retry sequence with that error.
                Flowable.error<Any>(error)
            }
            20 -> {
                // Each localization failure is both posted on the event bus as a
                // LOCALIZATION_REFRESHED error event and re-emitted inside a RepositoryException,
                // so bus listeners and the subscriber both see it.
                val service = target as LocalizationServiceImpl
                val error = o2 as Throwable
                Timber.e(error)
                val event = ErrorEvent("LOCALIZATION_REFRESHED", f0.errorType(error))
                service.eventBus.post(event)
                Completable.error(RepositoryException(f0.errorType(error)))
            }
            21 -> {
                val date = target as LocalDate
                // Off-times of the profile that match the held date under OffTimeDatePredicate. A
                // null profile, null data, disabled off-times or an empty off-time list all give
                // an empty list, never null.
                val profile = o2 as Profile?
                var list: List<*>
                if (profile != null && profile.data != null && profile.data.isOffTimesEnabled
                    && !profile.data.offTimes.isEmpty()
                ) {
                    list = profile.data.offTimes.stream()
                        .filter(OffTimeDatePredicate(date))
                        .collect(Collectors.toList())
                    if (list.isEmpty()) {
                        list = Collections.emptyList<Any>()
                    }
                } else {
                    list = Collections.emptyList<Any>()
                }
                list
            }
            22 -> {
                val alarm = target as Alarm
                val device = o2 as Device
                val data = device.getData(SingleDeviceData::class.java)
                // The alarm is put under its id, so an edited alarm replaces its stored entry. The
                // copied device carries the updated data.
                val alarms: MutableMap<String, Alarm> = data.alarms
                val id = alarm.id
                alarms.put(id, alarm)
                device.copy(data = data)
            }
            23 -> {
                val message = target as Message
                val voiceMessage = o2 as VoiceMessage
                // The debug line prints the voice message's toString. The pair of message and
                // voice message is the output.
                Timber.d("map voice: $voiceMessage")
                MessageHolder(message, voiceMessage)
            }
            24 -> {
                val quest = target as Quest
                val device = o2 as Device
                val data = device.getData(SingleDeviceData::class.java)
                // The quest is stored under its id, replacing any earlier version, and a device
                // copy with that data is returned.
                data.quests.put(quest.id, quest)
                device.copy(data = data)
            }
            25 -> {
                val reminder = target as Reminder
                val device = o2 as Device
                val data = device.getData(SingleDeviceData::class.java)
                data.reminders.put(reminder.id, reminder)
                // Same put-by-id as the other device-data branches, except this copy passes the
                // data and the current name positionally.
                device.copy(data, device.name)
            }
            26 -> {
                // The child dashboard's items for the current profile among the loaded ones, with
                // the number of that profile's devices (jobscheduling.f kind 16 builds them); with
                // no current profile the list is empty.
                val fragment = target as ChildDashboardFragment
                val profiles = o2 as List<Profile>
                val viewModel = fragment.dashboardViewModel
                val current = viewModel.profileService.getCurrentProfile()
                // When the loaded list has an entry with the current profile's id, that entry is
                // used. If the current profile is not in the list, the service's own object is
                // used instead.
                val profile = if (current == null) null else profiles.firstOrNull { it.id == current.id } ?: current
                if (profile == null) {
                    Single.just(emptyList<Any>())
                } else {
                    // A null device list from the service counts as zero devices.
                    val devicesInProfile = viewModel.deviceService.getDevicesByProfile(profile.id)?.size ?: 0
                    val next = com.google.android.datatransport.runtime.scheduling.jobscheduling.f(16, fragment, profile)
                    Single.just(devicesInProfile).flatMap(next as Function<Any?, SingleSource<Any>>)
                }
            }
            27 -> {
                // On error the dashboard's items become an empty list and that same list is
                // returned, so the stream goes on with no items instead of failing.
                val viewModel = target as DashboardViewModel
                val error = o2 as Throwable
                Timber.e(error)
                val items = emptyList<Nothing>()
                viewModel.items = items
                items
            }
            28 -> (target as DeviceUtils).checkDevice(o2 as Device)
            else -> {
                // Picks an onboarding route by profile type. Admin and Viewer share one callable
                // variant, Child and Home another, and any other type gives an empty Maybe with no
                // route.
                val checks = target as SetupReminderChecks
                val profile = o2 as Profile
                when (profile.type) {
                    ProfileType.Admin, ProfileType.Viewer -> {
                        val callable = OnboardingRouteCallable(checks, 0)
                        Maybe.fromCallable<Any>(callable)
                    }
                    ProfileType.Child, ProfileType.Home -> {
                        val callable = OnboardingRouteCallable(checks, 1)
                        Maybe.fromCallable<Any>(callable)
                    }
                    else -> Maybe.empty<Any>()
                }
            }
        }
    }

    /**
     * Every kind routes the result to the target fragment's logActivityResult, cast to
     * ActivityResult.
     */
    override fun onActivityResult(result: Any?) {
        (target as BaseFragment).logActivityResult(result as ActivityResult)
    }

    override fun onCheckedChanged(row: CompoundRow, checked: Boolean) {
        // The restricted-calls switch of the blocked contacts list: the new preference is sent
        // for the list's profile, as the list's own switch listener does.
        val fragment = target as ContactsListFragment
        // A missing profile argument gives -1, and that value is still sent with the update.
        val profileId = fragment.requireArguments().getLong("EXTRA_PROFILE_ID", -1L)
        // The update runs on the io scheduler and reports back on the ui scheduler. A failure is
        // only printed, and the switch is not reset.
        fragment.viewModel.updateBlockPreferences(profileId, checked)
            .subscribeOn(fragment.schedulerProvider.io())
            .observeOn(fragment.schedulerProvider.ui())
            .subscribe({}, { error: Throwable -> error.printStackTrace() })
    }

    /**
     * With no user manager the emitter completes at once. Otherwise deauthorization starts, and
     * the observer that wraps the emitter ends the completable.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        val manager = target as DriveService
        val userManager = manager.cmtUserManager
        // When the manager is null the safe call below does nothing, so no completion signal is
        // sent twice.
        if (userManager == null) emitter.onComplete()
        userManager?.deauthorize(DriveCompletableObserver(manager, emitter, 1))
    }

    override fun onRefresh() {
        when (kind) {
            // Pull-to-refresh on the call-and-text screen reloads usage data with the flag set to
            // true.
            16 -> (target as CallAndTextFragment).loadUsageData(true)
            // Pull-to-refresh on call history reloads the history list.
            20 -> (target as CallHistoryFragment).loadCallHistory()
            21 -> {
                target as FeaturePhoneDeviceFragment
                throw NullPointerException()
            }
            22 -> {
                target as EditTrackerFragment
                throw NullPointerException()
            }
            23 -> {
                target as EditWearableDeviceFragment
                throw NullPointerException()
            }
            29 -> {
                // The family hub's pull-to-refresh does what its onResume does, with the refresh
                // forced; the spinner stops on the devices/profiles refreshed events.
                val fragment = target as FamilyHubFragment
                val viewModel = fragment.viewModel
                // Fetches device updates with the refresh forced, on the view model's schedulers.
                // The disposable joins the fragment's set, so it is cleared along with the
                // fragment's other subscriptions.
                val observer = RxSchedulers.applySingleSchedulers(viewModel.getDeviceUpdates(true), viewModel.schedulerProvider)
                    .subscribe(FamilyDataConsumer(fragment, 4), LoggingErrorHandler(Timber.Forest, 6))
                fragment.disposables.add(observer)
            }
            else -> {
                // The family tab's pull-to-refresh (the other family screen's kind): the family
                // hub reloads as kind 29 does.
                val fragment = target as FamilyHubFragment
                val viewModel = fragment.viewModel
                val observer = RxSchedulers.applySingleSchedulers(viewModel.getDeviceUpdates(true), viewModel.schedulerProvider)
                    .subscribe(FamilyDataConsumer(fragment, 4), LoggingErrorHandler(Timber.Forest, 6))
                fragment.disposables.add(observer)
            }
        }
    }

    /**
     * Returns whatever the activity's static handler decides for this callback.
     */
    override fun onCallback(): Boolean {
        return EditCustomTimeLimitsActivity.handleCallback(target as EditCustomTimeLimitsActivity)
    }

    /**
     * True when the configuration is an instance of the held class. A null or
     * non-DeviceConfiguration argument throws at the cast instead of giving false.
     */
    fun isConfigurationOfType(o2: Any?): Boolean {
        return (target as Class<*>).isInstance(o2 as DeviceConfiguration)
    }

    /**
     * Passes the billing result and list unchanged to the held two-argument function and discards
     * its return value.
     */
    fun onBillingResult(result: com.android.billingclient.api.BillingResult, list: List<*>) {
        (target as Function2<Any?, Any?, Any?>).invoke(result, list)
    }

    /**
     * Asks Firebase Dynamic Links for the link in the held intent. Success goes to a
     * DynamicLinkHandler built around the emitter, and failure goes straight to the emitter's
     * onError.
     */
    fun resolveDynamicLink(emitter: io.reactivex.rxjava3.core.MaybeEmitter<Any>) {
        val intent = target as Intent
        @Suppress("UNCHECKED_CAST")
        val successHandler = DynamicLinkHandler(
            emitter as io.reactivex.rxjava3.core.MaybeEmitter<com.google.firebase.dynamiclinks.PendingDynamicLinkData>
        )
        com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { successHandler(it) }
            .addOnFailureListener { emitter.onError(it) }
    }

    /**
     * handled starts as true and is cleared only where a branch meets an item id it does not own.
     * Branches that return directly give their own result.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val emptyAction = Functions.EMPTY_ACTION
        var handled = true
        when (kind) {
            0 -> return SetBedTimeSummaryActivity.onMenuItemClicked(target as SetBedTimeSummaryActivity, item)
            1 -> return OffTimesActivity.onMenuItemClicked(target as OffTimesActivity, item)
            3 -> return AutoResetPermissionActivity.onMenuItemClicked(target as AutoResetPermissionActivity, item)
            4 -> {
                // The tampered-permissions screen's menu (its help item opens the help page);
                // items it doesn't know are reported unhandled.
                return (target as TamperedPermissionsFragment).onOptionsItemSelected(item!!)
            }
            5 -> return ProfileDevicesActivity.onMenuItemClicked(target as ProfileDevicesActivity, item)
            7 -> return EditProfileRewardTimeLimitActivity.onMenuItemClicked(target as EditProfileRewardTimeLimitActivity, item)
            8 -> return SecuritySettingsActivity.onMenuItemClicked(target as SecuritySettingsActivity, item)
            14 -> {
                val fragment = target as AlarmAddEditFragment
                // Deleting an alarm is a device patch that DeviceUpdateFunction builds from the
                // alarm id. Only completion matters, so ignoreElement drops the patched device.
                if (item!!.itemId == R.id.menu_delete_alarm) {
                    val viewModel = fragment.viewModel
                    val udid = fragment.deviceUdid
                    val alarmId = fragment.itemId
                    val patch = DeviceUpdateFunction(alarmId, 5)
                    val patchMaybe = (viewModel.deviceService as DeviceServiceImpl).patchDevice(udid, patch)
                    val deletion: Completable = patchMaybe.ignoreElement()
                    val subscribed = deletion.subscribeOn(Schedulers.io())
                    val observed = subscribed.observeOn(fragment.utils.ui())
                    val onSubscribe = AlarmConsumer(fragment, 0)
                    // doOnSubscribe and doFinally let the fragment react when the deletion starts
                    // and whenever it ends, whether it succeeds or fails. The subscribe callbacks
                    // then handle success and failure separately.
                    val withCallbacks: Completable = observed.doOnSubscribe(onSubscribe)
                        .doFinally(AlarmRunnable(fragment, 0))
                    val onComplete = AlarmRunnable(fragment, 1)
                    val onError = AlarmConsumer(fragment, 1)
                    val observer = withCallbacks.subscribe(onComplete, onError)
                    // The disposable is kept by the fragment, so the deletion can be disposed with
                    // its other subscriptions.
                    fragment.disposables.add(observer)
                } else {
                    handled = false
                }
                return handled
            }
            17 -> {
                val fragment = target as ContactFragment
                // Opens the contact editor with the profile and contact ids, sliding in
                // horizontally. If the fragment has no activity nothing opens, but the item still
                // counts as handled.
                if (item!!.itemId == R.id.menu_edit_name) {
                    val profileId = fragment.profileId
                    val contactId = fragment.contactId
                    val bundle: Bundle = bundleOf(
                        Pair("EXTRA_PROFILE_ID", profileId),
                        Pair("EXTRA_CONTACT_ID", contactId)
                    )
                    val editFragment: Fragment = ContactEditFragment()
                    editFragment.setArguments(bundle)
                    val activity: FragmentActivity? = fragment.activity
                    if (activity != null) {
                        FragmentReplacer(activity, R.id.fragment_container)
                            .replaceFragmentAnimated(editFragment, TransitionType.SLIDE_HORIZONTAL)
                    }
                } else {
                    handled = false
                }
                return handled
            }
            25 -> {
                val fragment = target as MessagingFragment
                // Any menu item here logs the analytics event and opens preset-message management
                // for this device; the item id is not checked.
                fragment.analytics.broadcastEvent("PresetMessageIconBtn")
                val intent = Intent(fragment.context, PresetMessagesManagementActivity::class.java)
                intent.putExtra("EXTRA_DEVICE_UDID", fragment.deviceUdid)
                fragment.startActivity(intent)
                return true
            }
            26 -> {
                val fragment = target as PresetMessageFragment
                if (item!!.itemId == R.id.menu_save) {
                    val disposables = fragment.disposable
                    val viewModel = fragment.viewModel
                    val udid = fragment.deviceUdid
                    val text = (fragment.binding.presetMessagesTitleEditText as EditText).text.toString()
                    val messages = viewModel.loadPresetMessages(udid)
                    // Checks in order: blank text (after trimming characters up to space), then no
                    // stored messages, then the device's preset limit. For example, with a limit
                    // of 5, five stored messages give LIMIT_REACHED and four give VALIDATION_OK.
                    val validation = if (text.trim { it <= ' ' }.isEmpty()) {
                        Flowable.just(PresetMessageValidationResult.EMPTY_MESSAGE)
                    } else if (messages == null) {
                        Flowable.just(PresetMessageValidationResult.VALIDATION_OK)
                    } else if (messages.size
                        == ((viewModel.repository as DeviceServiceImpl).findDevice(udid)
                            .getData(SingleDeviceData::class.java).device as WearableSubDevice).maxNumberOfPresetMessages
                    ) {
                        Flowable.just(PresetMessageValidationResult.LIMIT_REACHED)
                    } else {
                        Flowable.just(PresetMessageValidationResult.VALIDATION_OK)
                    }
                    val observed = validation.observeOn(AndroidSchedulers.mainThread())
                    // The consumer receives the validation result on the main thread, and the
                    // subscription is added to the fragment's disposables.
                    disposables.add(
                        observed.subscribeOn(Schedulers.io())
                            .subscribe(
                                PresetMessageResultConsumer(fragment, 0),
                                Functions.ON_ERROR_MISSING,
                                emptyAction
                            )
                    )
                }
                return false
            }
            27 -> {
                val fragment = target as AddQuestFragment
                val questId = fragment.questId
                // Only a saved quest, one with a non-null id, can be deleted. The progress
                // indicator shows before the patch starts.
                if (questId != null) {
                    fragment.setProgressVisible(true)
                    // ViewModelProvider(fragment) returns the QuestViewModel scoped to this
                    // fragment, the same instance the fragment uses.
                    val viewModel = ViewModelProvider(fragment)[QuestViewModel::class.java]
                    val udid = fragment.udid
                    val patch = DeviceUpdateFunction(questId, 8)
                    val patchMaybe = (viewModel.deviceService as DeviceServiceImpl).patchDevice(udid, patch)
                    val deletion: Completable = patchMaybe.ignoreElement()
                    val observed = deletion.observeOn(AndroidSchedulers.mainThread())
                    val subscribed = observed.subscribeOn(Schedulers.io())
                    val onComplete = QuestCompletionRunnable(fragment, 0)
                    val onError = QuestErrorConsumer(fragment, 0)
                    val observer = subscribed.subscribe(onComplete, onError)
                    fragment.disposables.add(observer)
                }
                return false
            }
            else -> {
                val fragment = target as QuietModeDetailsFragment
                // Deleting needs both a selected quiet mode and its id. If either is missing an
                // error is logged, but the item is still reported as handled.
                if (item != null && item.itemId == R.id.menu_delete_quiet_mode) {
                    val mode = fragment.quietMode
                    if (mode != null) {
                        val id = mode.id
                        if (id != null) {
                            val viewModel = ViewModelProvider(fragment)[QuietModeViewModel::class.java]
                            val udid = fragment.deviceUdid
                            val patch = DeviceUpdateFunction(id, 2)
                            val patchMaybe = (viewModel.deviceService as DeviceServiceImpl).patchDevice(udid, patch)
                            val deletion = patchMaybe.ignoreElement()
                            val schedulerProvider = fragment.sessionManager
                            // applyCompletableSchedulers gives the deletion the schedulers from
                            // the fragment's provider before the start and end hooks are attached.
                            val scheduled = RxSchedulers.applyCompletableSchedulers(deletion, schedulerProvider)
                            val onSubscribe = QuietModeConsumer(fragment, 0)
                            val withCallbacks: Completable = scheduled.doOnSubscribe(onSubscribe)
                                .doFinally(QuietModeCompletionAction(fragment, 0))
                            val onComplete = QuietModeCompletionAction(fragment, 1)
                            val onError = QuietModeConsumer(fragment, 1)
                            val observer = withCallbacks.subscribe(onComplete, onError)
                            fragment.disposables.add(observer)
                            return handled
                        }
                    }
                    Timber.e("Selected quit mode is null")
                } else {
                    handled = false
                }
                return handled
            }
        }
    }

    override fun onPendingIntent(intent: PendingIntent?) {
        val service = target as FcmListenerService
        // Wraps the pending intent and the service in a message notification and shows it; the
        // intent must not be null here.
        com.google.firebase.concurrent.f.of(ApptentiveMessageNotification(intent!!, service)).show()
    }

    /**
     * Kind 0 matches a price plan whose id equals the held id. Any other kind checks the
     * accessibility node against the held string through BlockSettingsViewManager.
     */
    override fun test(o2: Any): Boolean {
        return when (kind) {
            0 -> {
                val pricePlanId = target as Long
                (o2 as PricePlan).id == pricePlanId
            }
            else -> BlockSettingsViewManager.nodeMatches(target as String, o2 as AccessibilityNodeInfo)
        }
    }
}
