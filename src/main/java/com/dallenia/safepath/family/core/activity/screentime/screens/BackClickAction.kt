/*
 * Zero-argument wrapper whose every invoke calls onBackClick once.
 */
package com.dallenia.safepath.family.core.activity.screentime.screens

class BackClickAction(private val onBackClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onBackClick.invoke()
    }
}
