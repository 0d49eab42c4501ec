/*
 * Builds the time-limits help page as a composable lambda: the caller receives it and invokes it
 * in an f0 scope, where it draws an app bar with a close button and then a lazy list of help
 * sections. Each item block is one list entry, mixing shared HelpScreenItems sections with titles,
 * text and numbered bullets, and several of them pass profileName with their string resource. The
 * caller owns scrollState, so scroll position and any programmatic scrolling live outside this
 * function.
 */
package com.att.securefamilyplus.activities.parentalcontrol.timelimit.main.ui

import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.att.astb.lib.services.NavigationIconButtons
import com.att.halox.common.utils.CheckUtils
import com.att.securefamilyplus.DrawableResources
import com.att.securefamilyplus.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemTitle

/**
 * Nothing is drawn by this call itself; stringResource and every list item resolve only when the
 * returned lambda runs.
 */
@Composable
fun HelpScreenContent(
    onBackPressed: () -> Unit,
    scrollState: LazyListState,
    profileName: String
): @Composable f0.() -> Unit {

    return {
        AppBarContent.instance.AppBarWithTitle(
            title = stringResource(StringResourceIds.time_limits_help_toolbar_title),
            navigationIcon = NavigationIconButtons.closeActionButton {
                onBackPressed()
            }
        )
        // Entry order matters for index-based scrolling. Counting from 0, the subtitle_2 block is
        // index 9, the index ScrollPositionEffect animates to when given this same state, so
        // adding or moving an entry above it changes where that scroll lands.
        LazyColumn(modifier = f2.d(Modifier), state = scrollState) {
            item {
                HelpScreenItems.item1()
            }
            item {
                // The first argument is passed through unchanged. profileName travels with body_1
                // in the UITextResource, and the 20 dp spacer below belongs to the same list
                // entry.
                ContentLayout.renderContent(
                    androidx.compose.ui.a.k,
                    contentResource = UITextResource(
                        StringResourceIds.time_limits_help_body_1,
                        profileName
                    ), textSize = ContentSize.LARGE
                )
                Spacer(modifier = f2.g(Modifier, 20.dp))
            }
            item {
                HelpScreenItems.item2()
            }
            item {
                HelpScreenItems.item3()
            }
            item {
                HelpScreenItems.item4()
            }
            item {
                // body_8a is drawn as a small header above the large body_8 text, and only body_8
                // carries profileName.
                ContentLayout.renderContentWithHeader(
                    headerResource = UITextResource(StringResourceIds.time_limits_help_body_8a),
                    headerStyle = ContentSize.SMALL,
                    contentResource = UITextResource(StringResourceIds.time_limits_help_body_8, profileName),
                    textSize = ContentSize.LARGE
                )
            }
            item {
                HelpScreenItems.item5()
            }
            item {
                ListItemTitle.instance.drawTitle(
                    title = UITextResource(
                        StringResourceIds.time_limits_help_subtitle,
                        profileName
                    ),
                    style = ListItemStyle.Default,
                    trailingContent = null
                )
            }
            // The three numbered bullets and the trailing spacer form one list entry, so they
            // compose and scroll as a unit; only the first two receive profileName.
            item {
                CheckUtils.renderBullet(
                    DrawableResources.ic_1_number,
                    UITextResource(StringResourceIds.time_limits_help_bullet_1, profileName)
                )
                CheckUtils.renderBullet(
                    DrawableResources.ic_2_number,
                    UITextResource(StringResourceIds.time_limits_help_bullet_2, profileName)
                )
                CheckUtils.renderBullet(
                    DrawableResources.ic_3_number,
                    UITextResource(StringResourceIds.time_limits_help_bullet_3)
                )
                Spacer(modifier = f2.g(Modifier, 10.dp))
            }
            item {
                // Unlike the first subtitle entry, this one puts its 10 dp spacer inside the same
                // entry.
                ListItemTitle.instance.drawTitle(
                    title = UITextResource(
                        StringResourceIds.time_limits_help_subtitle_2,
                        profileName
                    ),
                    style = ListItemStyle.Default,
                    trailingContent = null
                )
                Spacer(modifier = f2.g(Modifier, 10.dp))
            }
            item {
                HelpScreenItems.item6()
            }
            item {
                HelpScreenItems.item7()
            }
            item {
                ListItemTitle.instance.drawTitle(
                    title = UITextResource(
                        StringResourceIds.time_limits_help_subtitle_5,
                        profileName
                    ),
                    style = ListItemStyle.Default,
                    trailingContent = null
                )
                Spacer(modifier = f2.g(Modifier, 10.dp))
                // The app bullets skip a resource numbered 2: icons 1 to 5 pair with app_bullet_1,
                // 3, 4 and 5 and then the save text, so an icon's number is not its resource
                // suffix.
                CheckUtils.renderBullet(
                    DrawableResources.ic_1_number,
                    UITextResource(StringResourceIds.time_limits_help_app_bullet_1)
                )
                CheckUtils.renderBullet(
                    DrawableResources.ic_2_number,
                    UITextResource(StringResourceIds.time_limits_help_app_bullet_3)
                )
                CheckUtils.renderBullet(
                    DrawableResources.ic_3_number,
                    UITextResource(StringResourceIds.time_limits_help_app_bullet_4)
                )
                CheckUtils.renderBullet(
                    DrawableResources.ic_4_number,
                    UITextResource(StringResourceIds.time_limits_help_app_bullet_5)
                )
                CheckUtils.renderBullet(
                    DrawableResources.ic_5_number,
                    UITextResource(StringResourceIds.time_limits_help_save)
                )
                Spacer(modifier = f2.g(Modifier, 10.dp))
            }

            // The last two HelpScreenItems sections close the list with no trailing spacer.
            item {
                HelpScreenItems.item8()
            }
            item {
                HelpScreenItems.item9()
            }

        }
    }
}
