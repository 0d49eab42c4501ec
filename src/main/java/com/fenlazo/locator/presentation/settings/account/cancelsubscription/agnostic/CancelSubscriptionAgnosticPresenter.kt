package com.fenlazo.locator.presentation.settings.account.cancelsubscription.agnostic

import com.fenlazo.ring.commons.base.BasePresenter

import javax.inject.Inject

/**
 * Cancel Subscription Agnostic View presenter
 *
 */
class CancelSubscriptionAgnosticPresenter @Inject constructor(

) : BasePresenter<CancelSubscriptionAgnosticContract.View>(), CancelSubscriptionAgnosticContract.Presenter {
}
