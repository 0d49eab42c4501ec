package com.dallenia.safepath.family.core.activity.invite.addmember

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.ViewModel

import com.dallenia.safepath.family.core.data.repository.ResultMapper
import com.dallenia.safepath.family.core.data.service.DeviceProvisionService
import com.dallenia.safepath.family.core.data.service.DeviceProvisionServiceImpl
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.service.ProfileService

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableStateFlow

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
    val uiState: MutableStateFlow<AddMemberProfileUiState> =
            MutableStateFlow(AddMemberProfileUiState(emptyList(), false, false))

    /**
     * Starts null, meaning no alert is pending.
     */
    val alertEvent: MutableStateFlow<AlertEvent?> = MutableStateFlow(null)

    /** Disposables for RxJava subscriptions. */
    val disposables = CompositeDisposable()


    /*
    * This function is used to load the profile types for the Add Member screen.
    * */

    fun loadMembers() {
        // Posted on the main looper so the delayed callback runs on the UI thread.
        val timeOutHandler = Handler(Looper.getMainLooper())
        // Runs 250 ms after loading starts; LoadCallback receives this same handler.
        timeOutHandler.postDelayed(com.google.android.material.textfield.h(this, 16), 250L)

        // Throws ClassCastException if a different DeviceProvisionService implementation is
        // injected.
        val provisionService = deviceProvisionService as DeviceProvisionServiceImpl
        val provisioned = provisionService.isProvisioned(false)
        val allProvisions = provisionService.provisionRepository.getAll()
        val provisionElement = allProvisions.firstElement()
        val provisionMapper = androidx.room.rxjava3.a(provisionService, 17)
        val provisionSingle = provisioned.andThen(
                provisionElement.flatMap(provisionMapper)
        ).toSingle()
        // Maps the provisioning result before it is zipped with the price plan checks.
        val observable = provisionSingle.onErrorResumeNext(ResultMapper(18))

        // hasAnyProfileActive is subscribed twice, once per zip, so two separate requests are
        // made.
        val single = RxSchedulers.applySchedulers(
                Single.zip(
                        Single.zip(
                                observable,
                                pricePlanService.hasAnyProfileActive(),
                                ZipCombiner.instance
                        ),
                        pricePlanService.hasAnyProfileActive(),
                        androidx.appcompat.app.y(this, 2)
                ),
                schedulerProvider
        )
        // Success and error callbacks share the timeout handler, told apart by the last argument.
        val onSuccess = LoadCallback(timeOutHandler, this, 0)
        val onError = LoadCallback(timeOutHandler, this, 1)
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
