/*
 * Reports whether the captured scroll state can still scroll forward.
 */
package com.dallenia.safepath.family.designsystem.component.button.group.internal

import androidx.compose.foundation.ScrollState

import kotlin.jvm.internal.Lambda

class ScrollStateCheckLambda(private val scrollState: ScrollState?) : Lambda<Boolean>(0), Function0<Boolean> {
    override operator fun invoke(): Boolean {
        // A null scroll state always gives false.
        return scrollState != null && scrollState.canScrollForward
    }
}
