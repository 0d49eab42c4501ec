/*
 * Runs the subscription screen. On creation it loads the stored account's price plan and the legal
 * documents together and builds a view state from both. From that state it picks a purchase
 * strategy and fills in the price, trial and terms views. The strategy reports back through the
 * SubscriptionListener callbacks, and a purchase success loads the account and then opens the
 * sign-up success screen, as a DEVICE_REGISTERED event also does. The activity's
 * CompositeDisposable is handed to the strategy, so onDestroy ends both sets of subscriptions.
 */
package com.att.securefamilyplus.activities.subscription

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.att.securefamilyplus.R
import com.att.securefamilyplus.activities.SignUpSuccessActivity
import com.att.securefamilyplus.activities.subscription.strategy.BaseSubscriptionStrategy
import com.att.securefamilyplus.activities.subscription.strategy.StrategyProviders
import com.att.securefamilyplus.activities.subscription.strategy.SubscriptionListener
import com.att.securefamilyplus.activities.subscription.strategy.SubscriptionStrategy
import com.att.securefamilyplus.databinding.ActivitySubscriptionBinding
import com.google.gson.Gson
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.data.service.DeviceService4
import com.dallenia.safepath.family.core.event.DeviceRegisteredEvent
import com.dallenia.safepath.family.core.event.ErrorEvent
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.core.managers.session.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint
class SubscriptionActivity : Hilt_SubscriptionActivity(), SubscriptionListener {
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var gson: Gson
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var onboardingRouter: OnboardingStateProvider
    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var viewModel: SubscriptionViewModel
    @Inject lateinit var strategyFactory: StrategyProviders
    private val binding by lazy { ActivitySubscriptionBinding.inflate(layoutInflater) }
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only in onViewModelStateReceived, after the async load, so code that can run earlier,
     * such as onResume, must check isInitialized before using it.
     */
    lateinit var strategy: SubscriptionStrategy

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceRegisteredEvent) {
        // Only the DEVICE_REGISTERED tag is acted on, and any other tag is ignored.
        when (event.tag) {
            "DEVICE_REGISTERED" -> {
                showProgressDialog(false)
                onboardingRouter.requestBatteryOptimizationExemption()
                goToSignUpSuccessScreen()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ErrorEvent) {
        // Errors are matched on their message, not a tag: only DEVICE_REGISTERED closes the
        // progress dialog and shows the error, and other messages are ignored here.
        when (event.message) {
            "DEVICE_REGISTERED" -> {
                showProgressDialog(false)
                showErrorDialog(event.error)
            }
        }
    }

    // Retries a purchase that failed earlier, if the strategy still holds one.
    private fun checkFailedSubscription() {
        // The first onResume comes before the view state has arrived, so no strategy exists yet
        // and there is nothing to retry.
        if (!::strategy.isInitialized) {
            return
        }
        (strategy as BaseSubscriptionStrategy).retryFailedPurchase()?.let {
            compositeDisposable.add(
                it.doOnSubscribe { showProgressDialog(true) }
                    .subscribe(SubscriptionRouteAction(0), { e -> Timber.e(e) })
            )
        }
    }

    override fun onPurchaseError(message: String, suppressDialog: Boolean, suppressAnalytics: Boolean) {
        showProgressDialog(false)
        // The two flags act independently: suppressDialog true with suppressAnalytics false still
        // sends SubscriptionError. The progress dialog is closed in every case.
        if (!suppressAnalytics) analytics.broadcastEvent("SubscriptionError")
        if (!suppressDialog) showErrorDialog(message)
    }

    override fun onPurchaseSuccess() {
        // Only the first emitted account is awaited. An empty stream ends in an error that is only
        // logged, so the user stays on this screen.
        compositeDisposable.add(
            ((viewModel.accountService as AccountRepository).getAccounts() as Flowable<Account>)
                .firstOrError()
                .doOnSubscribe { showProgressDialog(true) }
                .doAfterTerminate { showProgressDialog(false) }
                .subscribe({ goToSignUpSuccessScreen() }, { Timber.e(it) })
        )
    }

    private fun onCancelClicked() {
        analytics.broadcastEvent("SubscriptionDeclinedBtn")
        showCancelDialog()
    }

    private fun onSubscribeClicked(viewModelState: SubscriptionViewState) {
        analytics.broadcastEvent("SubscriptionBtn")
        // This dialog is closed later, either by onPurchaseError or when onPurchaseSuccess's
        // account load ends.
        showProgressDialog(true)
        // strategy is always set by this point, because this click listener is attached only after
        // strategy is assigned.
        strategy.startPurchase(viewModelState)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("SubscriptionPgView", null)
        checkFailedSubscription()
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    /**
     * Back does not close the screen directly. It opens the same cancel dialog as the cancel
     * button, but without the SubscriptionDeclinedBtn event.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the onEvent handlers run only while the screen
        // is started.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also ends the strategy's work, since the strategy was given this same
        // CompositeDisposable. Once disposed, the container also disposes anything added to it
        // later.
        compositeDisposable.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val accountObservable = (viewModel.accountService as AccountRepository).getAccounts() as Flowable<Account>
        // The stored account's first emission is taken; an empty store ends in an error and a
        // forced logout.
        val observable = accountObservable.map { PricePlanMapper.PRICE_PLAN_MAPPER.apply(it) as PricePlan }.firstOrError()
        val observableTermsRequest =
            (viewModel.legalDocumentService as DeviceService4).getLegalDocuments()
        // zip emits only when both Singles succeed. An error from either one, including the
        // legal-documents request, goes to onViewModelStateError.
        compositeDisposable.add(
            Single.zip(
                observable,
                observableTermsRequest,
                { plans, documents -> viewModel.toViewState(plans, documents) }
            )
                .applySchedulers(viewModel.schedulerProvider)
                .doOnSubscribe { showProgressDialog(true) }
                .doAfterTerminate { showProgressDialog(false) }
                .subscribe(::onViewModelStateReceived, ::onViewModelStateError)
        )
    }

    private fun onViewModelStateReceived(viewState: SubscriptionViewState) {
        // Setting the listener and the shared disposable here routes the strategy's results to
        // onPurchaseSuccess and onPurchaseError, and ties its subscriptions to onDestroy. Each
        // received state asks its provider for a strategy through get().
        strategy = (if (viewState.inAppSubscriptionEnabled) {
            strategyFactory.googlePlayProvider
        } else {
            strategyFactory.carrierBilledProvider
        }.get() as BaseSubscriptionStrategy).apply {
            listener = this@SubscriptionActivity
            compositeDisposable = this@SubscriptionActivity.compositeDisposable
        }

        with(binding) {
            val isFreeTrial = viewState.trialEnabled
            trialPeriodTextView.isVisible = isFreeTrial
            newSubscribersTextView.isVisible = isFreeTrial
            if (isFreeTrial) {
                val trialDuration = viewState.trialDuration
                // The count picks the plural form and is also the format argument. For example,
                // trialDuration 7 selects the form for 7 and puts 7 into it.
                val trialDays = resources.getQuantityString(
                    R.plurals.period_days, trialDuration, trialDuration
                )
                trialPeriodTextView.text = getString(R.string.subscription_trial_period, trialDays)
            }
            // The "#.##" pattern drops trailing zeros and keeps at most two decimals, with the
            // separator from the default locale. For example, 9.5 gives "9.5" (or "9,5" in a comma
            // locale), and 10.0 gives "10".
            val monthlyCost = numberFormat.format(viewState.cost)
            priceTextView.text = getString(R.string.subscription_price, monthlyCost)
            subscriptionDescriptionTextView.text = strategy.getDescription(viewState)
            autoBilledTextView.text = strategy.accountDescription
            com.bumptech.glide.DisplayHelpers.setLegalDocumentsText(
                this@SubscriptionActivity,
                termsPolicyTextView,
                R.string.subscribe_terms_and_privacy_description,
                viewState.legalDocumentList as List<com.dallenia.safepath.family.shared.data.model.LegalDocument>
            )
            // Gives accessibility services the full legal text that was just set.
            termsPolicyTextView.contentDescription = termsPolicyTextView.text
            subscribeButton.setOnClickListener { onSubscribeClicked(viewState) }
            cancelButton.setOnClickListener { onCancelClicked() }
            termsPolicyCheckBox.setOnCheckedChangeListener { _, isChecked -> subscribeButton.isEnabled = isChecked }
            // The change listener fires only on later toggles, so the button's starting state has
            // to be copied from the checkbox here.
            subscribeButton.isEnabled = binding.termsPolicyCheckBox.isChecked
        }
    }

    private fun onViewModelStateError(e: Throwable) {
        Timber.e(e)
        // Without a view state there is no strategy or price to show, so the user is logged out.
        sessionManager.forceLogout()
    }

    private fun showCancelDialog() {
        showDialog(CancelSubscriptionDialog(this))
    }

    private fun goToSignUpSuccessScreen() {
        val intent = Intent(this, SignUpSuccessActivity::class.java)
        startActivity(intent)
        // finish() removes this screen from the back stack, so Back from the success screen does
        // not return here.
        finish()
    }

    /**
     * A getter, so each access builds a new DecimalFormat with the current default locale's
     * symbols.
     */
    private val numberFormat: NumberFormat
        get() = DecimalFormat(PRICE_FORMAT_PATTERN, DecimalFormatSymbols.getInstance(Locale.getDefault()))

    companion object {
        private const val PRICE_FORMAT_PATTERN = "#.##"

        /** The retried purchase's completion (SubscriptionRouteAction kind 0): nothing more to do. */
        @JvmStatic
        fun ignoreFailedSubscriptionCheck() {
        }

        /** The terms checkbox changed: subscribe is enabled only while it is checked. */
        @JvmStatic
        fun onTermsCheckedChanged(activity: SubscriptionActivity, button: android.widget.CompoundButton?, isChecked: Boolean) {
            // Does the same as the checkbox listener set in onViewModelStateReceived.
            activity.binding.subscribeButton.isEnabled = isChecked
        }
    }
}
