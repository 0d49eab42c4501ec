/*
 * Draws the device details help screen as one scrolling column: a title, an intro, three titled
 * bullet lists, and a fourth titled section with a description and bullets. The one flag,
 * allowsParentalControls, picks the intro text and decides whether that last section is drawn at
 * all, so both places must change together.
 */
package com.dallenia.safepath.family.core.activity.detail.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.geofence.bulletList
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemTitle
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeType

@Composable
fun DeviceDetailsHelpContent(allowsParentalControls: Boolean) = with(ContentLayout) {
    // The whole column scrolls as one when the help text is taller than the screen, and
    // rememberScrollState keeps the position across recompositions.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        renderContent(
            title = UITextResource(StringResourceIds.device_details_help_title_s0)
        )

        // The intro text is chosen by the flag: true gives device_details_help_s1_ul, false its
        // parental_controls_off variant.
        renderContentWithHeader(
            Alignment.Start,
            header = UITextResource(
                if (allowsParentalControls)
                    StringResourceIds.device_details_help_s1_ul
                else
                    StringResourceIds.device_details_help_s1_ul_parental_controls_off
            )
        )

        ListItemTitle.drawTitle(title = UITextResource(StringResourceIds.device_details_help_s2_header))
        // Each section's bullets come from com.google.firebase.b.m called with that section's
        // number (2, 3, 4, and 5 below), drawn with small badges.
        bulletList(bullets = com.google.firebase.b.m(2), badgeType = BadgeType.Small)

        ListItemTitle.drawTitle(title = UITextResource(StringResourceIds.device_details_help_s3_header))
        bulletList(bullets = com.google.firebase.b.m(3), badgeType = BadgeType.Small)

        ListItemTitle.drawTitle(title = UITextResource(StringResourceIds.device_details_help_s4_header))
        bulletList(bullets = com.google.firebase.b.m(4), badgeType = BadgeType.Small)

        // This section, with its header, description and bullets, is drawn only when parental
        // controls are allowed.
        if (allowsParentalControls) {
            ListItemTitle.drawTitle(title = UITextResource(StringResourceIds.device_details_help_s5_header))
            renderContentWithHeader(
                Alignment.Start,
                header = UITextResource(StringResourceIds.device_details_help_s5_description)
            )
            bulletList(bullets = com.google.firebase.b.m(5), badgeType = BadgeType.Small)
        }
    }
}
