/*
 * Shows a help center screen with three entries: help and FAQ open web pages taken from the client
 * configuration, and send feedback opens the Apptentive message center. On create, the content
 * view is set and the admin flag is read from the current profile before the click listeners are
 * attached. Each resume logs a screen view and queries the price plan again, and
 * HelpCenterResultConsumer then shows the feedback entry only for admins whose plan offers it and
 * sets the unread message count. Rx subscriptions go into one CompositeDisposable that is disposed
 * in onDestroy.
 */
package com.dallenia.safepath.family.core.activity.helpcenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import apptentive.com.android.feedback.Apptentive
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.databinding.HelpCenterBinding
import com.dallenia.safepath.family.core.geofence.applyIoSchedulers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
open class HelpCenterActivity : Hilt_HelpCenterActivity() {
    /**
     * Holds the subscriptions made by initViews and onSendFeedbackClicked, so disposing it in
     * onDestroy stops results from reaching a destroyed activity's views.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set once in onCreate and read by HelpCenterResultConsumer; it stays false until then.
     */
    internal var isAdmin: Boolean = false

    internal val viewModel: HelpCenterViewModel by viewModels()

    /**
     * Inflated on first use in onCreate, and the same binding is shared with
     * HelpCenterResultConsumer.
     */
    internal val binding: HelpCenterBinding by lazy { HelpCenterBinding.inflate(layoutInflater) }

    private fun initListeners() {
        with(binding) {
            layoutHelp.setOnClickListener { onHelpClicked() }
            layoutFaq.setOnClickListener { onFaqClicked() }
            layoutSendFeedback.setOnClickListener { onSendFeedbackClicked() }
        }
    }

    private fun initViews() {
        // Runs on every resume, so each return to the screen adds another subscription to the
        // shared disposable; an error maps to false, which hides the feedback entry.
        val disposable =
            ((viewModel.pricePlanService as DeviceService3).observeDevices() as Single<PricePlan>)
                // The price plan offers sending feedback.
                .map { plan -> plan.data.sendFeedbackEnabled }
                .onErrorReturnItem(false)
                .applyIoSchedulers(schedulerProvider)
                .subscribe(HelpCenterResultConsumer(activity = this@HelpCenterActivity))
        compositeDisposable.add(disposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Resolved synchronously so the feedback entry can be shown only to admins
        isAdmin = viewModel.profileService.observeCurrentProfile().map { AdminOrViewerFilter.INSTANCE.apply(it) as Boolean }.blockingGet()

        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    @Inject lateinit var analytics: AnalyticsTracker

    @Inject lateinit var schedulerProvider: SchedulerProvider

    open fun onFaqClicked() {
        analytics.broadcastEvent("HelpFAQWebLinkBtn")
        openBrowser((viewModel.clientConfigurationService as ClientConfigAccessor).getClientConfiguration().general.pageFaqUrl)
    }

    open fun onHelpClicked() {
        analytics.broadcastEvent("HelpWebLinkBtn")
        openBrowser((viewModel.clientConfigurationService as ClientConfigAccessor).getClientConfiguration().general.pageHelpUrl)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("HelpCenterPgView", null)
        // Calling initViews here rather than in onCreate refreshes the entry's visibility and
        // unread count each time the screen returns to the foreground.
        initViews()
    }

    open fun onSendFeedbackClicked() {
        analytics.broadcastEvent("SendFeedbackBtn")
        when {
            // The message center opens only if the SDK is registered, it can show the message
            // center, and the plan allows feedback. A plan lookup error counts as not allowed and
            // leads to the upselling flow.
            Apptentive.registered -> Apptentive.canShowMessageCenter { canShow ->
                if (canShow) {
                    val disposable =
                        ((viewModel.pricePlanService as DeviceService3).observeDevices() as Single<PricePlan>)
                            // The price plan allows sending feedback.
                            .map { plan -> plan.data.sendFeedbackAllowed }
                            .onErrorReturnItem(false)
                            .applyIoSchedulers(schedulerProvider)
                            .subscribe { isAvailable ->
                                if (isAvailable) {
                                    Apptentive.showMessageCenter()
                                } else {
                                    // Feedback not available yet: offer the upselling flow instead
                                    startActivityFromResource(StringResourceIds.SendFeedbackUpsellingFlow)
                                }
                            }
                    compositeDisposable.add(disposable)
                } else {
                    Timber.d("Apptentive cannot show Message Center")
                }
            }
            else -> {
                Timber.d(
                    "Apptentive cannot show Message Center Because it's not registered"
                )
            }
        }
    }

    open fun openBrowser(url: String?) {
        // A null or rejected URL is only logged, so a missing page URL in the configuration makes
        // the tap do nothing visible.
        if (url != null && com.afollestad.materialdialogs.utils.a.isWebUrl(url)) {
            val intent =
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
            startActivity(intent)
        } else {
            Timber.d("Url is null or invalid.")
        }
    }

    /**
     * Sets the help center title and enables the up button before the toolbar is built.
     */
    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.setTitleRes(com.dallenia.safepath.family.shared.StringResourceIds.help_center_toolbar_title)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.setupToolbar()
    }
}
