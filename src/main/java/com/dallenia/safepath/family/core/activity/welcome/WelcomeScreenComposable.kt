/*
 * Builds the welcome page in Compose. A scrolling column holds an illustration, a header built
 * from the app name and three icon-and-text feature rows, with the action buttons below it. Which
 * buttons appear depends on the app type read from the composition. Each click goes up as a
 * WelcomeAction through onNavButtonClicked, so navigation stays with the host activity.
 */
package com.dallenia.safepath.family.core.activity.welcome

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.data.model.AppType
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonGroupComposables
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.core.geofence.BaseScreen
import com.dallenia.safepath.family.designsystem.component.listitem.ItemSize
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle

@Composable
fun WelcomeScreen(
    onNavButtonClicked: (WelcomeAction) -> Unit,
) {
    // This value comes from a composition local rather than a parameter, so whatever is provided
    // above this screen decides which buttons are shown.
    val type = LocalAppType.current

    BaseScreen(
        dsAppBar = {
            AppBarContent.INSTANCE.AppBarWithTitle(
                "", null,
                com.google.android.gms.common.wrappers.a.debugAppBarItems(LocalContext.current),
                null, currentComposer, 0, 0,
            )
        }
    ) {

        // Remembered so the scroll position survives recomposition; only the upper column scrolls,
        // and the buttons after it stay put.
        val scrollState = rememberScrollState()

        // weight comes from the layout scope of BaseScreen's content lambda; it sizes this column
        // to the space the buttons leave, so long content scrolls instead of pushing them away.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = com.dallenia.safepath.family.core.R.drawable.ic_welcome),
                contentDescription = "",
                alignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth(1f)
            )

            Spacer(Modifier.height(24.dp))
            // Only the title slot is filled, with the welcome_title resource plus the app name
            // string resolved here in composition; every other slot is left null.
            ContentLayout.INSTANCE.renderContentWithHeader(
                null, null,
                UITextResource(
                    StringResourceIds.welcome_title,
                    stringResource(id = StringResourceIds.app_name_resource)
                ),
                null, null, null, null, null, null, null, null, currentComposer, 0, 0, 2043,
            )

            FeatureItemContent(
                iconResId = com.dallenia.safepath.family.core.R.drawable.ic_location,
                titleId = StringResourceIds.welcome_feature_text_1
            )
            FeatureItemContent(
                iconResId = com.dallenia.safepath.family.core.R.drawable.ic_usage,
                titleId = StringResourceIds.welcome_feature_text_2
            )
            FeatureItemContent(
                iconResId = com.dallenia.safepath.family.core.R.drawable.ic_detail_time_limits,
                titleId = StringResourceIds.welcome_feature_text_3
            )
        }

        // CHILD gets only the join-family button, and every other type gets get-started and
        // join-family together in one dual group.
        if (type != AppType.CHILD) {
            ButtonGroupComposables.INSTANCE.DualButtons(
                null,
                stringResource(
                    id = StringResourceIds.welcome_get_started,
                ), false, true,
                remember(onNavButtonClicked) {
                    { onNavButtonClicked(OnGetStartedAction.GET_STARTED) }
                },
                stringResource(
                    id = StringResourceIds.welcome_join_family,
                ), false, true,
                remember(onNavButtonClicked) {
                    { onNavButtonClicked(OnJoinFamilyAction.JOIN_FAMILY) }
                },
                currentComposer, 0, 1,
            )
        } else {
            // A single button that emits JOIN_FAMILY, the same action as the dual group's second
            // button.
            ButtonGroupComposables.INSTANCE.StyledButton(
                null,
                stringResource(
                    id = StringResourceIds.welcome_join_family,
                ), null, true,
                remember(onNavButtonClicked) {
                    { onNavButtonClicked(OnJoinFamilyAction.JOIN_FAMILY) }
                },
                currentComposer, 0, 13,
            )
        }
    }
}

/**
 * Draws one feature row as a thin, normal-sized list item with the icon leading its text.
 */
@Composable
private fun FeatureItemContent(
    @DrawableRes iconResId: Int,
    @StringRes titleId: Int,
) {
    // The Boolean the list item passes to its leading slot is ignored, so the icon looks the same
    // either way; its null description marks it as decorative.
    val leadingContent: @Composable (Boolean) -> Unit = { _: Boolean ->
        Image(painter = painterResource(id = iconResId), contentDescription = null)
    }
    // leadingContent is wrapped as a composable lambda keyed by iconResId, so each row's icon
    // keeps its own composition group, and the title is a UITextResource built from titleId.
    ListItemComponents.INSTANCE.ListItem(
        composableLambda(currentComposer, iconResId, true, leadingContent),
        UITextResource(titleId), ListItemStyle.Thin, null, null, null, ItemSize.Normal, null, null,
        false, false, null, false, null, null, currentComposer, 0, 0, 32568,
    )
}
