package com.talvario.sdk

import android.content.Context
import com.talvario.sdk.internal.service.ForegroundServiceLauncher

/**
 * Hands the component's launcher to receivers that the system creates on their own.
 */
internal object ForegroundServiceLauncherProvider {
    @JvmStatic
    fun getLauncher(context: Context): ForegroundServiceLauncher {
        // Sdk builds the component at its start; a receiver woken in a fresh process builds it here.
        synchronized(this) {
            if (!isInitialized()) {
                SdkComponentImpl.initialize(context.applicationContext)
            }
        }
        return SdkComponentImpl.instance.serviceLauncher
    }

    private fun isInitialized(): Boolean =
        try {
            SdkComponentImpl.instance
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
}
