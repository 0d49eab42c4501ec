/*
 * Builds the time limits help page inside a scaffold whose top bar only has a back arrow that
 * calls onBackPressed. It reads just two values from TimeLimitsHelpScreenData: the profile name,
 * which goes into the second section's texts, and the scroll flag. The body is one scrollable
 * column that holds the state used by the auto-scroll.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.help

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitsHelpScreenData

/**
 * The time limits help: how limits count, then the profile's own part; with shouldScroll the
 * screen opens scrolled to that part.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimeLimitsHelpContent(data: TimeLimitsHelpScreenData, onBackPressed: () -> Unit) {
    // The same scroll state drives both the column's verticalScroll and the one-time auto-scroll
    // below, so the effect moves the visible page.
    val scrollState = rememberScrollState()
    // shouldScroll is compared with true, so both null and false keep the page at its top.
    if (data.shouldScroll == true) {
        // LaunchedEffect(Unit) starts once when it enters composition, not on each recomposition.
        // It animates to maxValue, the bottom of the column, where the profile's section sits.
        LaunchedEffect(Unit) { scrollState.animateScrollTo(scrollState.maxValue) }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.help_center_help_item_text)) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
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
                .verticalScroll(scrollState)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.time_limits_help_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.time_limits_help_subtitle), style = MaterialTheme.typography.titleMedium)
            // The three bullets are drawn in this fixed order, each prefixed with a bullet
            // character and a space.
            listOf(
                R.string.time_limits_help_bullet_1,
                R.string.time_limits_help_bullet_2,
                R.string.time_limits_help_bullet_3,
            ).forEach { Text("\u2022 " + stringResource(it)) }
            Text(stringResource(R.string.time_limits_help_second_title), style = MaterialTheme.typography.titleMedium)
            // A null profile name is passed as an empty string, so each format argument is still
            // supplied. For example, "%1$s" would render as nothing rather than throwing.
            Text(stringResource(R.string.time_limits_help_body, data.profileName ?: ""))
            Text(stringResource(R.string.time_limits_help_subtitle_2, data.profileName ?: ""))
        }
    }
}
