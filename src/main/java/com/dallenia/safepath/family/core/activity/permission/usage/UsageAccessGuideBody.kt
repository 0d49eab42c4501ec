package com.dallenia.safepath.family.core.activity.permission.usage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.permission.accessibility.BulletList
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeType

/**
 * The column takes the remaining height through weight(1f) inside the parent ColumnScope, so
 * anything placed after it stays visible while the steps scroll.
 */
@Composable
internal fun ColumnScope.UsageAccessGuideBody(
    profileName: String,
    deviceName: String,
) {
    // Scrollable column holding the header and the list of steps
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .weight(1f),
    ) {
        // The subtitle is formatted with the profile name first and the device name second, so the
        // string resource must take its arguments in that order.
        // The header's compiled form: title and body given, the body in the large size; the
        // other slots keep their defaults (1723).
        ContentLayout.INSTANCE.renderContentWithHeader(
            null,
            null,
            UITextResource(StringResourceIds.usage_access_guide_title),
            null,
            null,
            null,
            UITextResource(StringResourceIds.usage_access_guide_subtitle, profileName, deviceName),
            null,
            ContentSize.LARGE,
            null,
            null,
            currentComposer,
            0,
            0,
            1723,
        )

        // The four steps are shown in list order, each with a medium badge.
        BulletList(
            texts = listOf(
                UITextResource(StringResourceIds.usage_access_guide_step_one),
                UITextResource(StringResourceIds.usage_access_guide_step_two),
                UITextResource(StringResourceIds.usage_access_guide_step_three),
                UITextResource(StringResourceIds.usage_access_guide_step_four),
            ),
            type = BadgeType.Medium,
        )
    }
}
