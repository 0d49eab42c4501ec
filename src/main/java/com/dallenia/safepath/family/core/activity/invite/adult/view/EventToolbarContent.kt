/*
 * Builds an untitled app bar whose back navigation item sends OnBackButtonClicked.instance to
 * onEvent, with debug items derived from the current Context. It follows the same
 * remember-and-group pattern as the camera-denied toolbar, but keys the remembered back lambda on
 * onEvent and returns AppBarContent.INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.invite.adult.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileEvent
import com.dallenia.safepath.family.core.activity.invite.adult.OnBackButtonClicked
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

class EventToolbarContent(
    private val onEvent: (CreateProfileEvent) -> Unit
) : Function2<Composer, Int, Any> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(
        composer: Composer,
        changed: Int
    ): Any {
        composer.startReplaceableGroup(450056238)
        composer.startReplaceableGroup(-1245937192)
        val eventChanged = composer.changed(onEvent)
        var backAction = composer.rememberedValue()
        // A fresh lambda is stored on the first composition, while the slot still holds
        // Composer.Empty, or when onEvent changes; otherwise the stored one is reused.
        if (eventChanged || backAction == Composer.Empty) {
            backAction = { onEvent(OnBackButtonClicked.instance) }
            composer.updateRememberedValue(backAction)
        }
        val navigationIconButtons = com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(
            composer,
            false,
            0,
            backAction as () -> Unit,
            3
        )
        // The empty string leaves the bar with no title text.
        AppBarContent.INSTANCE.AppBarWithTitle(
            "",
            null,
            com.google.android.gms.common.wrappers.a.debugAppBarItems(composer.consume(LocalContext)),
            navigationIconButtons,
            composer,
            4102,
            6
        )
        // The inner group is closed first, then the outer group opened first.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return AppBarContent.INSTANCE
    }
}
