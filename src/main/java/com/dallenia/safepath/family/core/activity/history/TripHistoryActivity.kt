/*
 * Shows one device's trips day by day. onStart reads the device id from the intent and, if no day
 * data exists yet, fetches a family event summary limited to trip notifications. historyHelper
 * turns that summary into day selector data, which is bound to the selector container, and the
 * trips for the preselected day are then loaded. Later day picks and the first load share
 * loadTrips, which caches each date's trips in tripsMap. Tapping a trip opens its details, and
 * every subscription lives in one CompositeDisposable that is disposed in onDestroy.
 */
package com.dallenia.safepath.family.core.activity.history

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.activity.detail.TripDetailsActivity
import com.dallenia.safepath.family.core.activity.detail.TripsViewModel
import com.dallenia.safepath.family.core.adapter.TripHistoryAdapter
import com.dallenia.safepath.family.core.component.dayselector.DaySelectionListener
import com.dallenia.safepath.family.core.data.model.DaySelectorData
import com.dallenia.safepath.family.core.data.model.DaySelectorDay
import com.dallenia.safepath.family.core.data.model.drive.Trip
import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.data.service.FamilyEventService
import com.dallenia.safepath.family.core.data.service.FamilyEventSummaryService
import com.dallenia.safepath.family.core.databinding.ActivityTripHistoryBinding
import com.dallenia.safepath.family.core.databinding.ViewDaySelectorBinding
import com.dallenia.safepath.family.core.helpers.HistoryHelper
import com.dallenia.safepath.family.core.helpers.ToolbarBuilder
import com.dallenia.safepath.family.core.util.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

class TripHistoryActivity : BaseSessionActivity(), DaySelectionListener,
    TripHistoryAdapter.OnTripClickListener {

    @Inject
    lateinit var appCompatActivity: AppCompatActivity

    @Inject
    lateinit var tripHistoryAdapter: TripHistoryAdapter

    @Inject
    lateinit var familyEventSummaryService: FamilyEventSummaryService

    @Inject
    lateinit var familyEventService: FamilyEventService

    @Inject
    lateinit var deviceService: DeviceService

    @Inject
    lateinit var historyHelper: HistoryHelper

    @Inject
    lateinit var tripsViewModel: TripsViewModel

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var daySelectorViewContainer: DaySelectorViewContainer

    /**
     * Passed to the summary request so the selector is built only from trip events.
     */
    private val notificationType: List<NotificationType> = listOf(NotificationType.Trip)
    private val compositeDisposable = CompositeDisposable()
    private val binding: ActivityTripHistoryBinding by lazy {
        ActivityTripHistoryBinding.inflate(layoutInflater)
    }

    private var udid: String? = null
    /**
     * Per-date trip cache filled by loadTrips. Date equality is exact to the millisecond, so only
     * a date with the same instant is a hit.
     */
    private val tripsMap = HashMap<Date, List<Trip>>()
    /**
     * Stays null until a summary arrives; onStart uses it to decide whether a fetch is still
     * needed.
     */
    private var daySelectorData: DaySelectorData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any
        // base-class setup in onCreate.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // bind finds the selector's views inside the activity root, so the activity layout must
        // contain them.
        val viewDaySelectorBinding = ViewDaySelectorBinding.bind(binding.root)
        daySelectorViewContainer.bindViews(viewDaySelectorBinding)
        // The container receives this activity's lifecycle events from here on.
        lifecycle.addObserver(daySelectorViewContainer)

        with(binding.tripsRecyclerView) {
            layoutManager = LinearLayoutManager(this@TripHistoryActivity)
            adapter = tripHistoryAdapter
        }
        tripHistoryAdapter.setOnTripClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        val deviceUdid = intent.getStringExtra("EXTRA_DEVICE_UDID")
        // A missing or empty extra leaves udid unset and loads nothing.
        if (deviceUdid != null && !TextUtils.isEmpty(deviceUdid)) {
            udid = deviceUdid
            // Fetches only while no day data exists, so returning to the screen after a successful
            // load does not refetch. After a failed or empty load, the next onStart tries again.
            when (daySelectorData) {
                null -> loadFamilyEventSummary(deviceUdid)
            }
        }
    }

    private fun loadFamilyEventSummary(udid: String) {
        compositeDisposable.add(
            familyEventSummaryService.get(udid, notificationType)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .doOnSubscribe { showProgressDialog(true) }
                .doAfterTerminate { showProgressDialog(false) }
                .subscribe({ summary ->
                    daySelectorData = historyHelper.buildDaySelectorData(summary)
                    // The local name shadows the field so the lambda works on a non-null value.
                    daySelectorData?.let { daySelectorData ->
                        daySelectorViewContainer.bind(daySelectorData)
                        daySelectorViewContainer.setDaySelectedListener(this)
                        // Picks the day at dayIndex, so an index of 2 loads the third day. If days
                        // or that entry is null, today's date is used instead.
                        val date = daySelectorData.days?.get(daySelectorData.dayIndex)?.date ?: Date()
                        loadTrips(date)
                    }
                }, SummaryErrorConsumer, EmptySummaryAction)
        )
    }

    override fun setToolbar() {
        ToolbarBuilder(this)
            .showBackButton()
            .build()
    }

    override fun onDaySelected(day: DaySelectorDay) {
        loadTrips(day.date)
    }

    private fun loadTrips(date: Date) {
        // A cached date is shown at once without a request or progress dialog.
        if (tripsMap.containsKey(date)) {
            tripsMap[date]?.let { trips ->
                tripHistoryAdapter.setTrips(trips)
            }
        } else {
            // No schedulers are set here, so the threads are whatever getTrips applies. Only a
            // successful result is cached, so a failed date is requested again when it is next
            // selected.
            compositeDisposable.add(
                tripsViewModel.getTrips(udid, date)
                    .doOnSubscribe { showProgressDialog(true) }
                    .doAfterTerminate { showProgressDialog(false) }
                    .subscribe({ trips ->
                        tripsMap[date] = trips
                        tripHistoryAdapter.setTrips(trips)
                    }, TripsErrorConsumer, NoTripsAction)
            )
        }
    }

    /**
     * Stateless loggers: on failure the screen keeps whatever it already shows.
     */
    private object SummaryErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
            Timber.w("Failed to get family events summary.")
        }
    }

    private object TripsErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable)
            Timber.w("Price plan doesn't have drive enabled or failed to get trips.")
        }
    }

    private object EmptySummaryAction : Action {
        override fun run() {
            Timber.w("No events to be shown.")
        }
    }

    private object NoTripsAction : Action {
        override fun run() {
            Timber.w("No trips to be shown.")
        }
    }

    /**
     * The injected activity serves as both the Intent context and the launcher. The device id is
     * passed along with the trip.
     */
    override fun onTripSelected(trip: Trip) {
        with(Intent(appCompatActivity, TripDetailsActivity::class.java)) {
            putExtra("EXTRA_TRIP", trip)
            putExtra("EXTRA_DEVICE_UDID", udid)
            appCompatActivity.startActivity(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops pending summary and trip callbacks from touching the adapter or dialog
        // after destruction.
        compositeDisposable.dispose()
    }
}
