/*
 * Adapts a no-argument callback to Function0, so each invoke simply runs the wrapped
 * onBackPressed.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class BackPressedLambda(private val onBackPressed: () -> Unit) : Function0<kotlin.Unit> {
    override fun invoke(): Unit =
        onBackPressed()
}
