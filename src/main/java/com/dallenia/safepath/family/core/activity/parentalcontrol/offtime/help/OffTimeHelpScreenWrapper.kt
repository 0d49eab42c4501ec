/*
 * Lays out the off-time help content as one scrolling column inside BaseScreen. The app bar shows
 * the screen title and a back item that calls onBackButton. The body runs from top to bottom: a
 * large title with four intro paragraphs, then three headed lists whose items are labelled from 1.
 * Only when showBlockDeviceUsageSection is true, a fourth numbered list and a fifth list of
 * resolved strings follow. A 32 dp spacer comes last. What each section holds is set only by its
 * hard-coded list of resource ids, so adding a step means adding an id to the matching list.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.help

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.shared.StringResourceIds
import com.dallenia.safepath.family.core.geofence.BaseScreen
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeLayouts
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeType

@Composable
fun OffTimeHelpScreenWrapper(
    showBlockDeviceUsageSection: Boolean,
    onBackButton: () -> Unit,
) {
    // AppBarWithTitle takes the current composer and two trailing zero ints as plain positional
    // arguments. Any change to its signature must be mirrored here argument by argument.
    BaseScreen(
        dsAppBar = {
            val appBarContentProvider = AppBarContent.INSTANCE

            appBarContentProvider.AppBarWithTitle(
                stringResource(StringResourceIds.off_time_help_screen_toolbar),
                null,
                com.google.android.gms.common.wrappers.a.debugAppBarItems(LocalContext.current),
                com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem { onBackButton() },
                currentComposer,
                0,
                0,
            )
        },
    ) {
        // Both helpers are single INSTANCE objects, and every section below draws through these
        // same two references.
        val contentLayout = ContentLayout.INSTANCE
        val badgeLayouts = BadgeLayouts.INSTANCE

        // fillMaxSize with verticalScroll lets the column grow past the screen height, which it
        // can once the optional sections are shown. rememberScrollState keeps the scroll position
        // across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // S0
            contentLayout.renderHeader(
                header = UITextResource(StringResourceIds.off_time_help_screen_title),
                headerSize = ContentSize.LARGE,
            )
            // Each id becomes one start-aligned paragraph at large size, drawn in list order.
            listOf(
                StringResourceIds.off_time_help_screen_s0_text_1,
                StringResourceIds.off_time_help_screen_s0_text_2,
                StringResourceIds.off_time_help_screen_s0_text_3,
                StringResourceIds.off_time_help_screen_s0_text_5,
            ).forEach { item ->
                contentLayout.renderText(
                    Alignment.Start,
                    text = UITextResource(item),
                    textSize = ContentSize.LARGE,
                )
            }
            // S1
            contentLayout.renderHeader(
                header = UITextResource(StringResourceIds.off_time_help_screen_s1_title),
                headerSize = ContentSize.SMALL,
            )
            // forEachIndexed gives a zero-based index, so the label is index + 1: list_1 is
            // labelled "1" and list_5 is labelled "5". The label is a plain string, and numbering
            // restarts at 1 in every section.
            listOf(
                StringResourceIds.off_time_help_screen_s1_list_1,
                StringResourceIds.off_time_help_screen_s1_list_2,
                StringResourceIds.off_time_help_screen_s1_list_3,
                StringResourceIds.off_time_help_screen_s1_list_4,
                StringResourceIds.off_time_help_screen_s1_list_5,
            ).forEachIndexed { index, item ->
                badgeLayouts.badge(
                    type = BadgeType.Medium,
                    label = "${index + 1}",
                    text = UITextResource(item),
                )
            }
            // S2
            contentLayout.renderHeader(
                header = UITextResource(StringResourceIds.off_time_help_screen_s2_title),
                headerSize = ContentSize.SMALL,
            )
            // Uses the same numbering as the list above, here running from "1" to "3".
            listOf(
                StringResourceIds.off_time_help_screen_s2_list_1,
                StringResourceIds.off_time_help_screen_s2_list_2,
                StringResourceIds.off_time_help_screen_s2_list_3,
            ).forEachIndexed { index, item ->
                badgeLayouts.badge(
                    type = BadgeType.Medium,
                    label = "${index + 1}",
                    text = UITextResource(item),
                )
            }
            // S3
            contentLayout.renderHeader(
                header = UITextResource(StringResourceIds.off_time_help_screen_s3_title),
                headerSize = ContentSize.SMALL,
            )
            // Six steps, labelled "1" through "6".
            listOf(
                StringResourceIds.off_time_help_screen_s3_list_1,
                StringResourceIds.off_time_help_screen_s3_list_2,
                StringResourceIds.off_time_help_screen_s3_list_3,
                StringResourceIds.off_time_help_screen_s3_list_4,
                StringResourceIds.off_time_help_screen_s3_list_5,
                StringResourceIds.off_time_help_screen_s3_list_6,
            ).forEachIndexed { index, item ->
                badgeLayouts.badge(
                    type = BadgeType.Medium,
                    label = "${index + 1}",
                    text = UITextResource(item),
                )
            }
            // When the flag is false, S4 and S5 are both skipped entirely, so S3 is followed
            // directly by the spacer.
            if (showBlockDeviceUsageSection) {
                // S4
                contentLayout.renderHeader(
                    header = UITextResource(StringResourceIds.off_time_help_screen_s4_title),
                    headerSize = ContentSize.SMALL,
                    text = UITextResource(StringResourceIds.off_time_help_screen_s4_text_1),
                    textSize = ContentSize.LARGE,
                )
                // Numbering starts again at "1" here and does not continue on from S3.
                listOf(
                    StringResourceIds.off_time_help_screen_s4_list_1,
                    StringResourceIds.off_time_help_screen_s4_list_2,
                    StringResourceIds.off_time_help_screen_s4_list_3,
                ).forEachIndexed { index, item ->
                    badgeLayouts.badge(
                        type = BadgeType.Medium,
                        label = "${index + 1}",
                        text = UITextResource(item),
                    )
                }
                // S5
                contentLayout.renderHeader(
                    header = UITextResource(StringResourceIds.off_time_help_screen_s5_title),
                    headerSize = ContentSize.SMALL,
                )
                // These five entries are turned into strings here with stringResource, not wrapped
                // in UITextResource like the other sections, and no index label is built for them.
                // The remaining arguments, including the current composer, are passed by position.
                com.afollestad.materialdialogs.utils.a.bulletList(
                    listOf(
                        stringResource(StringResourceIds.off_time_help_screen_s5_list_1),
                        stringResource(StringResourceIds.off_time_help_screen_s5_list_2),
                        stringResource(StringResourceIds.off_time_help_screen_s5_list_3),
                        stringResource(StringResourceIds.off_time_help_screen_s5_list_4),
                        stringResource(StringResourceIds.off_time_help_screen_s5_list_5),
                    ),
                    null,
                    0L,
                    0L,
                    0f,
                    currentComposer,
                    0,
                    30,
                )
            }
            // Adds 32 dp of bottom space after whichever section was drawn last.
            Spacer(
                modifier = Modifier.height(32.dp),
            )
        }
    }
}
