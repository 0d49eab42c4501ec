package com.dallenia.safepath.family.core.activity.devicepasscode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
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
) = with(ContentLayout) {
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        renderContent(
            size = ContentSize.SMALL,
            title = UITextResource(StringResourceIds.screen_device_passcode_toolbar_header_title),
            text = if (uiState.screenTimeAllowed) {
                UITextResource(StringResourceIds.screen_device_passcode_toolbar_header_description_with_screen_time)
            }
            else {
                UITextResource(StringResourceIds.screen_device_passcode_toolbar_header_description)
            },
            textSize = ContentSize.LARGE
        )

        // A fixed 32 dp gap separates the explanation from the passcode.
        Spacer(modifier = Modifier.height(32.dp))

        // The code is shown as literal text and centred, so it appears exactly as held in the
        // state.
        renderContent(
            Alignment.CenterHorizontally,
            title = StringText(uiState.code)
        )
    }
}
