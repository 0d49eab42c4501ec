/*
 * Lets a parent edit one profile's weekday and weekend screen-time limits, the set of weekend
 * days, and whether time limits are on at all. onCreate reads the intent, loads the profile and
 * builds the picker states through setData; the Compose content then sends every user event back
 * through onUiStateChanged. Handlers change viewModel.uiState and the view model's dataManager
 * flows (pendingStates for the global limits, categoryStates for per-category limits). Saving runs
 * as a chain: an optional lower-limit confirmation, then the by-reward check, then
 * saveOverallChanges, which patches the profile. Rx subscriptions live in compositeDisposable
 * until onDestroy.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.parentalcontrol.WeekendDaysUtils
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.CategoryTimeLimitsManager
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.BoolAction
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.ByRewardDialogAction
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.EnableAction
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.NumberPickerStateChange
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.OverrideDialogAction
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.ResetAction
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.CustomTimeLimitsSelection
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitListSelection
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitUiState
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitsUiEvents
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitsUiState
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.ToggleStateChange
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend.TimeLimitsWeekendActivity
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsStateWithCategory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.GlobalTimeLimitsState
import com.dallenia.safepath.family.core.data.service.DeviceActionHandler
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend
import com.dallenia.safepath.family.core.data.model.parentalcontrol.PlatformTimeLimitsState
import com.dallenia.safepath.family.core.navigation.timelimits.CustomTimeLimitsAction
import com.dallenia.safepath.family.core.navigation.timelimits.CustomTimeLimitsArgs
import com.dallenia.safepath.family.core.navigation.timelimits.SetBedTimeAction
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.time.DayOfWeek
import javax.inject.Inject
import jonathanfinerty.once.Once
import kotlinx.coroutines.flow.update
import timber.log.Timber

@AndroidEntryPoint
class TimeLimitsActivity : Hilt_TimeLimitsActivity() {

    /**
     * Receives screen views and button events; names are passed as fixed strings.
     */
    @Inject lateinit var analytics: AnalyticsTracker

    /**
     * Only engaged once, with "TimeLimitSuccess", in logSuccessEvents.
     */
    @Inject lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    /**
     * Holds uiState, savedUiState, isDialogShown and dataManager, which every handler below reads
     * and writes.
     */
    val viewModel: TimeLimitsViewModel by viewModels()

    /**
     * Collects the profile-patch subscriptions so onDestroy can dispose them and no callback
     * reaches a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Filled by getIntentInfo; provisionIdentifier is only passed on to SetBedTimeAction.
     */
    @JvmField internal var provisionIdentifier = ""
    /**
     * When true, the toggle is forced on, toggle changes are not patched at once, and the
     * by-reward dialog is skipped.
     */
    @JvmField var isOnboardFlow = false
    /**
     * Only forwarded to the bed-time and custom-limits navigation actions.
     */
    @JvmField internal var fromMainFlow = false
    /**
     * Stays 0 until getIntentInfo runs, so getIntentInfo must come before any getProfile call.
     */
    @JvmField internal var profileId = 0L

    /**
     * Does nothing here; the whole screen comes from setContent in onCreate.
     */
    override fun setToolbar() {
        /* nop */
    }

    /**
     * Handles the result of TimeLimitsWeekendActivity, started by
     * startWeekendDaysSelectionActivity. Only RESULT_OK with data changes anything. The extra
     * holds ISO day numbers, so [6, 7] becomes SATURDAY and SUNDAY; a missing extra gives an empty
     * list, and DayOfWeek.of throws for numbers outside 1..7.
     */
    override fun onActivityResultCallback(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.also { data ->
                val newWeekendDays =
                    data.getIntegerArrayListExtra("EXTRA_NEW_WEEKEND_DAYS")?.map { DayOfWeek.of(it) }
                        ?: emptyList()
                // copy keeps every other profile-data field and replaces only the weekend days.
                viewModel.setProfileData(viewModel.getProfileData().copy(weekend = newWeekendDays))

                // Maps each IsWeekend key to the label text built from the new weekend days.
                val weekendMap = WeekendDaysUtils.buildWeekendMap(this, newWeekendDays) as Map<IsWeekend, String>

                viewModel.run {
                    val newUiState = uiState.copy(
                        pickerValueChanged = true,
                        isTimeLimitsStateChanged = true,
                    )
                    // computeIfPresent only relabels keys already in pickerStates, keeping their
                    // duration and options; a key with no picker state is not added.
                    weekendMap.forEach { (key, value) ->
                        newUiState.pickerStates.computeIfPresent(key) { _, item ->
                            TimeLimitUiState(item.selectedDuration, item.availableDurations, value)
                        }
                    }
                    // pickerValueChanged and isTimeLimitsStateChanged are set, so a later back
                    // press enters the save flow instead of finishing.
                    setUiState(newUiState)
                }
            }
        }
    }

    /**
     * Sets up the screen in a fixed order: intent values, profile lookup, picker states, back
     * handling, then content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first because profileId is read on the next lines.
        getIntentInfo()
        viewModel.observeGeofences(profileId)

        // A null profile or a profile without id ends the activity; the return keeps setData from
        // running with null.
        val profile = viewModel.getProfile(profileId)
        if (profile?.id == null) {
            Timber.d("Missing Profile")
            finish()
            return
        }
        setData(profile)
        // Only the local profile data is switched on here; nothing is patched until a save.
        if (isOnboardFlow) {
            viewModel.setProfileData(viewModel.getProfileData().copy(isTimeLimitsEnabled = true))
        }
        // While changes are still unsaved, back only shows the progress state and lets the save
        // flow run. The activity finishes only once isTimeLimitsStateChanged is false.
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.uiState.isTimeLimitsStateChanged) {
                viewModel.setProgressVisible(true)
            } else {
                finish()
            }
        }

        // ThemedTimeLimitsContent returns a composable function, which is invoked inside
        // setContent.
        setContent {
            ThemedTimeLimitsContent(this, profile)()
        }
    }

    /**
     * Disposing after super.onDestroy cancels any profile patch still in flight.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * With a null intent every field keeps its default; missing extras fall back to the given
     * defaults.
     */
    private fun getIntentInfo() {
        intent?.also {
            isOnboardFlow = it.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
            profileId = it.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID.toLong())
            provisionIdentifier = it.getStringExtra("EXTRA_PROVISION_IDENTIFIER").orEmpty()
            fromMainFlow = it.getBooleanExtra("EXTRA_FROM_MAIN", false)
        }
    }

    /**
     * isDialogShown is reset on each resume, so the next toggle change reloads the profile again.
     * The screen view is TimeLimitPgView when limits are on, the explanation view when off outside
     * onboarding, and none when off during onboarding.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isDialogShown = false
        if (viewModel.uiState.isTimeLimitsEnabled) {
            analytics.trackScreenView("TimeLimitPgView", null)
        } else if (!isOnboardFlow) {
            analytics.trackScreenView("TimeLimitExplanationPgView", null)
        }
    }

    /**
     * Rebuilds the whole screen state from the stored profile, dropping unsaved picker edits. It
     * is called from onCreate and from handleToggleStateChange.
     */
    fun setData(profile: Profile) {
        viewModel.setProfileData(profile.data)
        val weekendMap = WeekendDaysUtils.buildWeekendMap(this, viewModel.getProfileData().weekend) as Map<IsWeekend, String>

        viewModel.run {
            // Must be set before itemStateMap is built, because the loop reads these limits.
            dataManager.pendingStates.value = CategoryTimeLimitsManager.buildGlobalTimeLimits(profile)
            // Onboarding always shows the toggle on, whatever the stored profile says.
            val toggleEnabled = if (isOnboardFlow) true else profile.data.isTimeLimitsEnabled
            val itemStateMap: SnapshotStateMap<IsWeekend, TimeLimitUiState> =
                mutableStateMapOf<IsWeekend, TimeLimitUiState>().apply {
                    // Produces one picker state per key in weekendMap, each with the same minute
                    // options.
                    weekendMap.forEach { (isWeekend, dayName) ->
                        val timeLimitValue =
                            dataManager.pendingStates.value?.timeLimits?.get(isWeekend) ?: 0
                        this[isWeekend] =
                            TimeLimitUiState(
                                timeLimitValue,
                                WeekendDaysUtils.minuteOptions as Collection<Int>,
                                dayName
                            )
                    }
                }
            // The price plan tells whether its default parental control configurations apply.
            val isDefaultConfigurationsEnabled = (pricePlanService as DeviceService3).getPricePlan()
                .map(DeviceActionHandler(0)).blockingGet() as Boolean
            setUiState(
                TimeLimitsUiState.copy(
                    TimeLimitsUiState(profile.name, toggleEnabled, itemStateMap, isDefaultConfigurationsEnabled, 0),
                    toggleEnabled, false, false, false, false, false, itemStateMap, isDefaultConfigurationsEnabled, 1 or 256
                )
            )
            // Snapshots this freshly loaded state; handleToggleStateChange restores picker states
            // from it, and saveOverallChanges renews it after each save.
            savedUiState = uiState
        }
    }

    /**
     * Failure callback of saveToggleState: logs the throwable, then shows an error dialog built
     * from it.
     */
    fun onError(e: Throwable) {
        Timber.e(e)
        showErrorDialog(kotlin.reflect.f0.errorType(e))
    }

    /**
     * Single entry point for Compose events. Toggle, picker and dialog events change state, list
     * selection and EnableAction only send analytics, and ResetAction and
     * CustomTimeLimitsSelection open other screens.
     */
    fun onUiStateChanged(uiState: TimeLimitsUiEvents) {
        when (uiState) {
            is ToggleStateChange -> {
                handleToggleStateChange(uiState)
            }
            is NumberPickerStateChange -> {
                handleNumberPickerStateChange(uiState)
            }
            is TimeLimitListSelection -> sendTlListSelectionAnalytics(uiState)
            is ResetAction -> startWeekendDaysSelectionActivity()
            is CustomTimeLimitsSelection -> startCustomTimeLimitsActivity()
            is EnableAction -> sendKeepEditingAnalytics()
            is BoolAction -> {
                handleSaveChangesDialogAction(uiState)
            }
            is OverrideDialogAction -> {
                handleOverrideDialogAction(uiState)
            }
            is ByRewardDialogAction -> {
                handleByRewardDialogAction(uiState)
            }
        }
    }

    /**
     * Both answers log an event, hide the dialog and save. Declining also marks the Once tag, so
     * checkForByRewardGiven never shows this dialog again. The by-reward flags in categoryStates
     * were already cleared when the dialog was raised.
     */
    private fun handleByRewardDialogAction(byRewardDialogAction: ByRewardDialogAction) {
        if (byRewardDialogAction.isOkSelected) {
            analytics.broadcastEvent("TimeLimitRewardOnlyConfirmBtn")
        } else {
            analytics.broadcastEvent("TimeLimitRewardOnlyDeclineBtn")
            Once.markDone("ONCE_DO_NOT_SHOW_BY_REWARD_DIALOG")
        }
        viewModel.setUiState(
            viewModel.uiState.copy(shouldShowByRewardDialog = false),
        )
        saveOverallChanges()
    }

    /**
     * Confirming copies the global pending limits into every category and each of its platforms
     * through mergeTimeLimits, then goes on to the by-reward check. Declining only logs, so
     * nothing is saved. Either way the confirmation dialog is closed.
     */
    private fun handleOverrideDialogAction(overrideDialogAction: OverrideDialogAction) {
        if (overrideDialogAction.isOverrideSelected) {
            analytics.broadcastEvent("TimeLimitOverrideConfirmBtn")
            val currentState = viewModel.dataManager
            // MutableStateFlow.update applies the merge as one atomic replacement of the category
            // list.
            currentState.categoryStates.update { platforms ->
                val superTimeLimits: Map<IsWeekend, Int> =
                    currentState.pendingStates.value?.timeLimits ?: return@update null
                platforms?.map {
                    it.copy(
                        timeLimits = CategoryTimeLimitsManager.mergeTimeLimits(it.timeLimits, superTimeLimits),
                        platforms = it.platforms.map { platform ->
                            platform.copy(
                                timeLimits = CategoryTimeLimitsManager.mergeTimeLimits(
                                    platform.timeLimits,
                                    superTimeLimits
                                )
                            )
                        }.toMutableList()
                    )
                }
            }
            // Saving continues only on the confirm branch.
            checkForByRewardGiven()
        } else {
            analytics.broadcastEvent("TimeLimitOverrideDeclineBtn")
        }
        viewModel.setConfirmEnabled(false)
    }

    /**
     * Decides between saving now and asking first. Once the Once tag is marked, it saves at once.
     * Otherwise it saves at once when no category has any by-reward flag set, or when in
     * onboarding. In the remaining case it shows the dialog, clears the flags, and leaves saving
     * to handleByRewardDialogAction.
     */
    private fun checkForByRewardGiven() {
        if (!Once.beenDone("ONCE_DO_NOT_SHOW_BY_REWARD_DIALOG")) {
            val isNoByRewardAppliedInCategories =
                viewModel.dataManager.lazyUiState.none { it.isByReward.containsValue(true) }

            if (isNoByRewardAppliedInCategories) {
                saveOverallChanges()
            } else {
                if (!isOnboardFlow) {
                    viewModel.setUiState(
                        viewModel.uiState.copy(
                            shouldShowByRewardDialog = true
                        )
                    )

                    // Clears every "by reward" flag of the categories and their platforms
                    viewModel.dataManager.categoryStates.update { categories ->
                        categories?.toMutableList()?.apply {
                            // set replaces elements without changing the list size, so iterating
                            // by index while writing stays in step.
                            forEachIndexed { index, item ->
                                val isByReward = item.isByReward.toMutableMap().apply {
                                    // Keeps every key and sets each value to false, so
                                    // {Weekday=true, Weekend=false} becomes both false.
                                    replaceAll { _, _ -> false }
                                }
                                set(index, item.copy(isByReward = isByReward))
                                item.platforms.forEachIndexed { platformIndex, platform ->
                                    val platformIsByReward = platform.isByReward.toMutableMap().apply {
                                        replaceAll { _, _ -> false }
                                    }
                                    (item.platforms as MutableList<PlatformTimeLimitsState>)[platformIndex] =
                                        item.platforms[platformIndex].copy(isByReward = platformIsByReward)
                                }
                            }
                        }
                    }
                } else {
                    saveOverallChanges()
                }
            }
        } else {
            saveOverallChanges()
        }
    }

    /**
     * Save entry point. During onboarding with limits off, it switches the stored toggle off if
     * needed and moves to the bed-time step without saving limits. Otherwise, edited global limits
     * that hasLowerTimeLimit flags open the confirmation dialog first; every other case goes
     * straight to the by-reward check.
     */
    fun handleOverallChangesSaving() {
        if (isOnboardFlow && !viewModel.uiState.isTimeLimitsEnabled) {
            val profile = viewModel.getProfile(profileId)
            if (profile?.data?.isTimeLimitsEnabled == true) {
                saveToggleState(false)
            }
            val action = SetBedTimeAction(
                profileId,
                provisionIdentifier,
                isOnboardFlow,
                fromMainFlow
            )
            navigate(action)
        } else if (viewModel.dataManager.globalChanged) {
            if (viewModel.hasLowerTimeLimit()) {
                viewModel.setConfirmEnabled(true)
            } else {
                checkForByRewardGiven()
            }
        } else {
            checkForByRewardGiven()
        }
    }

    /**
     * Turning limits off empties the reward's timeLimits, while turning on keeps the reward as it
     * is; a null reward stays null. Nothing happens when the profile is not found.
     */
    private fun saveToggleState(toggleState: Boolean) {
        viewModel.getProfile(profileId)?.also { profile ->
            viewModel.setProfileData(viewModel.getProfileData().run {
                copy(
                    reward = if (!toggleState) reward?.copy(timeLimits = arrayListOf()) else reward?.copy(),
                    isTimeLimitsEnabled = toggleState
                )
            })
            // The progress dialog shows for the whole request; success stores the returned profile
            // data and failure goes to onError.
            compositeDisposable.add(
                viewModel.patchProfile(profile)
                    .doOnSubscribe { showProgressDialog(true) }
                    .doFinally { showProgressDialog(false) }
                    .subscribe(
                        { updatedProfile -> viewModel.setProfileData(updatedProfile.data) },
                        { onError(it) }
                    )
            )
        }
    }

    /**
     * Reloads from the stored profile unless a save has run since the last resume. Then it sets
     * the toggle and restores picker states from savedUiState.
     */
    private fun handleToggleStateChange(toggleStateChange: ToggleStateChange) {
        if (toggleStateChange.fromDialogPositive) {
            analytics.broadcastEvent("TimeLimitDisabledBtn")
        }
        if (!viewModel.isDialogShown) {
            viewModel.getProfile(profileId)?.also { profile -> setData(profile) }
        }
        viewModel.run {
            setUiState(
                uiState.copy(
                    isTimeLimitsEnabled = toggleStateChange.isTimeLimitsEnabled,
                    isTimeLimitsStateChanged = isOnboardFlow && !toggleStateChange.isTimeLimitsEnabled,
                    pickerStates = savedUiState?.pickerStates ?: uiState.pickerStates
                )
            )
        }

        // Outside onboarding the toggle is saved at once; during onboarding it waits for the save
        // flow.
        if (!isOnboardFlow) {
            saveToggleState(toggleStateChange.isTimeLimitsEnabled)
        }
        if (toggleStateChange.isTimeLimitsEnabled) {
            // Runs only when limits are turned on.
            viewModel.resetProfileLimits(profileId)
        }
        sendTlStateAnalytics(toggleStateChange.isTimeLimitsEnabled)
    }

    /**
     * Changes one entry of the global pending limits. globalChanged makes the save flow check
     * hasLowerTimeLimit.
     */
    private fun handleNumberPickerStateChange(numberPickerState: NumberPickerStateChange) {
        viewModel.run {
            val isWeekend = IsWeekend.fromBoolean(numberPickerState.isWeekend)
            setUiState(
                uiState.copy(pickerValueChanged = true)
            )

            dataManager.run {
                globalChanged = true
                isEdited.value = true
                // A null pendingStates stays null, so the edit is lost.
                pendingStates.update { platform ->
                    (platform as GlobalTimeLimitsState?)?.let {
                        it.copy(
                            timeLimits =
                                it.timeLimits.mapValues { (key, value) ->
                                    if (key == isWeekend) {
                                        // Only the entry whose key matches the picker's day type
                                        // changes; the other keeps its value.
                                        numberPickerState.value
                                    } else {
                                        value
                                    }
                                },
                            isByReward =
                                it.isByReward.mapValues { (key, value) ->
                                    if (key == isWeekend) {
                                        // The value 1 marks a by-reward limit: weekend set to 1
                                        // gives Weekend=1 with isByReward true, weekend set to 120
                                        // gives Weekend=120 with isByReward false.
                                        numberPickerState.value == 1
                                    } else {
                                        value
                                    }
                                })
                    }
                }
            }
        }
    }

    /**
     * Answers the unsaved-changes prompt raised by the back callback. Saving follows the same
     * branches as handleOverallChangesSaving, without its onboarding case. Discarding clears the
     * changed flag and presses back again, and the progress shown by the back callback is hidden
     * in both cases.
     */
    private fun handleSaveChangesDialogAction(dialogAction: BoolAction) {
        if (dialogAction.isSaveChangesSelected) {
            analytics.broadcastEvent("TimeLimitSuccessBtn")
            if (viewModel.dataManager.globalChanged) {
                if (viewModel.hasLowerTimeLimit()) {
                    viewModel.setConfirmEnabled(true)
                } else {
                    checkForByRewardGiven()
                }
            } else {
                checkForByRewardGiven()
            }
        } else {
            analytics.broadcastEvent("TimeLimitDeclineBtn")
            viewModel.setUiState(
                viewModel.uiState.copy(isTimeLimitsStateChanged = false)
            )
            // isTimeLimitsStateChanged is cleared just above, so this back press finishes the activity instead of
            // showing progress again.
            onBackPressedDispatcher.onBackPressed()
        }
        viewModel.setProgressVisible(false)
    }

    private fun sendKeepEditingAnalytics() {
        analytics.broadcastEvent("TimeLimitDisabledDeclinedBtn")
    }

    /**
     * Only logs which list was chosen; no state changes.
     */
    private fun sendTlListSelectionAnalytics(selection: TimeLimitListSelection) {
        analytics.run {
            if (selection.isWeekend) {
                broadcastEvent("TimeLimitWeekendsBtn")
            } else {
                broadcastEvent("TimeLimitWeekDaysBtn")
            }
        }
    }

    /**
     * Pairs the toggle event with the screen view that onResume would choose for the new state.
     */
    private fun sendTlStateAnalytics(toggleState: Boolean) {
        val trackLabel =
            if (toggleState) "TimeLimitEnabled" else "TimeLimitDisabled"
        val viewLabel =
            if (toggleState) "TimeLimitPgView" else "TimeLimitExplanationPgView"

        analytics.broadcastEvent(trackLabel)
        analytics.trackScreenView(viewLabel, null)
    }

    /**
     * Passes the profile and flow flags to the custom-limits screen; nothing comes back to this
     * activity here.
     */
    private fun startCustomTimeLimitsActivity() {
        analytics.broadcastEvent("TimeLimitAppCategoryBtn")
        val args = CustomTimeLimitsArgs(
            profileId,
            isOnboardFlow,
            fromMainFlow
        )
        val action = CustomTimeLimitsAction(args)
        navigate(action)
    }

    private fun startWeekendDaysSelectionActivity() {
        analytics.broadcastEvent("TimeLimitWeekendDaysBtn")
        // DayOfWeek.value gives ISO numbers, so SATURDAY and SUNDAY become [6, 7], matching what
        // onActivityResultCallback decodes.
        val currentWeekendDays = viewModel.getProfileData().weekend.map { it.value }.toIntArray()
        val intent = Intent(this, TimeLimitsWeekendActivity::class.java).apply {
            putExtra("EXTRA_PROFILE_ID", profileId)
            putExtra("EXTRA_ONBOARDING_FLOW", isOnboardFlow)
            putExtra("EXTRA_PREVIOUS_WEEKEND_DAYS", currentWeekendDays)
        }
        // Launched through activityResultLauncher so the result reaches onActivityResultCallback.
        activityResultLauncher.launch(intent)
    }

    /**
     * The target activity is named by a string resource rather than a class reference.
     */
    fun startHelpActivity(profileName: String) {
        analytics.broadcastEvent("TimeLimitHelpBtn")
        val extras = Bundle().apply {
            putBoolean("EXTRA_SHOULD_SCROLL", false)
            putString("EXTRA_PROFILE_NAME", profileName)
        }
        startActivityFromResource(
            R.string.TimeLimitsHelpActivity,
            extras
        )
    }

    /**
     * Logs the result of a save from the saved limit set. The overall event reports the change
     * type and the durations in the current pickers. Then one event goes out per category or
     * platform whose categoryId appears among the saved blockables, and a content-filter event
     * when categories changed.
     */
    fun logSuccessEvents(limits: Set<ProfileTimeLimit>) {
        apptentiveRatingEngine.engageEvent("TimeLimitSuccess")
        analytics.run {
            broadcastEventWithParams(
                "TimeLimitSuccess",
                AnalyticsEvent2().run {
                    put(
                        "TimeLimitType",
                        getSuccessType(
                            isOverallChanged = (limits.any { it.blockable == "all" }),
                            isCustomChanged = (limits.any { it.blockable != "all" })
                        )
                    )
                    addLimitParameters(this, viewModel.uiState.pickerStates.mapValues { it.value.selectedDuration })
                    this
                }
            )

            viewModel.run {
                // The set removes repeated blockables, so each category or platform is logged
                // once.
                val updatedCartIds = limits.map { it.blockable }.toSet()
                val updatedCategories = dataManager.lazyUiState.filter { it.categoryId in updatedCartIds }
                updatedCategories.forEach {
                    // Items of any other type produce no event.
                    when (it) {
                        is CategoryTimeLimitsState -> {
                            broadcastEventWithParams(
                                "TimeLimitCategorySuccess",
                                createCategorySuccessParameters(it, "TimeLimitCategory")
                            )
                        }
                        is PlatformTimeLimitsState -> {
                            broadcastEventWithParams(
                                "TimeLimitAppSuccess",
                                createCategorySuccessParameters(it, "TimeLimitNameOfApp")
                            )
                        }
                    }
                }
            }

            if (viewModel.dataManager.categoriesChanged) {
                analytics.broadcastEvent("ContentFilterUpdatedSuccess")
            }
        }
    }

    /**
     * Neither flag set gives the value "NotApplicable ", the same string used for an empty
     * duration.
     */
    private fun getSuccessType(isOverallChanged: Boolean, isCustomChanged: Boolean): String {
        return when {
            isOverallChanged && isCustomChanged -> "Both"
            isOverallChanged -> "Default"
            isCustomChanged -> "Custom"
            else -> "NotApplicable "
        }
    }

    /**
     * Shared by the category and app events; only the key of the name parameter differs.
     */
    private fun createCategorySuccessParameters(
        item: CategoryTimeLimitsStateWithCategory,
        nameParameterKey: String,
    ): AnalyticsEvent2 =
        AnalyticsEvent2().run {
            put(nameParameterKey, item.category.name)
            addLimitParameters(this, item.timeLimits)
            this
        }

    private fun addLimitParameters(
        event: AnalyticsEvent2,
        limits: Map<IsWeekend, Int>?,
    ) {
        // A null map or missing key gives "NotApplicable " through toDurationParameter.
        event.put("TimeLimitDurationWeekday", toDurationParameter(limits?.get(IsWeekend.Weekday)))
        event.put("TimeLimitDurationWeekend", toDurationParameter(limits?.get(IsWeekend.Weekend)))
    }

    // 0 stands for no limit, 1 for a limit earned by reward
    private fun toDurationParameter(limitSize: Int?): String =
        if (limitSize == 0 || limitSize == null) {
            "NotApplicable "
        } else {
            // 0 or null gives "NotApplicable ", 1 gives "Reward" and 90 gives "90".
            if (limitSize == 1) {
                "Reward"
            } else {
                limitSize.toString()
            }
        }

    companion object {}

    /**
     * Final step of every save path. isDialogShown stops toggle changes from reloading the profile
     * until the next resume. The stored profile is patched, and !! throws if it is missing. On
     * success the changed flag clears and savedUiState becomes the new baseline before the saved
     * limits go on as a set.
     */
    private fun saveOverallChanges() {
        val disposable: Disposable = viewModel.run {
            isDialogShown = true
            patchProfile(getProfile(profileId)!!)
                .map { savedProfile: Profile ->
                    setUiState(uiState.copy(isTimeLimitsStateChanged = false))
                    savedUiState = uiState
                    // toSet drops repeated limit entries before they reach the success consumer.
                    savedProfile.data.timeLimits.toSet()
                }
        }
            .doOnSubscribe { showProgressDialog(true) }
            .doFinally { showProgressDialog(false) }
            .subscribe(TimeLimitsActivityConsumer(this, 1), TimeLimitsActivityConsumer(this, 2))
        // Held so onDestroy can cancel the patch if the activity goes away first.
        compositeDisposable.add(disposable)
    }
}
