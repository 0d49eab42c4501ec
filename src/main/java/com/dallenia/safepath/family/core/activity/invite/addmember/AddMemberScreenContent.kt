/*
 * Compose UI for the add-member screen. AddMemberScreenContent binds the view model's state to the
 * stateless AddMemberScreen, passes activity::onUiEvent as the event sink and collects alert
 * events in a LaunchedEffect. AddMemberScreen shows one of three bodies: a spinner while loading,
 * an error text with a retry button, or a list of clickable type cards. A back text button and a
 * title sit above all three.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R

@Composable
fun AddMemberScreenContent(activity: AddMemberProfileActivity) {
    // The state is observed so a new state recomposes the screen.
    val state = activity.viewModel.uiState.collectAsState().value
    AddMemberScreen(state, activity::onUiEvent)
    // Keyed on the alertEvent flow, so collection starts when this enters composition and restarts
    // only if the flow instance changes. It is cancelled when this leaves composition.
    // collectAlertEvents suspends for as long as it collects.
    LaunchedEffect(activity.viewModel.alertEvent) {
        activity.collectAlertEvents()
    }
}

/**
 * The member types the account can add, one card each (its title and description); a spinner
 * while they load, and a retry when loading failed.
 */
@Composable
fun AddMemberScreen(state: AddMemberProfileUiState, onEvent: (AddMemberProfileUiEvent) -> Unit) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // ContinueClickEvent ends up as a back press in the activity.
            TextButton(onClick = { onEvent(ContinueClickEvent) }) {
                Text(text = stringResource(R.string.set_up_device_back))
            }
            Text(text = stringResource(R.string.add_member_title), style = MaterialTheme.typography.headlineSmall)
            Box(modifier = Modifier.fillMaxSize()) {
                // isLoading is checked first, so a state with both flags set shows the spinner.
                // The list appears only when neither flag is set.
                when {
                    state.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    state.hasError -> Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Text(text = stringResource(R.string.add_member_error))
                        // The activity turns this into onTryAgainClicked, which reloads the
                        // members.
                        Button(onClick = { onEvent(OnTryAgainClicked.INSTANCE) }) {
                            Text(text = stringResource(R.string.invite_devices_retry))
                        }
                    }
                    else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Each card sends its option's profileType, which reaches
                        // onProfileTypeSelected. Title, subtitle and description are each drawn
                        // only when non-null, so an option with all three null gives an empty
                        // padded card that can still be clicked.
                        items(state.profileTypes) { option ->
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onEvent(OnProfileTypeSelected(option.profileType)) },
                            ) {
                                Column(modifier = Modifier.padding(16.dp)) {
                                    option.title?.let { Text(text = it, style = MaterialTheme.typography.titleMedium) }
                                    option.subtitle?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
                                    option.description?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
