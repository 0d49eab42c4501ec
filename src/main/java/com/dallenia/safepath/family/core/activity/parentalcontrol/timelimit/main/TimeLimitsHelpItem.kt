/*
 * Renders one lazy-list item that shows the time-limits help text, centred and large, filled in
 * with the profile name and followed by a 20 dp vertical gap. An instance is passed as a
 * composable item body. invoke receives the item scope, the composer and the change flags, and
 * then either skips the whole group or emits the two children in order.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize

/**
 * profileName is the only captured value, and it is passed as the argument of the help text
 * resource.
 */
class TimeLimitsHelpItem(private val profileName: String) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Nothing changed and the composer may skip: jump over the group
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            ContentLayout(
                Alignment.CenterHorizontally,
                UITextResource(StringResourceIds.time_limits_help_body, profileName),
                ContentSize.LARGE,
                null,
                null,
                null,
                p2,
                390,
                56,
            )
            // Emitted after ContentLayout, so the gap sits below the help text.
            Spacer(Modifier.height(20.dp), p2, 6)
        }
    }
}
