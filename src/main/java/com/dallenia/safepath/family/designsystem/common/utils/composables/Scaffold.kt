@file:JvmName("DSScaffold")
@file:Suppress("UNCHECKED_CAST")

package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.Dismissible
import com.dallenia.safepath.family.designsystem.common.utils.models.Displayable
import com.dallenia.safepath.family.designsystem.common.utils.models.Selectable
import com.dallenia.safepath.family.designsystem.common.utils.models.Tagged

/**
 * The design system's screen frame: the app bar, bottom navigation, snackbar host and floating
 * button slots around a column that fills the rest (scrolling with scrollState when one is given,
 * with the medium horizontal spacing when hasHorizontalPadding), on the theme's background; the
 * bottom sheet slot is composed with the body. ScaffoldLambda is its restart lambda; a slot left
 * null draws nothing.
 */
@Composable
fun Scaffold(
    scrollState: ScrollState? = null,
    hasHorizontalPadding: Boolean = true,
    dsAppBar: Function2<Composer, Int, Any?>? = null,
    dsBottomNavigation: Function2<Composer, Int, Any?>? = null,
    dsBottomSheet: Function2<Composer, Int, Any?>? = null,
    dsSnackbar: Function2<Composer, Int, Any?>? = null,
    dsFab: Function2<Composer, Int, Any?>? = null,
    content: Function3<ColumnScope, Composer, Int, Unit>,
) {
    val appBar = AppBarSlot(0, dsAppBar as Function2<Composer?, Int?, Displayable>?)
    val bottomNavigation = BottomNavigationSlot(0, dsBottomNavigation)
    val snackbar = SnackbarSlot(0, dsSnackbar as Function2<Composer?, Int?, Tagged>?)
    val fab = FabSlot(0, dsFab as Function2<Composer?, Int?, Dismissible>?)
    val body = BottomSheetContent(dsBottomSheet as Function2<Composer?, Int?, Selectable>?, 0, hasHorizontalPadding, scrollState, content)
    Scaffold(
        topBar = { appBar.invoke(currentComposer, 0) },
        bottomBar = { bottomNavigation.invoke(currentComposer, 0) },
        snackbarHost = { snackbar.invoke(currentComposer, 0) },
        floatingActionButton = { fab.invoke(currentComposer, 0) },
        containerColor = Color(DSThemes.getColorScheme(currentComposer).background.value),
    ) { padding: PaddingValues ->
        body.invoke(padding, currentComposer, 0)
    }
}

/**
 * The body of the frame: a column that fills the room inside the frame's padding, with the medium
 * horizontal spacing when hasHorizontalPadding, scrolling when modifier says so (BottomSheetContent).
 */
@Composable
internal fun ScaffoldBody(modifier: androidx.compose.ui.Modifier, content: Function3<ColumnScope, Composer, Int, Unit>) {
    androidx.compose.foundation.layout.Column(modifier = modifier) {
        content.invoke(this, currentComposer, 6)
    }
}
