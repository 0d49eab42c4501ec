/*
 * Debug drawer screen that adds one mock sign-in module and hands it setLoggingAuthKey through a
 * MockedTokenChangedListener, so the logged auth_method follows the mock setting.
 */
package com.att.securefamilyplus.debug

import android.content.SharedPreferences
import androidx.compose.foundation.q0
import com.dallenia.safepath.logging.LoggerProvider
import dagger.hilt.android.AndroidEntryPoint
import io.palaima.debugdrawer.base.DebugModule
import javax.inject.Inject

@AndroidEntryPoint
class OverrideDebugActivity : Hilt_OverrideDebugActivity() {

    /**
     * Hilt fills these fields during onCreate; calling setLoggingAuthKey before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authSharedPreferences: SharedPreferences

    @Inject
    lateinit var loggingConfigurer: LoggerProvider

    private fun setLoggingAuthKey(mockEnabled: Boolean) {
        if (mockEnabled) {
            loggingConfigurer.configure(arrayOf("auth_method" to "Mock"))
        } else {
            // With mock off, the tag comes from q0.x on the auth preferences; a null result
            // becomes an empty string.
            loggingConfigurer.configure(
                arrayOf("auth_method" to q0.x(authSharedPreferences)?.first.orEmpty())
            )
        }
    }

    /**
     * The mock sign-in module receives setLoggingAuthKey so toggling it updates the logging tag.
     */
    override fun getMoreModules(): List<DebugModule> {
        return listOf(
            MockSignInDebugModule(MockedTokenChangedListener(::setLoggingAuthKey))
        )
    }
}
