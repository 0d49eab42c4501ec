package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

class ScrollModifier(private val scrollState: ScrollState?) : (Modifier) -> Modifier {
    // Applies scrolling only when a scroll state is given
    override operator fun invoke(w : Modifier): Modifier = scrollState?.let { w.verticalScroll(it) } ?: w
}
