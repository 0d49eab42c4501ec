/*
 * Draws the Add Member top bar as a composable lambda. It remembers one BackClickAction built from
 * onEvent and turns it into a back navigation item. It then renders AppBarWithTitle with an empty
 * title, the debug items built from the current LocalContext, and that navigation icon. The action
 * is kept across recompositions and rebuilt only when onEvent changes instance.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileUiEvent
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

class AddMemberAppBar(private val onEvent: (AddMemberProfileUiEvent) -> Unit) : (Composer, Int) -> Any {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, flags: Int): Any {
        composer.startReplaceableGroup(939560300)
        val appBar = AppBarContent.INSTANCE
        composer.startReplaceableGroup(1982445047)
        val invalid = composer.changedInstance(onEvent)
        var onBack = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered yet, as on first composition. A new
        // onEvent instance also forces a fresh action, so a back tap never reaches an old
        // callback.
        if (invalid || onBack === Composer.Empty) {
            onBack = BackClickAction(onEvent)
            composer.updateRememberedValue(onBack)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val navigationIcon = com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(
                composer,
                false,
                0,
                onBack as () -> Unit,
                3
        )
        appBar.AppBarWithTitle(
                "",
                null,
                com.google.android.gms.common.wrappers.a.debugAppBarItems(composer.consume(LocalContext)),
                navigationIcon,
                composer,
                4102,
                6
        )
        composer.endReplaceableGroup()
        // The AppBarContent singleton is returned to satisfy the Any result type.
        return appBar
    }
}
