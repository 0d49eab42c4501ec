package com.dallenia.safepath.family.designsystem.component.banner

import androidx.compose.foundation.lazy.k0

/**
 * Supplies the banner page count lazily from the list state.
 */
class BannerPageCountLambda(private val state: k0) : Function0<Int> {
    override fun invoke(): Int {
        // Read on every call, so the count follows the current item set.
        return state.a_3.g()
    }
}
