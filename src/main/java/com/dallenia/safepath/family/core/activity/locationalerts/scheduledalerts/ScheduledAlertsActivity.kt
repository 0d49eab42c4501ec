/*
 * Lists the user's scheduled alerts. onCreate wires a RecyclerView with a
 * ScheduledAlertsListAdapter, a swipe helper and the create button. Every onResume reloads the
 * alerts through the view model and shows either the list or an empty-state image and text. Row
 * clicks, the create button and the help menu item navigate to other screens, while enable toggles
 * and confirmed deletes first wait on loadAlerts, then call the view model and reload the list on
 * success. Each Rx chain is kept in one CompositeDisposable, does its work on the io scheduler and
 * delivers results on the main thread.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.adapter.ScheduledAlertListener
import com.dallenia.safepath.family.core.adapter.ScheduledAlertsListAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.component.DrawableAlignedButton
import com.dallenia.safepath.family.core.component.SwipeActionCallback
import com.dallenia.safepath.family.core.data.model.ScheduledAlert
import com.dallenia.safepath.family.core.databinding.ScheduledAlertsBinding
import com.dallenia.safepath.family.core.navigation.locationalerts.EditScheduledAlertAction
import com.dallenia.safepath.family.core.navigation.locationalerts.ScheduledAlertsHelpAction
import com.dallenia.safepath.family.core.util.SchedulerProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The Hilt base class injects the lateinit fields below during super.onCreate, so they must not be
 * read before that call.
 */
@AndroidEntryPoint
open class ScheduledAlertsActivity : Hilt_ScheduledAlertsActivity(), ScheduledAlertListener {
    private val viewModel: ScheduledAlertsViewModel by viewModels()

    // Inflates the layout and verifies that the required child views are present
    val binding: ScheduledAlertsBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_scheduled_alerts, null, false)
        // Views are checked in the order create button, description text, image, list, toolbar;
        // missingId ends on the first absent one, which the exception names.
        var missingId = R.id.create_button
        val createButton = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as DrawableAlignedButton?
        if (createButton != null) {
            missingId = R.id.description_text_view
            val descriptionTextView = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as TextView?
            if (descriptionTextView != null) {
                missingId = R.id.image_view
                val imageView = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as ImageView?
                if (imageView != null) {
                    missingId = R.id.recycle_view
                    val recycleView = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) as RecyclerView?
                    if (recycleView != null) {
                        missingId = R.id.toolbar
                        val toolbar: View? = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, missingId)
                        if (toolbar != null) {
                            com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                            return@lazy ScheduledAlertsBinding(
                                view as ConstraintLayout,
                                createButton,
                                descriptionTextView,
                                imageView,
                                recycleView,
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Holds every subscription this activity starts; once it is disposed in onDestroy, anything
     * added to it is disposed at once rather than run.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject lateinit var eventBus: EventBus

    @Inject lateinit var schedulerProvider: SchedulerProvider

    @Inject lateinit var analytics: AnalyticsTracker

    /**
     * Set at the start of onCreate; initViews, first run from onResume after onCreate, relies on
     * it being set.
     */
    lateinit var listAdapter: ScheduledAlertsListAdapter

    private var swipeHelper: SwipeActionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity passed here implements ScheduledAlertListener, whose row click and enable
        // toggle callbacks are defined below.
        listAdapter = ScheduledAlertsListAdapter(this)
        // First access to binding inflates and checks the layout, so a missing view throws here.
        binding.recycleView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        binding.createButton.setOnClickListener { onCreateButtonClicked() }
        setContentView(binding.root)
        swipeHelper =
            ScheduledAlertsComponent(this).also { swipeAction ->
                swipeAction.attachToRecyclerView(binding.recycleView)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume keeps the list current when the user returns from the edit or
        // help screens opened below.
        initViews()
        analytics.trackScreenView("ScheduledLocationAlertsListPgView", null)
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this)
            .apply {
                setTitleRes(R.string.scheduled_alerts_toolbar_title)
                homeAsUpEnabled = true
                menuResId = R.menu.menu_activity_scheduled_alerts
                searchMenuItem = androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
                    // Returning true marks the help click handled; any other item returns false
                    // and is left to other handlers.
                    if (it.itemId == R.id.menu_help) {
                        onHelpClicked()
                        true
                    } else {
                        false
                    }
                }
            }
            .setupToolbar()
    }

    override fun onScheduledAlertClick(id: String) {
        navigate(EditScheduledAlertAction(id))
    }

    fun onDeleteClicked(scheduledAlert: ScheduledAlert) {
        // The deletion itself runs in deleteAlert, which DeleteConfirmAction calls with the
        // activity and alert it holds.
        showDialog(DeleteAlertDialogConfigurator(this, scheduledAlert))
    }

    /**
     * Turns one alert on or off after loadAlerts emits. The progress dialog shown on subscribe is
     * hidden by the error handler, or on success by the reload's doFinally, since the success path
     * does not hide it itself.
     */
    override fun onEnableScheduledAlertClick(enabled: Boolean, id: String) {
        compositeDisposable.add(
            viewModel
                .loadAlerts()
                .flatMapCompletable { viewModel.enableScheduledAlert(id, enabled) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe(
                    {
                        // The event name follows the new state: enabling sends
                        // ScheduledLocationAlertEnabledBtn, and disabling sends
                        // ScheduledLocationAlertDisabledBtn.
                        analytics.broadcastEvent(
                            if (enabled) "ScheduledLocationAlertEnabledBtn" else "ScheduledLocationAlertDisabledBtn"
                        )
                        initViews()
                    },
                    { showProgressDialog(false) },
                )
        )
    }

    /**
     * Loads the alerts and maps them to list models off the main thread, then updates the views on
     * it; doFinally hides the progress dialog on success and on error.
     */
    private fun initViews() {
        compositeDisposable.add(
            viewModel
                .loadAlerts()
                .map { alerts -> viewModel.modelsFromScheduledAlert(alerts as List<ScheduledAlert>) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(
                    { scheduledAlerts ->
                        binding.recycleView.isVisible = scheduledAlerts.isNotEmpty()
                        // Exactly one state is visible: an empty result shows the image and
                        // description and hides the list, and a non-empty one does the reverse.
                        binding.imageView.isVisible = scheduledAlerts.isEmpty()
                        binding.descriptionTextView.isVisible = scheduledAlerts.isEmpty()
                        listAdapter.notifyList(scheduledAlerts)
                    },
                    ScheduledAlertsConsumer(this, 4),
                )
        )
    }

    private fun onCreateButtonClicked() {
        analytics.broadcastEvent("ScheduledLocationAlertsCreateBtn")
        // A null id is passed here for a new alert, where a row click passes the row's id.
        navigate(EditScheduledAlertAction(null))
    }

    private fun onHelpClicked() {
        analytics.broadcastEvent("ScheduledLocationAlertsHelpBtn")
        navigate(ScheduledAlertsHelpAction())
    }

    /**
     * Follows the same flow as the enable toggle: deletes by id after loadAlerts emits, then
     * tracks the removal and reloads, and the reload's doFinally hides the progress dialog.
     */
    fun deleteAlert(scheduledAlert: ScheduledAlert) {
        compositeDisposable.add(
            viewModel
                .loadAlerts()
                .flatMapCompletable { viewModel.deleteScheduledAlert(scheduledAlert.id) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { showProgressDialog(true) }
                .subscribe(
                    {
                        analytics.broadcastEvent("ScheduledLocationAlertRemovedBtn")
                        initViews()
                    },
                    { showProgressDialog(false) },
                )
        )
    }

    companion object {
        /** The create button's click. */
        @JvmStatic
        fun onButtonClicked(activity: ScheduledAlertsActivity, view: android.view.View) {
            // The view is not read; this sends the same event and navigates the same way as the
            // listener set in onCreate.
            activity.onCreateButtonClicked()
        }

        /** After an alert was turned on or off: tracks which, then reloads the list. */
        @JvmStatic
        fun onFlagChanged(activity: ScheduledAlertsActivity, enabled: Boolean) {
            activity.analytics.broadcastEvent(
                if (enabled) "ScheduledLocationAlertEnabledBtn" else "ScheduledLocationAlertDisabledBtn"
            )
            // initViews is private, yet the companion object may call it because a companion can
            // reach its class's private members.
            activity.initViews()
        }
    }
}
