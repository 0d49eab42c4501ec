/*
 * A callable action that asks DebugHelper to send a log report, passing the application context
 * rather than the given context.
 */
package com.dallenia.safepath.family.core.helpers

import android.content.Context
import com.dallenia.safepath.family.core.debug.DebugHelper

class SendLogReportAction(private val context: Context) : () -> Unit {

    override fun invoke() {
        DebugHelper.sendLogReport(context.applicationContext)
    }
}
