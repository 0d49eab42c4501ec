package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.foundation.d4
import androidx.compose.foundation.r
import androidx.compose.ui.p

class ScrollModifier(private val scrollState: d4?) : (p) -> p {
    // Applies scrolling only when a scroll state is given
    override operator fun invoke(w : p): p = scrollState?.let { r.q(w, it) } ?: w
}
