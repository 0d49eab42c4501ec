package com.dallenia.safepath.family.core.activity.subscription

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.group.SplitButtonGroupComposables
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.dialog.Dialogs
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents
import com.dallenia.safepath.family.designsystem.component.selectioncontrols.SelectionControls

/**
 * Content of the subscription screen, rendered inside `BaseScreen` together with its dialogs.
 * The design system's parts are called in their compiled form (composer, changed flags and a
 * defaults mask with one bit for each parameter left out).
 *
 * @param state the current [SubscriptionUiState] to be displayed
 * @param onEvent callback to be invoked on user interaction with the screen
 */
@Suppress("MagicNumber")
fun SubscriptionScreenContent(
    state: SubscriptionUiState,
    onEvent: (SubscriptionEvent) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val columnScrollState: ScrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .verticalScroll(columnScrollState)
            .weight(1f),
    ) {
        // Title (large) and description as the header's body (large); the defaults mask (1715)
        // leaves out the alignment, icon, subtitle and its colour, the body colour, header and
        // footer.
        ContentLayout.INSTANCE.renderContentWithHeader(
            null,
            null,
            UITextResource(
                if (state.isTrialEnabled) {
                    StringResourceIds.screen_subscription_header_title_trial
                } else {
                    StringResourceIds.screen_subscription_header_title
                },
                state.name,
            ),
            ContentSize.LARGE,
            null,
            null,
            UITextResource(StringResourceIds.screen_subscription_header_description),
            null,
            ContentSize.LARGE,
            null,
            null,
            currentComposer,
            0,
            0,
            1715,
        )

        // The trial label and its 8 dp gap appear only for trial offers, matching the trial header
        // title chosen above.
        if (state.isTrialEnabled) {
            Spacer(modifier = Modifier.height(8.dp))
            SubscriptionLabel(state)
        }

        // The price line, start-aligned; the defaults mask (2042) leaves out all but the
        // alignment and the title.
        ContentLayout.INSTANCE.renderContentWithHeader(
            Alignment.TopStart,
            null,
            UITextResource(
                if (state.isTrialEnabled) {
                    StringResourceIds.screen_subscription_price_trial
                } else {
                    StringResourceIds.screen_subscription_price
                },
                state.price,
                if (state.isMonthly) stringResource(StringResourceIds.screen_subscription_monthly) else "",
            ),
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
            2042,
        )

        // The list header is shown only when there is at least one feature, so an empty list
        // leaves no orphan heading.
        if (state.features.isNotEmpty()) {
            // A small title line (defaults mask 2035: only the title and its size given).
            ContentLayout.INSTANCE.renderContentWithHeader(
                null,
                null,
                UITextResource(StringResourceIds.screen_subscription_list_header),
                ContentSize.SMALL,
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
                2035,
            )
            state.features.forEach { feature ->
                SubscriptionPreview(feature as String)
            }
        }

        // Inside a verticalScroll column a weight spacer only takes space when content is shorter
        // than the viewport; it pushes the terms text to the bottom in that case and collapses to
        // zero otherwise.
        Spacer(modifier = Modifier.weight(1f))

        // The terms text as a small start-aligned body (defaults mask 1726: alignment, body and
        // its size given).
        ContentLayout.INSTANCE.renderContentWithHeader(
            Alignment.TopStart,
            null,
            null,
            null,
            null,
            null,
            UITextResource(StringResourceIds.screen_subscription_terms_and_conditions_description),
            null,
            ContentSize.SMALL,
            null,
            null,
            currentComposer,
            0,
            0,
            1726,
        )
    }

    // True while the scrollable content above still has more to show
    val canScrollForward by remember {
        // derivedStateOf lets this read recompose only when canScrollForward flips, not on every
        // scroll offset change.
        derivedStateOf {
            columnScrollState.canScrollForward
        }
    }

    Column(
        modifier = Modifier
            .then(
                if (canScrollForward) {
                    // Thin shadow drawn just above the bottom section
                    Modifier.drawBehind {
                        // The gradient fills the 8 dp band directly above this column (negative
                        // y), so it is drawn outside the column's own bounds and fades from
                        // transparent to 3% black toward the bottom section's top edge.
                        val shadowHeight = 8.dp.toPx()

                        drawRect(
                            brush = Brush.verticalGradient(
                                listOf(Color.Transparent, Color.Black.copy(alpha = 0.03f)),
                                startY = -shadowHeight,
                                endY = 0f,
                            ),
                            topLeft = Offset(0f, -shadowHeight),
                            size = Size(size.width, shadowHeight),
                        )
                    }
                } else {
                    Modifier
                },
            )
            .padding(vertical = 16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox drives subscriptionButtonEnabled directly, so the subscribe button is
            // only enabled while it is checked; no event is emitted for this toggle. The
            // defaults mask (6) leaves out enabled and the name.
            val onCheckedChange = remember(state) { BooleanStateSetter(state) }
            SelectionControls.instance.ToggleWithLabel(
                state.subscriptionButtonEnabled.value,
                true,
                "",
                onCheckedChange,
                currentComposer,
                0,
                6,
            )
            // The terms and privacy URLs are format arguments, so the string resource decides
            // where each link sits in the text.
            TextWithLinks(
                stringResource(
                    StringResourceIds.screen_subscription_terms_and_conditions_checkbox,
                    state.termsAndConditionsUrl,
                    state.privacyPolicyUrl,
                ),
            )
        }

        // Both buttons only emit events; whatever each leads to is handled by the onEvent
        // receiver. The defaults mask (197) leaves out fullWidth and both alternate flags and
        // the cancel button's enabled flag.
        val onSubscribe = remember(onEvent) { EmitSubscriptionInfoSentAction(onEvent) }
        val onCancel = remember(onEvent) { EmitPurchaseSuccessAction(onEvent) }
        SplitButtonGroupComposables.INSTANCE.StyledDualButtons(
            true,
            stringResource(StringResourceIds.screen_subscription_button),
            false,
            state.subscriptionButtonEnabled.value,
            onSubscribe,
            stringResource(StringResourceIds.cancel),
            false,
            true,
            onCancel,
            currentComposer,
            0,
            197,
        )
    }

    if (state.showingCancelPopup.value) {
        // Each dialog clears its own visibility flag before emitting, so the popup is gone
        // whichever way the event is handled. The defaults mask (840) leaves out both cancelable
        // flags, the window properties and the dismiss handler.
        val onConfirm = remember(state, onEvent) { HideCancelPopupAndEmitErrorAction(state, onEvent) }
        val onDismiss = remember(state, onEvent) { HideCancelPopupAndEmitCancelledAction(state, onEvent) }
        Dialogs.INSTANCE.AlertDialog(
            stringResource(StringResourceIds.screen_subscription_cancel_dialog_title),
            UITextResource(StringResourceIds.screen_subscription_cancel_dialog_description),
            stringResource(StringResourceIds.yes),
            false,
            onConfirm,
            stringResource(StringResourceIds.go_back),
            false,
            onDismiss,
            null,
            null,
            currentComposer,
            0,
            0,
            840,
        )
    }

    if (state.showingErrorPopup.value) {
        // Only one button here; dismissing the error clears the flag and reports the refresh
        // event (defaults mask 1000: no negative button).
        val onOk = remember(state, onEvent) { HideErrorPopupAndEmitRefreshAction(state, onEvent) }
        Dialogs.INSTANCE.AlertDialog(
            stringResource(StringResourceIds.screen_subscription_error_dialog_title),
            UITextResource(StringResourceIds.screen_subscription_error_dialog_description),
            stringResource(StringResourceIds.ok),
            false,
            onOk,
            null,
            false,
            null,
            null,
            null,
            currentComposer,
            0,
            0,
            1000,
        )
    }

    if (state.showingSuccessPopup.value) {
        // Same pattern as the error dialog, reporting the loaded event once the flag is cleared.
        val onOk = remember(state, onEvent) { HideSuccessPopupAndEmitLoadedAction(state, onEvent) }
        Dialogs.INSTANCE.AlertDialog(
            stringResource(StringResourceIds.screen_subscription_success_dialog_title),
            UITextResource(StringResourceIds.screen_subscription_success_dialog_description),
            stringResource(StringResourceIds.ok),
            false,
            onOk,
            null,
            false,
            null,
            null,
            null,
            currentComposer,
            0,
            0,
            1000,
        )
    }
}

/**
 * The trial offer's label: the trial banner text (with the trial's length) on a brand-coloured
 * rounded background.
 */
@Composable
private fun SubscriptionLabel(state: SubscriptionUiState) {
    val colors = DSThemes.getColorScheme(currentComposer)
    Text(
        text = stringResource(StringResourceIds.screen_subscription_trial_banner, state.trialDuration),
        style = TypeStyle.toTextStyle(DSThemes.getTypography(currentComposer).caption, colors.onBrand),
        modifier = Modifier
            .background(Color(colors.brand.value), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
    )
}

/**
 * One feature of the offer as a list item with its text as the title (defaults mask 0x7FFD:
 * all but the title left out).
 */
@Composable
private fun SubscriptionPreview(feature: String) {
    ListItemComponents.INSTANCE.ListItem(
        null,
        StringText(feature),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        true,
        null,
        false,
        null,
        null,
        currentComposer,
        0,
        0,
        0x7FFD,
    )
}

/**
 * Small body text whose HTML links (the terms' and the privacy policy's addresses) open when
 * tapped.
 */
@Composable
private fun TextWithLinks(text: String) {
    val colors = DSThemes.getColorScheme(currentComposer)
    Text(
        text = AnnotatedString.fromHtml(text),
        style = TypeStyle.toTextStyle(DSThemes.getTypography(currentComposer).body2, colors.textPrimary),
    )
}
