package com.fenlazo.locator.app.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.fenlazo.locator.bizlogic.location.LocationRequestService
import com.fenlazo.locator.bizlogic.loginstate.LoginStateService

/**
 * Follows the app process's lifecycle: the app is in the background from the start until one of
 * its activities starts, and again once the last one stops. The application makes the one
 * instance ([init]) with the login state and location request services, which are created lazily.
 */
class AppBackgroundDetector(
    val loginStateService: Lazy<LoginStateService>,
    val locationRequestService: Lazy<LocationRequestService>
) : DefaultLifecycleObserver, IAppBackgroundDetector {

    @Volatile
    private var inBackground = true

    override fun isInBackground(): Boolean = inBackground

    override fun onStart(owner: LifecycleOwner) {
        inBackground = false
    }

    override fun onStop(owner: LifecycleOwner) {
        inBackground = true
    }

    companion object {
        @JvmField
        var instance: AppBackgroundDetector = AppBackgroundDetector(
            lazy { throw IllegalStateException("AppBackgroundDetector is used before init") },
            lazy { throw IllegalStateException("AppBackgroundDetector is used before init") })

        fun init(loginStateService: Lazy<LoginStateService>, locationRequestService: Lazy<LocationRequestService>) {
            val detector = AppBackgroundDetector(loginStateService, locationRequestService)
            instance = detector
            ProcessLifecycleOwner.get().lifecycle.addObserver(detector)
        }
    }
}
