/*
 * Shows one recorded trip: a map with the trip's path and event markers, above a bottom sheet with
 * the score, statistics, an event list and a slider that steps through the events. onCreate gets
 * the FamilyEvent either from a JSON extra or by id through FamilyEventViewModel, then initView
 * builds the layout, the map and the sheet. onMapReady draws the path and, once the view model
 * returns event markers and safe zones, builds the event list with added start and end events. The
 * list, the slider and the map markers share eventList and the slider interval, so a selection
 * made in any of them reaches handleSelectedInfo as an index. eventId carries a pending selection
 * across a map style change or a sheet animation until a callback consumes and clears it.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.animation.ObjectAnimator
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.maps.api.LatLng2
import com.dallenia.maps.api.MapApi
import com.dallenia.maps.api.MapClickListener
import com.dallenia.maps.api.MapProvider2
import com.dallenia.maps.api.MapStyle
import com.dallenia.maps.api.OnStyleChangedListener
import com.dallenia.maps.api.OnUserMoveListener
import com.dallenia.maps.api.UserMoveListener
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder
import com.dallenia.safepath.family.core.activity.faq.FaqImageItem
import com.dallenia.safepath.family.core.activity.faq.FaqItem
import com.dallenia.safepath.family.core.activity.faq.FaqTextItem
import com.dallenia.safepath.family.core.adapter.TripDetailsAdapter
import com.dallenia.safepath.family.core.adapter.TripEventClickListener
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.component.RoundedOutlineProvider
import com.dallenia.safepath.family.core.component.TripStatsView
import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.data.model.drive.Trip
import com.dallenia.safepath.family.core.databinding.ActivityTripDetailsBinding
import com.dallenia.safepath.family.core.databinding.DialogOccupantRoleBinding
import com.dallenia.safepath.family.core.databinding.TripBottomSheetBinding
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.core.gson.FamilyEventDeserializer
import com.dallenia.safepath.family.core.map.MapUpdateListener
import com.dallenia.safepath.family.core.map.TripEventMarker
import com.dallenia.safepath.family.core.navigation.drive.DriveScoreAction
import com.dallenia.safepath.family.core.navigation.drive.OccupantTypeAction
import com.dallenia.safepath.family.core.util.SnackBarAction
import com.dallenia.safepath.family.core.util.SnackbarUtils
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.Geofence
import com.dallenia.safepath.family.shared.data.model.OccupantType
import com.dallenia.safepath.family.shared.data.model.drive.StartEndTripEvent
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import jonathanfinerty.once.Once
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * The activity is itself the map's move, style and click listener, the marker listener and the
 * list's click listener. The companion's static functions take the activity as an argument and act
 * on its state for the buttons and the occupant role dialog.
 */
@AndroidEntryPoint
class TripDetailsActivity : Hilt_TripDetailsActivity(), OnUserMoveListener, OnStyleChangedListener,
    UserMoveListener, MapClickListener, EventAnnotationListener, TripEventClickListener {

    companion object {
        /**
         * Duration in milliseconds of the animation that snaps the slider to the nearest event.
         */
        private const val SLIDER_ANIM_DUR_MAX = 500L
        /**
         * The slider runs from 0 to 100: the first event sits at 0, the last at 100 and the others
         * at multiples of interval.
         */
        private const val SLIDER_MAX_PROGRESS = 100f
        private const val SLIDER_MIN_PROGRESS = 0f
        private const val DATE_TITLE_PATTERN = "d MMMM"
        /**
         * Tolerance used when comparing an event's slider position with the slider's float
         * progress, so a slider already at that position counts as being there.
         */
        private const val ERROR_MARGIN = 0.05

        // The screen's clicks, run by TripDetailsClickListener by its kind.

        @JvmStatic
        fun toggleMapStyle(activity: TripDetailsActivity, view: View) = with(activity) {
            // Remember the event whose info window is open so it can be selected again after the style change
            eventId = tripAnnotationManager.markerLayer.annotations.values.firstOrNull { mapAnnotation ->
                (mapAnnotation as? TripEventMarker)?.marker?.isInfoWindowVisible == true
            }.let { (it as? TripEventMarker)?.marker }?.id

            // The style flips between Streets and Hybrid, and any other style goes to Streets. The
            // saved eventId is picked up again when onStyleLoaded redraws the markers.
            tripAnnotationManager.map?.let { mapProvider ->
                mapProvider.style = when (mapProvider.style) {
                    MapStyle.Streets -> MapStyle.Hybrid
                    else -> MapStyle.Streets
                }
            }

            // The button stays disabled until onStyleLoaded enables it again, so a second tap
            // cannot start another switch while one is loading.
            binding.mapStyleImageView.isEnabled = false
        }

        @JvmStatic
        fun recenterMapOnClick(activity: TripDetailsActivity, view: View) = activity.centerMap()

        @JvmStatic
        fun openOccupantTypeView(activity: TripDetailsActivity, view: View) {
            activity.goToOccupantTypeView()
        }

        @JvmStatic
        fun toggleBottomSheet(activity: TripDetailsActivity, view: View) {
            // Only the three resting states are toggled; in any other state, such as dragging or
            // settling, a tap does nothing.
            activity.bottomSheetBehavior?.let {
                when (it.state) {
                    BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED ->
                        it.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    BottomSheetBehavior.STATE_HALF_EXPANDED ->
                        it.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

        @JvmStatic
        fun onOccupantRoleClicked(activity: TripDetailsActivity, view: View) = activity.showOccupantRoleDialog()

        @JvmStatic
        fun openProfileDrives(activity: TripDetailsActivity, view: View) {
            // Uses the profile id read from the intent, which stays UNKNOWN_PROFILE_ID when the
            // extra was absent.
            activity.navigate(DriveScoreAction(activity.profileId))
        }

        /**
         * The trip's new occupant role is stored: the trip, its score and labels follow it, the
         * change is tracked, and the first change explains itself in a snackbar.
         */
        @JvmStatic
        fun applyOccupantRoleChange(activity: TripDetailsActivity, selected: Ref.ObjectRef<*>) = with(activity) {
            // The Ref wraps the dialog's selection, and its element is the chosen OccupantType.
            val selectedType = selected.element as OccupantType
            trip.occupantType = selectedType
            val layout = binding.bottomSheetConstraintLayout
            q.y(layout.scoreProgressBar, layout.scoreProgressTextView, trip.occupantScore)?.start()
            // The labels read occupantType from the trip that was just updated.
            setOccupantRole(layout)
            // Any role other than Passenger is reported as a change to driver.
            analytics.broadcastEvent(
                if (selectedType != OccupantType.Passenger) {
                    "DriveRoleUpdatedtoDriverBtn"
                } else {
                    "DriveRoleUpdatedtoPassengerBtn"
                }
            )
            // The snackbar appears only until showOccupantRoleSnackBar marks this Once key done,
            // so later changes stay silent.
            if (!Once.beenDone("ONCE_PROFILE_DEFAULT_OCCUPANT_TYPE")) {
                showOccupantRoleSnackBar()
            }
        }

        /**
         * The occupant role dialog's change button: the dialog is dismissed before the request, and
         * the trip and labels are updated only on success. A failure is logged and leaves the shown
         * role as it was.
         */
        @JvmStatic
        fun confirmOccupantRoleChange(dialog: BottomSheetDialog, activity: TripDetailsActivity, selected: Ref.ObjectRef<*>, view: View?) = with(activity) {
            // The dialog closes before subscribing, so the progress dialog shows over the activity
            // itself.
            dialog.dismiss()
            // The request is kept in compositeDisposable so onDestroy disposes it if the activity
            // goes first. doFinally hides the progress dialog on success, on error and on disposal
            // alike.
            compositeDisposable.add(
                tripDetailViewModel.updateOccupantType(familyEvent, selected.element as OccupantType)
                    .doOnSubscribe { showProgressDialog(true) }
                    .doFinally { showProgressDialog(false) }
                    .subscribe(
                        { applyOccupantRoleChange(activity, selected) },
                        { timber.log.Timber.w(it) }
                    )
            )
        }

        /** The value of the trip events' analytics parameters: the event type's name, none for waypoints. */
        private fun analyticsName(type: TripEventType): String? =
            type.takeIf { it != TripEventType.Waypoint && it != TripEventType.Unknown }?.name
    }

    @Inject lateinit var analytics: AnalyticsTracker

    @Inject lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    /**
     * Set in onCreate before initView; the view setup reads it together with trip.
     */
    lateinit var familyEvent: FamilyEvent<Trip>

    @Inject lateinit var gson: Gson
    @Inject lateinit var mapProvider: MapProvider2
    /**
     * Holds every subscription started here; it is disposed in onDestroy.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Draws the path and the markers and keeps the marker selection; its map is assigned in
     * onMapReady.
     */
    @Inject lateinit var tripAnnotationManager: EventAnnotationHolder
    @Inject lateinit var tripDetailsAdapter: TripDetailsAdapter
    /**
     * Read from the intent, and left as UNKNOWN_PROFILE_ID when the extra is absent.
     */
    private var profileId = ProfileConstants.UNKNOWN_PROFILE_ID
    /**
     * The running snap animation, kept so that a new snap or a touch can cancel it.
     */
    private var sliderAnimator: ObjectAnimator? = null
    /**
     * Pending selection, set by a map style change or by a list tap. The half-expanded sheet
     * callback or onPreSelectedEventAnnotationSyncListener consumes it and clears it.
     */
    var eventId: String? = null
    var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null

    /**
     * Bottom padding for the map and for recentering; it stays zero until the sheet's peek height
     * is known after layout.
     */
    var mapPaddingBottom = 0

    /**
     * Events in slider order, start event first and end event last, set by setSliderData; the
     * list, the slider and the markers all index into it.
     */
    var eventList: List<TripEvent> = listOf()
    /**
     * Slider distance between neighbouring events. It is 1 until setSliderData computes 100
     * divided by the number of gaps.
     */
    private var interval = 1f
    private val tripDetailViewModel: FamilyEventViewModel by viewModels()
    lateinit var trip: Trip
    /**
     * Created on first use, normally by setContentView in initView.
     */
    val binding: ActivityTripDetailsBinding by lazy(TripDetailsBindingInitializer(this))

    private fun animateSliderProgress(binding: IndicatorSeekBar, progress: Float) {
        // A running snap is cancelled first, so two animations never drive the slider at once.
        cancelSliderAnimator()
        sliderAnimator = ObjectAnimator.ofFloat(binding, "progress", binding.progressFloat, progress).apply {
            duration = SLIDER_ANIM_DUR_MAX
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    /**
     * Only a started animator is cancelled; a finished or absent one is left alone.
     */
    private fun cancelSliderAnimator() = sliderAnimator?.takeIf { it.isStarted }?.cancel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        profileId = intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID)

        when {
            // There are two ways in: a full event as JSON, read at once, or an event id, fetched
            // through the view model. An intent with neither extra closes the screen.
            intent.hasExtra("EXTRA_FAMILY_EVENT") -> {
                try {
                    val json = intent.getStringExtra("EXTRA_FAMILY_EVENT")
                    val type = FamilyEventDeserializer.familyEventType

                    // FamilyEventDeserializer supplies the generic type, so Gson builds a
                    // FamilyEvent<Trip>.
                    familyEvent = gson.fromJson<FamilyEvent<Trip>>(json, type)
                    familyEvent.data?.let {
                        trip = it
                    }
                    // initView runs only after familyEvent and trip are set, because the view
                    // setup reads both.
                    initView()
                } catch (ex: JsonSyntaxException) {
                    // Malformed JSON is logged and the screen closes.
                    timber.log.Timber.w(ex)
                    finish()
                }
            }
            intent.hasExtra("EXTRA_FAMILY_EVENT_ID") -> {
                // This path is reported as the trip-ended notification being opened.
                analytics.broadcastEvent("DriveTripEndedNotificationOpened")
                val familyEventId = intent.getLongExtra("EXTRA_FAMILY_EVENT_ID", -1L)
                compositeDisposable.add(
                    tripDetailViewModel.getFamilyEvent(familyEventId)
                        .doOnSubscribe { showProgressDialog(true) }
                        .doFinally { showProgressDialog(false) }
                        .subscribe(
                            { event ->
                                familyEvent = event
                                event.data?.let {
                                    trip = it
                                }
                                initView()
                            },
                            {
                                // A failed fetch is logged and the screen closes.
                                timber.log.Timber.w(it)
                                finish()
                            }
                        )
                )
            }
            else -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels pending requests, so their callbacks do not run on a destroyed
        // activity.
        compositeDisposable.dispose()
    }

    // region Map
    fun centerMap() {
        // The recenter button hides while the camera shows the whole path; onUserMove and
        // handleSelectedInfo show it again.
        binding.mapRecenterImageView.isVisible = false
        // Fits the camera to the trip's path, above the bottom sheet's peek.
        tripAnnotationManager.zoomToBounds(tripAnnotationManager.pathLayer.boundsBuilder, mapPaddingBottom, 0, 0, 0, 0)
    }

    /**
     * Builds the added start or end event. Both of its dates are the given date, and its path is
     * one point encoded from the location.
     */
    private fun createStartEndEvent(
        safeZones: List<Geofence>,
        date: Date,
        location: Location,
        isStarted: Boolean
    ): TripEvent {

        // The safe zone that contains the location, if any, names the event; null leaves it
        // unnamed.
        val safeZone = getSafeZoneName(safeZones, location)

        return StartEndTripEvent(
            date,
            date,
            mapProvider.encodePath(listOf(mapProvider.newLatLng(location.latitude, location.longitude))),
            safeZone?.name,
            isStarted
        )
    }

    /**
     * Appends the start event and then the end event to the given list and returns that same list.
     * setSliderData relies on the start event being second to last.
     */
    fun getEventLists(
        tripEvents: MutableList<TripEvent>,
        safeZones: List<Geofence>
    ): List<TripEvent> {

        val startTripEvent =
            createStartEndEvent(safeZones, trip.startedAt, trip.startLocation, true)

        val endTripEvent = createStartEndEvent(safeZones, trip.endedAt, trip.endLocation, false)

        tripEvents.add(startTripEvent)
        tripEvents.add(endTripEvent)

        return tripEvents
    }

    override fun onUserMove() {
        binding.mapRecenterImageView.isVisible = true
    }

    override fun onStyleLoaded(mapStyle: MapStyle) {
        // Streets is reported as Default, and any other style as Satellite.
        analytics.broadcastEventWithParams(
            "MapChangeSuccess",
            AnalyticsEvent2().apply {
                put(
                    "Type",
                    if (mapStyle == MapStyle.Streets)
                        "Default"
                    else
                        "Satellite"
                )
            }
        )

        apptentiveRatingEngine.engageEvent("MapChangeSuccess")
        setMapStyleImageView(mapStyle)
        // The annotations are drawn again on the new style without recentering; a pending eventId
        // is reselected through the sync listener.
        setMapAnnotations(null)
        // Re-enables the button that toggleMapStyle disabled.
        binding.mapStyleImageView.isEnabled = true
    }

    /**
     * The help page items are added in this order, together with the analytics names for its
     * button and its page view.
     */
    private fun getFaqBuilder(): FaqBuilder =
        FaqBuilder().apply {
            listOf<FaqItem>(
                FaqTextItem(null, R.string.trip_detail_help_title),
                FaqTextItem(null, R.string.trip_detail_help_description_1a),
                FaqTextItem(null, R.string.trip_detail_help_description_1b),
                FaqTextItem(null, R.string.trip_detail_help_description_1c),
                FaqImageItem(R.drawable.ic_help_drive_events_slider),
                FaqTextItem(null, R.string.trip_detail_help_description_2a),
                FaqTextItem(null, R.string.trip_detail_help_description_2b),
                FaqImageItem(R.drawable.ic_help_drive_events),
                FaqTextItem(null, R.string.trip_detail_help_description_3)
            ).forEach { addItem(it) }
            helpBtnEvent = "DriveHelpBtn"
            helpPgViewEvent = "DriveHelpPgView"
        }

    /**
     * Maps slider progress to the nearest event index. With 5 events interval is 25, and progress
     * 40 gives index 1. Then 50 minus 40 is 10, which is less than 40 minus 25, which is 15, so
     * the result is index 2. A tie stays at the lower index.
     */
    private fun getIndexFromProgress(progress: Int): Int {
        return when (progress) {
            // The ends are fixed: 0 is the first event and 100 the last.
            0 -> 0
            100 -> eventList.size.dec()
            else -> {
                val index = (progress.toFloat() / interval).toInt()
                val remainderCurrent = index * interval
                val remainderNext = (index + 1) * interval

                // Check which remainder is closer to where the progress is
                if (remainderNext - progress.toFloat() <
                    progress.toFloat() - remainderCurrent
                ) {
                    index.inc()
                } else {
                    index
                }
            }
        }
    }

    /**
     * The inverse of getIndexFromProgress: the ends map to 0 and 100, the others to interval times
     * index, rounded up to one decimal through the float's string. With 4 events interval is
     * 100/3, so index 1 gives 33.333332, rounded to 33.4, and index 2 gives 66.7.
     */
    private fun getProgressFromIndex(index: Int): Float =
        BigDecimal(
            when (index) {
                // This case is checked before 0, so with a single event index 0 maps to 100.
                eventList.size.dec() -> SLIDER_MAX_PROGRESS
                0 -> SLIDER_MIN_PROGRESS
                else -> interval * index
            }.toString()
        ).setScale(1, RoundingMode.CEILING).toFloat()

    /**
     * Returns the first geofence, in list order, that has a location and contains the given one.
     * It returns null for a null location or when nothing matches.
     */
    private fun getSafeZoneName(safeZones: List<Geofence>, location: Location?): Geofence? {
        for (geofence in safeZones) {
            if (location != null && geofence.getLocation() != null &&
                ComposeUpdater.isWithinGeofence(location, geofence)
            ) {
                return geofence
            }
        }
        return null
    }

    /**
     * The view model resolves the profile from the intent's id and the event.
     */
    private fun goToOccupantTypeView() =
        navigate(OccupantTypeAction(tripDetailViewModel.resolveProfileId(profileId, familyEvent)))

    /**
     * Takes an index into eventList, shows the recenter button and hands the event to the holder's
     * selection; the holder's work is added to compositeDisposable.
     */
    fun handleSelectedInfo(currentIndex: Int) {
        binding.mapRecenterImageView.isVisible = true
        tripAnnotationManager.updateSelection(
            eventList[currentIndex],
            compositeDisposable
        )
    }

    fun initView() {
        // The content view is set first, so the map container and the sheet exist before the map
        // fragment and the sheet behavior attach to them.
        setContentView(binding.root)
        initMap()
        initBottomSheet()
    }

    private fun initBottomSheet() {
        setBottomSheetView()
        // Captured by the callback below, so only a collapse that follows a full expansion scrolls
        // the content back to the top.
        var isSheetExpanded = false
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.bottomSheetNestedScrollView).apply {
                // Not hideable, so the sheet always stays at least at its peek.
                isHideable = false
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            isSheetExpanded = true
                        } else if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED && eventId != null) {
                            // Select the event tapped in the list once the sheet reaches half-expansion
                            onEventClicked(eventId)
                            // Cleared so that a later half-expansion does not select the event
                            // again.
                            eventId = null
                        } else if (isSheetExpanded && newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            // Return the sheet content to the top once it is collapsed again
                            isSheetExpanded = false
                            binding.bottomSheetNestedScrollView.smoothScrollTo(0, 0)
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                })
            }

        // Peek height reaches the top of the trip details section, so it can only be set after layout
        binding.root.doOnLayout {
            bottomSheetBehavior?.apply {
                // The sheet starts half-expanded.
                state = BottomSheetBehavior.STATE_HALF_EXPANDED

                val top = binding.bottomSheetConstraintLayout.root.top
                // For example, with the sheet content at top 24 and the score details at 300
                // within it, the peek is 324 px, and the map padding follows it.
                peekHeight = binding.bottomSheetConstraintLayout.scoreDetails.top + top
                mapPaddingBottom = peekHeight
            }
        }
    }

    private fun initMap() {
        val supportMapFragment = mapProvider.newSupportMapFragment(true, false)
        supportFragmentManager.commit {
            replace(R.id.map, supportMapFragment)
        }
        mapProvider.loadMapFragment(this, supportMapFragment)
        binding.mapStyleImageView.setOnClickListener(TripDetailsClickListener(this, 0))
        binding.mapRecenterImageView.setOnClickListener(TripDetailsClickListener(this, 1))
    }

    /**
     * Marker taps are the only path here with isFromMapClick true, so only they report
     * DriveTripEventsMapIcon.
     */
    override fun onEventAnnotationClicked(id: String) = onEventClicked(id, true)

    /**
     * Moves the slider to the event with the given id; a null id or an id not in eventList does
     * nothing. The scan covers every index, so a repeated id is handled once for each match.
     */
    private fun onEventClicked(id: String?, isFromMapClick: Boolean = false) {
        eventList.indices.forEach { index ->
            val currentEvent = eventList[index]

            if (currentEvent.tripEventId == id) {

                if (isFromMapClick) {
                    // Waypoint and Unknown events send no analytics.
                    analyticsName(currentEvent.type)?.let {
                        analytics.broadcastEventWithParams(
                            "DriveTripEventsMapIcon",
                            AnalyticsEvent2().apply { put("MapTripEvents", it) }
                        )
                    }
                }

                val progress = getProgressFromIndex(index)
                val seekBar = binding.bottomSheetConstraintLayout.tripEventsSeekBar
                // If event was clicked out of the marker, update the slider and the infowindow
                // will be set through the seek listener
                if (abs(progress - seekBar.progressFloat) > ERROR_MARGIN) {
                    seekBar.setProgress(progress)
                } else {
                    // The slider is already at that position and setProgress would not move it, so
                    // the selection is made directly.
                    handleSelectedInfo(index)
                }
            }
        }
    }

    /**
     * A list tap does not select at once. The id is parked in eventId, the content scrolls to the
     * top and the sheet half-expands, and the sheet callback selects the event when it gets there.
     */
    override fun onTripEventClicked(tripEvent: TripEvent) {
        analyticsName(tripEvent.type)?.let {
            analytics.broadcastEventWithParams(
                "DriveTripEventsListedBtn",
                AnalyticsEvent2().apply { put("DriveTripEvents", it) }
            )
        }

        eventId = eventList[eventList.indexOf(tripEvent)].tripEventId
        binding.bottomSheetNestedScrollView.smoothScrollTo(0, 0)

        // Half-expand sheet
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * Passed to the marker layer only when a selection is pending. Once the markers are updated,
     * it selects the event whose id is eventId and then clears the id.
     */
    fun onPreSelectedEventAnnotationSyncListener(): MapUpdateListener = MapUpdateListener {
        tripAnnotationManager.updateSelection(
            eventList.first { it.tripEventId == eventId },
            compositeDisposable
        )
        eventId = null
    }

    override fun onMapClick(latLng: LatLng2) {

        // Toggle the trip details between collapsed and half-expanded

        bottomSheetBehavior?.let {
            // Any state other than collapsed, expanded included, goes to collapsed.
            it.state = if (it.state == BottomSheetBehavior.STATE_COLLAPSED) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onMapReady(map: MapApi) {
        timber.log.Timber.d("onMapReady")

        map.apply {
            // The bottom padding is the sheet's peek if the layout pass has already set it, and
            // zero otherwise.
            setPadding(0, 0, 0, mapPaddingBottom)
            addOnUserMoveListener(this@TripDetailsActivity)
            addOnStyleChangedListener(this@TripDetailsActivity)
            addOnMapClickListener(this@TripDetailsActivity)
        }

        tripAnnotationManager.apply {
            // The holder and both of its layers draw on this map.
            this.map = map
            pathLayer.map = map
            markerLayer.map = map
            // Marker clicks on this map go to the holder's helper.
            map.setOnMarkerClickListener(helper)
            selectionState = this@TripDetailsActivity
        }

        setMapStyleImageView(map.style)

        // The first drawing fits the camera to the path once the path layer has updated.
        setMapAnnotations(MapUpdateListener { centerMap() })
    }

    /**
     * Draws the path, then asks the view model for markers; the event list, the slider and the
     * markers are all rebuilt from that one result.
     */
    private fun setMapAnnotations(mapUpdateListener: MapUpdateListener?) {
        // The path layer draws the trip's one line, the decoded points of its path.
        tripAnnotationManager.pathLayer.updateAnnotations(
            compositeDisposable,
            trip.path?.let { listOf(mapProvider.decodePath(it)) },
            null,
            mapUpdateListener
        )

        compositeDisposable.add(
            tripDetailViewModel.calculateEventMarkers(trip.events)
                .subscribe(
                    { (tripEvents, safeZones) ->
                        val events = tripEvents.toMutableList()
                        // Adds the start and end events to the returned events in place.
                        getEventLists(events, safeZones)
                        // Reorders the list and sets eventList and interval before the adapter and
                        // the markers read them.
                        setSliderData(events)
                        tripDetailsAdapter.submitList(eventList)
                        // Collisions are drawn last, on top of the other markers.
                        tripAnnotationManager.markerLayer.apply {
                            zoomLevel = 500
                            updateAnnotations(
                                compositeDisposable,
                                eventList.sortedWith(KeyedComparator(0, TripEventCollisionComparator)),
                                null,
                                eventId?.let { onPreSelectedEventAnnotationSyncListener() }
                            )
                        }
                    },
                    { timber.log.Timber.w(it) }
                )
        )
    }

    private fun setMapStyleImageView(mapStyle: MapStyle) {
        // The icon shows the style a tap switches to: Hybrid shows the default-map icon, and any
        // other style the satellite icon.
        binding.mapStyleImageView.setImageResource(
            if (mapStyle == MapStyle.Hybrid) {
                R.drawable.ic_map_default
            } else {
                R.drawable.ic_map_satellite
            }
        )
    }
    // endregion

    // region Activity Overrides
    override fun setToolbar() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarHelper.title = DateHelper.formatDateOrRelative(DATE_TITLE_PATTERN, trip.startedAt)
        toolbarHelper.setFaqBuilder(getFaqBuilder())
        toolbarHelper.setupToolbar()
    }

    override fun onResume() {
        super.onResume()

        // Each visit is sent both as an event and as a screen view.
        analytics.broadcastEvent("DriveTripDetailsPgView")
        analytics.trackScreenView("DriveTripDetailsPgView", null)
    }
    // endregion

    // region Bottom Sheet
    private val onSeekBarChangeListener = object : OnSeekChangeListener {

        override fun onSeeking(seekParams: SeekParams) {
            // Every progress change selects the nearest event, so a drag walks through the events.
            seekProgressUpdate(seekParams.progress)
        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            // Stops a running snap so it does not fight the finger.
            cancelSliderAnimator()
        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            // On release the slider snaps to the nearest event's position, for example from 40 to
            // 50 when the interval is 25.
            animateSliderProgress(seekBar, getProgressFromIndex(getIndexFromProgress(seekBar.progress)))
        }
    }

    fun seekProgressUpdate(param: Int) {
        val currentIndex = getIndexFromProgress(param)
        // Skips indexes past the end of eventList.
        if (eventList.size > currentIndex) {
            handleSelectedInfo(currentIndex)
        }
    }

    /**
     * Moves the slider to an event by index; a moved slider reaches handleSelectedInfo through the
     * seek listener.
     */
    fun changeProgress(index: Int) {
        val param = getProgressFromIndex(index)
        // An exact float comparison, unlike the margin in onEventClicked; when the values are
        // equal the slider would not move, so the event is selected directly.
        if (param == binding.bottomSheetConstraintLayout.tripEventsSeekBar.progressFloat) {
            handleSelectedInfo(index)
        } else {
            binding.bottomSheetConstraintLayout.tripEventsSeekBar.setProgress(param)
        }
    }

    /**
     * Takes the list built by getEventLists and moves its second-to-last element, the start event,
     * to the front. For [w1, w2, start, end] this gives [start, w1, w2, end] and an interval of
     * 100/3, about 33.33. The list itself becomes eventList, not a copy.
     */
    fun setSliderData(eventList: MutableList<TripEvent>) {
        // Put start event at start of trip event list
        val startEvent = eventList[eventList.size.dec() - 1]
        eventList.remove(startEvent)
        eventList.add(0, startEvent)

        this.eventList = eventList
        // The gaps between events divide the range, not the events: 4 events leave 3 gaps.
        interval = SLIDER_MAX_PROGRESS / eventList.size.dec()
    }

    private fun setBottomSheetView() {
        binding.bottomSheetConstraintLayout.apply {
            tripDetailsAdapter.apply {
                // List item taps come back to onTripEventClicked.
                itemClickListener = this@TripDetailsActivity
            }

            pillImageView.setOnClickListener(TripDetailsClickListener(this@TripDetailsActivity, 3))

            with(tripEventsSeekBar) {
                setOnSeekChangeListener(onSeekBarChangeListener)
                setMin(SLIDER_MIN_PROGRESS)
                setMax(SLIDER_MAX_PROGRESS)
                // Mirrors the slider in right-to-left layouts.
                setR2L(resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                // Starts at 0, the start event's position.
                setProgress(SLIDER_MIN_PROGRESS)
            }

            with(drivingRoleButton) {
                // The role can be changed only where the view model accepts this profile for the
                // event; otherwise the button is disabled.
                isEnabled = tripDetailViewModel.isPublicOrMeProfileForTripSummary(profileId, familyEvent)
                setOnClickListener(TripDetailsClickListener(this@TripDetailsActivity, 4))
            }

            // Shows the trip's span from start to end as times only.
            durationTextView.text = getString(
                R.string.trip_date,
                (
                    android.text.format.DateUtils.formatDateRange(
                        this@TripDetailsActivity,
                        trip.startedAt.time,
                        trip.endedAt.time,
                        android.text.format.DateUtils.FORMAT_SHOW_TIME
                    )
                    )
            )

            scoreDetails.setOnClickListener(TripDetailsClickListener(this@TripDetailsActivity, 5))

            tripEventsRecyclerView.apply {
                val shadowMargin = RoundedOutlineProvider(3f)
                // The rounded outline is set on the score details, not on the list.
                scoreDetails.outlineProvider = shadowMargin
                adapter = tripDetailsAdapter
                // Reverse layout draws the adapter's first item, the start event, at the bottom.
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
            }

            setTripView(this)
            setOccupantRole(this)

            q.y(scoreProgressBar, scoreProgressTextView, trip.occupantScore)?.start()
        }
    }

    private fun setTripView(layout: TripBottomSheetBinding) {
        // The statistics block's shared binding holds the stat views in the order the
        // initializer passes them: accelerations, brakes, turns, over speed, phone usage.
        layout.containerTripStatistics.apply {
            (flagImageView as TripStatsView).setValue(trip.overspeeds)
            (phoneNumberEditText as TripStatsView).setValue(trip.phoneUsages)
            (countryCodeNumberText as TripStatsView).setValue(trip.hardAccelerations)
            (regionEditText as TripStatsView).setValue(trip.hardBrakes)
            (iconImageView as TripStatsView).setValue(trip.hardTurns)
        }

        // A missing maximum speed is shown as 0.
        layout.highSpeedTextView.text =
            q.r0(this, trip.maxSpeedKmph ?: 0.0)
    }

    private fun setOccupantRole(layout: TripBottomSheetBinding) {
        // Any occupant type other than Passenger gets the driver texts.
        if (trip.occupantType != OccupantType.Passenger) {
            layout.distanceTextView.text = getString(
                R.string.trip_distance_driving,
                (com.bumptech.glide.c.distanceText(this, trip.distance))
            )

            layout.scoreTitleTextView.text =
                getString(R.string.trip_score)
            layout.drivingRoleButton.text =
                getString(R.string.trip_driver)
        } else {
            layout.distanceTextView.text = getString(
                R.string.trip_distance_driving_passenger,
                (com.bumptech.glide.c.distanceText(this, trip.distance))
            )

            layout.scoreTitleTextView.text =
                getString(R.string.trip_score_passenger)
            layout.drivingRoleButton.text =
                getString(R.string.trip_passenger)
        }
    }

    private fun showOccupantRoleDialog() {
        val dialog = BottomSheetDialog(this)

        val occupantRoleBinding = DialogOccupantRoleBinding.inflate(layoutInflater)
        dialog.setContentView(occupantRoleBinding.root)

        // Preselects Driver, and switches to Passenger when the trip's role is anything other than
        // Driver.
        var selectedType = OccupantType.Driver
        occupantRoleBinding.apply {
            viewDriverSelected.isChecked = true
            viewPassengerSelected.isChecked = false
            if (trip.occupantType != selectedType) {
                viewDriverSelected.isChecked = false
                viewPassengerSelected.isChecked = true
                selectedType = OccupantType.Passenger
            }
            // The change button starts disabled when the trip is Driver or Passenger; it starts
            // enabled only for a role other than those two.
            changeButton.isEnabled = trip.occupantType != selectedType

            viewDriverSelected.setOnClickListener {
                viewDriverSelected.isChecked = true
                viewPassengerSelected.isChecked = false
                // Enabled only when the picked role differs from the trip's role.
                changeButton.isEnabled = trip.occupantType != OccupantType.Driver
                selectedType = OccupantType.Driver
            }

            viewPassengerSelected.setOnClickListener {
                viewDriverSelected.isChecked = false
                viewPassengerSelected.isChecked = true
                changeButton.isEnabled = trip.occupantType != OccupantType.Passenger
                selectedType = OccupantType.Passenger
            }

            cancelButton.setOnClickListener {
                dialog.dismiss()
            }

            changeButton.setOnClickListener {
                // The selection is wrapped in a Ref at the moment of the click.
                confirmOccupantRoleChange(dialog, this@TripDetailsActivity, Ref.ObjectRef<OccupantType>().apply { element = selectedType }, it)
            }
        }

        dialog.show()
    }

    private fun showOccupantRoleSnackBar() {
        // Marked done before the snackbar shows, so it appears only once.
        Once.markDone("ONCE_PROFILE_DEFAULT_OCCUPANT_TYPE")
        // The profile's name falls back to an empty string when the view model finds no profile.
        SnackbarUtils.showSnackbar(
            binding.root,
            getString(
                R.string.trip_occupant_role_snack_bar_description,
                (
                    tripDetailViewModel.getProfile(profileId, familyEvent)?.name
                        ?: ""
                )
            ),
            actionList = listOf(
                SnackBarAction(
                    getString(R.string.trip_occupant_role_snack_bar_action),
                    TripDetailsClickListener(this, 2)
                )
            )
        )
    }
    // endregion
}
