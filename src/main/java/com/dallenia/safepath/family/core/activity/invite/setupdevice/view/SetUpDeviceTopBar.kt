/*
 * Builds the set-up-device top app bar with a navigation item whose click sends
 * OnNavigationClicked, a title, the profile name as subtitle, and extra items: debug app bar items
 * for the current context followed, unless hideSkipButton is set, by a Skip item that sends
 * OnSkipButtonClicked. Click handlers are remembered and rebuilt only when onEvent becomes a new
 * instance. The AppBarContent used for rendering is returned.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SendInviteCodeUiState
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceEvent
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.appbar.TitleAppBarItem

class SetUpDeviceTopBar(
    private val onEvent: (SetUpDeviceEvent) -> Unit,
    private val uiState: SendInviteCodeUiState,
) : Function2<Composer, Int, Any?> {
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Any? {
        composer.startReplaceableGroup(-848038444)
        val appBarContent = AppBarContent
        composer.startReplaceableGroup(507500938)
        val navigationChanged = composer.changedInstance(onEvent)
        var navigationClick = composer.rememberedValue()
        // The navigation click is remembered and rebuilt only when onEvent changes. Group
        // 507500938 is ended right after the remembered value is settled.
        if (navigationChanged || navigationClick == Composer.Empty) {
            navigationClick = AppBarNavigationClick(onEvent)
            composer.updateRememberedValue(navigationClick)
        }
        composer.endReplaceableGroup()
        // The remembered handler is passed as the item's click, so a tap goes through
        // AppBarNavigationClick to onEvent.
        val navigationIcon = com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(composer, false, 0, navigationClick as () -> Unit, 3)
        val title = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.send_invite_header_title, composer)
        // The subtitle is the plain profile name taken from uiState rather than a string resource.
        val subtitle = uiState.profileName
        // Each branch opens a group with a distinct key, so toggling hideSkipButton swaps the
        // whole branch instead of reusing the other branch's stored skip title and handler.
        val additionalItems = if (!uiState.hideSkipButton) {
            composer.startReplaceableGroup(507501172)
            val skipTitle = com.afollestad.materialdialogs.utils.a.A0(StringResourceIds.skip, composer)
            composer.startReplaceableGroup(507501343)
            val skipChanged = composer.changedInstance(onEvent)
            var skipClick = composer.rememberedValue()
            if (skipChanged || skipClick == Composer.Empty) {
                skipClick = SkipActionClick(onEvent)
                composer.updateRememberedValue(skipClick)
            }
            composer.endReplaceableGroup()
            val skipItems = com.afollestad.materialdialogs.utils.b.s0(
                TitleAppBarItem(
                    title = skipTitle,
                    onClick = skipClick as () -> Unit,
                ),
            ) as Collection<TitleAppBarItem>
            // Debug items come first and the skip item last; the context read from LocalContext
            // decides the debug items and ties this composition to that local.
            val items = com.google.android.gms.common.wrappers.a.debugAppBarItems(composer.consume(LocalContext)) + skipItems
            composer.endReplaceableGroup()
            items
        } else {
            composer.startReplaceableGroup(507501589)
            // Without the skip button the extra items are just the debug items for the current
            // context.
            val items = com.google.android.gms.common.wrappers.a.debugAppBarItems(composer.consume(LocalContext))
            composer.endReplaceableGroup()
            items
        }
        appBarContent.renderTopAppBar(title, subtitle, additionalItems, navigationIcon, composer, 4096, 4)
        composer.endReplaceableGroup()
        // The returned object is the same AppBarContent the bar was rendered with, not a value
        // produced by rendering.
        return appBarContent
    }
}
