/*
 * Builds a fresh DebugPreferences over CoreContext's auth shared preferences each time it is
 * invoked.
 */
package com.att.securefamilyplus.debug

import com.dallenia.safepath.family.core.CoreContext

object DebugPreferencesProvider : () -> DebugPreferences {
    override fun invoke(): DebugPreferences {
        return DebugPreferences(
            CoreContext.getAuthSharedPrefs()
        )
    }
}
