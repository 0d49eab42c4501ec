/*
 * Holds every input of the app details screen composable and passes them, in the same order, to
 * RxSchedulers.appDetailsScreen with the given composer. The inputs are the AppDetailsUiState, the
 * category, the content filter and time limit callbacks, analytics, help screen state, bottom
 * sheet and dialog callbacks, and ContentFiltersUtils. Two changed values are kept: changedInt
 * goes through f0.L0 with its lowest bit set, and changedInt1 goes through f0.L0 unchanged.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.AppDetailsUiState
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.util.ContentFiltersUtils

internal class ContentFiltersScreenWrapper(
    private val uiState: AppDetailsUiState,
    private val category: ParentalControlCategory,
    private val onCFOffStateSelected: () -> Unit,
    private val onTLOffStateSelected: () -> Unit,
    private val toggleCFOnDialogEvent: (ContentFilterUiEvent) -> Unit,
    private val toggleTLOnDialogEvent: (ContentFilterUiEvent) -> Unit,
    private val analytics: AnalyticsTracker,
    private val showHelpScreen: MutableState<Boolean>,
    private val contentFiltersUiState: ContentFiltersUiState,
    private val helpScreen: HelpScreenState,
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit,
    private val onBackPressed: () -> Unit,
    private val onBottomSheetDismiss: () -> Unit,
    private val onSetCustomTimeLimits: () -> Unit,
    private val onBottomSheetAction: (ContentFilterUiEvent) -> Unit,
    private val onIgnoredDialogAction: (ContentFilterUiEvent) -> Unit,
    private val contentFiltersUtils: ContentFiltersUtils,
    private val changedInt: Int,
    private val changedInt1: Int
) : (Composer, Int) -> Unit {
    /**
     * p2 is not read. The argument order must match appDetailsScreen's parameters. Several nearby
     * callbacks share the type (ContentFilterUiEvent) -> Unit and two share () -> Unit, so a
     * swapped pair would still compile but send events to the wrong handler.
     */
    override fun invoke(composer: Composer, p2: Int) {
        RxSchedulers.appDetailsScreen(
            uiState,
            category,
            onCFOffStateSelected,
            onTLOffStateSelected,
            toggleCFOnDialogEvent,
            toggleTLOnDialogEvent,
            analytics,
            showHelpScreen,
            contentFiltersUiState,
            helpScreen,
            onUiStateChanged,
            onBackPressed,
            onBottomSheetDismiss,
            onSetCustomTimeLimits,
            onBottomSheetAction,
            onIgnoredDialogAction,
            contentFiltersUtils,
            composer,
            kotlin.reflect.f0.L0(changedInt or 1),
            kotlin.reflect.f0.L0(changedInt1)
        )
    }
}
