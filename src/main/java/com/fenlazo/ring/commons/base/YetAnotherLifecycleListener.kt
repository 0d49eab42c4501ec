/*
 * Extends the Mosby Conductor lifecycle listener so that a NullPointerException during preDestroy
 * is logged instead of crashing; every other callback keeps the parent's behavior.
 */
package com.fenlazo.ring.commons.base

import com.fenlazo.ring.common.logging.Log
import com.bluelinelabs.conductor.Controller
import com.hannesdorfmann.mosby3.mvp.MvpPresenter
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.hannesdorfmann.mosby3.mvp.conductor.delegate.MvpConductorDelegateCallback
import com.hannesdorfmann.mosby3.mvp.conductor.delegate.MvpConductorLifecycleListener

/**
 * Utility class to catch NPEs in the Conductor-Mosby lifecycle helper [MvpConductorLifecycleListener].
 */
class YetAnotherLifecycleListener<V : MvpView,
        P : MvpPresenter<V>>(callback: MvpConductorDelegateCallback<V, P>) : MvpConductorLifecycleListener<V, P>(callback) {

    override fun preDestroy(controller: Controller) {
        try {
            // Only NullPointerException is caught; other exceptions still propagate, and after a
            // caught NPE the rest of the parent's teardown is skipped.
            super.preDestroy(controller)
        } catch (npe: NullPointerException) {
            Log.e(npe, "Silently swallowing NPE from mosby/conductor")
        }
    }
}
