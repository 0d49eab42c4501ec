/*
 * Singleton zero-argument callback whose invocation has no effect at all.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
