/*
 * A callable action that opens the debug screen through DebugHelper, using the context given at
 * construction.
 */
package com.dallenia.safepath.family.core.helpers

import android.content.Context
import com.dallenia.safepath.family.core.debug.DebugHelper

class OpenDebugActivityAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        DebugHelper.openDebugActivity(context)
    }
}
