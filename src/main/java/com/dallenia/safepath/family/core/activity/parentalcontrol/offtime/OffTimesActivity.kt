/*
 * Shows a profile's off times in a RecyclerView and lets the user add one, open help, or toggle
 * one's enabled state. Loads, refreshes and updates are Rx chains from OffTimeViewModel kept in
 * compositeDisposable, which onPause clears and onDestroy disposes. onResume first subscribes to
 * getOffTimes. Once the root view is laid out it runs refreshList, which calls getOffTimes with
 * false and loads the list again when that succeeds. Toggles confirmed in the dialog reach
 * updateOffTimeEnabled, whose emitted list replaces the adapter contents.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallenia.safepath.family.core.MenuResources
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.help.OffTimeHelpActivity
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ExistingOffTime
import com.dallenia.safepath.family.core.databinding.ActionListBinding
import com.dallenia.safepath.family.core.navigation.offtime.OffTimeDetailsAction
import com.dallenia.safepath.family.core.navigation.offtime.OffTimeProfileDetailsAction
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.core.util.SnackbarUtils.showSnackbar
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.DayOfWeek
import java.time.LocalTime
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
open class OffTimesActivity : Hilt_OffTimesActivity() {

    private val viewModel: OffTimeViewModel by viewModels()
    @Inject
    lateinit var offTimesAdapter: OffTimeAdapter

    /**
     * Inflated with no parent on first use; setContentView in onCreate is the first access, so the
     * view exists before any list work starts.
     */
    private val binding by lazy {
        ActionListBinding.bind(
            layoutInflater.inflate(LayoutResourceIds.activity_offtimes, null)
        )
    }
    /**
     * Owns every Rx subscription started by this screen.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        /** The add button's click (DispatchClickListener kind 27): a new off time. */
        @JvmStatic
        fun onButtonClicked(activity: OffTimesActivity, view: View?) {
            activity.addNewOffTime()
        }

        /**
         * The toolbar menu's click: true only for the help item, which opens the help screen;
         * other items fall through to default handling.
         */
        @JvmStatic
        fun onMenuItemClicked(activity: OffTimesActivity, item: MenuItem?): Boolean =
            if (item?.itemId == ViewIdHolder.menu_help) {
                activity.goToHelpScreen()
                true
            } else {
                false
            }
    }

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = offTimesAdapter
        }

        offTimesAdapter.run {
            // The adapter reports toggle actions to this activity through its holder.
            listener = OffTimesActivityHolder(this@OffTimesActivity)
        }

        binding.run {
            actionButton.setOnClickListener(DispatchClickListener(this@OffTimesActivity, 27))
        }
    }

    private fun addNewOffTime() {
        analytics.broadcastEvent("OffTimeCreateIconBtn")
        goToOffTimeDetails()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The page view property sent depends on whether the view model treats profileId as an
        // account view.
        if (viewModel.isOffTimeAccountView(profileId)) analytics.broadcastUserProperty(
            "OfftimeAccountListPgView", null
        ) else analytics.broadcastUserProperty("OffTimeProfilePgView", null)
        fillList()
        // If the root view already has a settled layout the refresh runs now; otherwise it waits
        // for the next layout pass, so refreshList never starts before the list is laid out.
        if (binding.rootView.isLaidOut && !binding.rootView.isLayoutRequested)
            refreshList()
        else
            binding.rootView.doOnNextLayout {
                refreshList()
            }
    }


    override fun onPause() {
        super.onPause()
        // clear cancels pending loads and updates but keeps the container usable, so the next
        // onResume can add subscriptions again; only dispose in onDestroy ends it for good.
        compositeDisposable.clear()
    }

    private fun fillList() {
        // Each call adds a new subscription; results go to the adapter and errors are only logged.
        compositeDisposable.add(
            viewModel.getOffTimes(profileId)
                .applySchedulers(schedulerProvider)
                .subscribe(this::onOffTimesLoaded, this::onOffTimesLoadingError)
        )
    }

    override fun onProfileLoaded(profile: Profile) {
        super.onProfileLoaded(profile)
        // The toolbar is rebuilt each time a profile is loaded.
        setToolbar()
    }

    override fun setToolbar() {
        ToolbarHelper(this).apply {
            homeAsUpEnabled = true
            setTitleRes(com.dallenia.safepath.family.shared.StringResourceIds.offtimes_toolbar_title)
            menuResId = MenuResources.menu_activity_profile_device
            // Every menu click goes to onMenuItemClicked, which acts only on the help item.
            searchMenuItem = Toolbar.OnMenuItemClickListener { item: MenuItem ->
                onMenuItemClicked(this@OffTimesActivity, item)
            }
        }.setupToolbar()
    }

    /**
     * Every argument defaults to null; addNewOffTime passes none, so the details screen gets only
     * profileId.
     */
    private fun goToOffTimeDetails(
        title: String? = null, subtitle: String? = null, days: List<DayOfWeek>? = null,
        startTime: LocalTime? = null, endTime: LocalTime? = null
    ) {

        navigate(
            OffTimeDetailsAction(
                profileId,
                title,
                subtitle,
                days,
                startTime,
                endTime
            )
        )
    }

    private fun onOffTimesLoaded(offTimes: List<ExistingOffTime>) {
        // Replaces the adapter's list; the dialog's no button looks rows up by id in this
        // currentList.
        offTimesAdapter.submitList(offTimes)
    }

    private fun onOffTimesLoadingError(error: Throwable) {
        // Errors are only logged, so the list keeps whatever it last showed.
        Timber.e(error)
    }

    fun refreshList() {
        compositeDisposable.add(
            viewModel.getOffTimes(profileId, false)
                .applySchedulers(schedulerProvider)
                .subscribe(
                    {
                        fillList()
                    }, this::onOffTimesLoadingError
                )
        )
    }

    override fun onBackPressed() {
        // With EXTRA_FROM_OFF_TIME set, back goes to this profile's off time profile details
        // instead of the default back handling.
        if (intent.getBooleanExtra("EXTRA_FROM_OFF_TIME", false)) {
            navigate(OffTimeProfileDetailsAction(profileId))
        } else super.onBackPressed()
    }

    fun showDelaySnackMessage() {
        showSnackbar(
            binding.rootView,
            getString(StringResourceIds.vpn_delay_snackbar),
            anchorId = binding.actionButton.id
        )
    }

    fun updateOffTimeEnabled(offTimeId: String, isChecked: Boolean) {
        compositeDisposable.add(
            viewModel.updateOffTime(profileId, offTimeId, isChecked)
                .applySchedulers(schedulerProvider)
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe({
                    // The off times emitted by the update replace the list directly, without
                    // another getOffTimes call.
                    onOffTimesLoaded(it)
                    showDelaySnackMessage()
                }, {
                    onOffTimesLoadingError(it)
                })
        )
    }

    fun goToHelpScreen() {
        analytics.broadcastEvent("OfftimeHelpBtn")
        startActivity(Intent(this, OffTimeHelpActivity::class.java))
    }

}
