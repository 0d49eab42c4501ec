@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.banner

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags

/**
 * Restarts BannerComponent.bannerContent with the captured list state, callback and current
 * banner; bit 1 of `$changed` forces the recomposition.
 */
class BannerContentRestart(
    private val component: BannerComponent,
    private val pagerState: LazyListState,
    private val onChange: ((Int) -> Unit)?,
    private val banners: State<Int>,
    private val `$changed`: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        component.bannerContent(pagerState, onChange, banners, p1, updateChangedFlags(`$changed` or 1))
    }
}
