package com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
    // The design system's content block in its compiled form: the defaults mask (1971) leaves out
    // the alignment, icon, subtitle and its colour, the body colour and size, header and footer.
    ContentLayout.INSTANCE.renderContentWithHeader(
        null,
        null,
        UITextResource(StringResourceIds.screen_subscription_cancellation_title),
        ContentSize.LARGE,
        null,
        null,
        UITextResource(StringResourceIds.screen_subscription_cancellation_body, pageHelpUrl),
        null,
        null,
        null,
        null,
        currentComposer,
        0,
        0,
        1971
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
        // Enabled and not loading: the defaults mask (28) leaves those three out.
        ButtonComponent.instance.StyledButton(
            stringResource(StringResourceIds.screen_subscription_cancellation_button),
            ButtonStyle.ACCENT,
            true,
            false,
            false,
            onClick,
            currentComposer,
            0,
            28
        )
    }
}
