/*
 * Shows one parental-control category or app and lets the parent change its blockable state, its
 * time limits and its content-filter switch. onCreate reads the category and two flow flags from
 * the intent. Each onResume asks the view model to reload with them. Every state change goes
 * through onCategoryStateUpdate, which replaces the local copy, logs analytics, tells the view
 * model and refreshes the shown time limit. The dialog callbacks only flip flags in the view
 * model's UI state. On back, the edited category is returned to the caller as the result.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.Back
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFilterUiEvent
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersRenderer
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils
import com.dallenia.safepath.family.core.navigation.timelimits.EditCustomTimeLimitsAction
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import jonathanfinerty.once.Once

@AndroidEntryPoint
class ContentFiltersAppDetailsActivity : Hilt_ContentFiltersAppDetailsActivity() {

    /**
     * Scoped to this activity by viewModels(); the Compose content and every handler below read
     * and write the same UI state through it.
     */
    val viewModel: ContentFiltersScreenViewModel by viewModels()
    /**
     * Compose state, so replacing the whole object with copy() triggers recomposition; it stays
     * null until onCreate reads the intent extra.
     */
    var currentCategory: ParentalControlCategory? by mutableStateOf(null)
    /**
     * Read by onBackPressed and onResume to tell the help screen apart from the details screen.
     */
    var showHelpScreen = mutableStateOf(false)
    private var isOnboardingFlow = false
    /**
     * Defaults to true, the same default onCreate uses when the extra is absent.
     */
    private var isTimeLimitsFlow = true

    @Inject
    lateinit var contentFiltersUtils: ContentFiltersUtils

    @Inject
    lateinit var helpScreen: ContentFiltersRenderer

    private val compositeDisposable = CompositeDisposable()

    override fun setToolbar() {
        // skip it
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While the help screen is open, back only closes it and leaves the activity running.
        if (showHelpScreen.value) {
            showHelpScreen.value = false
        } else {
            // The result must be set before super.onBackPressed() finishes the activity, or the
            // caller would not receive the edited category.
            returnResult()
            super.onBackPressed()
        }
    }

    /**
     * Choosing Unmanaged first opens an explanation dialog unless the Once key was marked. The
     * dialog's answer arrives in onIgnoredDialogAction, which then applies Unmanaged; every other
     * state is applied at once.
     */
    fun onBottomSheetAction(newState: ProfileBlockableState) {
        when (newState) {
            ProfileBlockableState.Unmanaged -> {
                // Explain ignoring first, unless the user chose not to see it again
                if (!Once.beenDone("ONCE_SHOW_IGNORED_POPUP")) {
                    viewModel.showIgnoredDialog(true)
                } else {
                    onCategoryStateUpdate(newState)
                }
            }

            else -> {
                onCategoryStateUpdate(newState)
            }
        }
    }

    /**
     * The category is copied with the new state first, so that analytics, the view model and the
     * returned result all see the updated object. If currentCategory is null, every step is
     * skipped except the last, which sets currentTimeLimit to null.
     */
    private fun onCategoryStateUpdate(state: ProfileBlockableState) {
        currentCategory = currentCategory?.copy(state = state)
        currentCategory?.state?.let {
            sendFiltersAnalyticsData(currentCategory, it)
        }
        currentCategory?.let { modifiedCurrentCategory ->
            viewModel.updateCategoryState(modifiedCurrentCategory, state)
        }
        // The time limit is re-read from the data manager by category id. For example, picking Off
        // on an app logs "Not Allowed" and then shows whatever limits the data manager now stores
        // for that id.
        viewModel.setUiState(
            viewModel.getUiState().copy(
                currentTimeLimit = currentCategory?.let {
                    viewModel.getDataManager().findCategoryStateById(
                        it.id
                    )
                }?.timeLimits
            )
        )
    }

    /**
     * Builds one event whose permission type is mapped from the state. When the category is
     * present, the event also gets a name key picked by state and by whether the id is a category
     * or an app. For example, On for an app adds ContentFilterNameOfAppAllowed set to the app's
     * name.
     */
    private fun sendFiltersAnalyticsData(category: ParentalControlCategory?, state: ProfileBlockableState) {
        val analyticsEvent = AnalyticsEvent2()

        analyticsEvent.put(
            "ContentFilterPermissionType",
            when (state) {
                ProfileBlockableState.On -> "Allowed"
                ProfileBlockableState.Off -> "Not Allowed"
                ProfileBlockableState.Unmanaged -> "Ignore"
                else -> throw NoWhenBranchMatchedException()
            }
        )

        category?.let {
            val isCategory = ParentalControlCategoryUtils.isCategory(it.id)
            when (state) {
                ProfileBlockableState.On ->
                    analyticsEvent.put(if (isCategory) "ContentFilterNameOfCategoryAllowed" else "ContentFilterNameOfAppAllowed", it.name)

                ProfileBlockableState.Off ->
                    analyticsEvent.put(if (isCategory) "ContentFilterNameOfCategoryNotAllowed" else "ContentFilterNameOfAppNotAllowed", it.name)

                ProfileBlockableState.Unmanaged ->
                    analyticsEvent.put(if (isCategory) "ContentFilterNameOfCategoryIgnored" else "ContentFilterNameOfAppIgnored", it.name)

                else -> {}
            }
        }

        analytics.broadcastEventWithParams("ContentFilterPermissionBtn", analyticsEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentCategory = intent.getParcelableExtra("EXTRA_PARENTAL_CONTROL_CATEGORY")
        isOnboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        isTimeLimitsFlow = intent.getBooleanExtra("EXTRA_TIME_LIMITS_FLOW", true)
        // finish() does not return from onCreate, so the view model call and setContent still run,
        // and later code must cope with a null category.
        if (currentCategory == null) {
            finish()
        }
        viewModel.setIsContentFilterSurveyAvailable()
        // The activity itself is passed so the composable can call the internal handlers below.
        setContent { ContentFiltersActivityContent(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    public override fun onResume() {
        super.onResume()
        // Reloads on every resume, so data edited on the time-limits screen shows up when the user
        // comes back.
        viewModel.fetchDataManager(profileId, currentCategory, isOnboardingFlow, isTimeLimitsFlow)
        if (showHelpScreen.value) {
            analytics.trackScreenView("ContentFilterHelpPgView", null)
        } else {
            analytics.trackScreenView("ContentFilterAppDetailsPgView", null)
        }
    }

    private fun returnResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_PARENTAL_CONTROL_CATEGORY", currentCategory)
        setResult(Activity.RESULT_OK, resultIntent)
    }

    /**
     * Accepting marks the data manager refreshing and enabled, flips the UI flag and opens the
     * custom time-limit editor for this category. The dialog flag is cleared whether the user
     * accepts or declines.
     */
    internal fun onTLEnableDialogEvent(enable: Boolean) {
        if (enable) {
            viewModel.run {
                getDataManager().isRefreshing = true
                getDataManager().markEnabled()
                setUiState(getUiState().copy(isTimeLimitEnabled = true))
            }
            currentCategory?.let {
                navigate(EditCustomTimeLimitsAction(profileId, it.id))
            }
        }
        viewModel.setUiState(viewModel.getUiState().copy(shouldShowTLDisabledDialog = false))
    }

    internal fun onTLOffStateSelected() {
        viewModel.setUiState(viewModel.getUiState().copy(shouldShowTLDisabledDialog = true))
    }

    /**
     * Works like onTLEnableDialogEvent, but sets isLoaded instead of isRefreshing and does not
     * navigate anywhere.
     */
    internal fun onCFEnableDialogEvent(enable: Boolean) {
        if (enable) {
            viewModel.run {
                getDataManager().isLoaded = true
                getDataManager().markEnabled()
                setUiState(getUiState().copy(isContentFilterEnabled = true))
            }
        }
        viewModel.setUiState(viewModel.getUiState().copy(shouldShowCFDisabledDialog = false))
    }

    internal fun onCFOffStateSelected() {
        viewModel.setUiState(viewModel.getUiState().copy(shouldShowCFDisabledDialog = true))
    }

    /**
     * Both answers apply Unmanaged. Only "do not show again" marks the Once key, which must match
     * the one checked in onBottomSheetAction so the dialog is skipped next time.
     */
    internal fun onIgnoredDialogAction(doNotShowAgain: Boolean) {
       if (doNotShowAgain) {
            Once.markDone("ONCE_SHOW_IGNORED_POPUP")
           analytics.broadcastEvent("ContentFilterIgnoreDoNotShowBtn")
       } else {
           analytics.broadcastEvent("ContentFilterIgnoreExplanationBtn")
       }
        onCategoryStateUpdate(ProfileBlockableState.Unmanaged)
    }

    internal fun onSetCustomTimeLimits() {
        // Does nothing, not even the analytics event, when no category is loaded.
        currentCategory?.let {
            analytics.broadcastEvent("TimeLimitSetPermissionBtn")
            navigate(EditCustomTimeLimitsAction(profileId, it.id))
        }
    }

    internal fun onBottomSheetDismiss() {
        val analyticsEvent = AnalyticsEvent2()
        // A dismissed sheet is reported as the "Cancel" permission type.
        analyticsEvent.put("ContentFilterPermissionType", "Cancel")
        analytics.broadcastEventWithParams("ContentFilterWebsitePermissionBtn", analyticsEvent)
    }
    internal fun onUiStateChanged(event: ContentFilterUiEvent) {
        // Only Back is handled; any other event is ignored.
        when (event) {
            is Back -> sendApptentive()
        }
    }

    private fun sendApptentive() {
        // The same event name goes to both the rating engine and analytics.
        apptentiveRatingEngine.engageEvent("ContentFilterFeedbackBtn")
        analytics.broadcastEvent("ContentFilterFeedbackBtn")
    }
}
