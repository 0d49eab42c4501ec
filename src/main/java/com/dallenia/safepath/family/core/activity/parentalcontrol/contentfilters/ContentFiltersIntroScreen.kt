/*
 * Lays out the content filters intro as a scrollable column under a top app bar. Every action is
 * passed in as a callback, so the caller decides what continue, skip and back do. The profile name
 * is the only value read from state, and the two flow flags only decide whether skip appears.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R

/**
 * The content filters intro: what filters do for the profile named by [profileName], "set now"
 * ([onContinue]) and, in the onboarding or home base flow, "skip" ([onSkip]); the back arrow calls
 * [onBack]. Java reaches it through crashlytics.internal.common.x.contentFiltersIntroScreen (compiled form).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentFiltersIntroScreen(
    profileName: State<String>,
    homeBaseFlow: Boolean,
    onboardingFlow: Boolean,
    onContinue: () -> Unit,
    onSkip: () -> Unit,
    onBack: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.content_filters_activity_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(painterResource(R.drawable.ic_24_controls_arrow_back), contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.content_filters_app_and_websites_header_text), style = MaterialTheme.typography.headlineSmall)
            // The profile name fills the description's format argument. Because its State is read
            // here, a change to the name recomposes this text.
            Text(stringResource(R.string.content_filters_app_and_websites_description_text, profileName.value))
            // The continue button is shown in every flow.
            Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.content_filters_onboarding_set_now))
            }
            // Skip is offered only in the onboarding or home base flow. When the screen is opened
            // from anywhere else, it offers only continue and the back arrow.
            if (onboardingFlow || homeBaseFlow) {
                TextButton(onClick = onSkip, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.content_filters_onboarding_skip_setting_filters))
                }
            }
        }
    }
}
