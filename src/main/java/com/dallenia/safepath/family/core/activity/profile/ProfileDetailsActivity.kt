/*
 * Shows one profile's map with its places and devices above a bottom sheet of alerts, an internet
 * switch and cards, and turns taps on that sheet into profile and device requests. onCreate wires
 * the views, the slider cards controller and a map view placed at the bottom of the root. When the
 * map loads, onMapReady binds it, styles the toolbar and draws places, then devices, then
 * recenters. Requests share compositeDisposable, profileId and schedulerProvider, doing their work
 * on io and delivering results on ui. The companion's static callbacks call back into instance
 * methods.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.dallenia.maps.api.MapApi
import com.dallenia.maps.api.MapProvider2
import com.dallenia.maps.api.MapStyle
import com.dallenia.maps.api.MapViewHolder
import com.dallenia.maps.api.OnUserMoveListener
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.Style2
import com.dallenia.safepath.family.core.activity.detail.DeviceDetailsActivity
import com.dallenia.safepath.family.core.activity.permission.tamper.TamperedPermissionsActivity
import com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsController
import com.dallenia.safepath.family.core.activity.profile.slidercards.BannerCombiner
import com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsViewModel
import com.dallenia.safepath.family.core.adapter.AlertButtonListener
import com.dallenia.safepath.family.core.adapter.AlertCellAdapter
import com.dallenia.safepath.family.core.adapter.AlertItem
import com.dallenia.safepath.family.core.adapter.CollisionAlertItem
import com.dallenia.safepath.family.core.adapter.TamperedPermissionsAlertItem
import com.dallenia.safepath.family.core.data.service.FamilyEventServiceImpl
import com.dallenia.safepath.family.core.util.LocationPermissionTamperUtils
import io.reactivex.rxjava3.core.Single
import jonathanfinerty.once.Once
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileDetailsBannerType
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager
import com.dallenia.safepath.family.core.databinding.ActivityProfileDetailsBinding
import com.dallenia.safepath.family.core.databinding.BottomSheetBinding
import com.dallenia.safepath.family.core.helpers.ConnectionStatus
import com.dallenia.safepath.family.core.map.MapUpdateListener
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import com.att.securefamilyplus.workers.CompletableAction
import com.google.firebase.sessions.k0
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * A profile's screen: the map of its devices and places above a bottom sheet with its alerts,
 * internet switch and cards. Opened with EXTRA_PROFILE_ID, EXTRA_COMING_FROM_HUB and
 * EXTRA_COMING_FROM_NOTIFICATION (see ProfileDetailsIntentFactory).
 */
@AndroidEntryPoint
class ProfileDetailsActivity : Hilt_ProfileDetailsActivity(), OnUserMoveListener, AlertButtonListener {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var mapProvider: MapProvider2

    @Inject
    lateinit var deviceService: DeviceService

    @Inject
    lateinit var requestManager: RequestManager

    /**
     * Receives the map in onMapReady and releases it in onDestroy. Every annotation, recenter and
     * style change goes through it.
     */
    @Inject
    lateinit var profileDetailsMapManager: ProfileMapController

    /**
     * onCreate gives this controller the bottom sheet binding and behaviour, and its viewModel
     * feeds loadAlerts.
     */
    @Inject
    lateinit var sliderCardsController: SliderCardsController

    /**
     * The binding is built on its first read, which happens at setContentView in onCreate. Every
     * view lookup afterwards uses this one instance.
     */
    val binding: ActivityProfileDetailsBinding by lazy(ProfileDetailsBindingInflater(this))

    /**
     * This is a getter with no state of its own; each read goes through binding.
     */
    val bottomSheetBinding: BottomSheetBinding
        get() = binding.bottomSheet

    /**
     * Null until onCreate, so hideMap and showMap do nothing before then.
     */
    var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null

    /** The toolbar's avatar, set by avatarTarget once it has loaded. */
    @JvmField
    var avatar: Drawable? = null

    val avatarTarget = ProfileAvatarTarget(this, 0)

    /** The banner type of the alerts shown now; null while none is shown. */
    var currentAlertBannerType: ProfileDetailsBannerType? = null

    /** The alert cell snapped in the middle of the alerts list, or null after the list changes. */
    var currentSnappedView: View? = null

    /**
     * These top and bottom paddings are passed to centerMapOnBounds. While they are still 0,
     * centering uses the whole map area.
     */
    var mapPaddingTop = 0
    var mapPaddingBottom = 0
    var lastSlideOffset = 0f
    /**
     * Starts in the same half-expanded state that showMap restores.
     */
    var lastBottomSheetSettledState = BottomSheetBehavior.STATE_HALF_EXPANDED

    /**
     * Each flag is read from the intent on first use and is false when the extra is absent.
     */
    val isComingFromHub: Boolean by lazy { intent.getBooleanExtra("EXTRA_COMING_FROM_HUB", false) }
    val isComingFromNotification: Boolean by lazy { intent.getBooleanExtra("EXTRA_COMING_FROM_NOTIFICATION", false) }

    /**
     * Null until initMap, so lifecycle forwards that arrive earlier are skipped.
     */
    private var mapView: MapViewHolder? = null
    /**
     * Empty until refreshProfileAndDevices loads the profile, so the toolbar built in onMapReady
     * can first show no title.
     */
    private var profileName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields UNKNOWN_PROFILE_ID. The id must be set before any request below
        // reads profileId.
        setProfileId(intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID))
        setContentView(binding.root)
        // BottomSheetBehavior.from throws if this view's CoordinatorLayout params carry no
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetNestedScrollView)
        // The controller gets its views and behaviour before it is added as a lifecycle observer,
        // so its callbacks find them set.
        sliderCardsController.binding = bottomSheetBinding
        // Only the erased type parameter changes, so this cast cannot fail at runtime.
        @Suppress("UNCHECKED_CAST")
        sliderCardsController.bottomSheetBehavior = bottomSheetBehavior as BottomSheetBehavior<View>
        lifecycle.addObserver(sliderCardsController)
        binding.root.addOnLayoutChangeListener(LayoutChangeHandler(this, 2))
        binding.mapStyleImageView.setOnClickListener(ProfileDetailsClickListener(this, 3))
        binding.mapRecenterImageView.setOnClickListener(ProfileDetailsClickListener(this, 2))
        bottomSheetBinding.internetFab.setOnClickListener(ProfileDetailsClickListener(this, 0))
        bottomSheetBinding.rewardLayout.setOnClickListener(ProfileDetailsClickListener(this, 1))
        bottomSheetBinding.timelineLayout.setOnClickListener(ProfileDetailsClickListener(this, 4))
        bottomSheetBinding.alertRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The adapter receives this activity, which implements AlertButtonListener.
        // updateAlertRecyclerViewColors relies on this adapter type when it casts.
        bottomSheetBinding.alertRecyclerView.adapter = AlertCellAdapter(this, LocationPermissionTamperUtils(), analytics)
        // Runs last because initMap inserts the map view into binding.root, which must already be
        // the content view.
        initMap(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The map view needs the activity's lifecycle forwarded to it. Each forward goes through
        // mapView?, so nothing happens while mapView is null.
        mapView?.onResume()
        // Profile, devices and alerts load after the next layout pass, once the sheet has its size.
        binding.root.addOnLayoutChangeListener(LayoutChangeHandler(this, 0))
        // Forces a layout pass so the listener just added fires even when no size has changed.
        binding.root.requestLayout()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller lets go of the map before the map view itself is destroyed.
        profileDetailsMapManager.bindMap(null)
        mapView?.onDestroy()
    }

    private fun initMap(savedInstanceState: Bundle?) {
        val mapViewHolder = mapProvider.newMapView(true, false)
        // Index 0 keeps the map beneath the sheet, the map buttons and the toolbar.
        binding.root.addView(mapViewHolder.view, 0)
        // The holder gets onCreate, with any saved state, before loadView. mapView is assigned
        // only after both calls.
        mapViewHolder.onCreate(savedInstanceState)
        mapProvider.loadView(this, mapViewHolder, this)
        mapView = mapViewHolder
    }

    override fun onMapReady(map: MapApi) {
        // Binding comes first: setToolbar reads the map's style, and setMapAnnotations returns
        // early unless the map is ready.
        profileDetailsMapManager.bindMap(map)
        setMapStyleImageView(map.style)
        setToolbar()
        // The first draw always ends with a recenter, since this listener calls centerMap
        // unconditionally.
        setMapAnnotations(object : MapUpdateListener {
            override fun onUpdate() {
                centerMap()
            }
        })
    }

    private fun setMapStyleImageView(mapStyle: MapStyle) {
        // The button shows the style a tap switches to. On Streets it shows the satellite icon,
        // because a tap moves to Hybrid.
        if (mapStyle == MapStyle.Streets) {
            binding.mapStyleImageView.setImageResource(R.drawable.ic_map_satellite)
            binding.mapStyleImageView.contentDescription = getString(R.string.map_satellite)
        } else {
            binding.mapStyleImageView.setImageResource(R.drawable.ic_map_default)
            binding.mapStyleImageView.contentDescription = getString(R.string.map_default)
        }
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).run {
            // Hybrid gets the ColorH toolbar style. Any other style, or no map yet, gets ColorC.
            themeResId =
                if (profileDetailsMapManager.map?.style == MapStyle.Hybrid) R.style.SafePath_Toolbar_Transparent_ColorH
                else R.style.SafePath_Toolbar_Transparent_ColorC
            title = profileName
            homeAsUpEnabled = true
            menuResId = com.dallenia.safepath.family.core.MenuResources.menu_activity_profile_details
            searchMenuItem = ProfileDetailsMenuListener(this@ProfileDetailsActivity, 0)
            setupToolbar()
        }
    }

    fun centerMap() {
        // The recenter button is hidden because the map is now centered. updateViewOnIteration
        // reads this visibility to decide whether to recenter.
        binding.mapRecenterImageView.isVisible = false
        profileDetailsMapManager.centerMapOnBounds(mapPaddingTop, mapPaddingBottom)
    }

    private fun setMapAnnotations(onAnnotationsDrawn: MapUpdateListener?) {
        // Places first, devices in the places' callback, so the callback sees both drawn.
        if (!profileDetailsMapManager.isMapReady()) return
        // When places load, devices are drawn in the places' update callback. When places fail,
        // devices are still drawn, so a failed place load does not leave devices off the map.
        compositeDisposable.add((profileLocationViewModel.geofenceService as GeofenceEventManager).observeGeofences()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ geofences ->
                profileDetailsMapManager.geofenceController.updateAnnotations(
                    compositeDisposable, geofences as List<*>, null, object : MapUpdateListener {
                        override fun onUpdate() {
                            drawDevices(onAnnotationsDrawn)
                        }
                    })
            }, { drawDevices(onAnnotationsDrawn) })
        )
    }

    private fun drawDevices(onAnnotationsDrawn: MapUpdateListener?) {
        // firstOrError takes a single snapshot of the profile's devices. A flowable that ends
        // empty fails with NoSuchElementException, which is only logged.
        compositeDisposable.add(
            profileLocationViewModel.deviceService.getDevicesByProfileFlowable(profileId).firstOrError()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ devices ->
                    profileDetailsMapManager.deviceAnnotationBuilder.updateAnnotations(
                        compositeDisposable, devices as List<*>, null, onAnnotationsDrawn
                    )
                }, { error -> Timber.e(error as Throwable) })
        )
    }

    /** Loads the profile for the toolbar and the avatar; a failure closes the screen. */
    fun refreshProfileAndDevices() {
        // The profile is paired with the signed-in user's profile. ProfileDetailsConsumer kind 9
        // receives both, and kind 10 receives a failure.
        compositeDisposable.add(
            profileService.getProfileFlow(profileId)
                .flatMap { profile -> profileService.observeCurrentProfile().map { me -> Pair(profile, me) } }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ pair ->
                    profileName = pair.first.name
                    // Called after profileName is set, so the rebuilt toolbar shows the loaded
                    // name.
                    setToolbar()
                    ProfileDetailsConsumer(this, 9).accept(pair)
                }, ProfileDetailsConsumer(this, 10))
        )
    }

    override fun updateViewOnIteration() {
        // A visible recenter button means the map was moved away from its centered view. In that
        // case the markers are redrawn without recentering; otherwise each redraw recenters.
        setMapAnnotations(
            if (binding.mapRecenterImageView.isVisible) null
            else object : MapUpdateListener {
                override fun onUpdate() {
                    centerMap()
                }
            }
        )
    }

    override fun onAnalyticsUpdate(type: ConnectionStatus, device: Device) {
        // One event is sent per update, carrying the ConnectionStatus enum name under Status.
        val params = AnalyticsEvent2().apply { put("Status", type.name) }
        analytics.broadcastEventWithParams("ProfileLocationUpdate", params)
    }

    override fun checkForProfileAlerts() {
        // These two refreshes run as separate requests, so a failure in one does not stop the
        // other.
        refreshInternetState()
        loadAlerts()
    }

    /** The banners of the profile's devices (BannerCombiner), shown in the alerts list (ProfileDetailsConsumer kind 0). */
    @Suppress("UNCHECKED_CAST")
    fun loadAlerts() {
        val viewModel = sliderCardsController.viewModel
        // All six sources must succeed before BannerCombiner runs. One error fails the whole zip
        // and is only logged, so the alerts shown stay as they were. Events are requested from
        // periodStart up to now, with profileId passed as a string.
        compositeDisposable.add(
            Single.zip(
                (viewModel.familyEventService as FamilyEventServiceImpl).getEvents(profileId.toString(), SliderCardsViewModel.notificationTypes, viewModel.periodStart(), java.util.Date()).firstOrError(),
                profileLocationViewModel.deviceService.getDevicesByProfileFlowable(profileId).firstOrError() as Single<List<Device>>,
                profileService.getProfileFlow(profileId),
                profileService.observeCurrentProfile(),
                Single.fromCallable { deviceService.getOrCreateCurrentDevice() },
                viewModel.usageAccessHelper.observeUsageAccessEnabled(),
                BannerCombiner(viewModel),
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(ProfileDetailsConsumer(this, 0)) { error -> Timber.e(error) }
        )
    }

    override fun onCallButtonClicked(data: AlertItem) {
        // Uses the smartphone's own number when the alert's device has SmartPhoneData; otherwise
        // uses the profile's number.
        val number = (data.device?.data as? SmartPhoneData)?.phoneNumber ?: data.profile?.phoneNumber
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:$number")))
    }

    override fun onClearAlertButtonClicked(data: AlertItem) {
        // Loads the profile first, then hands it and the alert to AlertItemConsumer kind 0.
        compositeDisposable.add(profileService.getProfileFlow(profileId).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .subscribe(AlertItemConsumer(this, data, 0)) { error -> Timber.e(error) })
    }

    override fun onClearSosButtonClicked(data: AlertItem) {
        // Same as clearing an alert, except AlertItemConsumer gets kind 1.
        compositeDisposable.add(profileService.getProfileFlow(profileId).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .subscribe(AlertItemConsumer(this, data, 1)) { error -> Timber.e(error) })
    }

    /** Learn more: the device's details, which tell its state and its help. */
    override fun onLearnMoreButtonClicked(data: AlertItem, buttonName: String) {
        // The analytics event is named after the button that was pressed.
        analytics.broadcastEvent(buttonName)
        data.device?.udid?.let { goToDeviceDetailsView(it) }
    }

    override fun onHowToFixButtonClicked(data: AlertItem, buttonName: String) {
        analytics.broadcastEvent(buttonName)
        data.device?.udid?.let { goToDeviceDetailsView(it) }
    }

    /** The VPN banner stays dismissed for the device (BannerCombiner's TAMPER_VPN_ key). */
    override fun onVPNDismissButtonClicked(data: AlertItem) {
        // Once keeps the key marked done. Reloading the alerts then leaves this device's VPN
        // banner out.
        data.device?.udid?.let { Once.markDone("TAMPER_VPN_$it") }
        loadAlerts()
    }

    /** The tampered permission banner waits for the reminder interval (NotificationHelper's keys). */
    override fun onMaybeLaterButtonClicked(data: TamperedPermissionsAlertItem) {
        data.device?.udid?.let {
            // Alarms-and-reminders permissions use their own dismiss key; every other permission
            // type shares the general key.
            Once.markDone(if (data.permissionType == com.dallenia.safepath.family.core.helpers.TamperedPermissionType.AlarmsAndReminders) "TAMPER_ALARMS_REMINDERS_DISMISS_$it" else "TAMPER_DISMISS_$it")
        }
        loadAlerts()
    }

    override fun onFixButtonClicked(data: TamperedPermissionsAlertItem) {
        // Without a device udid there is no list to open, so the tap does nothing.
        val udid = data.device?.udid ?: return
        goToTamperedPermissionsListView(data.profile?.name.orEmpty(), profileId, udid)
    }

    override fun onSeeDetailsButtonClicked(data: CollisionAlertItem) {
        data.device?.udid?.let { goToDeviceDetailsView(it) }
    }

    fun refreshInternetState() {
        compositeDisposable.add(
            profileService.getProfileFlow(profileId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ profile ->
                    val enabled = profile.data.isInternetEnabled()
                    // The fab is selected while internet is enabled, and the label shows on or off
                    // to match.
                    bottomSheetBinding.internetFab.isSelected = enabled
                    bottomSheetBinding.internetTextView.text = getString(
                        if (enabled) R.string.profile_details_internet_on else R.string.profile_details_internet_off
                    )
                }, { error: Throwable -> Timber.e(error) })
        )
    }

    /** Turns the profile's internet on (enabled) or pauses it, then shows its new state. */
    fun updateProfileInternet(id: Long, enabled: Boolean) {
        // Enabled maps to Filter and disabled maps to Pause.
        val mode = if (enabled) com.dallenia.safepath.family.shared.data.model.InternetMode.Filter
        else com.dallenia.safepath.family.shared.data.model.InternetMode.Pause
        compositeDisposable.add(
            profileService.getProfileFlow(id)
                .flatMapMaybe { profile -> profileService.patch(id, com.android.billingclient.api.x.z(profile.copy(data = profile.data.copy(mode = mode)), profile)) }
                .ignoreElement()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(ProfileDetailsConsumer(this, 1))
                .doFinally(ProfileDetailsRunnable(this, 0))
                .subscribe(ProfileDetailsRunnable(this, 7), ProfileDetailsConsumer(this, 12))
        )
    }

    fun hideMap() {
        binding.mapStyleImageView.visibility = View.GONE
        binding.mapRecenterImageView.visibility = View.GONE
        // Expanding the sheet fully covers the map, which is why the map buttons are hidden first.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showMap() {
        binding.mapStyleImageView.visibility = View.VISIBLE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    fun showAlertsRecyclerView(alerts: List<AlertItem>) {
        // The alert row is shown only when at least one alert exists.
        bottomSheetBinding.alertView.isVisible = alerts.isNotEmpty()
    }

    /**
     * Fades the alert cells that are not the snapped one and gives the alert view the snapped
     * alert's banner colour: a dark red where the adapter gives the banner its white (ColorH) texts
     * (an SOS, an emergency call, a pending crash, a tampered permission), a light grey under the other
     * banners' texts.
     */
    fun updateAlertRecyclerViewColors(dx: Int = 0, duration: Long = 0L) {
        val recyclerView = bottomSheetBinding.alertRecyclerView
        // Example: a 1000-pixel-wide list with dx 100 tests the point 400. A cell spanning 350 to
        // 450 is snapped, and every other cell fades to alpha 0.5.
        val middle = recyclerView.width / 2
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val snapped = child.left <= middle - dx && child.right >= middle - dx
            // If two cells touch at that point, the later one in child order becomes
            // currentSnappedView.
            if (snapped) currentSnappedView = child
            // A duration of 0 applies the fade at once.
            child.animate().alpha(if (snapped) 1f else 0.5f).setDuration(duration).start()
        }
        // Before the cells are laid out, the first alert is the one that snaps.
        val adapter = recyclerView.adapter as AlertCellAdapter
        // With no snapped view the first alert is used. A view with no adapter position gives -1,
        // getOrNull then returns null, and the colour falls back to F.
        val snappedAlert = adapter.currentList.getOrNull(currentSnappedView?.let(recyclerView::getChildAdapterPosition) ?: 0)
        val color = getColor(if (snappedAlert?.let { k0.bannerTextAppearance(it, adapter.locationPermissionTamperUtils) } == Style2.SafePath_Text_Subcaption_ColorH) R.color.I else R.color.F)
        val alertView = bottomSheetBinding.alertView
        // Animates in ARGB from the current colour, or from transparent when the background is not
        // a ColorDrawable.
        ObjectAnimator.ofArgb(alertView, "backgroundColor", (alertView.background as? ColorDrawable)?.color ?: Color.TRANSPARENT, color).setDuration(duration).start()
    }

    fun setRecyclerItemForAccessibility(view: View) {
        // A focus event makes a screen reader move to and announce this cell.
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    fun setMapControlElementsMargin() {
        // Adds a LayoutChangeHandler of kind 1 and forces a layout pass so it runs.
        binding.root.addOnLayoutChangeListener(LayoutChangeHandler(this, 1))
        binding.root.requestLayout()
    }

    /** The bottom padding that lets the last card scroll above the map buttons. */
    fun adjustNestedScrollViewBottomPadding(height: Int): Int =
        Math.max(0, binding.root.height - height)

    fun setScrollViewPadding() {
        // The padding is derived from the scroll view's own current height.
        binding.bottomSheetNestedScrollView.setPadding(0, 0, 0, adjustNestedScrollViewBottomPadding(binding.bottomSheetNestedScrollView.height))
    }

    fun sendLowBatteryEvent() = analytics.broadcastEvent("LowBatteryBannerShown")

    fun sendFamilyAlertErBannerEvent() = analytics.broadcastEvent("FamilyAlertERBannerShown")

    fun sendCollisionBannerShownEvent() = analytics.broadcastEvent("CollisionBannerShown")

    fun showClearEmergencyCallDialog(profile: Profile, alertItem: AlertItem) {
        showDialog(ClearEmergencyDialogBuilder(this, profile, alertItem))
    }

    fun showClearEmergencyCallErrorDialog(name: String, udid: String) {
        showDialog(ClearEmergencyCallErrorDialog(this, name, udid))
    }

    /** Clears the device's SOS alert (its lastSosAt), then reloads the alerts. */
    fun clearSOSAlert(udid: String) {
        compositeDisposable.add(
            deviceService.watchDevice(udid, CompletableAction(14)).ignoreElement()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(ProfileDetailsConsumer(this, 4))
                .doFinally(ProfileDetailsRunnable(this, 2))
                .subscribe(ProfileDetailsRunnable(this, 3), ProfileDetailsConsumer(this, 3))
        )
    }

    /** Clears the device's emergency call alert (its lastEmergencyCallAt), then reloads the alerts. */
    fun clearEmergencyCall(name: String, udid: String) {
        compositeDisposable.add(
            deviceService.watchDevice(udid) { item ->
                val device = item as Device
                // Only SmartPhoneData carries lastEmergencyCallAt. The copy clears that field and
                // keeps the rest of the device.
                val data = device.data as? SmartPhoneData
                device.copy(data = data?.copy(lastEmergencyCallAt = null))
            }.ignoreElement()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(ProfileDetailsConsumer(this, 5))
                .doFinally(ProfileDetailsRunnable(this, 4))
                .subscribe(ProfileDetailsRunnable(this, 5), TamperedPermissionsConsumer(this, name, udid, 0))
        )
    }

    fun goToDeviceDetailsView(udid: String) {
        // The details screen is opened with this profile id and the given device udid.
        startActivity(Intent(this, DeviceDetailsActivity::class.java)
            .putExtra("EXTRA_PROFILE_ID", profileId)
            .putExtra("EXTRA_DEVICE_UDID", udid))
    }

    fun goToTamperedPermissionsListView(name: String, profileId: Long, udid: String) {
        startActivity(Intent(this, TamperedPermissionsActivity::class.java)
            .putExtra("EXTRA_PROFILE_NAME", name)
            .putExtra("EXTRA_PROFILE_ID", profileId)
            .putExtra("EXTRA_DEVICE_UDID", udid))
    }

    fun sendAnalyticsPermissions(permissions: Map<*, *>, udid: String) {
        val params = AnalyticsEvent2()
        // Each permission becomes a string pair, its name mapped to its granted value.
        permissions.forEach { (name, granted) -> params.put(name.toString(), granted.toString()) }
        analytics.broadcastEventWithParams("TamperedPermissions", params)
    }

    /** One permission is off: the device's details show it with its fix. */
    fun onSinglePermissionMissing(missing: Map<*, *>) {
        Timber.d("Single permission missing: ${missing.keys}")
        compositeDisposable.add(
            profileLocationViewModel.deviceService.getDevicesByProfileFlowable(profileId).firstOrError()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ devices -> (devices as List<*>).filterIsInstance<Device>().firstOrNull()?.let { goToDeviceDetailsView(it.udid) } }, { error -> Timber.e(error as Throwable) })
        )
    }

    companion object {
        /** Internet fab. */
        @JvmStatic
        fun `lambda$onPageLoaded$16`(activity: ProfileDetailsActivity, view: View) = activity.onProtectionClicked()

        /** Reward row: the member's rewards. */
        @JvmStatic
        fun `lambda$onPageLoaded$17`(activity: ProfileDetailsActivity, view: View) {
            activity.analytics.broadcastEvent("ProfileRewardBtn")
            activity.startActivityFromResource(R.string.RewardsActivity, Bundle().apply { putLong("EXTRA_PROFILE_ID", activity.profileId) })
        }

        /** Timeline row. */
        @JvmStatic
        fun `lambda$onPageLoaded$18`(activity: ProfileDetailsActivity, view: View) {
            activity.analytics.broadcastEvent("ProfileTimelineBtn")
        }

        /** Recenter button. */
        @JvmStatic
        fun `lambda$onPageLoaded$19`(activity: ProfileDetailsActivity, view: View) = activity.centerMap()

        /** Map style button: switches streets and satellite. */
        @JvmStatic
        fun `lambda$onPageLoaded$20`(activity: ProfileDetailsActivity, view: View) {
            // Does nothing until a map is bound.
            activity.profileDetailsMapManager.map?.let {
                val newStyle = if (it.style == MapStyle.Streets) MapStyle.Hybrid else MapStyle.Streets
                it.style = newStyle
                activity.setMapStyleImageView(newStyle)
                // Rebuilds the toolbar, because its style depends on whether the map is in Hybrid.
                activity.setToolbar()
            }
        }

        @JvmStatic
        fun `lambda$showInternetToggleProgressDialog$121`(activity: ProfileDetailsActivity) = activity.showProgressDialog(false)

        @JvmStatic
        fun `lambda$clearAlerts$128`(activity: ProfileDetailsActivity) = activity.showProgressDialog(false)

        @JvmStatic
        fun `lambda$clearSosAlert$134`(activity: ProfileDetailsActivity) = activity.showProgressDialog(false)

        @JvmStatic
        fun `lambda$clearSosAlert$135`(activity: ProfileDetailsActivity) = activity.checkForProfileAlerts()

        @JvmStatic
        fun `lambda$clearEmergencyCall$148`(activity: ProfileDetailsActivity) = activity.showProgressDialog(false)

        @JvmStatic
        fun `lambda$clearEmergencyCall$149`(activity: ProfileDetailsActivity) = activity.checkForProfileAlerts()

        @JvmStatic
        fun `lambda$onProtectionClicked$119`(activity: ProfileDetailsActivity) = activity.refreshInternetState()

        @JvmStatic
        fun `lambda$refreshInternetState$48`(activity: ProfileDetailsActivity) = activity.refreshInternetState()

        @JvmStatic
        fun `lambda$updateProfile$252`(activity: ProfileDetailsActivity) = activity.refreshProfileAndDevices()

        @JvmStatic
        fun `lambda$refreshMapMarker$37`(activity: ProfileDetailsActivity) = activity.updateViewOnIteration()

        @JvmStatic
        fun `lambda$iterateMapMarkers$55`(activity: ProfileDetailsActivity) = activity.updateViewOnIteration()

        @JvmStatic
        fun `lambda$inflateEditMenu$5`(activity: ProfileDetailsActivity, menuItem: MenuItem): Boolean {
            // Returning true marks the menu click as handled.
            activity.startActivity(Intent(activity, ProfileSettingsActivity::class.java).putExtra("EXTRA_PROFILE_ID", activity.profileId))
            return true
        }

        @JvmStatic
        fun `lambda$onAlertPageChanged$26`(activity: ProfileDetailsActivity, position: Int) {
            // Scrolls smoothly so the chosen alert slides into view.
            activity.bottomSheetBinding.alertRecyclerView.smoothScrollToPosition(position)
        }

        /** The end of a profile request: hides the progress dialog. */
        @JvmStatic
        fun onRequestFinished(activity: ProfileDetailsActivity, success: Boolean) {
            activity.showProgressDialog(false)
            // The profile is reloaded only after a successful request; a failure just hides the
            // progress dialog.
            if (success) activity.refreshProfileAndDevices()
        }

        @JvmStatic
        fun logProfilesRefreshed() {
            Timber.d("Profiles refreshed")
        }

        /** The single location request's result is not used here. */
        @JvmStatic
        fun noOpSingleLocation() {
        }
    }

    /** The internet fab: pausing asks first, turning on goes straight through. */
    fun onProtectionClicked() {
        // Reads the profile's current state first. While internet is on, a confirmation dialog
        // asks before pausing; while it is off, updateProfileInternet enables it at once.
        compositeDisposable.add(
            profileService.getProfileFlow(profileId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ profile ->
                    if (profile.data.isInternetEnabled()) showDialog(TurnOffInternetDialog(this, profile))
                    else updateProfileInternet(profile.id, true)
                }, ProfileDetailsConsumer(this, 12))
        )
    }
}
