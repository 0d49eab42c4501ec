package com.att.securefamilyplus.activities.account

import android.content.Intent
import android.os.Bundle
import com.att.securefamilyplus.activities.ActivityCallbackAction
import com.att.securefamilyplus.activities.settings.deactivate.DeactivateDependencies
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The account settings' subscription entry: the plan tells how the subscription is billed, and
 * the matching cancel explanation opens (carrier billed or Google Play billed) in this screen's
 * place.
 */
@AndroidEntryPoint
class SubscriptionCancellationActivity : Hilt_SubscriptionCancellationActivity() {

    @Inject
    lateinit var viewModel: DeactivateDependencies

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPricePlan()
    }

    override fun setToolbar() {
        // The screen only routes on to the explanation; it shows no toolbar of its own.
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    @Suppress("UNCHECKED_CAST")
    private fun requestPricePlan() {
        compositeDisposable.add(
            (viewModel.pricePlanService.pricePlan as Single<PricePlan>)
                .applySchedulers(viewModel.schedulerProvider)
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally(ActivityCallbackAction(this, 3))
                .subscribe({ plan -> openCancelExplanation(plan) }, { error ->
                    Timber.e(error)
                    // The screen has nothing to show without the plan: it closes with the error.
                    showErrorDialog(errorTypeOf(error)) { finish() }
                })
        )
    }

    private fun openCancelExplanation(plan: PricePlan) {
        val explanation = if (plan.isInAppSubscriptionEnabled) {
            PlayStoreBilledSubscriptionCancelExplanationActivity::class.java
        } else {
            CarrierBilledSubscriptionCancelExplanationActivity::class.java
        }
        startActivity(Intent(this, explanation))
        finish()
    }

    companion object {
        /** The plan request ended, either way: its progress dialog closes. */
        @JvmStatic
        fun onCancellationRequestComplete(activity: SubscriptionCancellationActivity) {
            activity.showProgressDialog(false)
        }
    }
}
