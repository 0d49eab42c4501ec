/*
 * Shared callbacks that cast their argument to the type for their variant and then return Unit
 * without acting on it. The companion instances let previews and screens pass a handler without
 * creating one.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice.view

import com.dallenia.safepath.family.core.activity.invite.setupdevice.SkipEvent
import kotlin.jvm.internal.Lambda

/**
 * No-op callbacks: variant 0 takes a [SkipEvent], variant 1 a text value.
 */
class EventHandler(@JvmField val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                p1 as SkipEvent
                return unit
            }
            else -> {
                p1 as String
                return unit
            }
        }
    }

    companion object {
        @JvmField
        val NO_OP_EVENT = EventHandler(0)

        @JvmField
        val NO_OP_TEXT = EventHandler(1)
    }
}
