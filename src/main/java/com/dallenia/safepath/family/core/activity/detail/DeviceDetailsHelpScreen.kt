package com.dallenia.safepath.family.core.activity.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R

/**
 * The device details help: its title and intro (which differs when the plan allows no parental
 * controls), then numbered steps per section; the parental controls section shows only when the
 * plan allows them. The back arrow calls onBackPressed. Java reaches it through
 * com.google.firebase.b.c (compiled form).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeviceDetailsHelpScreen(onBackPressed: () -> Unit, allowsParentalControls: State<Boolean>) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.device_details_help_toolbar_title)) },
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
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val allows = allowsParentalControls.value
            Text(stringResource(R.string.device_details_help_title_s0), style = MaterialTheme.typography.headlineSmall)
            Text(
                stringResource(
                    if (allows) R.string.device_details_help_s1_ul else R.string.device_details_help_s1_ul_parental_controls_off,
                ),
            )
            Steps(R.string.device_details_help_s2_header, listOf(R.string.device_details_help_s2_step1, R.string.device_details_help_s2_step2))
            Steps(
                R.string.device_details_help_s3_header,
                listOf(R.string.device_details_help_s3_step1, R.string.device_details_help_s3_step2, R.string.device_details_help_s3_step3),
            )
            Steps(R.string.device_details_help_s4_header, listOf(R.string.device_details_help_s4_step1, R.string.device_details_help_s4_step2))
            if (allows) {
                Steps(
                    R.string.device_details_help_s5_header,
                    listOf(R.string.device_details_help_s5_step1, R.string.device_details_help_s5_step2),
                    intro = R.string.device_details_help_s5_description,
                )
            }
        }
    }
}

/** A section's header, its optional intro, and its steps numbered from 1. */
@Composable
private fun Steps(header: Int, steps: List<Int>, intro: Int? = null) {
    Text(stringResource(header), style = MaterialTheme.typography.titleMedium)
    intro?.let { Text(stringResource(it)) }
    steps.forEachIndexed { index, step ->
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text((index + 1).toString(), style = MaterialTheme.typography.labelLarge)
            Text(stringResource(step))
        }
    }
}
