/*
 * Callback that closes the given BedTimeHelpActivity through finish().
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

class BedTimeHelpFinishLambda(private val activity: BedTimeHelpActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
