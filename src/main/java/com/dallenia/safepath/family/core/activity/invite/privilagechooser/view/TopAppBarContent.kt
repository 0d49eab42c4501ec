/*
 * Builds the screen's top app bar with an empty title and a back navigation item. Tapping back
 * emits BackEvent, which the activity routes to onBackPressed. The Composer and flags parameters
 * are not read.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import com.att.astb.lib.services.NavigationIconButtons
import com.google.android.gms.common.wrappers.a
import com.dallenia.safepath.family.core.activity.invite.privilagechooser.BackEvent
import com.dallenia.safepath.family.core.activity.invite.privilagechooser.PrivilegeChooserUiEvent
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

internal class TopAppBarContent(private val onEvent: (PrivilegeChooserUiEvent) -> Unit) : Function2<@Composable Composer, Int, AppBarContent> {
    @Composable
    override fun invoke(composer: Composer, flags: Int): AppBarContent {
        // LocalContext can only be read during composition, which is why this lookup sits inside
        // the composable invoke.
        val context = LocalContext.current
        AppBarContent.AppBar(
            title = "",
            eventColor = a.debugAppBarItems(context),
            navigationItem = NavigationIconButtons.backNavigationItem(onClick = { onEvent(BackEvent) })
        )
        // Returns the AppBarContent object itself, so the result does not depend on the bar drawn
        // above.
        return AppBarContent
    }

}
