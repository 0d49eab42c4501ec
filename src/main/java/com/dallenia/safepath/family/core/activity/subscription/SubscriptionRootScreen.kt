package com.dallenia.safepath.family.core.activity.subscription

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.geofence.BaseScreen

/**
 * The subscription screen: the logo app bar over the offer's content (with its dialogs), both
 * drawn from the current state and reporting the user's actions through onUiEvent.
 */
@Composable
fun SubscriptionRootScreen(
    state: SubscriptionUiState,
    onUiEvent: (SubscriptionEvent) -> Unit,
) {
    BaseScreen(
        dsAppBar = { AppBarContent() },
        content = SubscriptionScreenContent(state, onUiEvent),
    )
}
