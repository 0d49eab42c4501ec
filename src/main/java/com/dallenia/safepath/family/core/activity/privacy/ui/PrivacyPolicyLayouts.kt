package com.dallenia.safepath.family.core.activity.privacy.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.utils.models.DSImage
import com.dallenia.safepath.family.designsystem.common.utils.models.ResourceImage
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.shared.StringResourceIds

/**
 * The adult privacy layout (PrivacyPolicyContent.render): the title and description, a 16 dp
 * spacer, then the welcome image centred horizontally.
 */
@Composable
fun PrivacyPolicyAdultColumn() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The design system's content block in its compiled form: title and body (large); the
        // defaults mask (1722) leaves out the icon, title size, subtitle and its colour, the body
        // colour, header and footer.
        ContentLayout.INSTANCE.renderContentWithHeader(
            Alignment.TopCenter,
            null,
            UITextResource(StringResourceIds.privacy_policy_title),
            null,
            null,
            null,
            UITextResource(StringResourceIds.privacy_policy_description),
            null,
            ContentSize.LARGE,
            null,
            null,
            currentComposer,
            0,
            0,
            1722,
        )
        Spacer(modifier = Modifier.height(16.dp))
        DSImage(
            imageSource = ResourceImage(com.dallenia.safepath.family.core.R.drawable.ic_join_welcome),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillWidth,
        )
    }
}

/**
 * The kid privacy layout (PrivacyPolicyKidContent.render): the welcome image first, then the
 * title and a body text chosen by age (isNotUnder13 picks the kid text, else the alternative).
 */
@Composable
fun PrivacyPolicyKidColumn(isNotUnder13: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        DSImage(
            imageSource = ResourceImage(com.dallenia.safepath.family.core.R.drawable.ic_join_welcome),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        ContentLayout.INSTANCE.renderContentWithHeader(
            Alignment.TopCenter,
            null,
            UITextResource(StringResourceIds.privacy_policy_title),
            null,
            null,
            null,
            UITextResource(
                if (isNotUnder13) {
                    StringResourceIds.privacy_policy_title_body_kid
                } else {
                    StringResourceIds.privacy_policy_title_body_kid_alt
                },
            ),
            null,
            ContentSize.LARGE,
            null,
            null,
            currentComposer,
            0,
            0,
            1722,
        )
    }
}
