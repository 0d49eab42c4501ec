/*
 * Each call sends the shared NoOpEvent.INSTANCE to onEvent, and no new event object is created per
 * call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import kotlin.jvm.internal.Lambda

class NoArgEventHandler(private val onEvent: (CustomTimeLimitsUiEvent) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.onEvent.invoke(NoOpEvent.INSTANCE)
    }
}
