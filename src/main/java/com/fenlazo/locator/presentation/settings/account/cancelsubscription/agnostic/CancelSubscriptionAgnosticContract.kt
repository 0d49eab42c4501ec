/*
 * Groups the view, presenter and Dagger injector types for the cancel-subscription agnostic
 * screen; the injector both injects the view and supplies its presenter.
 */
package com.fenlazo.locator.presentation.settings.account.cancelsubscription.agnostic

import com.fenlazo.ring.common.dagger.ActivityScope
import com.fenlazo.ring.commons.base.ConductorContract

/**
 * Contracts for Cancel Subscription Agnostic View
 *
 */
interface CancelSubscriptionAgnosticContract {

    interface View : ConductorContract.View

    interface Presenter : ConductorContract.Presenter<View>

    @ActivityScope
    interface Injector {

        fun inject(view: CancelSubscriptionAgnosticView)

        fun getPresenter(): CancelSubscriptionAgnosticPresenter

    }
}
