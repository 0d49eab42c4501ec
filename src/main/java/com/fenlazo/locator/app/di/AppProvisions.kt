/*
 * Keeps the application's provisions in a process-wide holder. The application sets them with
 * setProvisions, and get returns them or throws IllegalStateException if they are read before
 * being set.
 */
package com.fenlazo.locator.app.di

import com.fenlazo.locator.app.RingApplication
import com.fenlazo.locator.bizlogic.SdkProvisions

/**
 * The locator's provisions as the application makes them ([RingApplication.createProvisions]),
 * with the application's own injection.
 */
interface AppProvisions : SdkProvisions {

    fun inject(application: RingApplication)

    companion object {
        @JvmStatic
        fun get(): AppProvisions = AppProvisionsHolder.provisions
            ?: throw IllegalStateException("AppProvisions are read before the application set them")

        @JvmStatic
        fun setProvisions(provisions: AppProvisions) {
            AppProvisionsHolder.provisions = provisions
        }
    }
}

private object AppProvisionsHolder {
    /**
     * Volatile, so a value set on one thread is seen by get on another.
     */
    @Volatile
    var provisions: AppProvisions? = null
}
