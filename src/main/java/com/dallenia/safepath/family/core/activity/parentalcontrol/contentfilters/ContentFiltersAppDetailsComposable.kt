/*
 * A function object that draws the content filters app details screen from one activity's state.
 * Each time it is invoked with a composer and change flags, it either skips its group or passes
 * the screen the activity's view model data, current category, analytics, utilities and callbacks
 * bound to activity methods.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.core.geofence.ContentFiltersAppDetailsScreens

class ContentFiltersAppDetailsComposable(
    private val activity: ContentFiltersAppDetailsActivity
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the change flags masked with 0xb equal 0x2 and the composer reports skipping, the
        // whole group is skipped and the screen is not called again.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Method references let the screen call back into the activity's handlers. Values such
            // as tutorialData() and currentCategory are read from the activity on every
            // invocation.
            ContentFiltersAppDetailsScreens.ContentFiltersAppDetailsScreen(
                activity.viewModel.tutorialData(),
                activity.currentCategory,
                activity::onCFOffStateSelected,
                activity::onTLOffStateSelected,
                activity::onHelpScreen,
                activity::showTutorial,
                activity.analytics,
                activity.showHelpScreen,
                activity.viewModel.presentation,
                activity.helpScreen,
                activity::updateCategory,
                activity::onBackPressed,
                activity::onBottomSheetDismiss,
                activity::onSetCustomTimeLimits,
                activity::onStartRemoteConfigService,
                activity::onShowDefaultTimeLimits,
                activity.contentFiltersUtils,
                composer,
                136314952,
                2097152
            )
        }
    }
}
