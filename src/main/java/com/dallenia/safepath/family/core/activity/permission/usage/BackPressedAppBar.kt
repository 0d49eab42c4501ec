package com.dallenia.safepath.family.core.activity.permission.usage

import androidx.compose.runtime.Composable
import com.att.astb.lib.services.e
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarContent

@Composable
fun BackPressedAppBar(
    onBackPressed: () -> Unit,
) {
    // The title is left empty so only the back icon shows.
    AppBarContent.AppBarWithTitle(
        title = "",
        navigationIcon = e.f(
            onClick = { onBackPressed() },
        ),
    )
}
