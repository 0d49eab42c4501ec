package com.dallenia.safepath.family.core.geofence

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The design system's screen frame: the app bar on top, the bottom navigation, snackbar and
 * floating button in their places, and the screen's content in a column that fills the rest with
 * the screens' side margins (a ColumnScope, so a part of it can take the leftover height with
 * weight while buttons under it stay in place); the bottom sheet is drawn over the content.
 */
@Composable
fun BaseScreen(
    dsAppBar: (@Composable () -> Unit)? = null,
    dsBottomNavigation: (@Composable () -> Unit)? = null,
    dsBottomSheet: (@Composable () -> Unit)? = null,
    dsSnackbar: (@Composable () -> Unit)? = null,
    dsFab: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Scaffold(
        topBar = { dsAppBar?.invoke() },
        bottomBar = { dsBottomNavigation?.invoke() },
        snackbarHost = { dsSnackbar?.invoke() },
        floatingActionButton = { dsFab?.invoke() },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                content = content,
            )
            dsBottomSheet?.invoke()
        }
    }
}
