/*
 * Builds the app bar for the create-child-profile flow and returns the shared AppBarContent
 * instance. Inside two nested replaceable groups it remembers an EventEmitterCallback keyed on
 * onEvent, turns it into a back navigation item, then draws a bar with an empty title, that item,
 * and extra items made from the current LocalContext. Because the callback is rebuilt whenever a
 * new onEvent instance arrives, pressing back always sends OnBackClicked through the onEvent
 * passed most recently.
 */
package com.dallenia.safepath.family.core.activity.invite.child.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileEvent
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import kotlin.jvm.internal.Lambda

class EventAppBarContent(
    private val onEvent: (CreateChildProfileEvent) -> Unit
) : Lambda<AppBarContent>(2), Function2<Composer, Int, AppBarContent> {

    /**
     * OptIn is needed because composer.consume, used to read LocalContext below, is marked as
     * internal Compose API.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        composer: Composer,
        changed: Int
    ): AppBarContent {
        composer.startReplaceableGroup(-1430033134)
        composer.startReplaceableGroup(522998023)
        // Remembers the back callback until onEvent changes
        val invalid = composer.changedInstance(onEvent)
        var onBackClick = composer.rememberedValue()
        if (invalid || onBackClick === Composer.Empty) {
            onBackClick = EventEmitterCallback(onEvent)
            composer.updateRememberedValue(onBackClick)
        }
        val navigationIcon = com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(composer, false, 0, onBackClick as () -> Unit, 3)
        AppBarContent.INSTANCE.AppBarWithTitle(
            "",
            null,
            com.google.android.gms.common.wrappers.a.debugAppBarItems(composer.consume(LocalContext)),
            navigationIcon,
            composer,
            4102,
            6
        )
        // One end call matches the inner group; the second closes the outer group started
        // above.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return AppBarContent.INSTANCE
    }
}
