/*
 * Lets the user choose which days of the week count as weekend days and returns that choice to the
 * calling screen. onCreate reads the profile id and the previous days from the intent, turns the
 * days into seven flags held in Compose state, and renders the picker; each change of days
 * rebuilds the flags. The system back gesture and the screen's back button both end in
 * handleBackPress. It either stores an error type in the state when no days or all seven days are
 * chosen, or converts the flags back to ISO day numbers and finishes with RESULT_OK.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.DaysSelection
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend.WeekendDaysContent
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class TimeLimitsWeekendActivity : Hilt_TimeLimitsWeekendActivity() {

    private val timeLimitsWeekendViewModel by viewModels<TimeLimitsWeekendViewModel>()

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Stays at the unknown id when the intent lacks the extra, which sends onCreate into its
     * finish() branch.
     */
    private var extraProfileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID
    private var onboardingFlow: Boolean = false
    /**
     * Held in Compose state so that each copy assignment recomposes the content.
     */
    internal var uiState by mutableStateOf(
        WeekendPickerUiState(SnapshotStateList<Boolean>(), null)
    )
        private set

    // An empty body: with none, the next line's modifier would be read as the companion's name.
    companion object {}

    override fun setToolbar() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extraProfileId = intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID)
        onboardingFlow = intent.getBooleanExtra("EXTRA_ONBOARDING_FLOW", false)
        val previousWeekendDays = intent.getIntArrayExtra("EXTRA_PREVIOUS_WEEKEND_DAYS")
        // A missing previous-days array is treated the same way as a missing profile id.
        if (extraProfileId == ProfileConstants.UNKNOWN_PROFILE_ID || previousWeekendDays == null) {
            Timber.d("Profile ID is not provided in extra")
            finish()
        }

        // Because this activity owns the callback, a back press runs the day-count check instead
        // of closing the screen.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }

        // DayOfWeek.of accepts ISO numbers from 1 (Monday) to 7 (Sunday) and throws for any other
        // value; a null array yields no days.
        val daysOfWeek = previousWeekendDays?.mapTo(ArrayList(previousWeekendDays.size)) {
            DayOfWeek.of(it)
        } ?: emptyList()

        // Flags built from the intent's days replace the initial empty list before the first
        // composition.
        uiState = WeekendPickerUiState.copy(uiState, getBooleanList(daysOfWeek), null, 2)
        setContent {
            DSTheme {
                // The screen's back button goes through the same dispatcher, so it reaches
                // handleBackPress just as the system gesture does.
                WeekendDaysContent(
                    uiState = uiState,
                    onBack = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                    onDaysError = { errorType ->
                        analytics.broadcastEventWithParams(
                            "TimeLimitWeekendDaysErrorBtn",
                            AnalyticsEvent2().apply {
                                // Any error type other than ALL_DAYS_SELECTED is logged as
                                // NoDaysSelected.
                                put(
                                    "TimeLimitDaysError",
                                    if (errorType == DaysSelection.ALL_DAYS_SELECTED) "AllDaysSelected"
                                    else "NoDaysSelected"
                                )
                            }
                        )
                        uiState = WeekendPickerUiState.copy(uiState, null, null, 1)
                    },
                    onDaysChanged = { updatedListOfDays: List<DayOfWeek> ->
                        uiState = WeekendPickerUiState.copy(uiState, getBooleanList(updatedListOfDays), null, 2)
                    }
                )
            }
        }
    }

    /**
     * Days are sent as ISO numbers in list order, so Saturday and Sunday become [6, 7].
     */
    private fun goBack(selectedDays: List<DayOfWeek>) {
        val returnIntent = Intent()
        returnIntent.putIntegerArrayListExtra(
            "EXTRA_NEW_WEEKEND_DAYS",
            selectedDays.map { it.value }.toCollection(ArrayList(selectedDays.size))
        )
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    // One flag per day, indexed by DayOfWeek.ordinal (Monday first)
    private fun getBooleanList(oldList: List<DayOfWeek>): SnapshotStateList<Boolean> {
        return SnapshotStateList<Boolean>().apply {
            // Seven entries make every ordinal from 0 to 6 a valid index.
            addAll(listOf(false, false, false, false, false, false, false))
            // A repeated day only sets the same flag again; for example, [SATURDAY, SUNDAY] sets
            // indexes 5 and 6.
            oldList.forEach {
                this[it.ordinal] = true
            }
        }
    }

    private fun handleBackPress() {
        // Sent on every back attempt, including those that are then refused.
        analytics.broadcastEvent("TimeLimitWeekendDaysBackBtn")

        val noDays = uiState.selectedDays as List<Boolean>
        val selectedDaysCount = noDays.count { it }
        // Zero or seven days is refused: the error type is stored in the state and the screen
        // stays open.
        val errorDialogType = when (selectedDaysCount) {
            0 -> DaysSelection.NO_DAYS_SELECTED
            7 -> DaysSelection.ALL_DAYS_SELECTED
            else -> null
        }

        if (errorDialogType != null) {
            uiState = WeekendPickerUiState.copy(uiState, null, errorDialogType, 1)
        } else {
            // Index i maps back to DayOfWeek.of(i + 1), the inverse of ordinal, so flags 5 and 6
            // give SATURDAY and SUNDAY in Monday-first order.
            goBack(noDays.mapIndexedNotNull { index, b ->
                if (b) DayOfWeek.of(index + 1)
                else null
            })
        }
    }
}
