/*
 * Returns lazyListState.a(), read again on every call, so each call reflects the list state at
 * that moment.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import androidx.compose.foundation.lazy.k0
import kotlin.jvm.internal.Lambda

class LazyListInfoProvider(private val lazyListState: k0) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return this.lazyListState.a()
    }
}
