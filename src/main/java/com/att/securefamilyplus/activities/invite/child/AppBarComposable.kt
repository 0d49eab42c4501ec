/*
 * Builds the child-profile app bar during composition: an empty title and a back navigation item
 * whose click sends OnBackClicked through onEvent. The back handler is stored in the composer and
 * reused across recompositions. It is rebuilt only when onEvent is a new instance or nothing has
 * been remembered yet.
 */
package com.att.securefamilyplus.activities.invite.child

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileUiEvent
import com.dallenia.safepath.family.core.activity.invite.child.OnBackClicked
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem

class AppBarComposable(
    private val onEvent: (CreateChildProfileUiEvent) -> Unit
) : (Composer, Int) -> AppBarContent {
    override fun invoke(p1: Composer, p2: Int): AppBarContent {
        // Start and end group calls must stay paired; the inner group opened below is closed
        // after the remembered back handler.
        p1.startReplaceableGroup(-553669032)
        val delegate = AppBarContent
        p1.startReplaceableGroup(-581428168)
        val andAlso = p1.changedInstance(onEvent)
        val eventEmitter = onEvent
        var rememberedValue = p1.rememberedValue()
        // Composer.Empty means this slot has no value yet, as on first composition. A new onEvent
        // instance also forces a new handler, so a click never reaches an outdated callback.
        if (andAlso || rememberedValue == Composer.Empty) {
            rememberedValue = { eventEmitter(OnBackClicked) }
            p1.updateRememberedValue(rememberedValue)
        }
        p1.endReplaceableGroup()

        val navigationItem: NavigationAppBarItem =
            com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(p1, false, 0, rememberedValue as () -> Unit, 3)
        delegate.AppBar(
            "",
            null,
            com.google.android.gms.common.wrappers.a.debugAppBarItems(p1.consume(LocalContext)),
            navigationItem,
            p1,
            4102,
            6
        )
        p1.endReplaceableGroup()
        return delegate
    }
}
