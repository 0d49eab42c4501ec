/*
 * Shows a location alerts screen with two entries, safety areas and scheduled alerts, each title
 * carrying a count. On each start the counts are set to "0" and then replaced by the counts from
 * the view model's summary, which is loaded on the io scheduler and applied on the main one while
 * a progress dialog shows. Tapping an entry logs an analytics event, asks the view model whether
 * access is granted, and navigates either to the feature screen or to a coming soon screen. All
 * subscriptions share one CompositeDisposable, which is disposed in onDestroy.
 */
package com.dallenia.safepath.family.core.activity.locationalerts

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.LocationAlertsBinding
import com.dallenia.safepath.family.core.navigation.locationalerts.LocationAlertsComingSoonAction
import com.dallenia.safepath.family.core.navigation.locationalerts.SafeZonesAction
import com.dallenia.safepath.family.core.navigation.locationalerts.ScheduledAlertsAction
import com.dallenia.safepath.family.core.navigation.locationalerts.ScheduledAlertsComingSoonAction
import com.dallenia.safepath.family.core.util.SchedulerProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LocationAlertsActivity : Hilt_LocationAlertsActivity() {

    companion object {
        private const val INITIAL_VALUE = "0"
    }

    private val viewModel: LocationAlertsViewModel by viewModels()
    /**
     * Lazy, so the layout is inflated on first use, which onCreate triggers through setContentView
     * before initViews reads any view.
     */
    private val binding: LocationAlertsBinding by lazy {
        LocationAlertsBinding.inflate(layoutInflater)
    }
    /**
     * Holds every subscription this screen starts. Each one only logs errors with Timber, so a
     * failed load leaves the titles at "0" and a failed access check leaves the user on this
     * screen.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private fun initViews() {
        // Marks the title as a heading for accessibility services.
        ViewCompat.setAccessibilityHeading(binding.titleTextView, true)

        com.bumptech.glide.c.setOnClick(binding.safetyAreasLayout) {
            onSafetyAreasClicked()
        }
        com.bumptech.glide.c.setOnClick(binding.scheduledAlertsLayout) {
            onScheduledAlertsClicked()
        }
        // Placeholder count shown until the summary arrives, and kept if loading it fails.
        binding.safetyAreasTitleTextView.text =
            getString(R.string.location_alerts_safety_areas_title, "0")
        binding.scheduledAlertsTitleTextView.text =
            getString(R.string.location_alerts_scheduled_alerts_title, "0")

        // doOnSubscribe shows the progress dialog and doFinally hides it after success, error or
        // disposal, so it is also hidden if onDestroy disposes the chain mid-load.
        compositeDisposable.add(viewModel
            .getLocationAlertsSummary()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnSubscribe { showProgressDialog(true) }
            .doFinally { showProgressDialog(false) }
            .subscribe(
                { summary ->
                    binding.safetyAreasTitleTextView.text =
                        getString(R.string.location_alerts_safety_areas_title, summary.safetyAreaAlertCount.toString())
                    binding.scheduledAlertsTitleTextView.text = getString(
                        R.string.location_alerts_scheduled_alerts_title, summary.scheduledAlertCount.toString()
                    )
                },
                { error ->
                    Timber.e(error)
                }
            ))
    }

    /**
     * Reads a boolean from getUserSubscription: true opens SafeZonesAction and false opens
     * LocationAlertsComingSoonAction. The result is observed on the main scheduler, so navigate
     * runs on the main thread.
     */
    fun onSafetyAreasClicked() {
        analytics.broadcastEvent("SafetyAreaLocationAlertsBtn")

        compositeDisposable.add(
            viewModel.getUserSubscription()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                    { hasGeofenceAccessRights ->
                        if (hasGeofenceAccessRights) {
                            navigate(SafeZonesAction())
                        } else {
                            navigate(LocationAlertsComingSoonAction())
                        }
                    }, { error ->
                        Timber.e(error)
                    })
        )
    }

    /**
     * Follows the same pattern as onSafetyAreasClicked, but the boolean comes from
     * getScheduledAlertsAccess and picks between ScheduledAlertsAction and
     * ScheduledAlertsComingSoonAction.
     */
    fun onScheduledAlertsClicked() {
        analytics.broadcastEvent("ScheduledLocationAlertsBtn")

        compositeDisposable.add(
            viewModel.getScheduledAlertsAccess()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                    { hasGeofenceAccessRights ->
                        if (hasGeofenceAccessRights) {
                            navigate(ScheduledAlertsAction())
                        } else {
                            navigate(ScheduledAlertsComingSoonAction())
                        }
                    }, { error ->
                        Timber.e(error)
                    })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops any pending load or access check, so no callback touches views or
        // navigates once the activity is destroyed.
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView("LocationAlertsPgView", null)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen resets the counts to "0" and reloads
        // the summary.
        initViews()
    }
}
