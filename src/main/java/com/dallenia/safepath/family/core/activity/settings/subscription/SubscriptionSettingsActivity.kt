/*
 * Shows the account's subscription plan. onCreate wires the injected billing manager into the view
 * model as its setup and product listener, then draws SubscriptionSettingsScreen from the view
 * model's state flow. The screen shows a spinner while loading, an error with a retry button, or
 * the plan's name, price and recurrence with a button to the store. Taps come back as
 * SettingsEvent values, which onEvent turns into finishing, opening the store's subscriptions
 * page, or recreating the activity.
 */
package com.dallenia.safepath.family.core.activity.settings.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.billing.BillingManagerImpl
import com.dallenia.safepath.family.core.billing.BillingMarker
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The subscription settings: the account's plan with its store price and recurrence, and the way
 * to the store's subscription management. The plan and its product load once billing is set up;
 * a failure shows the error with a retry.
 */
@AndroidEntryPoint
class SubscriptionSettingsActivity : Hilt_SubscriptionSettingsActivity() {

    /**
     * Must be assigned before onCreate reads it, and must be a BillingManagerImpl, since onCreate
     * casts it.
     */
    lateinit var inAppSubscriptionManager: BillingMarker

    private val viewModel: SubscriptionSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model hears the billing setup (then loads the plan and asks for its product)
        // and the product answer (the price).
        val billing = inAppSubscriptionManager as BillingManagerImpl
        // These assignments run on every onCreate, so the recreate done for RetryEvent attaches
        // the listeners to the billing client again.
        viewModel.billingManager = billing
        billing.subscriptionsClient.setupListener = viewModel
        billing.setSubscriptionsListener(viewModel)
        setContent {
            DSTheme {
                // collectAsState recomposes the screen on each new state. The cast below requires
                // the flow to carry a SubscriptionSettingsState.
                val state by viewModel.stateFlow.collectAsState()
                SubscriptionSettingsScreen(state as SubscriptionSettingsState, ::onEvent)
            }
        }
    }

    /** The screen draws its own app bar. */
    override fun setToolbar() {}

    private fun onEvent(event: SettingsEvent) {
        when (event) {
            is DismissEvent -> finish()
            // The store's page for this app's subscription.
            is OpenPlanEvent -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?id=$packageName"))
            )
            // A new billing connection starts the loading again.
            is RetryEvent -> recreate()
        }
    }
}

/**
 * Stateless: it draws only from state and reports taps through onEvent, so all navigation stays in
 * the activity.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SubscriptionSettingsScreen(state: SubscriptionSettingsState, onEvent: (SettingsEvent) -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.screen_subscription_settings_toolbar_title)) },
                navigationIcon = {
                    TextButton(onClick = { onEvent(DismissEvent.INSTANCE) }) { Text(stringResource(R.string.back)) }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp).fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Branches are checked in order. Loading wins over error, so the error is shown only
            // once loading is false, and the plan appears only when neither flag holds.
            when {
                state.isLoading.value as Boolean -> CircularProgressIndicator()
                state.hasError.value as Boolean -> {
                    Text(stringResource(R.string.error_generic_snackbar))
                    Button(onClick = { onEvent(RetryEvent.INSTANCE) }) { Text(stringResource(R.string.retry)) }
                }
                else -> {
                    Text(state.pricePlanName, fontSize = 20.sp, modifier = Modifier.fillMaxWidth())
                    // Only the exact value MONTHLY is translated. Any other recurrence, such as
                    // WEEKLY, is shown as its raw string.
                    val recurrence = if (state.pricePlanRecurrence == "MONTHLY") {
                        stringResource(R.string.screen_subscription_settings_recurrence_monthly)
                    } else {
                        state.pricePlanRecurrence
                    }
                    // The price and the recurrence fill the recurrence text's two arguments, in
                    // that order.
                    Text(
                        stringResource(R.string.screen_subscription_settings_recurrence_text, state.pricePlanPrice, recurrence),
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Sends OpenPlanEvent, for which the activity opens the store's subscriptions
                    // page for this package.
                    Button(onClick = { onEvent(OpenPlanEvent.INSTANCE) }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.screen_subscription_settings_manage))
                    }
                }
            }
        }
    }
}
