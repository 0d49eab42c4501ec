/*
 * Draws the screen time help as a scaffold whose top bar back arrow calls onBack. Below it is a
 * scrolling column with a title, a description naming the profile, and three HelpSection blocks.
 * HelpSection prints an optional title, a subtitle and numbered steps, each step formatted with
 * the profile's name. The screen keeps no state beyond its scroll position; leaving is up to the
 * caller through onBack.
 */
package com.dallenia.safepath.family.core.activity.screentime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R

/**
 * The screen time help ("about"): what screen time does for the profile, how to set it up, how to
 * choose the weekend days and how the phone is unlocked; the back arrow leaves it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpScreen(profileName: String, onBack: () -> Unit) {
    // The content applies the scaffold's padding first so it starts below the top bar, then fills
    // the screen and scrolls, with 16 dp added inside the scrolled content.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.screen_time_about_help)) },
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
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The sections follow the title and description, spaced 8 dp apart.
            Text(stringResource(R.string.screen_time_about_title), style = MaterialTheme.typography.headlineSmall)
            // The profile's name is the description's format argument.
            Text(stringResource(R.string.screen_time_about_description, profileName))
            HelpSection(
                R.string.screen_time_about_set_up_title,
                R.string.screen_time_about_set_up_subtitle,
                listOf(
                    R.string.screen_time_about_set_up_step_1,
                    R.string.screen_time_about_set_up_step_2,
                    R.string.screen_time_about_set_up_step_3,
                ),
                profileName,
            )
            // No title is passed, so this block continues the set-up section under its own
            // subtitle for the weekend days.
            HelpSection(
                null,
                R.string.screen_time_about_set_up_days_subtitle,
                listOf(
                    R.string.screen_time_about_set_up_days_step_1,
                    R.string.screen_time_about_set_up_days_step_2,
                    R.string.screen_time_about_set_up_days_step_3,
                ),
                profileName,
            )
            // The last section covers unlocking the phone.
            HelpSection(
                R.string.screen_time_about_unlock_title,
                R.string.screen_time_about_unlock_subtitle,
                listOf(
                    R.string.screen_time_about_unlock_step_1,
                    R.string.screen_time_about_unlock_step_2,
                    R.string.screen_time_about_unlock_step_3,
                ),
                profileName,
            )
        }
    }
}

/** A section's title (when it has one), its subtitle and its steps numbered from 1. */
@Composable
private fun HelpSection(title: Int?, subtitle: Int, steps: List<Int>, profileName: String) {
    // With a null title, no title text is emitted at all.
    if (title != null) {
        Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
    }
    // The subtitle is never formatted; only the steps receive the profile's name.
    Text(stringResource(subtitle), style = MaterialTheme.typography.titleSmall)
    // Numbers start at one. For example, steps [a, b, c] render as "1. a", "2. b", "3. c", each
    // step with profileName as its format argument.
    steps.forEachIndexed { index, step ->
        Text("${index + 1}. " + stringResource(step, profileName))
    }
}
