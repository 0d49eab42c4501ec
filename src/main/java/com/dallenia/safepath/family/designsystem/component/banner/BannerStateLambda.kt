@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.banner

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState


// Restarts the first-time tracking composable of the banner component on recomposition.
class BannerStateLambda(
    private val component: BannerComponent,
    private val firstTime: MutableState<Boolean>,
    private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Re-invokes observeLifecycle with the same state; the `$changed` bits are forwarded with bit
     * 1 set, the force-recompose flag.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        component.observeLifecycle(
            firstTime,
            p1,
            updateChangedFlags(`$changed` or 1)
        )
    }
}
