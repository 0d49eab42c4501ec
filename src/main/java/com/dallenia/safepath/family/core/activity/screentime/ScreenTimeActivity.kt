/*
 * Shows and edits a profile's screen-time limits in Compose. onCreate reads the profile id from
 * the intent, loads the profile synchronously and seeds the view model's UI state before any
 * content is set, finishing the activity if either step fails. The UI is a three-route navigation
 * host whose screens read one collected state, while view-model effects drive route changes
 * through handlers built from this activity. onResume logs a page view chosen by whether screen
 * time is enabled.
 */
package com.dallenia.safepath.family.core.activity.screentime

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavHostController
import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeState
import com.dallenia.safepath.family.core.activity.screentime.data.copy
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import timber.log.Timber

@AndroidEntryPoint
open class ScreenTimeActivity : Hilt_ScreenTimeActivity() {
    val viewModel: ScreenTimeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent without the id, or with the unknown-profile sentinel, finishes at once.
        getProfileId()?.let { profileId ->
            viewModel.selectedProfileId = profileId
            // Loads the profile synchronously on the main thread; a failure is logged and finishes
            // the activity before any UI is built.
            try {
                // This sits inside the try, so a failing lookup or a failing Long cast in
                // loadPageData also ends the activity.
                loadPageData(
                    viewModel.profileService.getProfileFlow(viewModel.selectedProfileId).blockingGet()
                )
            } catch (e: Exception) {
                Timber.e(e)
                finish()
                return
            }
        } ?: run {
            finish()
            return
        }

        setContent {
            // Readers recompose whenever the view model emits a new UI state.
            val state = viewModel.uiStateFlow.collectAsState()
            val navController = rememberNavController()

            // EditScreen is the start; the view model's effects navigate to the other two routes.
            NavHost(navController, startDestination = "EditScreen") {
                composable("EditScreen") { MainScreen(state, navController) }
                composable("WeekendScreen") {
                    // Any effect while the weekend days are shown returns to the previous screen.
                    viewModel.eventFlow.collectWithActions(NavigateBackAction(navController))
                    WeekendDaysPicker(state.value.weekendDays, ScreenTimeEventHandler(this@ScreenTimeActivity))
                }
                composable("HelpScreen") { ProvideHelpScreen(state, navController) }
            }
        }
    }

    /**
     * Returns null when the extra is missing, because the default equals the sentinel.
     */
    private fun getProfileId() =
        intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID)
            .takeUnless { it == ProfileConstants.UNKNOWN_PROFILE_ID }

    private fun loadPageData(profile: Profile) {
        // Keeps only limits whose blockable field is exactly "all"; a missing list yields an empty
        // one.
        val limits = profile.data.timeLimits.orEmpty().filter {
            it.blockable == "all"
        }
        // The members of the returned pair are cast to Long below; any other type throws, which
        // onCreate's try catches.
        val distracting = viewModel.updateProfileLimits(
            profile,
            ArrayList(limits),
        )
        val screenTimeEnabled = profile.data.isScreenTimeEnabled
        val allowedRange = viewModel.settings.pickerRange

        // hasChanges example: enabled, a picker range starting at 15 and one matching limit give
        // true; two limits, or a range starting at 0, give false. Duplicates in checked collapse
        // in the set.
        viewModel.uiState.update { state ->
            state.copy(
                isEnabled = screenTimeEnabled,
                profileName = profile.name,
                limitRange = allowedRange,
                weekendDays = viewModel.checked.toSet(),
                weekLimit = distracting.first as Long,
                weekendLimit = distracting.second as Long,
                hasChanges = screenTimeEnabled && allowedRange.first > 0L && limits.size < 2,
            )
        }
    }

    override fun setToolbar() {
        // This screen sets up no toolbar.
    }

    @Composable
    open fun MainScreen(state: State<ScreenTimeState>, navController: NavHostController) {
        // Collecting effects here ties navigation to the edit route being composed.
        Navigation(navController)
        ScreenTimeScreen(state.value, viewModel.settings, ScreenTimeEventHandler(this))
    }

    @Composable
    open fun Navigation(navController: NavHostController) {
        viewModel.eventFlow.collectWithActions(NavigationEventHandler(this, navController))
    }

    @Composable
    open fun ProvideHelpScreen(state: State<ScreenTimeState>, navController: NavHostController) {
        // The back callback pops the help route, returning to the previous destination.
        HelpScreen(state.value.profileName) {
            navController.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: isEnabled true logs TimeLimitPgView; false logs TimeLimitExplanationPgView.
        val event = if (viewModel.uiStateFlow.value.isEnabled) EVENT_TIME_LIMIT_PG else EVENT_TIME_LIMIT_EXPLANATION_PG
        viewModel.analytics.trackScreenView(event, null)
    }

    companion object {
        private const val EVENT_TIME_LIMIT_PG = "TimeLimitPgView"
        private const val EVENT_TIME_LIMIT_EXPLANATION_PG = "TimeLimitExplanationPgView"
    }
}
