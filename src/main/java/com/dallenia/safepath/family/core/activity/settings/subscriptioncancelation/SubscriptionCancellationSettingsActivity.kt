/*
 * Shows the subscription cancellation explanation screen and acts on its events. onCreate sets
 * Compose content with pageHelpUrl from the view model's client configuration and routes each
 * screen event to onUiEvent. There, a failure event closes the activity, and a success event is
 * reported to analytics and then opens the store's subscription page for this package.
 */
package com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionCancellationSettingsActivity : Hilt_SubscriptionCancellationSettingsActivity() {

    private val viewModel: SubscriptionCancellationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // clientConfigurationService must be a ClientConfigAccessor, or this cast throws while
            // the content is being set.
            val clientConfig = (viewModel.clientConfigurationService as ClientConfigAccessor).getClientConfiguration()
            SubscriptionCancellationScreen(
                pageHelpUrl = clientConfig.general.pageHelpUrl,
                onEvent = { onUiEvent(it) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so each return counts as another screen
        // view.
        viewModel.analytics.trackScreenView("AccountDeactivationExplanationPgView", null)
    }

    private fun onUiEvent(event: CancellationState) {
        when (event) {
            is CancellationFailureState -> finish()
            is CancellationSuccessState -> {
                viewModel.analytics.broadcastEvent("AccountDeactivateAppStoreBtn")
                // Opens the Play Store subscription management page for this app
                val url = "https://play.google.com/store/account/subscriptions?id=$packageName"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    override fun setToolbar() {
        // Handled by compose scaffold
    }

    companion object
}
