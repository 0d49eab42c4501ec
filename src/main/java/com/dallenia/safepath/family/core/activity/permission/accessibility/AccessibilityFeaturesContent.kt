/*
 * Renders a scrollable list, inside BaseScreen, of the features that depend on the accessibility
 * service. The title header and the rows for the uninstall and VPN strings are always drawn. The
 * parental-controls and screen-time rows are drawn only when their flags are true, so the list
 * holds two to four rows. A text button below the rows reports AccessibilityEventConstants.NEXT
 * through onEvent. Apart from the scroll position, the screen keeps no state of its own.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.geofence.BaseScreen
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonTextSize
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout

/**
 * Lists the features that rely on the accessibility service.
 */
@Composable
internal fun AccessibilityFeaturesContent(
    isParentalControlsEnabled: Boolean,
    isScreenTimeEnabled: Boolean,
    onEvent: (AccessibilityComponentBase) -> Unit
) {
    // Modifier.weight needs a ColumnScope or RowScope receiver, so BaseScreen's content lambda
    // must provide one for the inner Column below.
    BaseScreen {
        // The scroll state is remembered, so the offset survives recomposition, for example when a
        // flag flips and a row is added or removed.
        val scrollState = rememberScrollState()
        // weight(1f) gives the column the space BaseScreen leaves. verticalScroll lets rows past
        // that height scroll instead of being clipped.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .weight(1f)
        ) {
            // The header comes first, so the feature rows always sit under the title, with a 16 dp
            // gap.
            // The header's compiled form: only the title given, every other slot at its default
            // (2043).
            ContentLayout.INSTANCE.renderContentWithHeader(
                null, null, UITextResource(R.string.accessibility_feature_title), null, null, null, null, null, null,
                null, null, currentComposer, 0, 0, 2043,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The uninstall and VPN rows have no flag guarding them, so they render on every
            // composition.
            FeatureItem(
                iconRes = R.drawable.ic_cancel,
                description = R.string.accessibility_feature_uninstall
            )
            FeatureItem(
                iconRes = R.drawable.ic_security,
                description = R.string.accessibility_feature_vpn
            )
            // With both flags false, only the two fixed rows render. Each true flag adds one row,
            // parental controls before screen time.
            if (isParentalControlsEnabled) {
                FeatureItem(
                    iconRes = R.drawable.ic_lock,
                    description = R.string.accessibility_feature_parental_controls
                )
            }
            if (isScreenTimeEnabled) {
                FeatureItem(
                    iconRes = R.drawable.ic_detail_time_limits,
                    description = R.string.accessibility_feature_screen_time
                )
            }
            // The 2 dp horizontal padding wraps only the button, not the feature rows above it.
            Column(modifier = Modifier.padding(horizontal = 2.dp)) {
                // The design system's text button in its compiled form (not destructive, enabled:
                // defaults 6).
                ButtonComponent.instance.TextButton(
                    stringResource(R.string.accessibility_feature_learn_more), false, true, ButtonTextSize.BODY_1,
                    {
                        // "Learn more" sends NEXT, which opens the guide's steps.
                        onEvent(AccessibilityEventConstants.NEXT)
                    },
                    currentComposer, 0, 6,
                )
            }
        }
    }
}
