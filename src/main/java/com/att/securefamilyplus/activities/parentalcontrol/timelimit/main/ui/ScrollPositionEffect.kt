package com.att.securefamilyplus.activities.parentalcontrol.timelimit.main.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ScrollPositionEffect(lazyListState: LazyListState) {
    // Animates the help list to the item at index 9 once.
    LaunchedEffect(true) {
        // Index 9 counts LazyColumn items, which is the item holding the second numbered bullet
        // list in HelpScreenContent.
        lazyListState.animateScrollToItem(9)
    }
}
