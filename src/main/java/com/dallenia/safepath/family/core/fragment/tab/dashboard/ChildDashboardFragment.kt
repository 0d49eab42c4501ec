/*
 * Runs the child-profile dashboard tab: a pull-to-refresh list driven by ChildDashboardAdapter, an
 * embedded map view, and the handlers for the adapter's banner and card callbacks, all routed back
 * to this fragment. Data arrives by two paths: loadDashboardData merges the profile, account,
 * slider-card and device syncs on every resume, and refreshSubject feeds a switchMap pipeline
 * pushed by onResume, event-bus messages and a successful location-settings result. Map
 * annotations reload through refreshAnnotations when the map becomes ready or devices report a
 * refresh. The map view is made in onCreate and gets each lifecycle callback forwarded; Rx work
 * shares one CompositeDisposable, and event-bus delivery runs only between onResume and onPause.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.att.securefamilyplus.activities.ApplicationComponent
import com.att.securefamilyplus.workers.ErrorConsumer
import com.dallenia.maps.api.MapApi
import com.dallenia.maps.api.MapProvider2
import com.dallenia.maps.api.MapViewHolder
import com.dallenia.maps.api.OnUserMoveListener
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.activity.child.ChildProfileMapActivity
import com.dallenia.safepath.family.core.activity.main.MainActivity
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsLoader
import com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsViewModel
import com.dallenia.safepath.family.core.adapter.slidercard.HistoryItemClickListener
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardAdapter
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardListener
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlTimeZoneInfo
import com.dallenia.safepath.family.core.data.service.DeviceActionHandler
import com.dallenia.safepath.family.core.databinding.UsageItemBinding
import com.dallenia.safepath.family.core.dialog.LocationPermissionHandler
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.ChildDashboardAdapter
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardCallback
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardFragmentCallback
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardFragmentRef
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardItemCallback
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardItemHolder
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardItemListener
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardItemListener2
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.ClickHandler
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.MoreActionListener
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.RewardsDashboardCallback
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.SharingNoticeCallback
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DriveCollisionCallback
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.TamperedPermissionsListener
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.TimeLimitsFragmentCallback
import com.dallenia.safepath.family.core.fragment.tab.map.MapViewModel
import com.dallenia.safepath.family.core.helpers.PermissionType
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.navigation.permissions.ActivityRecognitionSettingsPermissionAction
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.core.util.SchedulerProvider2
import com.dallenia.safepath.family.shared.analytics.AnalyticsEvent2
import com.dallenia.safepath.family.shared.events.DevicesRefreshedEvent
import com.dallenia.safepath.family.shared.events.Event

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Implements the adapter's many listener and callback interfaces so that onCreateView can register
 * this one fragment as every listener the adapter exposes.
 */
class ChildDashboardFragment :
    DashboardBaseFragment(),
    DashboardItemListener,
    DashboardItemListener2,
    HistoryItemClickListener,
    ClickHandler,
    MoreActionListener,
    OnUserMoveListener,
    DashboardCallback,
    TimeLimitsFragmentCallback,
    RewardsDashboardCallback,
    SharingNoticeCallback,
    DashboardItemCallback,
    DashboardFragmentRef,
    TamperedPermissionsListener,
    DriveCollisionCallback,
    DashboardItemHolder,
    DashboardFragmentCallback,
    SliderCardListener {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var sliderCardController: SliderCardAdapter

    @Inject
    lateinit var mapPresenter: DashboardMapController

    @Inject
    lateinit var mapProvider: MapProvider2

    @Inject
    lateinit var dashboardAdapter: ChildDashboardAdapter

    @Inject
    lateinit var sessionManager: PermissionManager

    @Inject
    lateinit var apptentiveTracker: ApptentiveRatingEngine

    @Inject
    lateinit var permissionChecker: AccessibilityPermissionHelper

    @Inject
    lateinit var permissionRequester: UsageAccessHelper

    /**
     * Shared with sliderCardController and mapPresenter.update, so their subscriptions end with
     * this fragment's. onDestroyView only clears it, so it still accepts work for a recreated
     * view; onDestroy disposes it, after which RxJava disposes anything added at once.
     */
    @JvmField
    val compositeDisposable = CompositeDisposable()
    /**
     * Bound to the main looper; onStop removes refreshRunnable from it so a pending run does not
     * fire while the fragment is stopped.
     */
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * dashboardViewModel and viewModel are set in onCreate, while sliderCardsViewModel and
     * mapViewModel are set only in onCreateView, so loadDashboardData and refreshAnnotations need
     * the view to have been created first.
     */
    lateinit var dashboardViewModel: DashboardViewModel
    lateinit var viewModel: DashboardViewModel2
    lateinit var sliderCardsViewModel: SliderCardsViewModel
    lateinit var mapViewModel: MapViewModel

    /**
     * A PublishSubject keeps no value: a push made before onCreateView subscribes, or after
     * onDestroyView clears the subscription, is lost. The switchMap on it drops the previous inner
     * stream whenever a new value comes in.
     */
    @JvmField
    val refreshSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Boolean>()

    /**
     * Made in onCreate, before any view exists, and fed the fragment's lifecycle calls from
     * onCreateView through onDestroyView.
     */
    var mapView: MapViewHolder? = null
    /**
     * Non-null only between onCreateView and onDestroyView; onEvent dereferences it, which holds
     * because the event bus is registered only while the fragment is resumed.
     */
    @JvmField
    var binding: UsageItemBinding? = null

    /**
     * Registered in onCreate and handed to the LocationPermissionHandler, so the location-settings
     * dialog reports back through handleActivityResult.
     */
    var activityResultLauncher: ActivityResultLauncher<*>? = null
    /**
     * Built on the first location-services fix and reused for later taps.
     */
    var locationPermissionHandler: LocationPermissionHandler? = null

    @JvmField
    var timeZoneInfo: ParentalControlTimeZoneInfo? = null

    @JvmField
    val refreshRunnable = CountdownTask(this, 1)

    var tamperedPermissions: List<Any?> = ArrayList()
    var lowBatteryList: List<Any?> = ArrayList()
    /**
     * Handed to the adapter's low-battery list in onCreateView; if it is non-empty at onResume,
     * the low-battery warning event is sent.
     */
    var deviceList: ArrayList<Any?> = ArrayList()

    /**
     * Filled by the dashboard items step (the devices with low battery, the reward rows and the
     * internet usage rows) and handed to the cards' lists when the items are shown.
     */
    @JvmField
    var lowBatteryDevices: ArrayList<com.dallenia.safepath.family.shared.data.model.core.device.Device> = ArrayList()
    @JvmField
    var rewardItems: List<Any?> = ArrayList()
    @JvmField
    var internetUsageItems: List<Any?> = ArrayList()

    val clickListener = CountdownTask(this, 0)

    /**
     * Kept so onDestroyView can remove the very instance that onActivityCreated added to the
     * drawer.
     */
    private var drawerListener: DrawerLayout.DrawerListener? = null

    /**
     * Reloads map annotations; it is called from onMapReady and when a DevicesRefreshedEvent
     * reports refreshed devices.
     */
    fun refreshAnnotations() {
        Timber.i("syncAnnotations")

        analyticsTracker.broadcastEvent("ChildDashboardSyncAnnotationsLoopIssue")

        // zip emits only once all three sources have succeeded; if any one fails, the combined
        // result never reaches DashboardConsumer and the error handler below just logs it.
        val zipped = io.reactivex.rxjava3.core.Single.zip(
            dashboardViewModel.parentalControlHelper.fetchAnnotations(null),
            mapViewModel.checkLocateAllowed(),
            apptentive.com.android.feedback.survey.PairOrFailureLogger()
        )
        // The work runs on the IO scheduler and the result is delivered on the main thread, where
        // the consumer can touch views.
        val subscribed = zipped.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        val observed = subscribed.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(DashboardConsumer(this, 6), io.reactivex.rxjava3.functions.Consumer<Throwable> { Timber.e(it) })
        compositeDisposable.add(observer)
    }

    /**
     * Logs the tap first, then opens the fix for the permission type; types not listed here are
     * only logged.
     */
    fun onTamperedPermissionClicked(permissionMap: Map<*, *>, permissionType: PermissionType) {
        logTamperedPermissions(permissionMap, permissionType)

        when (permissionType) {
            PermissionType.PUSH_NOTIFICATION -> {
                context?.let { androidx.work.impl.j0.g0(it) }
            }
            PermissionType.LOCATION_SERVICES -> {
                // The handler is made only once and only when the host is a BaseActivity; it
                // carries the launcher from onCreate so the settings result comes back here.
                if (locationPermissionHandler == null && activity is BaseActivity) {
                    locationPermissionHandler = LocationPermissionHandler(activity, null, sessionManager.getLocationPermission())
                        .apply { resultLauncher = activityResultLauncher }
                }
                locationPermissionHandler!!.checkLocationSettings()
            }
            PermissionType.BATTERY_OPTIMIZATION_OFF -> {
                // The battery optimization dialog exists only on MainActivity, and only when that
                // activity has a helper; otherwise the tap does nothing past the log.
                if (activity is MainActivity) {
                    val ignoreBatteryOptimizationsDialogHelper = (activity as MainActivity).ignoreBatteryOptimizationsDialogHelper
                    if (ignoreBatteryOptimizationsDialogHelper != null) {
                        ignoreBatteryOptimizationsDialogHelper.show()
                    }
                }
            }
            PermissionType.PHYSICAL_ACTIVITY -> {
                // When the permission manager says a rationale applies, the permission is
                // requested in place and the answer goes to DashboardConsumer; otherwise the user
                // is sent to the activity-recognition settings screen.
                if (sessionManager.shouldShowActivityRationale(activity)) {
                    val permissionRequest = sessionManager.requestActivityRecognitionPermission(activity)
                    val observer = permissionRequest.subscribe(DashboardConsumer(this, 2), io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING)
                    compositeDisposable.add(observer)
                } else {
                    navigate(ActivityRecognitionSettingsPermissionAction())
                }
            }
            // Both location types open the same permission screen, flagged so that screen knows it
            // was reached from the tampered-permissions banner.
            PermissionType.LOCATION_ACCESS,
            PermissionType.PRECISE_LOCATION -> {
                val bundle = androidx.core.os.bundleOf("EXTRA_FROM_TAMPERED_PERMISSIONS" to true)
                launchActivityById(StringResourceIds.LocationPermissionActivity, bundle)
            }
            PermissionType.ALARMS_AND_REMINDERS -> {
                val bundle2 = Bundle()
                // The explanation screen receives the child profile type and the device UDID taken
                // from the application component's key provider.
                bundle2.putString("EXTRA_PERMISSION_EXPLANATION_VIEW_TYPE", ProfileType.Child.name)
                bundle2.putString(
                    "EXTRA_PERMISSION_EXPLANATION_UDID",
                    (com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0() as ApplicationComponent)
                        .appKeyProvider.get() as String
                )
                launchActivityById(StringResourceIds.AlarmsRemindersPermissionExplanationActivity, bundle2)
            }
            PermissionType.POWER_SAVING_MODE -> {
                // Runs only while the fragment has a context.
                context?.let { startActivity(androidx.work.impl.j0.V(it)) }
            }
            else -> {
            }
        }
    }

    /**
     * Passes a bare event name from a view holder straight to analytics.
     */
    override fun trackEvent(eventName: String) {
        analyticsTracker.broadcastEvent(eventName)
    }

    /**
     * The usage banner's fix: the system's usage access settings, where the app is switched on.
     */
    override fun onUsageFixClicked() {
        analyticsTracker.broadcastEvent("TamperUsageAccessDashboardFixBtn")
        startActivity(Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS))
    }

    /**
     * A swipe of the tamper banners reports the view of the banner now shown.
     */
    override fun trackDashboardFragmentSwiped(bannerKey: String) {
        com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.TamperDashboardViewHolder.dashboardViewNames[bannerKey]?.let {
            analyticsTracker.broadcastEvent(it)
        }
    }

    /**
     * The accessibility dialog's allow: the system's accessibility settings.
     */
    override fun trackDashboardAccessibilityDialogAllowButtonClicked() {
        analyticsTracker.broadcastEvent("TamperAccessibilityAllowBtn")
        startActivity(Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }

    /**
     * Does nothing if there is no current profile or the fragment is detached; otherwise opens the
     * child's map screen for that profile ID.
     */
    fun openChildLocationMap() {
        analyticsTracker.broadcastEvent("DeviceLocationDashboardBtn")
        val profile = dashboardViewModel.profileService.getCurrentProfile()
        if (profile != null) {
            val profileId: Long = profile.id
            if (activity != null) {
                val intent = Intent(activity, ChildProfileMapActivity::class.java)
                intent.putExtra("EXTRA_PROFILE_ID", profileId)
                startActivity(intent)
            }
        }
    }

    /**
     * Runs four syncs in parallel and reports once when all are done; it is called on every
     * onResume.
     */
    fun loadDashboardData() {
        // The array is sized for exactly four sources; requireNoNulls throws if a slot is left
        // empty, so adding a source means growing the array too.
        val sources = arrayOfNulls<io.reactivex.rxjava3.core.CompletableSource>(4)
        val profileViewModel = dashboardViewModel
        val profileRequest = (profileViewModel.profileService as com.dallenia.safepath.family.core.data.service.ProfileServiceImpl).observeCurrentProfile()
        val profileMaybe = profileRequest.flatMapCompletable(DashboardChain(profileViewModel, 5) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.CompletableSource>)
        // onErrorComplete turns a failed profile step into plain completion, so a profile failure
        // cannot fail the whole merge.
        sources[0] = profileMaybe.onErrorComplete()
        sources[1] = dashboardViewModel.accountRepository.syncAccount()
        val cardsViewModel = sliderCardsViewModel
        val cardsProfileRequest = (cardsViewModel.profileService as com.dallenia.safepath.family.core.data.service.ProfileServiceImpl).observeCurrentProfile()
        // The slider cards load through a Maybe, and ignoreElement keeps only its completion or
        // error, which is all the merge needs.
        val cardsMaybe = cardsProfileRequest.flatMapMaybe(SliderCardsLoader(cardsViewModel, 3) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.MaybeSource<Any>>)
        sources[2] = cardsMaybe.ignoreElement()
        val devicesViewModel = dashboardViewModel
        val devicesSource = io.reactivex.rxjava3.core.Single.fromCallable(
            androidx.work.impl.utils.h(devicesViewModel, 17)
        )
        sources[3] = devicesSource.flatMapCompletable(DashboardChain(devicesViewModel, 6) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.CompletableSource>)
        // mergeArray completes when every source has completed and fails as soon as any source not
        // guarded by onErrorComplete fails, sending that error to DashboardConsumer instead of the
        // success action.
        val merged: io.reactivex.rxjava3.core.Completable = io.reactivex.rxjava3.core.Completable.mergeArray(*sources.requireNoNulls())
        val subscribed = merged.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        val observed = subscribed.observeOn(schedulerProvider.ui())
        val observer = observed.subscribe(DashboardActionRunnable(this, 1), DashboardConsumer(this, 7))
        compositeDisposable.add(observer)
    }

    /**
     * Sends the tracking data built from the permission map under one of two event names:
     * alarms-and-reminders taps count as a banner fix, and every other type counts as a
     * tampered-permissions fix.
     */
    fun logTamperedPermissions(
        permissionMap: Map<*, *>,
        permissionType: PermissionType
    ) {
        val eventParameters = AnalyticsEvent2()
        eventParameters.put("TamperedPermissionsType", dashboardViewModel.getTrackingData(permissionMap))

        if (permissionType == PermissionType.ALARMS_AND_REMINDERS) {
            analyticsTracker.broadcastEventWithParams("TamperBannerFixBtn", eventParameters)
        } else {
            analyticsTracker.broadcastEventWithParams("TamperedPermissionsFixBtn", eventParameters)
        }
    }

    /**
     * Pushes the content below the status bar by adding its height to the existing top padding,
     * leaving the other three paddings as they are.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dashboardView = view
        if (activity != null && dashboardView != null) {
            val paddingStart = dashboardView.paddingStart
            val paddingTop = dashboardView.paddingTop

            dashboardView.setPaddingRelative(
                paddingStart,
                com.bumptech.glide.DisplayHelpers.statusBarHeight(activity) + paddingTop,
                dashboardView.paddingEnd,
                dashboardView.paddingBottom
            )
            // The listener is added to the host's drawer and kept in drawerListener so
            // onDestroyView can remove it.
            val listener = com.google.android.material.navigation.DrawerOpenedListener(this, 1)
            drawerListener = listener
            activity?.findViewById<DrawerLayout>(R.id.drawer_layout)?.addDrawerListener(listener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models are scoped to this fragment, so they survive configuration changes with
        // it and are shared with nothing outside it.
        this.viewModel = androidx.lifecycle.ViewModelProvider(this).get(DashboardViewModel2::class.java) as DashboardViewModel2
        this.dashboardViewModel = androidx.lifecycle.ViewModelProvider(this).get(DashboardViewModel::class.java) as DashboardViewModel

        // The map view is made once per fragment instance and given a generated ID so it has a
        // unique ID within the layout.
        mapView = mapProvider.newMapView(false, false)
        mapView!!.view.id = View.generateViewId()
        // registerForActivityResult has to run before the fragment is started, which is why it
        // sits in onCreate rather than in a click handler.
        activityResultLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(),
            DashboardRefreshListener(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
        )
    }

    /**
     * Builds the binding by hand and wires the adapter, the refresh pipeline and the list. If a
     * required view is absent it throws, naming the ID looked up last.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val rootView = layoutInflater.inflate(R.layout.fragment_child_dashboard, viewGroup, false)
        val coordinatorLayout = rootView as CoordinatorLayout
        // missingViewId tracks the ID being looked up; for example, if the recycler view is found
        // but the swipe layout is not, the exception names swipe_refresh_layout.
        var missingViewId = R.id.recycler_view
        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, missingViewId) as RecyclerView?
        if (recyclerView != null) {
            missingViewId = R.id.swipe_refresh_layout
            val swipeRefreshLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, missingViewId) as SwipeRefreshLayout?
            if (swipeRefreshLayout != null) {
                val usageItemBinding = UsageItemBinding(coordinatorLayout, coordinatorLayout,
                    recyclerView, swipeRefreshLayout, 6
                )
                binding = usageItemBinding

                this.sliderCardsViewModel = androidx.lifecycle.ViewModelProvider(this).get(SliderCardsViewModel::class.java) as SliderCardsViewModel
                this.mapViewModel = androidx.lifecycle.ViewModelProvider(this).get(MapViewModel::class.java) as MapViewModel
                mapView!!.onCreate(bundle)
                // Each value pushed to refreshSubject switches to a new inner stream, and each of
                // its results goes to DashboardConsumer; errors go to ErrorConsumer.
                val refreshObservable =
                    refreshSubject.switchMap(DeviceActionHandler(14) as io.reactivex.rxjava3.functions.Function<Boolean, io.reactivex.rxjava3.core.ObservableSource<Any>>)
                val refreshObserver = refreshObservable.subscribe(DashboardConsumer(this, 5), ErrorConsumer(15))
                compositeDisposable.add(refreshObserver)
                // The adapter's usage listener takes its icon base URL and refresh interval from
                // client configuration; usageListener must already be set on the injected adapter.
                val clientConfiguration = dashboardViewModel.clientConfigurationService as ClientConfigAccessor
                dashboardAdapter.usageListener!!.iconKey = clientConfiguration.iconBaseUrl2
                dashboardAdapter.usageListener!!.iconSize = clientConfiguration.parentalControlConfiguration2.iconRefreshInterval
                // Every listener slot on the adapter points at this fragment, which is why the
                // class implements so many interfaces.
                dashboardAdapter.alertListener = this
                dashboardAdapter.networkLimitsListener = this
                dashboardAdapter.bedtimeListener = this
                dashboardAdapter.offTimeListener = this
                dashboardAdapter.mapListener = this
                dashboardAdapter.cardClickListener = this
                dashboardAdapter.rewardsListener = this
                dashboardAdapter.mapPresenter = this
                dashboardAdapter.timeLimitListener = this
                dashboardAdapter.driveScoreListener = this
                dashboardAdapter.permissionBannerListener = this
                dashboardAdapter.notificationsBannerListener = this
                dashboardAdapter.permissionsBlockState = this
                dashboardAdapter.driveCollisionListener = this
                // Detail links are turned off on the shared slider-card adapter before it is
                // handed to the dashboard adapter.
                dashboardAdapter.sliderCardAdapter = sliderCardController.apply {
                    this.seeDetailsEnabled = false
                }
                dashboardAdapter.updateLowBatteryList(deviceList)
                sliderCardController.compositeDisposable = compositeDisposable
                sliderCardController.listener = this
                // RecyclerView refuses to change stable IDs once an adapter has observers, so this
                // has to happen before the adapter is attached below.
                dashboardAdapter.setHasStableIds(true)
                val currentBinding = binding
                if (currentBinding != null) {
                    with(currentBinding) {
                        // The binding holds the list in its second view slot (itemImage); its first is the root.
                        val totalUsage = itemImage as RecyclerView
                        totalUsage.setHasFixedSize(true)
                        // Keeps up to 20 off-screen item views ready to reuse without rebinding.
                        totalUsage.setItemViewCacheSize(20)
                        if (activity != null) {
                            val layoutActivity = requireActivity()
                            val metrics = DisplayMetrics()
                            val windowContext: Context? = activity
                            if (windowContext != null) {
                                // The window service gives the display height; with a 2400-pixel
                                // tall display, for example, the layout manager below pre-caches
                                // 4800 pixels.
                                val systemService = windowContext.getSystemService("window")
                                (systemService as WindowManager).defaultDisplay.getMetrics(metrics)
                            }
                            // Pre-cache two screen heights of content
                            totalUsage.layoutManager = PreCacheLayoutManager(layoutActivity, metrics.heightPixels * 2)
                        }
                        // The adapter is attached only after stable IDs and every listener are
                        // set.
                        totalUsage.adapter = dashboardAdapter
                        (totalUsageLabel as SwipeRefreshLayout).setOnRefreshListener(DashboardRefreshListener(this@ChildDashboardFragment))
                    }
                }
                return binding!!.rootView
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingViewId)
        )
    }

    /**
     * Disposing here, not in onDestroyView, lets a recreated view keep using the same container.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * Undoes onCreateView and onActivityCreated: the drawer listener is removed, the map is
     * destroyed, subscriptions are cleared and the binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        drawerListener?.let { activity?.findViewById<DrawerLayout>(R.id.drawer_layout)?.removeDrawerListener(it) }
        drawerListener = null
        mapView?.onDestroy()
        compositeDisposable.clear()
        binding = null
    }

    /**
     * Delivered on the main thread and only while resumed, since onResume registers and onPause
     * unregisters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        if ("PROFILES_REFRESHED" == event.tag || "ACCOUNT_REFRESHED" == event.tag) {
            Timber.i("Updating dashboard")
            // The value pushed is true when no swipe refresh is showing and false while one is in
            // progress.
            refreshSubject.onNext((binding!!.totalUsageLabel as SwipeRefreshLayout).isRefreshing.not())
        } else if (event is DevicesRefreshedEvent) {
            // A refresh that updated devices reloads only the map annotations; any other device
            // event refreshes the whole dashboard.
            if (event.refreshed) {
                refreshAnnotations()
            } else {
                Timber.i("Updating dashboard")
                refreshSubject.onNext((binding!!.totalUsageLabel as SwipeRefreshLayout).isRefreshing.not())
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onMapReady(mapApi: MapApi) {
        Timber.i("onMapReady")
        // The presenter receives the map before the annotation reload starts.
        mapPresenter.onMapSet(mapApi)
        refreshAnnotations()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
        eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackScreenView("ChildDashboardPgView", logTag)
        // The warning event is counted on each resume while low-battery devices are listed.
        if (!deviceList.isEmpty()) analyticsTracker.broadcastEvent("LowBatteryWarningDisplayed")
        apptentiveTracker.engageEvent("ChildDashboardPgView")
        val currentMapView = mapView
        if (currentMapView != null) {
            currentMapView.onResume()
            // The style check compares references, so the default style is set again whenever the
            // map holds any other style object.
            if (mapPresenter.isMapReady() && mapPresenter.map.getStyle() !== mapProvider.getDefaultStyle()) {
                mapPresenter.map.setStyle(mapProvider.getDefaultStyle())
            }
        }
        val mainActivity = activity
        if (mainActivity is MainActivity) {
            // Hides the host's floating action buttons, which this tab does not use.
            mainActivity.fabOuterRight.visibility = View.GONE
            mainActivity.fabOuterRightBorder.visibility = View.GONE
            mainActivity.fabCenter.visibility = View.GONE
        }
        // greenrobot EventBus rejects a second registration of the same subscriber, so this relies
        // on onPause having unregistered it.
        eventBus.register(this)
        // Asks the refresh pipeline for a dashboard update and then starts the full data load.
        refreshSubject.onNext(true)
        loadDashboardData()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        mapView?.onSaveInstanceState(bundle)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        // Drops a pending refreshRunnable so it cannot run while the fragment is stopped.
        mainHandler.removeCallbacks(refreshRunnable)
    }

    /**
     * Sets the toolbar to the centered-logo theme with the drawer enabled, then applies it.
     */
    override fun setUpContent() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(activity).apply {
            themeResId = R.style.SafePath_Toolbar_CenteredLogo_ColorC
            drawerEnabled = true
            setupToolbar()
        }
    }

    /**
     * A tap on a history card's location opens that entry's location history, as the history tab
     * does: the event as JSON, the device and the profile.
     */
    override fun openLocationHistory(item: HistoryItemEntry) {
        analyticsTracker.broadcastEvent("TimelineEvent")
        val args = Bundle().apply {
            // The event travels as a JSON string in the bundle, and the profile ID is widened to
            // Long for the extra.
            putString("EXTRA_FAMILY_EVENT", com.afollestad.materialdialogs.utils.a.gson().toJson(item.event))
            putString("EXTRA_DEVICE_UDID", item.deviceUdid)
            putLong("EXTRA_PROFILE_ID", item.profileId.toLong())
        }
        launchActivityById(R.string.LocationHistoryActivity, args)
    }

    override fun onHistoryItemClick(historyItemEntry: HistoryItemEntry) {
        // Acts only while the fragment is attached to an activity.
        if (activity != null) {
            com.google.firebase.crashlytics.internal.common.x.l(
                activity as FragmentActivity,
                false
            )
        }
    }

    companion object {

        @JvmField
        val ITEM_COMPARATOR = androidx.compose.ui.node.ItemComparator(11)

    }

    /**
     * The location settings dialog's answer (the launcher that LocationPermissionHandler starts):
     * once location was turned on, the dashboard loads again.
     */
    fun handleActivityResult(result: androidx.activity.result.ActivityResult) {
        // Any other result, such as a cancelled dialog, leaves the dashboard as it is.
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            refreshSubject.onNext(true)
        }
    }

    /**
     * A dialog over the dashboard, set up by the given step (the check-in's share-location notice,
     * DeviceDialogAction 1); nothing shows while the fragment is detached.
     */
    fun showShareLocationDialog(setUp: Function1<com.afollestad.materialdialogs.MaterialDialog, com.afollestad.materialdialogs.MaterialDialog>) {
        val context = context ?: return
        setUp.invoke(com.afollestad.materialdialogs.MaterialDialog(context)).show()
    }

    /**
     * Hands the entries and the current location to the map presenter along with the shared
     * disposable, so the presenter's work is cleared with the fragment's; the callback holds this
     * fragment and the same entries.
     */
    fun updateSliderCards(entries: List<*>, location: Location?) {
        mapPresenter.update(
            compositeDisposable,
            entries,
            location,
            androidx.privacysandbox.ads.adservices.java.internal.OwnerValueCallback(27, this, entries)
        )
    }

}
