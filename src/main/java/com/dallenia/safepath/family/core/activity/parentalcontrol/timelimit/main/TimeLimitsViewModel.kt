/*
 * Keeps the time-limit screen's Compose state and works on a CategoryTimeLimitsManager that holds
 * the pending limits, category states and change flags. Two coroutines started at construction
 * feed the manager's flows into TimeLimitsStateCollector instances. observeGeofences loads the
 * category list and the profile once and fills the manager's category states. patchProfile diffs
 * the pending profile data against a given profile and sends the result as a patch.
 * resetProfileLimits rebuilds the pending limits from the stored profile and clears the change
 * flags, and RxJava subscriptions are dropped in onCleared.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.CategoryTimeLimitsManager
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsPresenterProvider
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitsUiState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.BaseCategoryTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.GlobalTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitUiState
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData
import com.dallenia.safepath.family.shared.data.service.ProfileService
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class TimeLimitsViewModel(val dataManagerProvider: TimeLimitsPresenterProvider,
                          clientConfigurationService: ApptentiveSettingsProvider,
                          val parentalControlCategoryService: DeviceRepositoryHolder2,
                          val pricePlanService: PricePlanService,
                          val schedulerProvider: SchedulerProvider,
                          val profileService: ProfileService) : ViewModel() {
    /**
     * Built by the provider on first read and reused afterwards, so every method here and both
     * collectors share this one manager and its fields.
     */
    val dataManager: CategoryTimeLimitsManager by lazy { dataManagerProvider.getInstance() }

    /**
     * Starts with every field at its default (mask 0x283). Structural equality means setting an
     * equal copy does not trigger recomposition.
     */
    private val uiStateHolder = mutableStateOf(TimeLimitsUiState(null, false, null, false, 0x283), structuralEqualityPolicy())

    /**
     * These are plain fields, not Compose state, so writing them causes no recomposition.
     */
    var isDialogShown: Boolean = false
    var savedUiState: TimeLimitsUiState? = null
    /**
     * Holds the subscriptions made by observeGeofences; each call adds one more, and all of them
     * are disposed in onCleared.
     */
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    init {
        // The overall limits picked show in their pickers, and limits changed elsewhere (a
        // category's custom limits) mark the screen's limits changed, so that their Save shows, as
        // TimeLimitsInitializer (of another version) starts them.
        viewModelScope.launch { dataManager.pendingStates.collect(TimeLimitsStateCollector(this@TimeLimitsViewModel, 0)) }
        // Each collect suspends until its flow completes, so the two need separate launches; both
        // are cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch { dataManager.enabledFlow.collect(TimeLimitsStateCollector(this@TimeLimitsViewModel, 1)) }
    }

    /**
     * Reading the value registers a Compose read, so composables that use uiState redraw when
     * setUiState stores a state that is not equal to the current one.
     */
    val uiState: TimeLimitsUiState
        get() = uiStateHolder.value

    /**
     * Replaces the whole state; the setters below copy the current uiState, so each changes only
     * one flag.
     */
    fun setUiState(state: TimeLimitsUiState) {
        uiStateHolder.value = state
    }


    /**
     * Throws NullPointerException while the manager holds no profile data, so that data must be
     * set first, as setProfileData does.
     */
    fun getProfileData(): ProfileData = dataManager.profileData!!
    fun setProfileData(value: ProfileData) {
        dataManager.profileData = value
    }


    /**
     * May return null; resetProfileLimits then leaves the pending limits as they are.
     */
    fun getProfile(id: Long): Profile? {
        return profileService.getProfile(id)
    }

    fun observeGeofences(profileId: Long) {
        val all = parentalControlCategoryService.repository.getAll()
        val categories = RxSchedulers.applyFlowableSchedulers(all, schedulerProvider)
        // Falls back to an empty list of categories
        val fallback = Flowable.just(emptyList<ParentalControlCategory>())
        // Only the first list emitted is used, so later changes to the categories reach the
        // manager only if this method runs again.
        val firstCategories = categories.switchIfEmpty(fallback).firstOrError()
        // zip runs the function once both the first category list and the profile have arrived; if
        // either fails, the manager is not updated.
        val combined = RxSchedulers.applySingleSchedulers(
            Single.zip(
                firstCategories,
                profileService.getProfileFlow(profileId),
                // The profile's limits of every category and platform go into the manager.
                BiFunction<List<ParentalControlCategory>, Profile, Unit> { categoryList, profile ->
                    dataManager.categoryStates.value =
                        CategoryTimeLimitsManager.buildCategoryTimeLimits(profile.data, categoryList)
                    // Set only after the category states are written, so code that checks isLoaded
                    // finds them already in place.
                    dataManager.isLoaded = true
                }
            ),
            schedulerProvider
        )
        // Errors go to errorConsumer instead of RxJava's global error handler.
        val observer = combined.subscribe(
            TimeLimitsConsumer.unitConsumer,
            TimeLimitsConsumer.errorConsumer
        )
        disposables.add(observer)
    }


    /**
     * getProfileData throws before any request is built if the manager holds no profile data.
     */
    fun patchProfile(profile: Profile): Maybe<Profile> {
        val id = profile.id
        // The diff is computed between the profile carrying the pending profile data (with the
        // manager's overall and custom limits) and the profile as passed in.
        val data = getProfileData()
        val changes = com.android.billingclient.api.x.z(profile.copy(data = data.copy(timeLimits = NullChecks.collectTimeLimits(data, dataManager))), profile)
        val patch = profileService.patch(id, changes)
        return RxSchedulers.applyMaybeSchedulers(patch, schedulerProvider)
    }

    /**
     * If no stored profile has this id, only the edit and change flags are cleared, and the
     * pending limits keep their unsaved values.
     */
    fun resetProfileLimits(profileId: Long) {
        val manager = dataManager
        val profile = getProfile(profileId)
        if (profile != null) {
            // Discards unsaved picks by rebuilding the global limits from the stored profile.
            manager.pendingStates.value = CategoryTimeLimitsManager.buildGlobalTimeLimits(profile)
            manager.selectedCategory.value = null
            // Category states reload asynchronously, so they change only after this method has
            // returned.
            observeGeofences(profile.id)
        }
        manager.isEdited.value = false
        manager.globalChanged = false
        manager.categoriesChanged = false
    }

    // True when a global limit for a day type is set but lower than a category limit for the same day type
    fun hasLowerTimeLimit(): Boolean {
        val manager = dataManager
        // The cast throws ClassCastException if pendingStates holds a non-null value of another
        // type.
        val globalState = manager.pendingStates.value as GlobalTimeLimitsState?
        var result = false
        if (globalState != null) {
            val timeLimits = globalState.timeLimits
            if (timeLimits != null) {
                for (categoryState: BaseCategoryTimeLimitsState in manager.categoryStates.value.orEmpty()) {
                    for ((key, limit) in categoryState.timeLimits) {
                        // A key missing from the global limits falls back to the category's own
                        // limit, which is never lower than itself.
                        val globalLimit = timeLimits[key] ?: limit
                        // A global limit of 0 is not counted. For example, global 60 and category
                        // 90 give 1 <= 60 < 90, so the result is true, while global 0 gives false.
                        // The scan continues after a match.
                        if (1 <= globalLimit && globalLimit < limit) {
                            result = true
                        }
                    }
                }
            }
        }
        return result
    }

    fun setConfirmEnabled(enabled: Boolean) {
        // Only shouldShowOverrideDialog is set; every other field keeps its current value.
        setUiState(uiState.copy(shouldShowOverrideDialog = enabled))
    }

    fun setProgressVisible(visible: Boolean) {
        // Only shouldShowSaveDialog is set; every other field keeps its current value.
        setUiState(uiState.copy(shouldShowSaveDialog = visible))
    }

    public override fun onCleared() {
        super.onCleared()
        // Stops the Rx subscriptions; the collectors in viewModelScope are cancelled by the
        // ViewModel's own clearing.
        disposables.dispose()
    }
}

/**
 * The state with the given fields changed; the profile name and the help screen's data stay (the
 * Java state's copy takes those two from the state by bits 1 and 256 of its mask).
 */
fun TimeLimitsUiState.copy(
    isTimeLimitsEnabled: Boolean = this.isTimeLimitsEnabled,
    pickerValueChanged: Boolean = this.pickerValueChanged,
    isTimeLimitsStateChanged: Boolean = this.isTimeLimitsStateChanged,
    shouldShowSaveDialog: Boolean = this.shouldShowSaveDialog,
    shouldShowOverrideDialog: Boolean = this.shouldShowOverrideDialog,
    shouldShowByRewardDialog: Boolean = this.shouldShowByRewardDialog,
    pickerStates: Map<IsWeekend, TimeLimitUiState> = this.pickerStates,
    isDefaultParentalControlConfigurationsEnabled: Boolean = this.isDefaultParentalControlConfigurationsEnabled,
): TimeLimitsUiState = TimeLimitsUiState.copy(
    this, isTimeLimitsEnabled, pickerValueChanged, isTimeLimitsStateChanged, shouldShowSaveDialog,
    shouldShowOverrideDialog, shouldShowByRewardDialog, pickerStates, isDefaultParentalControlConfigurationsEnabled, 1 or 256
)
