package com.dallenia.safepath.family.core.activity.subscription

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.group.SplitButtonGroupComposables
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.dialog.Dialogs
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemTitle
import com.dallenia.safepath.family.designsystem.component.selectioncontrols.SelectionControls

/**
 * Content of the subscription screen, rendered inside `BaseScreen` together with its dialogs.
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
        ContentLayout(
            title = UITextResource(
                resourceId = if (state.isTrialEnabled) {
                    StringResourceIds.screen_subscription_header_title_trial
                } else {
                    StringResourceIds.screen_subscription_header_title
                },
                formatArgs = arrayOf(state.name),
            ),
            titleSize = ContentSize.LARGE,
            description = UITextResource(
                resourceId = StringResourceIds.screen_subscription_header_description,
            ),
            descriptionSize = ContentSize.LARGE,
        )

        // The trial label and its 8 dp gap appear only for trial offers, matching the trial header
        // title chosen above.
        if (state.isTrialEnabled) {
            Spacer(modifier = Modifier.height(8.dp))
            SubscriptionLabel(state)
        }

        ContentLayout(
            horizontalAlignment = Alignment.Start,
            title = UITextResource(
                resourceId = if (state.isTrialEnabled) {
                    StringResourceIds.screen_subscription_price_trial
                } else {
                    StringResourceIds.screen_subscription_price
                },
                formatArgs = arrayOf(
                    state.price,
                    if (state.isMonthly) stringResource(StringResourceIds.screen_subscription_monthly) else ""
                ),
            ),
        )

        // The list header is shown only when there is at least one feature, so an empty list
        // leaves no orphan heading.
        if (state.features.isNotEmpty()) {
            ListItemTitle(
                title = UITextResource(resourceId = StringResourceIds.screen_subscription_list_header),
            )
            state.features.forEach { feature ->
                SubscriptionPreview(feature)
            }
        }

        // Inside a verticalScroll column a weight spacer only takes space when content is shorter
        // than the viewport; it pushes the terms text to the bottom in that case and collapses to
        // zero otherwise.
        Spacer(modifier = Modifier.weight(1f))

        ContentLayout(
            horizontalAlignment = Alignment.Start,
            description = UITextResource(resourceId = StringResourceIds.screen_subscription_terms_and_conditions_description),
            descriptionSize = ContentSize.SMALL,
        )
    }

    // True while the scrollable content above still has more to show
    val canScrollFowardLambda by remember {
        // derivedStateOf lets this read recompose only when canScrollForward flips, not on every
        // scroll offset change.
        derivedStateOf {
            columnScrollState.canScrollForward
        }
    }

    Column(
        modifier = Modifier
            .conditional(canScrollFowardLambda) {
                // Thin shadow drawn just above the bottom section
                drawBehind {
                    // The gradient fills the 8 dp band directly above this column (negative y), so
                    // it is drawn outside the column's own bounds and fades from transparent to 3%
                    // black toward the bottom section's top edge.
                    val shadowHeight = 8.dp.toPx()

                    drawRect(
                        brush = Brush.verticalGradient(
                            listOf(Color.Transparent, Color.Black.copy(alpha = 0.03f)),
                            startY = -shadowHeight,
                        ),
                        topLeft = Offset(0f, -shadowHeight),
                        size = Size(size.width, shadowHeight),
                    )
                }
            }
            .padding(vertical = 16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox drives subscriptionButtonEnabled directly, so the subscribe button is
            // only enabled while it is checked; no event is emitted for this toggle.
            SelectionControls.Checkbox(
                onCheckedChange = { checked ->
                    state.subscriptionButtonEnabled.value = checked
                },
            )
            // The terms and privacy URLs are format arguments, so the string resource decides
            // where each link sits in the text.
            TextWithLinks(
                text = UITextResource(
                    resourceId = StringResourceIds.screen_subscription_terms_and_conditions_checkbox,
                    formatArgs = arrayOf(state.termsAndConditionsUrl, state.privacyPolicyUrl),
                ),
                style = DSThemes.typography().bodySmall,
                color = DSThemes.colorScheme().onBackground,
            )
        }

        // Both buttons only emit events; whatever each leads to is handled by the onEvent
        // receiver.
        SplitButtonGroupComposables.StyledDualButtons(
            buttonLabel = stringResource(StringResourceIds.screen_subscription_button),
            buttonEnabled = state.subscriptionButtonEnabled.value,
            onButtonClick = {
                // Emit event
                onEvent(SubscriptionEvent.Subscribe)
            },
            optionalButton = stringResource(StringResourceIds.cancel),
            onOptionalButtonClick = {
                // Emit event
                onEvent(SubscriptionEvent.Cancel)
            },
        )
    }

    if (state.showingCancelPopup.value) {
        // Each dialog clears its own visibility flag before emitting, so the popup is gone
        // whichever way the event is handled.
        Dialogs.AlertDialog(
            title = stringResource(StringResourceIds.screen_subscription_cancel_dialog_title),
            description = UITextResource(resourceId = StringResourceIds.screen_subscription_cancel_dialog_description),
            positiveAction = stringResource(StringResourceIds.yes),
            onPositiveAction = {
                // Hide popup and emit event
                state.showingCancelPopup.value = false
                onEvent(SubscriptionEvent.ConfirmCancel)
            },
            negativeAction = stringResource(com.dallenia.safepath.family.shared.StringResourceIds.go_back),
            onNegativeAction = {
                // Hide popup and emit event
                state.showingCancelPopup.value = false
                onEvent(SubscriptionEvent.DismissCancel)
            },
        )
    }

    if (state.showingErrorPopup.value) {
        // Only one button here; dismissing the error clears the flag and reports DismissError.
        Dialogs.AlertDialog(
            title = stringResource(StringResourceIds.screen_subscription_error_dialog_title),
            description = UITextResource(resourceId = StringResourceIds.screen_subscription_error_dialog_description),
            positiveAction = stringResource(com.dallenia.safepath.family.shared.StringResourceIds.ok),
            onPositiveAction = {
                // Hide popup and emit event
                state.showingErrorPopup.value = false
                onEvent(SubscriptionEvent.DismissError)
            },
        )
    }

    if (state.showingSuccessPopup.value) {
        // Same pattern as the error dialog, reporting DismissSuccess once the flag is cleared.
        Dialogs.AlertDialog(
            title = stringResource(StringResourceIds.screen_subscription_success_dialog_title),
            description = UITextResource(resourceId = StringResourceIds.screen_subscription_success_dialog_description),
            positiveAction = stringResource(com.dallenia.safepath.family.shared.StringResourceIds.ok),
            onPositiveAction = {
                // Hide popup and emit event
                state.showingSuccessPopup.value = false
                onEvent(SubscriptionEvent.DismissSuccess)
            },
        )
    }
}
