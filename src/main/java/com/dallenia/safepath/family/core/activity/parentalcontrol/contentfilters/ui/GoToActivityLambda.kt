/*
 * Adapts goToContentFiltersActivity to Function0; each invoke runs it once.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

class GoToActivityLambda(private val goToContentFiltersActivity: () -> Unit) : Function0<kotlin.Unit> {
    override fun invoke(): Unit = goToContentFiltersActivity()
}
