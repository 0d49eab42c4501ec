package com.dallenia.safepath.family.core.activity.invite.addmember

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.ViewModel

import com.dallenia.safepath.family.core.data.repository.ResultMapper
import com.dallenia.safepath.family.core.data.service.DeviceProvisionService
import com.dallenia.safepath.family.core.data.model.DeviceProvisionGroup
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.service.ProfileService

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for the Add Member screen.
 */
class AddMemberViewModel(
        val deviceProvisionService: DeviceProvisionService,
        val profileService: ProfileService,
        val localizationService: PhoneActivityServiceContract,
        val pricePlanService: PricePlanService,
        val schedulerProvider: SchedulerProvider,
) : ViewModel() {
    // ===== State Flows =====

    /** Core UI state. */
    @JvmField
    val uiState: MutableStateFlow<AddMemberProfileUiState> =
            MutableStateFlow(AddMemberProfileUiState(emptyList(), false, false))

    /**
     * The profile type to go on with when there is only one option to pick (no list is shown);
     * one pending value is kept until the screen collects it.
     */
    @JvmField
    val alertEvent: MutableSharedFlow<ProfileType> = MutableSharedFlow(0, 1)

    /** Disposables for RxJava subscriptions. */
    val disposables = CompositeDisposable()


    /*
    * This function is used to load the profile types for the Add Member screen.
    * */

    fun loadMembers() {
        // Posted on the main looper so the delayed callback runs on the UI thread.
        val timeOutHandler = Handler(Looper.getMainLooper())
        // Runs 250 ms after loading starts: the loading state shows only for a slow load (mask 6
        // keeps the error flag and the options). UiStateConsumer clears it when the load ends.
        timeOutHandler.postDelayed({
            uiState.update { AddMemberProfileUiState.`copy$default`(it, true, false, 6) }
        }, 250L)

        // The groups are refreshed at most once a day, then read from the stored copy (an empty
        // list when none is stored).
        @Suppress("UNCHECKED_CAST")
        val storedGroups = deviceProvisionService.repository.getAll()
            .first(emptyList<DeviceProvisionGroup>()) as Single<List<DeviceProvisionGroup>>
        val provisionSingle = deviceProvisionService.refreshProvisionGroup(false).andThen(storedGroups)
        // A failed load becomes a RepositoryException before it is zipped with the price plan
        // checks.
        @Suppress("UNCHECKED_CAST")
        val observable = provisionSingle.onErrorResumeNext(ResultMapper(18) as io.reactivex.rxjava3.functions.Function<Throwable, Single<List<DeviceProvisionGroup>>>)

        // hasAnyProfileActive is subscribed twice, once per zip, so two separate requests are
        // made.
        val single = RxSchedulers.applySchedulers(
                Single.zip(
                        Single.zip(
                                observable,
                                pricePlanService.hasAnyProfileActive(),
                                ProvisionFilter.INSTANCE
                        ),
                        pricePlanService.hasAnyProfileActive()
                ) { groups, alwaysShowOptions ->
                    // Each group becomes one option: its name, its onboarding description and
                    // the profile type its identifier names.
                    @Suppress("UNCHECKED_CAST")
                    val options = (groups as List<DeviceProvisionGroup>).map { group ->
                        ProfileTypeOption(
                                group.name,
                                null,
                                group.properties?.onboarding?.descriptionText,
                                ProfileType.fromString(group.identifier)
                        )
                    }
                    Pair(options, alwaysShowOptions as Boolean)
                },
                schedulerProvider
        )
        // Success and error callbacks share the timeout handler, told apart by the last argument.
        val onSuccess = UiStateConsumer(timeOutHandler, this, 0)
        val onError = UiStateConsumer(timeOutHandler, this, 1)
        val observer = single.subscribe(onSuccess, onError)
        // Tracked so onCleared disposes the subscription if the screen goes away mid-load.
        disposables.add(observer)
    }

    /*
    * This function is used to set the profile type.
    * */

    fun setProfileType(profileType: ProfileType) {
        // Does nothing when there is no local profile; only profileType changes in the saved copy.
        val profile = profileService.getLocalProfile()?.copy(
                type = profileType
        )
        profile?.let { profileService.saveLocalProfile(it) }
    }


    /** Keeps the profile being created on this device until it is sent. */
    fun saveProfileLocally(profile: com.dallenia.safepath.family.shared.data.model.core.profile.Profile) {
        profileService.saveLocalProfile(profile)
    }

    public override fun onCleared() {
        super.onCleared()
        // Stops any loadMembers subscription still running, so no callback reaches a cleared
        // ViewModel.
        disposables.dispose()
    }
}
