/*
 * Builds the app details screen for one content filter category as a column body that a
 * design-system scaffold calls with a column scope, a composer and change flags. From top to
 * bottom it lays out an app bar, the category header, an about paragraph, a controls list item
 * with a learn-more link, a time-limits row and closing spacing. Every user action goes to the
 * callbacks and click objects passed in. During composition the body reads only two pieces of
 * state: the time-limits switch value and the remembered scroll position.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.AppDetailsUiState
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.core.util.ContentFiltersUtils
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.button.ButtonComponent
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle3
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemTitle
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent

/**
 * Holds every value the screen needs as constructor properties, so one instance renders one fixed
 * setup; showing something different needs a new instance, except for timeLimitsEnabled, whose
 * value is read each time the body composes.
 */
class AppDetailsScreenContent(
    private val uiState: AppDetailsUiState,
    private val onBackPressed: () -> Unit,
    private val context: Context,
    private val category: ParentalControlCategory?,
    private val contentFiltersUtils: ContentFiltersUtils,
    private val timeLimitsEnabled: MutableState<Boolean>,
    private val isContentFilterNotEnable: Boolean,
    private val onCFOffStateSelected: () -> Unit,
    private val openBottomSheet: OpenBottomSheetAction,
    private val analytics: AnalyticsTracker,
    private val showHelpScreen: MutableState<Boolean>,
    private val onTLOffStateSelected: () -> Unit,
    private val onSetCustomTimeLimits: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // When the change flags masked with 0x51 equal 0x10 and the composer allows skipping, the
        // whole body is skipped and the content already emitted is kept; otherwise every element
        // below is emitted again.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The back item wraps onBackPressed in a lambda, so pressing back runs the callback
            // held by this object, and the subtitle shows the profile name from uiState.
            AppBarContent.AppBarWithTitle(
                title = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.content_filters_app_details_title, composer),
                subTitle = uiState.profileName,
                navigationItem = com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(composer, false, 0, { onBackPressed() }, 3),
                actionItem = com.google.android.gms.common.wrappers.a.debugAppBarItems(context),
            )

            // fillMaxSize together with verticalScroll lets the sections grow past the screen
            // height and scroll, and rememberScrollState keeps the offset across recompositions.
            // The header inside takes its title from the category name, so a null category passes
            // StringText(null).
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = DSThemes.colors().background, shape = RectangleShape)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
            ) {
                // Categories Section
                ContentLayout.Header(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    contentIdentifier = androidx.compose.runtime.internal.composableLambda(
                        composer,
                        -2034062662,
                        true, CategoryHeaderLambda(
                            uiState = uiState,
                            category
                        )
                    ),
                    headerIdentifier = StringText(category?.getName()),
                    headerTextSizing = ContentSize.LARGE,
                    subtitleIdentifier = StringText(uiState.mainCategoryName),
                    contentSize = ContentSize.LARGE
                )

                // Description
                ListItemTitle.Header(
                    identifier = UITextResource(StringResourceIds.content_filters_app_details_about_header),
                )

                // The about text is category?.getDescription(), so a null category gives this
                // paragraph StringText(null), just like the header title.
                ContentLayout.Paragraph(
                    horizontalAlignment = Alignment.Start,
                    contentIdentifier = StringText(category?.getDescription())
                )

                // Controls Title
                ListItemTitle.Header(
                    identifier = UITextResource(StringResourceIds.content_filters_app_details_controls_header),
                )

                // Controls Section
                ListItemComponents.ListItem(
                    onClick = OffStateClickLambda(
                        contentFiltersUtils = contentFiltersUtils,
                        category = category,
                        isContentFilterNotEnable = isContentFilterNotEnable,
                        onCFOffStateSelected = onCFOffStateSelected,
                        openBottomSheet = openBottomSheet
                    ),
                    primaryTextIdentifier = UITextResource(
                        StringResourceIds.content_filters_app_details_set_permission_title
                    ),
                    supportTextIdentifier = UITextResource(
                        StringResourceIds.content_filters_app_details_set_permission_text
                    ),
                    navigationItem = androidx.compose.runtime.internal.composableLambda(
                        composer,
                        -255897229,
                        true, NavigationItemContentLambda(
                            isContentFilterNotEnable = isContentFilterNotEnable,
                            category = category,
                            contentFiltersUtils = contentFiltersUtils
                        )
                    )
                )

                // The learn-more link hands analytics and showHelpScreen to LearnMoreHelpClick,
                // and this body never reads showHelpScreen itself. The controls item above reaches
                // the content-filter flags only through OffStateClickLambda and
                // NavigationItemContentLambda.
                ButtonComponent.LinkButton(
                    buttonText = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.content_filters_app_and_websites_learn_more_text, composer),
                    buttonStyle = ButtonStyle3.BODY_1,
                    onClickAction = LearnMoreHelpClick(
                        analytics = analytics,
                        showHelpScreen = showHelpScreen
                    )
                )

                // Timelimits
                contentFiltersUtils.apply {
                    // Eight dp of space and a section separator set the time-limits row apart from
                    // the controls above it.
                    Spacer(modifier = Modifier.height(8.dp))
                    SeparatorComponent.Section()
                    // switchState reads timeLimitsEnabled.value during composition, so writing
                    // that state recomposes this body and flips the switch. Taps go to
                    // TimeLimitsClick with the two time-limit callbacks, and the trailing content
                    // is a CategoryNavigationRow.
                    ListItemComponents.ListItem(
                        primaryTextIdentifier = UITextResource(StringResourceIds.timelimits_title),
                        supportTextIdentifier = UITextResource(StringResourceIds.timelimits_custom_edit_subtitle),
                        switchState = timeLimitsEnabled.value,
                        onClick = TimeLimitsClick(
                            uiState = uiState,
                            onTLOffStateSelected = onTLOffStateSelected,
                            onSetCustomTimeLimits = onSetCustomTimeLimits
                        ),
                        navigationItem = androidx.compose.runtime.internal.composableLambda(
                            composer,
                            -83782898,
                            true, CategoryNavigationRow(
                                uiState = uiState,
                                category = category,
                                context = context
                            )
                        )
                    )
                }
                // The closing spacing is 8 dp, then a divider, then 16 dp, so the last row does
                // not sit flush against the end of the scroll.
                Spacer(
                    modifier = Modifier
                        .height(8.dp)
                )

                SeparatorComponent.Divider()
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
