package com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun AppBarContent(
    onEvent: (CancellationState) -> Unit
) {
    // Keyed on onEvent so the same lambda is reused across recompositions while the handler stays
    // the same; the back action reports the failure state.
    val onNavigationClick = remember(onEvent) { { onEvent(CancellationFailureState.INSTANCE) } }
    val navigationItem = com.att.astb.lib.services.AppBarAndRxHelpers.backNavigationItem(onNavigationClick)
    // The design system's app bar in its compiled form: no title text, the screen's menu items
    // (wrappers.a.debugAppBarItems) and the back item; the defaults mask (2) leaves out the subtitle.
    com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent.INSTANCE.AppBarWithTitle(
        "",
        null,
        com.google.android.gms.common.wrappers.a.debugAppBarItems(LocalContext.current),
        navigationItem,
        currentComposer,
        0,
        2
    )
}
