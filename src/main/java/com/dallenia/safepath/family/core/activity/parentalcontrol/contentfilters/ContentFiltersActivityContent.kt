/*
 * Renders the details of one category inside the app details activity, using the activity's view
 * model state, its current category and its help flag. Every tap goes back to the activity. A
 * permission goes to onBottomSheetAction and the time limit button goes to onSetCustomTimeLimits.
 * Each of these falls back to the activity's off-state handler when the feature is off both on the
 * profile and locally. The dialogs sit outside the Scaffold and are composed whenever their flags
 * in the ui state or the view model are set.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState

/**
 * The app details screen of one category: its permission (allow, block, ignore), the way to its
 * custom time limit, the help text, and the dialogs that turn content filters or time limits on
 * first and explain the ignore permission. Every choice goes to the activity's handlers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentFiltersActivityContent(activity: ContentFiltersAppDetailsActivity) {
    val viewModel = activity.viewModel
    // The state is read once per composition, so the click handlers below test the flags as they
    // stood when this composition ran.
    val uiState = viewModel.getUiState()
    val category = activity.currentCategory
    // This one flag switches the whole screen: when set, the title and the body show help, and the
    // permission and time limit controls are left out.
    val showHelp = activity.showHelpScreen.value
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        if (showHelp) stringResource(R.string.content_filters_help_title)
                        else category?.name ?: stringResource(R.string.content_filters_app_details_title),
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { activity.onBackPressed() }) {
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
            if (showHelp) {
                HelpSections()
            } else {
                Text(stringResource(R.string.content_filters_app_details_set_permission_title), style = MaterialTheme.typography.titleMedium)
                // Each action in the view model's list becomes one row, in list order.
                viewModel.filtersActions.actions.forEach { permission ->
                    // With content filters off for the profile, a permission first asks to turn
                    // them on.
                    val choose = {
                        if (uiState.isContentFilterEnabled || uiState.isCFLocallyEnabled) {
                            // Either flag is enough, so a profile with filters off but turned on
                            // locally still applies the chosen permission.
                            activity.onBottomSheetAction(permission)
                        } else {
                            activity.onCFOffStateSelected()
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                        // The row is selected when the category's current state equals this
                        // permission; for example, a category in state Off marks the row labelled
                        // block. With no current category, the state compared is null.
                        RadioButton(selected = category?.state == permission, onClick = choose)
                        Text(stringResource(permissionLabel(permission)))
                    }
                }
                Text(stringResource(R.string.content_filters_app_details_controls_header), style = MaterialTheme.typography.titleMedium)
                // This uses the same gate as the permissions, but for time limits: the profile's
                // flag or the local flag opens the custom time limit path, and otherwise the
                // off-state handler runs.
                Button(
                    onClick = {
                        if (uiState.isTimeLimitEnabled || uiState.isTLLocallyEnabled) {
                            activity.onSetCustomTimeLimits()
                        } else {
                            activity.onTLOffStateSelected()
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.timelimits_custom_edit_title))
                }
                // Setting the activity's flag swaps this body for the help sections on the next
                // composition that reads it, and the top bar title follows the same flag.
                TextButton(onClick = { activity.showHelpScreen.value = true }) {
                    Text(stringResource(R.string.content_filters_help_title))
                }
            }
        }
    }
    // The two enable dialogs are tested separately, so with both flags set both are composed. Each
    // answer goes to the activity's matching handler.
    if (uiState.shouldShowCFDisabledDialog) {
        EnableDialog(
            R.string.content_filters_enable_dialog_title,
            R.string.content_filters_enable_dialog_description,
            activity::onCFEnableDialogEvent,
        )
    }
    if (uiState.shouldShowTLDisabledDialog) {
        EnableDialog(
            R.string.time_limits_enable_dialog_title,
            R.string.time_limits_enable_dialog_description,
            activity::onTLEnableDialogEvent,
        )
    }
    if (viewModel.ignoredDialogVisible.value) {
        // Both buttons first hide the dialog through the view model and then pass the choice on:
        // the confirm button sends doNotShowAgain as false, and the dismiss button sends true.
        val answer = { doNotShowAgain: Boolean ->
            viewModel.showIgnoredDialog(false)
            activity.onIgnoredDialogAction(doNotShowAgain)
        }
        // Tapping outside only hides the dialog, and onIgnoredDialogAction is not called.
        AlertDialog(
            onDismissRequest = { viewModel.showIgnoredDialog(false) },
            title = { Text(stringResource(R.string.content_filters_ignored_dialog_title)) },
            text = { Text(stringResource(R.string.content_filters_ignored_dialog_message)) },
            confirmButton = {
                TextButton(onClick = { answer(false) }) { Text(stringResource(R.string.content_filters_ignored_dialog_action_2)) }
            },
            dismissButton = {
                TextButton(onClick = { answer(true) }) { Text(stringResource(R.string.content_filters_ignored_dialog_action_1)) }
            },
        )
    }
}

/**
 * On maps to the allow label and Off to the block label; every other state falls to the ignore
 * label.
 */
private fun permissionLabel(permission: ProfileBlockableState): Int = when (permission) {
    ProfileBlockableState.On -> R.string.content_filters_category_option_allow
    ProfileBlockableState.Off -> R.string.content_filters_category_option_block
    else -> R.string.content_filters_category_option_ignore
}

/** Asks to turn a feature on; the answer (true to turn it on) goes to onAnswer. */
@Composable
private fun EnableDialog(title: Int, description: Int, onAnswer: (Boolean) -> Unit) {
    // Dismissing outside the buttons counts as a no: onAnswer gets false, the same as the cancel
    // button.
    AlertDialog(
        onDismissRequest = { onAnswer(false) },
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(description)) },
        confirmButton = {
            TextButton(onClick = { onAnswer(true) }) { Text(stringResource(R.string.content_filters_enable_action)) }
        },
        dismissButton = {
            TextButton(onClick = { onAnswer(false) }) { Text(stringResource(R.string.content_filters_cancel_action)) }
        },
    )
}

/** The content filters help: each section's title and text. */
@Composable
private fun HelpSections() {
    // The seven sections come in fixed order, each drawn as its title followed by its body.
    listOf(
        R.string.content_filters_help_1_title to R.string.content_filters_help_1_body,
        R.string.content_filters_help_2_title to R.string.content_filters_help_2_body,
        R.string.content_filters_help_3_title to R.string.content_filters_help_3_body,
        R.string.content_filters_help_4_title to R.string.content_filters_help_4_body,
        R.string.content_filters_help_5_title to R.string.content_filters_help_5_body,
        R.string.content_filters_help_6_title to R.string.content_filters_help_6_body,
        R.string.content_filters_help_7_title to R.string.content_filters_help_7_body,
    ).forEach { (title, body) ->
        Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(body))
    }
}
