package com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.dallenia.safepath.family.designsystem.component.appbar.AppBar

@Composable
fun AppBarContent(
    onEvent: (CancellationState) -> Unit
) {
    // Keyed on onEvent so the same lambda is reused across recompositions while the handler stays
    // the same; the back action reports the failure state.
    val onNavigationClick = remember(onEvent) { { onEvent(CancellationFailureState.INSTANCE) } }
    val navigationItem = com.att.astb.lib.services.e.f(onNavigationClick = onNavigationClick)
    AppBar.AppBarWithTitle(
        title = "",
        navigationIconResource = navigationItem,
        context = com.google.android.gms.common.wrappers.a.v(LocalContext.current),
    )
}
