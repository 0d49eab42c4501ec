/*
 * A callback for RxJava streams whose behaviour depends on `unit`. As a Consumer, it handles the
 * result of a stream: errors, category or off-time lists, filter state, family profile lists and
 * map annotation pairs. As a Function, it turns profiles, accounts, device avatar lists and phone
 * events into follow-up Completable or Single work. Each unit casts `activity` to its own screen
 * or view model type and reads `value` as its own flag, so `unit` and `activity` must match when
 * the object is built. Unit 4 keeps state between emissions, so one instance must stay attached to
 * the same stream.
 */
package com.dallenia.safepath.family.core.activity.account

import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseProfileViewModel
import com.dallenia.safepath.family.core.activity.internetusage.InternetUsageActivity
import com.dallenia.safepath.family.core.activity.main.MainViewModel
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersActivity
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.OffTimesActivity
import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction
import com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesViewModel
import com.dallenia.safepath.family.core.data.model.PricePlanData
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityEventsEntity
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoriesData
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.data.service.DeviceRefresher
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextViewModel
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyProfilesFragment
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.map.MapAnnotation
import com.dallenia.safepath.family.core.map.TripEventMarker
import com.dallenia.safepath.family.shared.data.model.InternetMode
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlin.reflect.f0

/**
 * The casts of `t` to generic List, Pair and Triple types cannot be checked at runtime, so a wrong
 * element type fails later, where the elements are used.
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher : Consumer<Any>, Function<Any, Any> {

    // Selects which of the callbacks below this instance performs.
    @JvmField
    val unit: Int

    /**
     * Cast to a different type in each branch; a mismatch with `unit` throws ClassCastException on
     * the first callback.
     */
    @JvmField
    val activity: Any

    /**
     * Its meaning depends on the unit: enabling flag, fallback choice for empty lists,
     * filter-or-pause mode, isDefault value, info-window visibility, or whether to process call
     * records.
     */
    @JvmField
    val value: Boolean

    // Unit 4's state flag of the last profile emission, and whether the current one changed it;
    // this version's family page keeps no such flag, so the consumer of the page's emissions
    // keeps it.
    private var lastState: Boolean = false
    private var stateChanged: Boolean = false

    /**
     * Both constructors set the same three fields; only the order of the first two parameters
     * differs.
     */
    constructor(activity: Any, value: Boolean, unit: Int) {
        this.unit = unit
        this.activity = activity
        this.value = value
    }

    constructor(value: Boolean, activity: Any, unit: Int) {
        this.unit = unit
        this.value = value
        this.activity = activity
    }

    /**
     * Reached from accept for units 1 and 3; unit 3 and any other unit other than 1 fall into the
     * off-times branch.
     */
    fun onListReceived(list: List<*>) {
        when (unit) {
            1 -> {
                val internetUsageActivity = activity as InternetUsageActivity
                // An empty list with value true just hides the progress dialog; with value false
                // it fetches the categories online instead.
                if (list.isEmpty()) {
                    if (value) {
                        internetUsageActivity.showProgressDialog(false)
                    } else {
                        internetUsageActivity.getAllCategoriesOnline()
                    }
                } else {
                    internetUsageActivity.onAllCategoriesReceived(list as List<Nothing>)
                }
            }
            else -> {
                val offTimesActivity = activity as OffTimesActivity
                // The analytics event name comes from value, for example "OffTimeEnabled" when
                // true, and is sent before the list is shown.
                offTimesActivity.analytics.broadcastEvent(if (value) "OffTimeEnabled" else "OffTimeDisabled")
                offTimesActivity.offTimesAdapter.submitList(list as List<Nothing>)
                offTimesActivity.showDelaySnackMessage()
            }
        }
    }

    /**
     * Unit 0 gets a Throwable, units 1 and 3 a List, unit 2 a Triple, unit 4 a Pair of profiles
     * and flag, and any other unit an androidx Pair for a map annotation.
     */
    override fun accept(t: Any) {
        when (unit) {
            0 -> {
                val error = t as Throwable
                // With value true the message reads "Home Base enabling failed", otherwise
                // "disabling".
                timber.log.Timber.e(error, "Home Base ${if (value) "en" else "dis"}abling failed")
                (activity as AccountSettingsActivity).showErrorDialog(errorTypeOf(error))
            }
            1 -> onListReceived(t as List<*>)
            2 -> {
                // Unit 2 expects a Triple of profile, categories and price plan and passes value
                // through unchanged as the filtering-enabled flag.
                val (profile, categories, plan) = t as Triple<Profile, ParentalControlCategoriesData, PricePlanData>
                val contentFiltersActivity = activity as ContentFiltersActivity
                contentFiltersActivity.viewModel.populateState(
                    contentFiltersActivity, contentFiltersActivity.homeBaseFlow, profile, categories, plan, value
                )
            }
            3 -> onListReceived(t as List<*>)
            4 -> {
                val profiles = t as Pair<List<ProfileWithDevices>?, Boolean>
                val fragment = activity as FamilyProfilesFragment
                val emptyProfiles = emptyList<ProfileWithDevices>()
                // A null profile list is treated as empty for rendering, but the refresh at the
                // end still checks the raw null.
                val list = profiles.first ?: emptyProfiles
                val booleanValue = profiles.second
                // This compares against the flag stored at the end of the previous call, so it
                // must run before lastState is overwritten.
                stateChanged = booleanValue != lastState
                val map = fragment.getProfileViewMap()
                // Example: previous profiles [A, B] with the flag unchanged. New [A, B] updates
                // cells in place; new [B, A] or a changed flag rebuilds the layout.
                if (list.isEmpty()) {
                    fragment.layoutProfileViews(fragment.addProfileViews(emptyProfiles, map), booleanValue)
                } else if (list.size == fragment.profiles.size &&
                    list.indices.all { list[it].profile.id == fragment.profiles[it].profile.id } &&
                    !stateChanged
                ) {
                    // Same profiles in the same order: update the existing cells in place.
                    for (devices in list) {
                        // A profile without an existing cell in the map is skipped rather than
                        // added.
                        val cell = map[devices.profile.id]
                        if (cell != null) {
                            fragment.bindProfileView(cell, devices, null)
                        }
                    }
                } else {
                    fragment.layoutProfileViews(fragment.addProfileViews(list, map), booleanValue)
                }
                // Cleared after the first emission whichever rendering branch ran.
                if (fragment.firstLayout) {
                    fragment.firstLayout = false
                }
                // lastState and profiles are saved after rendering so the next emission
                // compares against this one.
                lastState = booleanValue
                fragment.profiles = list
                // When value is true and the emission carried a list, background work is started
                // on the view model's schedulers. Its disposable goes into the fragment's
                // disposables, so it ends with them.
                if (value) {
                    val refreshed = profiles.first
                    if (refreshed != null) {
                        val viewModel = fragment.viewModel
                        val action = androidx.room.rxjava3.CompletionAction(25, refreshed, viewModel)
                        val disposable = io.reactivex.rxjava3.core.Completable.fromAction(action)
                            .applySchedulers(viewModel.schedulerProvider)
                            .subscribe()
                        fragment.disposables.add(disposable)
                    }
                }
            }
            else -> {
                val pair = t as androidx.core.util.Pair<*, *>
                val mapAnnotation = activity as MapAnnotation
                // The annotation is built from the pair (its trip event and address); this
                // version's annotations hold no request of their own (the builder's disposables
                // hold the address request), so there is none to clear first.
                mapAnnotation.bind(pair)
                // Only trip-event markers that already have a marker get their info window shown
                // or hidden according to value.
                if (mapAnnotation is TripEventMarker) {
                    mapAnnotation.marker?.let { mapAnnotation.map.changeInfoWindowVisibility(it, value) }
                }
            }
        }
    }

    /**
     * Units 0 to 3 return a CompletableSource; any other unit returns a Single of the events
     * entity.
     */
    override fun apply(t: Any): Any {
        return when (unit) {
            // Units 0 and 2 share updateProfile, which picks the view model by unit.
            0 -> updateProfile(t as Profile)
            1 -> {
                val account = t as Account
                // value true sets the mode to Filter, false to Pause.
                val updatedAccount = account.copy(
                    data = account.data.copy(mode = if (value) InternetMode.Filter else InternetMode.Pause)
                )
                val accountService = (activity as MainViewModel).accountService
                val uaid = account.uaid
                val patch = com.android.billingclient.api.x.z(updatedAccount, account)
                // The request gets a flag that is true when the computed result's size is above
                // zero, together with that result's string form.
                val request = (accountService as AccountRepository).patchAccount(uaid, androidx.core.util.Pair(patch.size() > 0, patch.toString()))
                // The response body is dropped; only completion or error reaches the subscriber.
                request.ignoreElement()
            }
            2 -> updateProfile(t as Profile)
            3 -> {
                val previousAvatars = t as List<*>
                val refresher = activity as DeviceRefresher
                // A failure in refresh() still fails the chain; only a failure in reading the
                // device list falls back to an empty list.
                val devices = refresher.deviceRepository
                    .refresh()
                    .andThen(refresher.deviceRepository.getAll().firstOrError().onErrorReturnItem(emptyList<Any>()))
                // The mapper gets the avatar list from before the refresh, so it can compare it
                // with the refreshed devices.
                val mapper = ViewModelEnableAction(previousAvatars, refresher, value, 4)
                devices.flatMapCompletable(mapper as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.CompletableSource>)
            }
            else -> {
                val eventsEntity = t as PhoneActivityEventsEntity
                // With value true, every activity record is mapped. flatMapSingle without delayed
                // errors fails on the first record error, and the entity is emitted only after all
                // records succeed.
                if (value) {
                    val callAndTextViewModel = activity as CallAndTextViewModel
                    val records = io.reactivex.rxjava3.core.Observable.fromIterable(eventsEntity.activityRecords)
                    val recordMapper = DispatchFunction(callAndTextViewModel, 21)
                    val merged = records.flatMapSingle(recordMapper as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.SingleSource<Any>>, false)
                    merged.ignoreElements().toSingleDefault(eventsEntity)
                } else {
                    io.reactivex.rxjava3.core.Single.just(eventsEntity)
                }
            }
        }
    }

    /**
     * Unit 0 patches through HomeBaseProfileViewModel and every other unit through
     * ProfileDevicesViewModel. Both build the patch from a copy with isDefault set to value and
     * the unchanged profile.
     */
    fun updateProfile(profile: Profile): io.reactivex.rxjava3.core.CompletableSource {
        return when (unit) {
            0 -> {
                val profileService = (activity as HomeBaseProfileViewModel).profileService
                val id = profile.id
                val patch = com.android.billingclient.api.x.z(
                    profile.copy(data = profile.data.copy(isDefault = value)),
                    profile
                )
                val request = (profileService as ProfileServiceImpl).patch(id, patch)
                request.ignoreElement()
            }
            else -> {
                val profileService = (activity as ProfileDevicesViewModel).profileService
                val id = profile.id
                val patch = com.android.billingclient.api.x.z(
                    profile.copy(data = profile.data.copy(isDefault = value)),
                    profile
                )
                val request = (profileService as ProfileServiceImpl).patch(id, patch)
                request.ignoreElement()
            }
        }
    }
}
