package com.dallenia.safepath.family.core.activity.permission.usage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem

@Composable
fun BackPressedAppBar(
    onBackPressed: () -> Unit,
) {
    // The title is left empty so only the back icon shows.
    // The app bar's compiled form with no subtitle and no actions (2, 8); the navigation item
    // takes the back arrow (its default icon, 1).
    AppBarContent.INSTANCE.AppBarWithTitle(
        "",
        null,
        null,
        NavigationAppBarItem(0, { onBackPressed() }, 1),
        currentComposer,
        0,
        2 or 8,
    )
}
