/*
 * Function0 that returns state.a() freshly on every call and holds no cached value.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.foundation.lazy.k0

class LazyStateValue(
    private val state: k0,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return state.a()
    }
}
