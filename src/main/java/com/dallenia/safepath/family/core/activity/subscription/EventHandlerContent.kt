/*
 * Composable content that renders RxSchedulers.SubscriptionScreen with the held state and the
 * activity's onUiEvent as its event handler, or calls X on the composer when rendering is skipped.
 */
package com.dallenia.safepath.family.core.activity.subscription

import androidx.compose.runtime.w0
import com.dallenia.safepath.family.core.geofence.RxSchedulers

internal class EventHandlerContent(
    private val state: SubscriptionUiState,
    private val activity: SubscriptionActivity,
) : Function2<androidx.compose.runtime.m, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.m, changed: Int) {
        // Skips to the end of the group when the composer reports nothing to recompose
        if ((changed and 0b1011 != 0b0010 || !(composer as w0).C())) {
            // Reached when changed is 3, for example, since 3 masked with 0b1011 gives 0b0011, not
            // 0b0010.
            RxSchedulers.SubscriptionScreen(
                state,
                activity::onUiEvent,
                composer,
                8,
            )
        } else {
            (composer as w0).X()
        }
    }
}
