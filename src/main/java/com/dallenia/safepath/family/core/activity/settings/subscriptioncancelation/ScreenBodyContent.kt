package com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize

@Composable
fun ColumnScope.ScreenBodyContent(
    pageHelpUrl: String,
    onEvent: (CancellationState) -> Unit
) {
    // The header's body text is built with pageHelpUrl as a format argument, so the string
    // resource must accept one.
    ContentLayout.renderContentWithHeader(
        title = UITextResource(resId = StringResourceIds.screen_subscription_cancellation_title),
        size = ContentSize.LARGE,
        bodyText = UITextResource(
            resourceId = StringResourceIds.screen_subscription_cancellation_body,
            pageHelpUrl,
        ),
    )
    // Arrangement.Bottom pins the button to the foot of the remaining space, below the header
    // content.
    Column(
        modifier = Modifier
            .padding(all = 16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Remembered per onEvent so the button gets a stable click lambda; tapping it sends the
        // success state, which opens subscription management.
        val onClick = remember(onEvent) { { onEvent(CancellationSuccessState.INSTANCE) } }
        ButtonComponent.Button(
            value = stringResource(StringResourceIds.screen_subscription_cancellation_button),
            style = ButtonStyle.ACCENT,
            isScaleEnabled = true,
            onClick = onClick,
        )
    }
}
