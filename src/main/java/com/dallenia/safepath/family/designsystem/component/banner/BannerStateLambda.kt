package com.dallenia.safepath.family.designsystem.component.banner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import kotlin.reflect.f0

// Restarts the first-time tracking composable of the banner component on recomposition.
class BannerStateLambda(
    private val component: BannerComponent,
    private val firstTime: MutableState<Boolean>,
    private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Re-invokes FirstTimeObserver with the same state; the `$changed` bits are forwarded with bit
     * 1 set, the force-recompose flag.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        component.FirstTimeObserver(
            firstTime,
            p1,
            f0.L0(`$changed` or 1)
        )
    }
}
