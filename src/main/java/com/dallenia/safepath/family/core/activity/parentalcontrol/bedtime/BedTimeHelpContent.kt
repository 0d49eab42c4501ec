/*
 * A Compose help screen for bed time: a themed scaffold whose top bar has a back arrow that asks
 * the hosting activity to go back, above a scrolling column built from string resources.
 * HelpSection draws sections one to three and the optional fourth as a title, an optional intro
 * and numbered items. The last section is written inline as bullet points. The only input,
 * hasUsagePeriodBlocked, decides whether section four appears.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

import android.app.Activity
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.shared.StringResourceIds

/**
 * The bed time help screen: its title and intro, then numbered sections; the block-device-usage
 * section shows only when that option is on. The app bar's back arrow closes the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BedTimeHelpContent(hasUsagePeriodBlocked: Boolean) {
    // The safe cast yields null when the composition's context is not an Activity, and then the
    // back arrow does nothing.
    val activity = LocalContext.current as? Activity
    DSTheme {
        // The Scaffold's inner padding is applied first so the content starts below the top bar;
        // the scroll and the 16dp padding follow, so that padding scrolls with the text.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(StringResourceIds.bed_time_help_screen_toolbar)) },
                    navigationIcon = {
                        IconButton(onClick = { activity?.onBackPressed() }) {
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
                Text(stringResource(StringResourceIds.bed_time_help_screen_title), style = MaterialTheme.typography.headlineSmall)
                // The intro paragraph stands alone as section zero, with no title and no numbers.
                Text(stringResource(StringResourceIds.bed_time_help_screen_s0_text_1))
                // Each list holds resource ids that HelpSection numbers in list order, here 1 to
                // 8, so reordering a list renumbers its items.
                HelpSection(
                    StringResourceIds.bed_time_help_screen_s1_title,
                    listOf(
                        StringResourceIds.bed_time_help_screen_s1_list_1,
                        StringResourceIds.bed_time_help_screen_s1_list_2,
                        StringResourceIds.bed_time_help_screen_s1_list_3,
                        StringResourceIds.bed_time_help_screen_s1_list_4,
                        StringResourceIds.bed_time_help_screen_s1_list_5,
                        StringResourceIds.bed_time_help_screen_s1_list_6,
                        StringResourceIds.bed_time_help_screen_s1_list_7,
                        StringResourceIds.bed_time_help_screen_s1_list_8,
                    ),
                )
                HelpSection(
                    StringResourceIds.bed_time_help_screen_s2_title,
                    listOf(
                        StringResourceIds.bed_time_help_screen_s2_list_1,
                        StringResourceIds.bed_time_help_screen_s2_list_2,
                        StringResourceIds.bed_time_help_screen_s2_list_3,
                        StringResourceIds.bed_time_help_screen_s2_list_4,
                    ),
                )
                HelpSection(
                    StringResourceIds.bed_time_help_screen_s3_title,
                    listOf(
                        StringResourceIds.bed_time_help_screen_s3_list_1,
                        StringResourceIds.bed_time_help_screen_s3_list_2,
                        StringResourceIds.bed_time_help_screen_s3_list_3,
                        StringResourceIds.bed_time_help_screen_s3_list_4,
                        StringResourceIds.bed_time_help_screen_s3_list_5,
                        StringResourceIds.bed_time_help_screen_s3_list_6,
                    ),
                )
                // Section four, with an intro before its numbered items, is left out entirely when
                // the option is off; nothing else shifts, because numbering restarts in each
                // section.
                if (hasUsagePeriodBlocked) {
                    HelpSection(
                        StringResourceIds.bed_time_help_screen_s4_title,
                        listOf(
                            StringResourceIds.bed_time_help_screen_s4_list_1,
                            StringResourceIds.bed_time_help_screen_s4_list_2,
                            StringResourceIds.bed_time_help_screen_s4_list_3,
                        ),
                        intro = StringResourceIds.bed_time_help_screen_s4_text_1,
                    )
                }
                // The last section does not use HelpSection: its title has the same style, but
                // each item gets a bullet character and a space instead of a number.
                Text(stringResource(StringResourceIds.bed_time_help_screen_s5_title), style = MaterialTheme.typography.titleMedium)
                listOf(
                    StringResourceIds.bed_time_help_screen_s5_list_1,
                    StringResourceIds.bed_time_help_screen_s5_list_2,
                    StringResourceIds.bed_time_help_screen_s5_list_3,
                    StringResourceIds.bed_time_help_screen_s5_list_4,
                    StringResourceIds.bed_time_help_screen_s5_list_5,
                ).forEach { Text("\u2022 " + stringResource(it)) }
            }
        }
    }
}

/** A section's title, its optional intro text, and its items numbered from 1. */
@Composable
private fun HelpSection(title: Int, items: List<Int>, intro: Int? = null) {
    // title, items and intro are string resource ids, resolved here at composition.
    Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
    if (intro != null) {
        Text(stringResource(intro))
    }
    // Numbers restart at 1 in each section: index 0 shows 1, so the fourth item of a list shows 4.
    items.forEachIndexed { index, item ->
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text((index + 1).toString(), style = MaterialTheme.typography.labelLarge)
            Text(stringResource(item))
        }
    }
}
