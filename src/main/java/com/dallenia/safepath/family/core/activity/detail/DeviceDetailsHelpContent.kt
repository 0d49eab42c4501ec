/*
 * Compose content function for DeviceDetailsHelpActivity. It remembers a back callback bound to
 * the activity and passes it, together with the view model's uiState, to b.c.
 */
package com.dallenia.safepath.family.core.activity.detail

import androidx.compose.runtime.Composer

class DeviceDetailsHelpContent(
    private val activity: DeviceDetailsHelpActivity,
    private val deviceDetailsViewModel: DevicePermissionsViewModel
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked change flags equal 2 and the composer reports skipping, the group is
        // skipped and the earlier output is kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The back callback is remembered and only recreated when the activity changes
            composer.startReplaceableGroup(-1733111070)
            val activityChanged = composer.changed(activity)
            var onBackPressed = composer.rememberedValue()
            if (activityChanged || onBackPressed == Composer.Empty) {
                onBackPressed = activity::onBackPressed
                composer.updateRememberedValue(onBackPressed)
            }
            composer.endReplaceableGroup()
            com.google.firebase.b.c(0, composer, onBackPressed as () -> Unit, deviceDetailsViewModel.uiState)
        }
    }
}
