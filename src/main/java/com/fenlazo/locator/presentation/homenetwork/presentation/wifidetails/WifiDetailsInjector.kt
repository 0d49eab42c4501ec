package com.fenlazo.locator.presentation.homenetwork.presentation.wifidetails

import com.fenlazo.locator.bizlogic.SdkProvisions
import com.fenlazo.ring.common.dagger.ActivityScope

/**
 * One injector, and so one presenter, exists per activity scope.
 */
@ActivityScope
interface WifiDetailsInjector {

    val presenter: WifiDetailsPresenter

    interface Builder {
        fun withSdkProvisions(sdkProvisions: SdkProvisions): Builder
        /**
         * Whether the screen is about the guest network; it is fixed when the injector is built,
         * before the presenter exists.
         */
        fun withGuestWifi(guestWifi: Boolean): Builder
        fun build(): WifiDetailsInjector
    }
}
