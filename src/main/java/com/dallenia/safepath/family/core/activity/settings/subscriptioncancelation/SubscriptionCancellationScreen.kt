package com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme

/**
 * The subscription cancellation screen: its app bar (back sends the failure state) over the
 * explanation with the help page's address and the button to the store's subscriptions (the
 * success state).
 */
@Composable
fun SubscriptionCancellationScreen(
    pageHelpUrl: String,
    onEvent: (CancellationState) -> Unit,
) {
    DSTheme {
        Scaffold(topBar = { AppBarContent(onEvent) }) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                ScreenBodyContent(pageHelpUrl, onEvent)
            }
        }
    }
}
