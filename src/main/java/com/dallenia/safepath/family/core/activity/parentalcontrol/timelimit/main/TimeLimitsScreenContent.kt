/*
 * Column content for the time-limits help screen: an app bar whose back item calls onBackPressed,
 * then a lazily built list of headings, body texts, bullets and a time-limit row, many of them
 * formatted with profileName. The composer flags decide whether this content is drawn again or
 * skipped.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponent
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle

class TimeLimitsScreenContent(
    private val onBackPressed: () -> Unit,
    private val scrollState: LazyListState,
    private val profileName: String
) :
    (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Content is drawn unless the masked flags equal 16 and the composer may skip; for
        // example, changed = 16 while skipping jumps to the group end, but changed = 17 gives 17
        // and 81 = 17, so it draws.
        if ((changed and 81) != 16 || !composer.skipping) {
            AppBarContent.AppBarWithTitle(
                title = stringResource(StringResourceIds.help_center_help_item_text),
                navigationItem = NavigationAppBarItem(
                    0,
                    remember(
                        onBackPressed
                    ) {
                        BackNavigationAction(onBackPressed)
                    },
                    3
                )
            )


            // The caller owns scrollState, so the list keeps its position across recompositions;
            // each item block is composed only when it scrolls near view.
            LazyColumn(
                Modifier.fillMaxSize(),
                scrollState
            ) {
item {
HelpTitleItem()
}
item {
HelpSubtitle1Item(profileName)
}
item {
HelpSubtitle2Item()
}
item {
HelpSubtitle3Item(profileName)
}
item {
HelpBodyItem(profileName)
}
// Titles built in place are formatted with profileName and followed by a 10 dp gap before the next
// item.
item {
ListItemComponent.ListItemTitle(
    title = UITextResource(
        StringResourceIds.time_limits_help_subtitle_2,
        profileName
    ),
    style = ListItemStyle.Default
)

Spacer(Modifier.height(10.dp))
}

item {
HelpSubtitle3Item()
}
item {
HelpSubtitle4Item()
}
item {
HelpSubtitle5Item()
}
item {
TimeLimitRow()
}
item {
ListItemComponent.ListItemTitle(
    title = UITextResource(
        StringResourceIds.time_limits_help_subtitle_5,
        profileName
    ),
    style = ListItemStyle.Default
)

Spacer(Modifier.height(10.dp))
}

item {
HelpSubtitle6Item()
}
item {
HelpSubtitle7Item()
}
item {
HelpBodyWarningItem()
}
item {
HelpSubtitle9Item()
}
item {
HelpSubtitle10Item()
}
item {
ListItemComponent.ListItemTitle(
    title = UITextResource(
        StringResourceIds.time_limits_help_subtitle_4,
        profileName
    ),
    style = ListItemStyle.Default
)

Spacer(Modifier.height(10.dp))
}

item {
HelpBullet33Item()
}
item {
HelpBullet32Item()
}
item {
HelpBullet31Item()
}
item {
HelpBullet34Item()
}
item {
HelpBodyFooterItem()
}
            }
        } else {
            // Nothing relevant changed and skipping is allowed, so the group emitted earlier is
            // kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
