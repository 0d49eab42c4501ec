/*
 * A zero-argument lambda whose invoke does nothing, with INSTANCE as one shared copy built with
 * arity 0.
 */
package com.dallenia.safepath.family.designsystem.component.richdialog

import kotlin.jvm.internal.Lambda

class NoOpAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = NoOpAction(0)
    }
}
