package com.dallenia.safepath.family.core.activity.devicepasscode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize

@Composable
fun ColumnScope.DevicePasscodeBody(
    uiState: DevicePasscodeData,
) {
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // The design system's content block in its compiled form: a small title over a large
        // text; the defaults mask (1715) leaves out the alignment, icon, subtitle and its colour,
        // the text colour, header and footer.
        ContentLayout.INSTANCE.renderContentWithHeader(
            null,
            null,
            UITextResource(StringResourceIds.screen_device_passcode_toolbar_header_title),
            ContentSize.SMALL,
            null,
            null,
            if (uiState.screenTimeAllowed) {
                UITextResource(StringResourceIds.screen_device_passcode_toolbar_header_description_with_screen_time)
            }
            else {
                UITextResource(StringResourceIds.screen_device_passcode_toolbar_header_description)
            },
            null,
            ContentSize.LARGE,
            null,
            null,
            currentComposer,
            0,
            0,
            1715
        )

        // A fixed 32 dp gap separates the explanation from the passcode.
        Spacer(modifier = Modifier.height(32.dp))

        // The code is shown as literal text and centred, so it appears exactly as held in the
        // state.
        // Only the code as the title, centred; the defaults mask (2042) leaves out everything else.
        ContentLayout.INSTANCE.renderContentWithHeader(
            Alignment.TopCenter,
            null,
            StringText(uiState.code),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            currentComposer,
            0,
            0,
            2042
        )
    }
}
