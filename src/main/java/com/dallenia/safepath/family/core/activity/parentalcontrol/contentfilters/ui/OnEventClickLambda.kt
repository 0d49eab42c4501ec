/*
 * Sends the Back event to onEvent on each invoke.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class OnEventClickLambda(private val onEvent: (ContentFilterUiEvent) -> Unit) : Function0<Unit> {
    override fun invoke(): Unit = onEvent(Back.INSTANCE)
}
