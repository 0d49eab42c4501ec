/*
 * Wraps a back-press callback as a no-argument function that simply runs it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main

class BackPressHandler(private val onBackPressed: Function0<Unit>) : Function0<Unit> {

    override fun invoke() {
        onBackPressed.invoke()
    }
}
