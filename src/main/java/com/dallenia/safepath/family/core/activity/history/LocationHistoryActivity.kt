/*
 * Shows one profile's location history on a map, one device and one day at a time, with a circular
 * slider that steps through that day's events. Setup runs in this order: onCreate binds views,
 * reads the intent and starts the map fragment; onMapReady hands the map to the injected
 * HistoryMapState; each onResume reloads the history on the I/O scheduler. initData then picks a
 * device, and setDaySelectorForSelectedDevice picks a day, filters that day's entries, builds the
 * slider stops and places the slider. Moving the slider goes through seekProgressUpdate into
 * configureFocusedEvent, which moves the marker and cross-fades two message rows.
 * historyItemEntries, historyItemIndexes and focusedHistoryItemIndex are shared state and must be
 * rebuilt together, in that order, whenever the device or the day changes.
 */
package com.dallenia.safepath.family.core.activity.history

import android.animation.ObjectAnimator
import android.app.Dialog
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.RequestManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.dallenia.maps.api.LatLng2
import com.dallenia.maps.api.MapApi
import com.dallenia.maps.api.MapProvider2
import com.dallenia.maps.api.MapStyle
import com.dallenia.maps.api.OnStyleChangedListener
import com.dallenia.maps.api.OnUserMoveListener
import com.dallenia.maps.api.UserMoveListener
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.DeviceClickListener
import com.dallenia.safepath.family.core.adapter.DeviceListAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.core.component.dayselector.DaySelectionListener
import com.dallenia.safepath.family.core.data.model.DaySelectorData
import com.dallenia.safepath.family.core.data.model.DaySelectorDay
import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry
import com.dallenia.safepath.family.core.data.model.drive.Trip
import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.core.databinding.ActivityLocationHistoryBinding
import com.dallenia.safepath.family.core.databinding.DaySelectorHeaderBinding
import com.dallenia.safepath.family.core.databinding.DualRecyclerBinding
import com.dallenia.safepath.family.core.gson.FamilyEventDeserializer
import com.dallenia.safepath.family.core.helpers.AvatarUtils
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers
import com.dallenia.safepath.family.core.map.MapUpdateListener
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.OccupantType
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date
import java.util.SortedMap
import javax.inject.Inject
import kotlin.math.cos
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * Receives callbacks from the map (user moves, style loads), from the day selector (day picked,
 * opened, collapsed) and from the device picker list. All of them funnel into the same focus, seek
 * bar and annotation refresh methods.
 */
@AndroidEntryPoint
open class LocationHistoryActivity : Hilt_LocationHistoryActivity(), OnUserMoveListener, UserMoveListener, OnStyleChangedListener,
    DaySelectionListener, DaySelectorViewContainer.DaySelectorStateListener, DeviceClickListener {

    @Inject
    lateinit var daySelectorViewContainer: DaySelectorViewContainer

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var deviceViewHelper: DeviceStateResolver

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var locationHistoryAnnotationManager: HistoryMapState

    @Inject
    lateinit var mapProvider: MapProvider2

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine

    /** The profile whose history is shown (the launching screen's EXTRA_PROFILE_ID). */
    private val profileId: Long by lazy { intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID) }

    /**
     * Supplies the profile lookups, the device lookup by udid, the geofences and the history
     * stream that this screen reads.
     */
    private val locationHistoryViewModel: LocationHistoryViewModel by viewModels()
    private lateinit var daySelectorBinding: DaySelectorHeaderBinding
    /**
     * Holds the devices of this profile that have at least one clickable day, each mapped to its
     * day selector data. It is set only by initData, so code that can run before the first load
     * checks isInitialized. Its key order (name, then udid) is also the order of the device picker
     * list.
     */
    private lateinit var devicesDaySelector: SortedMap<Device, DaySelectorData>
    /**
     * Holds the day selector state currently bound to the header. setDaySelectorForSelectedDevice
     * replaces it with a new object built from the chosen device's data, or from this one when the
     * device has no entry.
     */
    private var selectedDaySelectorData = DaySelectorData()
    /**
     * Holds the event passed in the intent as JSON. Only the first device and day setup uses it,
     * to pick the matching day and slider stop. It is set to null once the user picks a day or a
     * device, so later rebuilds start at the first stop.
     */
    private var selectedEvent: FamilyEvent<*>? = null

    /**
     * Maps each device udid to all of that device's history items from the latest load. It stays
     * null until a load succeeds, and getHistoryItemEntries then yields an empty list.
     */
    internal var devicesHistoryItems: Map<String, List<HistoryItemEntry>>? = null
    internal lateinit var selectedDevice: Device

    /**
     * Stores a position in historyItemIndexes, not in historyItemEntries. A value of -1 means
     * nothing is focused, and configureFocusedEvent does nothing for it.
     */
    private var focusedHistoryItemIndex = -1
    /**
     * Holds the selected device's entries for the selected day, with non-trip events that fall
     * inside a trip's time span removed.
     */
    private var historyItemEntries: List<HistoryItemEntry> = listOf()
    @JvmField
    internal var historyItemIndexes: ArrayList<Int> = arrayListOf()

    private var preferredDeviceUdid: String? = null
    /**
     * Set only in showSelectDeviceDialog. onDeviceClicked dismisses it, which works because that
     * callback comes from this dialog's list.
     */
    private var selectDeviceDialog: Dialog by Delegates.notNull()
    /**
     * Holds the camera target after the last recenter. onUserMove measures camera drift from here
     * to decide when to show the recenter button.
     */
    private var lastRecenterPosition: LatLng2? = null
    /**
     * Makes the slider analytics event fire at most once per activity instance.
     */
    private var userSliderAnalyticsSent = false
    private var sliderAnimator: ObjectAnimator? = null

    private val compositeDisposable = CompositeDisposable()

    val binding: ActivityLocationHistoryBinding by lazy(LocationHistoryBindingFactory(this))

    /**
     * Read by sendUserSliderAnalytics. The slider event is only sent while this is true.
     */
    @JvmField
    internal var userInteractingWithSlider = false
    private val onSeekBarChangeListener = LocationHistorySliderListener(this)
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, where these
     * views may be touched.
     */
    @JvmField
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * The header binding is taken from the same root view because the day selector lives inside
     * this activity's layout. The map work is started last; loadData and setDeviceFilter wait for
     * onMapReady.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        daySelectorBinding = DaySelectorHeaderBinding.bind(binding.root)
        setContentView(binding.root)
        getIntentInfo()
        registerListeners()
        loadMapFragment()
    }

    override fun onDestroy() {
        // Reports the exit to the rating engine, then disposes every subscription in
        // compositeDisposable so a late history result cannot touch destroyed views.
        apptentiveRatingEngine.engageEvent("BreadcrumbsExited")
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Puts a new map fragment into the R.id.map container, then asks the provider to load the map
     * into it. onMapReady continues the setup once the map is handed over.
     */
    private fun loadMapFragment() {
        mapProvider.newSupportMapFragment(true, false)
            .also {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.map, it, null)
                    commit()
                }
                mapProvider.loadMapFragment(this, it)
            }
    }

    /**
     * Shares the one map with every helper of HistoryMapState, registers this activity for
     * user-move and style callbacks, and reserves bottom padding. The padding is 1.5 times the
     * bottom panel's height (for example, a 200 px panel gives 300 px), or 0 if the panel is
     * missing.
     */
    override fun onMapReady(map: MapApi) {
        Timber.d("onMapReady")
        with(locationHistoryAnnotationManager) {
            this.map = map
            // The safe zones, the location marker and the trip routes each draw on the same map.
            mapController.attachMap(map)
            mapProvider2.map = map
            mapSettings.map = map
        }
        with(map) {
            addOnUserMoveListener(this@LocationHistoryActivity)
            addOnStyleChangedListener(this@LocationHistoryActivity)
            setPadding(null, null, null, ((binding.root.findViewById<View>(R.id.constraint_layout_bottom)?.height ?: 0) * 1.5).toInt())
        }

        // The button shows the style it would switch to: satellite while on streets, default
        // otherwise.
        binding.mapStyleImageView.visibility = View.VISIBLE
        if (map.style == MapStyle.Streets) {
            binding.mapStyleImageView.setImageResource(R.drawable.ic_map_satellite)
            binding.mapStyleImageView.contentDescription = getString(R.string.map_satellite)
        } else {
            binding.mapStyleImageView.setImageResource(R.drawable.ic_map_default)
            binding.mapStyleImageView.contentDescription = getString(R.string.map_default)
        }

        loadData()
        setDeviceFilter()
    }

    /**
     * Redraws the annotations, and after the routes update either refocuses the current slider
     * stop and then recenters, or, when there are no stops, recenters on the profile and clears
     * the annotations.
     */
    internal fun loadData() {
        configureEvents(
            MapUpdateListener {
                if (historyItemIndexes.isNotEmpty()) {
                    configureFocusedEvent(focusedHistoryItemIndex, null, MapUpdateListener { onMapRecenterClicked() })
                } else {
                    lastRecenterPosition = locationHistoryAnnotationManager.recenterOnProfile()
                    locationHistoryAnnotationManager.clearAnnotations()
                }
            },
        )
    }

    /**
     * Keeps devices with a clickable day that belong to this profile, keyed by the Device from the
     * view model. The sorted map treats two keys as the same when the comparator finds them equal,
     * so udid breaks ties between devices with the same name. The device is chosen first by the
     * udid from the intent, then by the default device, then by the first in sort order.
     */
    internal fun initData(selectorDataMap: Map<String, DaySelectorData>) {
        devicesDaySelector = selectorDataMap
            // Discard devices without any selectable day
            .filter { it.value.days?.any { day -> day.isClickable } ?: false }
            .mapKeys { locationHistoryViewModel.getDeviceByUdid(it.key) }
            .filterKeys { it.profile == profileId }
            .toSortedMap(compareBy<Device>({ it.name }, { it.udid }))

        val orderedDevices = devicesDaySelector.keys
        val preferredDevice = preferredDeviceUdid?.let { udid -> orderedDevices.find { it.udid == udid } }
            ?: orderedDevices.find { it.isDefault } ?: orderedDevices.firstOrNull()

        if (preferredDevice == null) {
            Timber.d("missing any day selector to chose")
            // finish() does not stop execution here, so selectedDevice stays unset. Callers such
            // as getProfileHistory check it before reading.
            finish()
        } else {
            selectedDevice = preferredDevice
        }
    }

    /**
     * blockingGet waits for the geofences on the calling thread before anything is drawn. The
     * geofences go to mapController, and the day's entries go to mapSettings. Only the route
     * update gets the listener.
     */
    private fun configureEvents(listener: MapUpdateListener?) {
        with(locationHistoryAnnotationManager) {
            val geofenceEventAnnotations = locationHistoryViewModel.getGeofences().blockingGet()
            mapController.updateAnnotations(compositeDisposable, geofenceEventAnnotations, null, null)
            mapSettings.updateAnnotations(compositeDisposable, historyItemEntries, null, listener)
        }
    }

    /**
     * Has three modes. With no listener and a next stop, the slider is driving: with a null
     * progress the marker jumps to the stop; on a trip start it follows the trip path; otherwise
     * it is placed between this stop and the next. With a listener, or at the last stop, the
     * single location is drawn as an animated annotation update. index must be a valid position in
     * historyItemIndexes, or -1.
     */
    private fun configureFocusedEvent(index: Int, progress: Float?, listener: MapUpdateListener?) {
        if (index == -1) return
        val currentEntry = historyItemEntries[historyItemIndexes[index]]
        // True on the second of a trip's two equal stops, which is its start. The next stop is
        // always index - 1, because slider progress runs from the last position toward 0.
        var start = index > 0 && historyItemIndexes[index] == historyItemIndexes[index - 1]
        val nextEntry = if (index > 0) historyItemEntries[historyItemIndexes[index - 1]] else null

        if (listener == null && nextEntry != null) {
            with(locationHistoryAnnotationManager) {
                if (progress == null) {
                    val location = if (currentEntry.event?.type == NotificationType.Trip) {
                        getTripLocation(currentEntry.event, !start)
                    } else {
                        FamilyEventHelpers.locationOf(currentEntry)
                    }
                    location?.apply { mapProvider2.updateLocation(this) }
                } else if (currentEntry.event?.type == NotificationType.Trip && start) {
                    // finding the closest point to the slider
                    val locations = mutableListOf<Location>()
                    val trip = (currentEntry.event.data as Trip)
                    (mapProvider.decodePath(trip.path) as List<LatLng2>).forEach {
                        val point = Location("")
                            .apply {
                                latitude = it.latitude
                                longitude = it.longitude
                            }
                        locations.add(point)
                    }
                    // progress (0..1) selects a decoded path point proportionally. For example,
                    // 0.5 on an 11-point path gives index 5. An empty decoded path leaves the
                    // marker where it is.
                    if (locations.isNotEmpty()) {
                        mapProvider2.updateLocation(locations[(progress * (locations.size - 1)).toInt()])
                    }
                } else {
                    val locationStart = if (currentEntry.event?.type == NotificationType.Trip) {
                        getTripLocation(currentEntry.event, true)
                    } else {
                        FamilyEventHelpers.locationOf(currentEntry)
                    }

                    val locationEnd = if (nextEntry.event?.type == NotificationType.Trip) {
                        getTripLocation(nextEntry.event, false)
                    } else {
                        FamilyEventHelpers.locationOf(nextEntry)
                    }

                    // An entry without a location has nothing to move the marker toward.
                    if (locationStart != null && locationEnd != null) {
                        val pos = ((locationEnd.distanceTo(Location("").apply {
                            latitude = locationStart.latitude
                            longitude = locationEnd.longitude
                        }) * progress).toFloat() * if (locationStart.latitude > locationEnd.latitude) -1 else 1).toDouble()

                        val neg = ((locationStart.distanceTo(Location("").apply {
                            latitude = locationStart.latitude
                            longitude = locationEnd.longitude
                        }) * progress).toFloat() * if (locationStart.longitude > locationEnd.longitude) -1 else 1).toDouble()

                        val earth = 6378137.0
                        // Coordinate offsets in degrees
                        val distLatitude = Math.toDegrees(pos / earth)
                        val distLongitude = Math.toDegrees(neg / (cos(Math.toRadians(locationStart.latitude)) * earth))
                        // OffsetPosition, decimal degrees
                        val resultLat = locationStart.latitude + distLatitude
                        val resultLon = locationStart.longitude + distLongitude

                        val offsetPosition = mapProvider.newLatLng(resultLat, resultLon)
                        val newLocation = Location("").apply {
                            latitude = offsetPosition.latitude
                            longitude = offsetPosition.longitude
                        }
                        mapProvider2.updateLocation(newLocation)
                    }
                }
            }
        } else {
            with(locationHistoryAnnotationManager) {
                val location = if (currentEntry.event?.type == NotificationType.Trip) {
                    getTripLocation(currentEntry.event, !start)
                } else {
                    FamilyEventHelpers.locationOf(currentEntry)
                }
                location?.let {
                    mapProvider2.animationDuration = 500
                    mapProvider2.updateAnnotations(
                        compositeDisposable,
                        listOf(it),
                        null,
                        listener,
                    )
                }
            }
        }
        // The first row always describes the stop at index. The second row is filled only while
        // the slider sits between two stops.
        binding.messageTextView1.text = getEventMessage(currentEntry, start)
        focusedHistoryItemIndex = index

        if (progress != null && nextEntry != null) {
            binding.messageTextView2.text = getEventMessage(nextEntry, !start)
            binding.descriptionTextView2.text = getDateString(nextEntry, !start)

            // Cross-fades the two rows. For example, progress 0.3 gives the first row 0.7 alpha
            // and the second row 0.3.
            binding.messageTextView1.alpha = 1 - progress
            binding.descriptionTextView1.alpha = 1 - progress
            binding.messageTextView2.alpha = progress
            binding.descriptionTextView2.alpha = progress

            // Past the midpoint, the next stop becomes the focused one, and start flips, so the
            // date and icon below describe the nearer stop.
            if (progress > 0.5) {
                focusedHistoryItemIndex = index - 1
                start = !start
            }
        } else {
            binding.messageTextView1.alpha = 1.0f
            binding.descriptionTextView1.alpha = 1.0f
            binding.messageTextView2.alpha = 0.0f
            binding.descriptionTextView2.alpha = 0.0f
        }
        val nearestEntry = historyItemEntries[historyItemIndexes[focusedHistoryItemIndex]]
        binding.descriptionTextView1.text = getDateString(nearestEntry, start)
        // The icon is only replaced when a real drawable is returned. NO_EVENT_ICON leaves the
        // previous background in place.
        getEventIcon(nearestEntry, start).takeIf { it != NO_EVENT_ICON }?.let {
            binding.iconImageView.setBackgroundResource(it)
        }
    }

    /** Where the trip event starts or ends. */
    private fun getTripLocation(event: FamilyEvent<*>, start: Boolean): Location {
        val trip = event.data as Trip
        return if (start) trip.startLocation else trip.endLocation
    }

    /**
     * Rebuilds the slider stops from historyItemEntries and resets focus to position 0, unless
     * selectedEvent matches. A matching id focuses that entry's last stop, which for a trip is its
     * start stop. A non-trip event inside a trip's span focuses the nearer end of that trip. For
     * example, with a 10:00–11:00 trip and an event at 10:20, 20 minutes is less than 40, so the
     * start stop is chosen.
     */
    private fun createHistoryItemIndex() {
        historyItemIndexes.clear()
        focusedHistoryItemIndex = 0
        for ((i, historyItemEntry) in historyItemEntries.withIndex()) {
            historyItemIndexes.add(i)
            if (historyItemEntry.event.type == NotificationType.Trip) {
                historyItemIndexes.add(i)
                selectedEvent?.let { selectedEvent ->
                    selectedEvent.date?.let { selectedEventDate ->
                        val trip = (historyItemEntry.event.data as Trip)
                        if (selectedEvent.type != NotificationType.Trip &&
                            selectedEventDate.time >= trip.startedAt.time &&
                            selectedEventDate.time <= trip.endedAt.time
                        ) {
                            focusedHistoryItemIndex =
                                if (selectedEventDate.time - trip.startedAt.time < trip.endedAt.time - selectedEventDate.time) {
                                    historyItemIndexes.size - 1
                                } else {
                                    historyItemIndexes.size - 2
                                }
                        }
                    }
                }
            }
            if (selectedEvent != null && historyItemEntry.event.id == selectedEvent!!.id) {
                focusedHistoryItemIndex = historyItemIndexes.size - 1
            }
        }
    }

    /**
     * Reads the preferred device and the focused event from the intent. A JSON parse failure is
     * logged and leaves selectedEvent null. finish() on a missing profile id does not stop
     * onCreate, so the remaining setup still runs.
     */
    private fun getIntentInfo() {
        preferredDeviceUdid = intent.getStringExtra("EXTRA_DEVICE_UDID")
        selectedEvent = try {
            gson.fromJson<FamilyEvent<*>>(intent.getStringExtra("EXTRA_FAMILY_EVENT"), FamilyEventDeserializer.familyEventType)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

        if (profileId == ProfileConstants.UNKNOWN_PROFILE_ID) {
            Timber.d("missing profile ID in bundle")
            finish()
        }
    }

    /**
     * The day selector container observes the activity lifecycle and reports both day picks and
     * open/collapse changes back here.
     */
    private fun registerListeners() {
        with(daySelectorViewContainer) {
            binding = this@LocationHistoryActivity.daySelectorBinding
            lifecycle.addObserver(this)
        }
        binding.mapStyleImageView.setOnClickListener { onMapStyleClicked() }
        binding.mapRecenterImageView.setOnClickListener { onMapRecenterClicked() }
        binding.areaManagementCircleSeekBar.setOnSeekChangeListener(onSeekBarChangeListener)
        daySelectorViewContainer.daySelectorListener = this
        daySelectorViewContainer.listener = this
        // progress / 100 * 100 equals the progress itself, truncated to an integer. For example,
        // 37.6 becomes 37.
        binding.areaManagementCircleSeekBar.contentDescription = getString(
            R.string.location_history_seek_bar_initial_content_description,
            (binding.areaManagementCircleSeekBar.progress / 100.0f * 100).toInt(),
        )
    }

    /**
     * Does nothing until the current style has loaded. The button stays disabled until
     * onStyleLoaded re-enables it, so a second tap cannot start a second switch.
     */
    private fun onMapStyleClicked() {
        if (locationHistoryAnnotationManager.isStyleLoaded()) {
            with(locationHistoryAnnotationManager.map) {
                style = if (style == MapStyle.Streets) MapStyle.Hybrid else MapStyle.Streets
            }
            binding.mapStyleImageView.isEnabled = false
        }
    }

    /**
     * Records which style loaded, updates the toggle button to offer the other style, and redraws
     * the geofence and route annotations without a completion listener.
     */
    override fun onStyleLoaded(mapStyle: MapStyle) {
        AnalyticsEvent2().run {
            if (mapStyle == MapStyle.Streets) {
                binding.mapStyleImageView.setImageResource(R.drawable.ic_map_satellite)
                put("Type", "Default")
                binding.mapStyleImageView.contentDescription = getString(R.string.map_satellite)
            } else {
                binding.mapStyleImageView.setImageResource(R.drawable.ic_map_default)
                put("Type", "Satellite")
                binding.mapStyleImageView.contentDescription = getString(R.string.map_default)
            }

            analytics.broadcastEventWithParams("MapChangeSuccess", this)
            apptentiveRatingEngine.engageEvent("MapChangeSuccess")
        }
        configureEvents(null)
        binding.mapStyleImageView.isEnabled = true
    }

    /**
     * Hides the style button and the device row while the day selector is open, and shows them
     * again when it collapses.
     */
    override fun daySelectorOpen() {
        binding.mapStyleImageView.visibility = View.GONE
        binding.selectedDeviceLayout.visibility = View.GONE
    }

    override fun daySelectorCollapsed() {
        binding.mapStyleImageView.visibility = View.VISIBLE
        binding.selectedDeviceLayout.visibility = View.VISIBLE
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            optionsMenuEnabled = true
            setupToolbar()
        }
    }

    /**
     * The order matters: the entries must be filtered before the stops are built, and the stops
     * must be built before focus and slider placement. historyItemIndexes[0] is 0 whenever the
     * list is not empty.
     */
    override fun onDaySelected(day: DaySelectorDay) {
        selectedDaySelectorData.select(day)
        selectedEvent = null // Reset states
        getHistoryItemEntries(day.date)
        createHistoryItemIndex()
        focusedHistoryItemIndex = historyItemIndexes[0]
        configureFocusedEvent(focusedHistoryItemIndex, null, MapUpdateListener { onMapRecenterClicked() })
        setSeekBar()
        loadData()
    }

    /**
     * Reloads the history on every resume, so returning to the screen shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        getProfileHistory()
        analytics.trackScreenView("TimelineMapPgView", null)
    }

    /**
     * Does nothing if the profile cannot be found. The load runs on the I/O scheduler and its
     * result is handled on the UI scheduler. The result pairs the per-device history items with
     * the per-device day selector data.
     */
    private fun getProfileHistory() {
        locationHistoryViewModel.getProfile(profileId)
            ?.let { profile ->
                compositeDisposable.add(
                    locationHistoryViewModel.getFamilyEventHistory(profile)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSubscribe { showProgressDialog(true) }
                        .doFinally(com.att.securefamilyplus.activities.ActivityCallbackAction(this, 19))
                        .subscribe(
                            { (historyItems, deviceToDaySelector) ->
                                devicesHistoryItems = historyItems
                                if (historyItems.isEmpty()) {
                                    showEmptyView()
                                } else {
                                    initData(deviceToDaySelector)
                                    // initData may have called finish() without choosing a device,
                                    // and reading selectedDevice in that case would throw.
                                    if (::selectedDevice.isInitialized) {
                                        setDaySelectorForSelectedDevice(selectedDevice)
                                        setDeviceFilter()
                                        loadData()
                                    }
                                }
                            },
                            { Timber.e(it) },
                        ),
                )
            }
    }

    /**
     * Keeps entries whose event falls on the given date; a null date keeps none. When the day has
     * trips, non-trip events inside any trip's time span are dropped. For example, an event at
     * 10:30 during a 10:00–11:00 trip is removed, while the trip itself stays.
     */
    private fun getHistoryItemEntries(date: Date?) {
        val entries = devicesHistoryItems?.get(selectedDevice.udid)?.filter {
            it.event?.date?.let { eventDate -> date != null && DateHelper.isSameDay(eventDate, date) } == true
        } ?: listOf()
        val trips = entries.filter { it.event.type == NotificationType.Trip }
            .map { it.event.data as Trip }
        historyItemEntries = if (trips.isNotEmpty()) {
            entries.filter {
                it.event.type == NotificationType.Trip || wasNotDuringTrip(it.event, trips)
            }
        } else {
            entries
        }
    }

    /**
     * True when the event's time lies inside no trip's [startedAt, endedAt] range, with both ends
     * inclusive.
     */
    private fun wasNotDuringTrip(event: FamilyEvent<*>, trips: List<Trip>): Boolean =
        trips.none { trip ->
            (event.date?.time ?: 0L) >= trip.startedAt.time &&
                (event.date?.time ?: Long.MAX_VALUE) <= trip.endedAt.time
        }

    // Sliding updates

    fun seekProgressUpdate(progress: Int) {
        // Splits 0..100 into lastIndex equal segments and finds the segment and the fraction of
        // progress within it. For example, with 3 stops each segment is 50: progress 30 gives
        // segment 0 at 0.6, which focuses position 2 heading 60% toward position 1. Progress 0
        // maps to the last position and 100 to position 0.
        val (pos, percentage) = when (progress) {
            0 -> 0 to null
            100 -> historyItemIndexes.size - 1 to null
            else -> {
                val totalProgressSegmentValue = 100.0F / historyItemIndexes.lastIndex
                val currentSegment = (progress / totalProgressSegmentValue).toInt()
                val nextSegment = ((currentSegment + 1) * totalProgressSegmentValue).toInt()
                var diff = 0
                if (nextSegment >= progress) {
                    diff = nextSegment - progress
                }
                val currentSegmentPercentage = if (diff != 0) 1 - diff / totalProgressSegmentValue else 1.0F
                currentSegment to currentSegmentPercentage
            }
        }
        if (historyItemIndexes.size > pos && pos >= 0) {
            configureFocusedEvent(historyItemIndexes.size - 1 - pos, percentage, null)
        }
    }

    /**
     * Sends the slider analytics event only once per activity, and only while the user is
     * interacting with the slider.
     */
    fun sendUserSliderAnalytics() {
        if (!userSliderAnalyticsSent && userInteractingWithSlider) {
            userSliderAnalyticsSent = true
            analytics.broadcastEvent("TimelineSliderBtn")
        }
    }

    /**
     * Animates the seek bar's "progress" property through its setter over 500 ms with
     * deceleration. Any running animation is cancelled first so two animations never fight over
     * the same property.
     */
    fun animateSliderProgress(from: Float, to: Float) {
        cancelSliderAnimator()
        sliderAnimator = ObjectAnimator.ofFloat(binding.areaManagementCircleSeekBar, "progress", from, to).apply {
            duration = SLIDER_ANIM_DUR_MAX
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    fun cancelSliderAnimator() {
        sliderAnimator?.run {
            if (isStarted) cancel()
        }
    }

    /**
     * Hides the recenter button until onUserMove sees the camera drift again. When the day's
     * routes hold more than one point, the camera fits their bounds with room for the markers;
     * otherwise it fits the route at a fixed zoom of 16.
     */
    fun onMapRecenterClicked() {
        with(binding.mapRecenterImageView) { visibility = View.GONE }
        if (historyItemEntries.isEmpty()) {
            lastRecenterPosition = locationHistoryAnnotationManager.recenterOnProfile()
            locationHistoryAnnotationManager.clearAnnotations()
        } else {
            lastRecenterPosition = locationHistoryAnnotationManager.run {
                // The routes' bounds hold every point of the day's drawn routes.
                if ((mapSettings.boundsBuilder?.latLngs?.size ?: 0) > 1) {
                    val pinSize = context.resources.getDimensionPixelSize(R.dimen.start_end_marker_size)
                    val bottomPadding = context.resources.getDimensionPixelSize(R.dimen.location_history_bottom_padding)
                    // Paddings in this version's order (bottom, left, right, top); the bounds are
                    // the routes' own, not widened around their centre.
                    zoomToBounds(
                        mapSettings.boundsBuilder,
                        bottomPadding,
                        pinSize,
                        pinSize,
                        pinSize,
                        0,
                    )
                } else {
                    val zoomLevel = mapProvider.getNormalizedZoom(16.0F)
                    mapProvider2.fitCameraToRoute(zoomLevel)
                }
            }
        }
    }

    /**
     * Before any recenter has happened, the camera's own target is used, so the first move is
     * measured from where the camera already is.
     */
    private fun getLastRecenterPosition(): LatLng2 = lastRecenterPosition ?: locationHistoryAnnotationManager.map.cameraPositionTarget

    /**
     * Only checks while the recenter button is hidden. results[0] receives the distance in metres,
     * and more than 10 m of drift brings the button back.
     */
    override fun onUserMove() {
        if (binding.mapRecenterImageView.visibility != View.VISIBLE) {
            val results = FloatArray(2)
            val lastPosition = getLastRecenterPosition()
            val newPosition = locationHistoryAnnotationManager.map.cameraPositionTarget
            Location.distanceBetween(
                lastPosition.latitude,
                lastPosition.longitude,
                newPosition.latitude,
                newPosition.longitude,
                results,
            )
            if (results[0] > 10.0f) {
                binding.mapRecenterImageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * position indexes the sorted device keys, which is the same order the dialog's adapter was
     * given in initDeviceList.
     */
    override fun onDeviceClicked(position: Int) {
        analytics.broadcastEvent("TimelineDeviceFilter")
        selectedDevice = devicesDaySelector.keys.toList()[position]
        selectedEvent = null // Reset states
        binding.deviceName.text = selectedDevice.name
        selectDeviceDialog.dismiss()
        setDaySelectorForSelectedDevice(selectedDevice)
        loadData()
    }

    /**
     * The chosen device's day data is copied so that selecting a day does not change the map's
     * stored value. If selectedEvent falls on one of the device's days, that day is selected. The
     * entries, the stops, the header and the seek bar are then rebuilt in that order.
     */
    internal fun setDaySelectorForSelectedDevice(device: Device) {
        selectedDaySelectorData = DaySelectorData(
            devicesDaySelector.getOrDefault(
                device,
                selectedDaySelectorData,
            ),
        )
        selectedDevice = device
        selectedEvent?.date?.let { date ->
            selectedDaySelectorData.days?.let {
                val toKeep = it.find { day -> DateHelper.isSameDay(date, day.date) }
                if (toKeep != null) {
                    selectedDaySelectorData.select(toKeep)
                }
            }
        }
        getHistoryItemEntries(selectedDaySelectorData.days?.get(selectedDaySelectorData.dayIndex)?.date)
        createHistoryItemIndex()
        daySelectorViewContainer.bindData(selectedDaySelectorData)
        setSeekBar()
    }

    /**
     * The device picker is offered only when the profile has more than one device with history;
     * otherwise the row shows the profile's name.
     */
    internal fun setDeviceFilter() {
        setAvatar(profileId)
        if (::devicesDaySelector.isInitialized && devicesDaySelector.keys.size > 1) {
            binding.deviceName.text = selectedDevice.name
            binding.selectDeviceButton.visibility = View.VISIBLE
            binding.selectedDeviceLayout.setOnClickListener { showSelectDeviceDialog() }
        } else {
            binding.deviceName.text = locationHistoryViewModel.getProfile(profileId)?.name
        }
    }

    /**
     * The slider is shown when there are at least two stops: more than one entry, or a single
     * trip. Its placement is the inverse of seekProgressUpdate. For example, [event, trip] gives 3
     * stops of 50 each, so focus on position 2 gives progress 0 and focus on position 0 gives 100.
     */
    private fun setSeekBar() {
        val size = historyItemEntries.size
        if (size > 1 || historyItemEntries[0].event.type == NotificationType.Trip) {
            val progressSegmentValue = 100.0f / historyItemIndexes.lastIndex
            binding.areaManagementCircleSeekBar.apply {
                visibility = View.VISIBLE
                setMin(0.0F)
                setMax(100.0F)
                setR2L(layoutDirection == View.LAYOUT_DIRECTION_RTL)
                setProgress((historyItemIndexes.size - 1 - focusedHistoryItemIndex) * progressSegmentValue)
            }
        } else {
            binding.areaManagementCircleSeekBar.visibility = View.GONE
        }
    }

    /**
     * Closes the screen if either the shown profile or the user's own profile cannot be found. The
     * border colour and the avatar colours differ for the user's own profile.
     */
    private fun setAvatar(profileId: Long) {
        val profile = locationHistoryViewModel.getProfile(profileId)
        if (profile == null) {
            Timber.d("Can't get profile with id $profileId")
            finish()
        } else {
            val ownProfile = locationHistoryViewModel.getOwnProfile()
            if (ownProfile == null) {
                Timber.d("Can't get own profile")
                finish()
            } else {
                val currentProfileIsOwnProfile = ownProfile.id == profileId

                with(binding.profileAvatar) {
                    borderColor = ContextCompat.getColor(
                        this@LocationHistoryActivity,
                        when (currentProfileIsOwnProfile) {
                            true -> R.color.C_50
                            false -> R.color.A_50
                        },
                    )
                }
                AvatarUtils.loadImageInto(
                    this,
                    requestManager,
                    null,
                    binding.profileAvatar,
                    profile.name,
                    profile.imageUrl,
                    AvatarUtils.getOnColor(currentProfileIsOwnProfile),
                    AvatarUtils.getOffColor(currentProfileIsOwnProfile),
                    resources.getDimension(R.dimen.avatar_circle_small_radius),
                    resources.getDimension(R.dimen.text_subcaption),
                    null,
                )
            }
        }
    }

    /**
     * Hides the slider, the event rows and the day selector title, shows the no-events text, and
     * centres the map on the profile with no annotations.
     */
    internal fun showEmptyView() {
        with(binding) {
            textViewNoEventsFound.visibility = View.VISIBLE
            areaManagementCircleSeekBar.visibility = View.GONE
            descriptionTextView1.visibility = View.GONE
            descriptionTextView2.visibility = View.GONE
            iconImageView.visibility = View.GONE
            messageTextView1.visibility = View.GONE
            messageTextView2.visibility = View.GONE
        }
        daySelectorBinding.titleLayout.visibility = View.GONE
        setAvatar(profileId)
        locationHistoryViewModel.getProfile(profileId)?.let { profile ->
            binding.deviceName.text = profile.name
        }
        lastRecenterPosition = locationHistoryAnnotationManager.recenterOnProfile()
        locationHistoryAnnotationManager.clearAnnotations()
    }

    /**
     * Builds a new bottom sheet on every call, and shows it only while the activity is not
     * finishing.
     */
    private fun showSelectDeviceDialog() {
        val binding = DualRecyclerBinding.bind(
            layoutInflater.inflate(
                R.layout.dialog_location_history_select_device,
                null,
                false,
            ),
        )
        selectDeviceDialog = BottomSheetDialog(this)
        selectDeviceDialog.apply {
            setContentView(binding.root)
            setCancelable(false)
            setCanceledOnTouchOutside(true)
        }
        if (!isFinishing) {
            initDeviceList(binding.firstList)
            selectDeviceDialog.show()
        }
    }

    private fun initDeviceList(listView: RecyclerView) {
        with(listView) {
            // Expands the sheet fully before its first draw, so the whole device list is visible
            // without dragging.
            doOnPreDraw {
                BottomSheetBehavior.from(it.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(this@LocationHistoryActivity)
            adapter = DeviceListAdapter(
                deviceViewHelper,
                devicesDaySelector.keys.toList(),
                devicesDaySelector.keys.indexOf(selectedDevice),
                this@LocationHistoryActivity,
            )
        }
    }

    /**
     * A trip builds an HTML message from the device name and the start or end address, using a
     * separate string when the address is empty and passenger variants of each. Any other event
     * uses getHistoryItemtitle.
     */
    private fun getEventMessage(entry: HistoryItemEntry, start: Boolean): SpannableStringBuilder {
        val span = SpannableStringBuilder()
        with(entry.event) {
            if (type == NotificationType.Trip) {
                val data = entry.event.data as Trip
                val passenger = data.occupantType == OccupantType.Passenger
                val description = if (start) {
                    if (data.startAddress.isNullOrEmpty()) {
                        getTripDescriptionUnknownAddress(
                            if (passenger) R.string.location_history_trip_start_unknown_address_passenger else R.string.location_history_trip_start_unknown_address,
                        )
                    } else {
                        getTripDescriptionWithAddress(
                            if (passenger) R.string.location_history_trip_start_passenger else R.string.location_history_trip_start,
                            data.startAddress,
                        )
                    }
                } else {
                    if (data.endAddress.isNullOrEmpty()) {
                        getTripDescriptionUnknownAddress(
                            if (passenger) R.string.location_history_trip_end_unknown_address_passenger else R.string.location_history_trip_end_unknown_address,
                        )
                    } else {
                        getTripDescriptionWithAddress(
                            if (passenger) R.string.location_history_trip_end_passenger else R.string.location_history_trip_end,
                            data.endAddress,
                        )
                    }
                }
                span.append(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY))
            } else {
                return getHistoryItemtitle(entry)
            }
        }
        return span
    }

    /**
     * Uses the trip's start or end time for trips, and the event date otherwise. A null time shows
     * the unknown-value string.
     */
    private fun getDateString(entry: HistoryItemEntry, start: Boolean) = when (entry.event.type) {
            NotificationType.Trip -> {
                val trip = entry.event.data as Trip
                if (start) trip.startedAt else trip.endedAt
            }
            else -> entry.event.date
        }?.let { DateHelper.formatDateTime2(this, it.time) } ?: getString(R.string.device_detail_unknown)

    private fun getEventIcon(entry: HistoryItemEntry, start: Boolean) =
        when (entry.event.type) {
            // A trip's icon depends on whether its start or its end is shown.
            NotificationType.Trip -> if (start) R.drawable.ic_timeline_trip_started else R.drawable.ic_timeline_trip_ended
            else -> com.afollestad.materialdialogs.utils.b.historyEventIcon(this, entry)
        }

    open fun getHistoryItemtitle(entry: HistoryItemEntry): SpannableStringBuilder =
        com.afollestad.materialdialogs.utils.b.historyEntryTitle(this, deviceViewHelper, entry, false)

    /**
     * Formats the string with the selected device's name as its first argument; the address
     * variant adds the address as the second.
     */
    open fun getTripDescriptionUnknownAddress(description: Int): String = getString(description, selectedDevice.name)

    open fun getTripDescriptionWithAddress(description: Int, address: String?): String = getString(description, selectedDevice.name, address)

    companion object {
        private const val SLIDER_MIN_PROGRESS = 0.0f
        private const val SLIDER_MAX_PROGRESS = 100.0f
        // The slider animation length in milliseconds, used by animateSliderProgress.
        private const val SLIDER_ANIM_DUR_MAX = 500L
        private const val NO_EVENT_ICON = -1

        /** The history load's end (ActivityCallbackAction kind 19): the progress dialog is hidden. */
        @JvmStatic
        fun dismissProgressDialog(activity: LocationHistoryActivity) {
            activity.showProgressDialog(false)
        }
    }
}
