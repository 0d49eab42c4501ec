package com.dallenia.safepath.family.designsystem.component.banner

import androidx.compose.foundation.lazy.k0
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.l4

import kotlinx.coroutines.CoroutineScope

// Reports a change of the shown banner while the list is not scrolling, skipping the first run.
class BannerChangeEffect(
    private val state: k0,
    private val firstTime: MutableState<Boolean>,
    private val banner: State<Int>,
    private val previousBanner: MutableIntState,
    private val onItemChanged: ((Int) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs only when the list is idle; a change seen mid-scroll is reported once scrolling stops.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.a()) {
            // The first idle run only clears the flag, so the initial banner is never reported as
            // a change.
            if (firstTime.value) {
                firstTime.value = false
            } else {
                // Reports only a real change, then stores it, so repeated runs with the same
                // banner stay silent.
                if (banner.value != (previousBanner as l4).c()) {
                    onItemChanged?.invoke(banner.value)
                    (previousBanner as l4).d(banner.value)
                }
            }
        }
    }
}
