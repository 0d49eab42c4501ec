/*
 * Wraps a back-button callback as a Function0 that forwards each invoke.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

class BackButtonLambda(private val onBackButton: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onBackButton()
    }
}
