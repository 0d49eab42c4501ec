package com.dallenia.safepath.family.core.activity.main

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationBarView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.checkin.CheckInActivity
import com.dallenia.safepath.family.core.adapter.MainPagerAdapter
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.component.FabBottomNavigationView
import com.dallenia.safepath.family.core.component.bottommenu.BottomMenuItem
import com.dallenia.safepath.family.core.data.model.HomeView
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.databinding.MainActivityBinding
import com.dallenia.safepath.family.core.dialog.BatteryOptimizationDialogHelper
import com.dallenia.safepath.family.core.dialog.RateAppDialogHelper
import com.dallenia.safepath.family.core.dialog.LocationPermissionHost
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyHubFragment
import com.dallenia.safepath.family.core.fragment.tab.map.MapTabFragment
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.managers.LocationPermissionHelper
import com.dallenia.safepath.family.core.util.SnackbarUtils
import com.dallenia.safepath.family.core.workers.ReportVirtualDeviceWorker
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.events.RefreshEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import jonathanfinerty.once.Once
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The home screen: the family hub (or the child's dashboard) and the map as two pages under a
 * bottom navigation, the centre button's hub menu (invite, pause internet, check-in, safe zones),
 * the navigation drawer and the start-up dialogs. Its fields are set by Hilt_MainActivity; its
 * Rx steps run through MainActivityCallback, MainRunnable, MainClickListener and PauseClickHandler.
 */
class MainActivity : Hilt_MainActivity(), NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {

    val compositeDisposable = CompositeDisposable()

    private val busThrottle = PublishSubject.create<Unit>()

    val mainViewModel: MainViewModel by viewModels()

    private var familyTabTitle: View? = null
    private var mapTabTitle: View? = null
    lateinit var vpnSetupDialog: MaterialDialog
    private var reroutingPaused: Boolean = false

    /** The last state the bottom menu was built from; its pause flag is the internet state. */
    private var bottomMenuState: BottomMenuState? = null

    val binding: MainActivityBinding by lazy(MainBindingFactory(this))

    lateinit var mainPagerAdapter: MainPagerAdapter

    lateinit var locationPermissionManager: LocationPermissionHelper

    lateinit var navigationViewContainer: MainNavigationPresenter

    lateinit var serviceDialogsHelper: LocationPermissionHost

    lateinit var ignoreBatteryOptimizationsDialogHelper: BatteryOptimizationDialogHelper

    lateinit var rateAppDialogHelper: RateAppDialogHelper

    lateinit var onboardingRouter: OnboardingStateProvider

    lateinit var vpnManager: ParentalControlVpnManager

    lateinit var analytics: AnalyticsTracker

    val bottomNavigationView: FabBottomNavigationView get() = binding.bottomNavigationView

    val fabCenter: FloatingActionButton get() = binding.fabCenter

    val fabOuterRight: ImageView get() = binding.fabOuterRight

    val fabOuterRightBorder: ImageView get() = binding.fabOuterRightBorder

    /** Internet is on unless the last bottom menu state says the family's internet is paused. */
    val isInternetEnabled: Boolean get() = bottomMenuState?.paused != true

    companion object {
        private const val REROUTING_PAUSED = "reroutingPaused"

        @JvmField
        var rerouting = AtomicBoolean(false)

        @JvmStatic
        fun rerouteAndRecreate(activity: MainActivity) = activity.rerouteAndRecreate()

        @JvmStatic
        fun showRateAppDialogIfNeeded(activity: MainActivity) = activity.showRateAppDialogIfNeeded()

        @JvmStatic
        fun checkServiceDialogsOrTooltips(activity: MainActivity) = activity.checkServiceDialogsOrTooltips()

        /** The end of the status report that the screen sends when it starts. */
        @JvmStatic
        fun logSentStatus() {
            Timber.i("Sent status successfully")
        }

        /** The end of a reroute, however it ends. */
        @JvmStatic
        fun clearReroutingFlag() {
            rerouting.set(false)
        }

        /** Pads the view by the system bars' top inset and hands the rest on without it. */
        @JvmStatic
        fun applyTopInsets(view: View, insets: WindowInsets): WindowInsets {
            val windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets)
            val systemBarsInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBarsInsets.top, view.paddingRight, view.paddingBottom)
            // If the conversion yields null, the original insets are returned unchanged.
            return WindowInsetsCompat.Builder(windowInsetsCompat)
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom))
                .build()
                .toWindowInsets() ?: insets
        }

        /** Pads the view by the system bars' bottom inset, so the navigation sits above them. */
        @JvmStatic
        fun applyBottomInsets(view: View, insets: WindowInsets): WindowInsets {
            val systemBarsInsets = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBarsInsets.bottom)
            return insets
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mainConstraintLayout.setOnApplyWindowInsetsListener(MainInsetsListener(0))
        binding.bottomNavigationView.setOnApplyWindowInsetsListener(MainInsetsListener(1))
        navigationViewContainer.drawerLayout = binding.mainActivity
        lifecycle.addObserver(navigationViewContainer)

        setContentView(binding.root)
        binding.mainActivity.addView(navigationViewContainer.binding.root)

        // Without the splash extra the onboarding check runs first, and the post-rerouting setup
        // runs only once that check completes with no onboarding screen (see rerouteAndRecreate).
        if (!intent.hasExtra("EXTRA_FROM_SPLASH")) {
            reroute()
        } else {
            onCreatePostRerouting()
            checkForFcmExtras(null, false)
        }

        // Read after the reroute has started; it only decides whether the next onResume restarts
        // an interrupted one.
        savedInstanceState?.let {
            reroutingPaused = it.getBoolean(REROUTING_PAUSED, false)
        }

        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent { MainComposeContent(this@MainActivity).invoke(currentComposer, 0) }
    }

    override fun setToolbar() {
    }

    override fun onResume() {
        super.onResume()
        handlePermanentNotification()
        // While a reroute is running, the post-rerouting resume steps are skipped;
        // rerouteAndRecreate replays them for the lifecycle state it finds.
        if (!rerouting.get()) {
            // A paused reroute is restarted only while the pager has no page, that is, while the
            // post-rerouting view setup has never run.
            if (mainPagerAdapter.fragment == null && reroutingPaused) {
                reroute()
            } else {
                onResumePostRerouting()
            }
        }
        checkForLegalDocumentExtra()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            handlePermanentNotification()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        toggleFamilyHubMenu(false)
        // clear rather than dispose, so that onResume and reroute can add new subscriptions.
        compositeDisposable.clear()
        // Remember an interrupted reroute so that onResume can start it again
        reroutingPaused = rerouting.getAndSet(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(REROUTING_PAUSED, reroutingPaused)
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        if (item.itemId == R.id.bottom_navigation_map) {
            val fragment = mainPagerAdapter.fragment
            if (fragment is MapTabFragment && fragment.isResumed) {
                resetTabsTitlePadding()
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.bottom_navigation_family) {
            analytics.broadcastEvent("NavBarHub")
            apptentiveRatingEngine.engageEvent("NavBarHub")
            binding.mainViewPager.setCurrentItem(0, false)
            toggleFamilyHubMenu(false)
            updateInternetPauseButton(!isInternetEnabled)
            return true
        } else if (item.itemId == R.id.bottom_navigation_map) {
            analytics.broadcastEvent("NavBarMap")
            apptentiveRatingEngine.engageEvent("NavBarMap")
            binding.mainViewPager.setCurrentItem(1, false)
            toggleFamilyHubMenu(false)
            return true
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val outRectBottomMenu = Rect()
        binding.hubBottomMenu.getGlobalVisibleRect(outRectBottomMenu)
        val outRectFabCenter = Rect()
        val fabCenterVisible = binding.fabCenter.getGlobalVisibleRect(outRectFabCenter)
        // Any touch outside the menu and the centre button closes it, while touches inside still
        // reach its items; the centre button's own click toggles it.
        if (!outRectBottomMenu.contains(ev.rawX.toInt(), ev.rawY.toInt()) &&
            !(fabCenterVisible && outRectFabCenter.contains(ev.rawX.toInt(), ev.rawY.toInt()))) {
            toggleFamilyHubMenu(false)
        }
        // Tooltips are re-shown only on ACTION_DOWN, so a gesture triggers this once.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            updateTooltips()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResultCallback(result: ActivityResult) {
        Timber.i("Result callback")
        // Result code 8 is the check-in screen's success.
        if (result.resultCode == 8) {
            showCheckInSuccessSnackMessage()
        }
    }

    /**
     * The add-family banner's events (MainComposeContent); both mark the banner as done, so
     * checkDialogs never offers it again.
     */
    fun onEvent(event: MainEvent) {
        when (event) {
            is PrimaryEvent -> {
                Once.markDone("ONCE_ADD_FAMILY_DIALOG")
                mainViewModel.setLoading(false)
                navigationViewContainer.openDrawer()
            }
            is OnDismissClicked -> {
                Once.markDone("ONCE_ADD_FAMILY_DIALOG")
                mainViewModel.setLoading(false)
                updateTooltips()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // Both refresh tags feed one subject, so a burst of refreshes gives fewer updateViews calls.
        when (event.tag) {
            "DEVICES_REFRESHED",
            "PROFILES_REFRESHED" -> busThrottle.onNext(Unit)
        }
    }

    fun setCenterFabVisibility(shouldShow: Boolean) {
        binding.fabCenter.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun checkForFcmExtras(intent: Intent?, shouldFinish: Boolean) {
        val taskStackBuilder = TaskStackBuilder.create(this)
        if (intent != null) {
            taskStackBuilder.addNextIntent(intent)
        }
        // The support URL extra is read from the launching intent.
        val extras = getIntent().extras
        if (extras != null && extras.containsKey("supporturl")) {
            val pageMacRandomizationUrl: String? = (mainViewModel.clientConfigurationService as ClientConfigAccessor)
                .clientConfiguration.general.pageMacRandomizationUrl
            if (!TextUtils.isEmpty(pageMacRandomizationUrl)) {
                taskStackBuilder.addNextIntent(Intent(Intent.ACTION_VIEW, Uri.parse(pageMacRandomizationUrl)))
            }
        }
        // The onboarding screen first, then the support page.
        if (taskStackBuilder.intentCount > 0) {
            taskStackBuilder.startActivities()
        }
        // After handing off to onboarding this screen is not left behind in the stack.
        if (shouldFinish) {
            finish()
        }
    }

    private fun checkForLegalDocumentExtra() {
        if (intent.getBooleanExtra("EXTRA_PARENTAL_CONSENT_NOTIFICATION", false)) {
            // Removed so that the event is tracked once per intent and not on every onResume.
            intent.removeExtra("EXTRA_PARENTAL_CONSENT_NOTIFICATION")
            analytics.broadcastEvent("ParentalControlNotificationOpened")
        }
    }

    /**
     * The onboarding check: a screen class that it gives means onboarding must go on there and
     * this screen finishes (MainActivityCallback kind 5); completion without one continues with
     * the normal setup (MainRunnable 0); an error signs out (kind 6).
     */
    private fun reroute() {
        Timber.i("reroute")
        compositeDisposable.add(
            (onboardingRouter.onboardingObservable as Maybe<Any>)
                .observeOn(schedulerProvider.getUIThread())
                .doOnSubscribe(MainRequestHandler.reroutingSetter)
                .doAfterTerminate { clearReroutingFlag() }
                .subscribe(MainActivityCallback(this, 5), MainActivityCallback(this, 6), MainRunnable(this, 0)))
    }

    fun rerouteAndRecreate() {
        onCreatePostRerouting()
        checkForFcmExtras(null, false)
        // A check that completes after onResume skipped its work replays it here.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            onResumePostRerouting()
        }
    }

    private fun onCreatePostRerouting() {
        Timber.tag(tag)
        Timber.d("onCreatePostRerouting")
        reportVirtualDevice()
        initViews()
        checkDialogs()
    }

    private fun onResumePostRerouting() {
        Timber.tag(tag)
        Timber.d("onResumePostRerouting")
        updateViews()
        registerViewStateChanged()
    }

    private fun initViews() {
        // After the service dialogs: offer the rate app dialog (MainDialogCallback kind 0); after
        // the battery optimizations dialog: the service dialogs or the tooltips (kind 1).
        serviceDialogsHelper.cleanUpListener = MainDialogCallback(this, 0)
        ignoreBatteryOptimizationsDialogHelper.cleanupListener = MainDialogCallback(this, 1)

        with(binding.mainViewPager) {
            adapter = mainPagerAdapter
            // Keeps the neighbouring page alive, so switching tabs does not recreate it.
            offscreenPageLimit = 2
        }

        with(binding.bottomNavigationView) {
            // Clearing the tints, ripple, background and text colour lets the menu's own drawables
            // and colours show unchanged.
            itemIconTintList = null
            itemRippleColor = null
            itemBackground = null
            itemTextColor = null
            setOnItemSelectedListener(this@MainActivity)
            setOnItemReselectedListener(this@MainActivity)
        }

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Leaves room for the center FAB between the two tabs
        val itemsCenterPadding = (displayMetrics.widthPixels * 0.136).toInt()
        binding.bottomNavigationView.findViewById<View>(R.id.bottom_navigation_family)?.setPaddingRelative(0, 0, itemsCenterPadding, 0)
        binding.bottomNavigationView.findViewById<View>(R.id.bottom_navigation_map)?.setPaddingRelative(itemsCenterPadding, 0, 0, 0)

        // After the pager adapter and navigation listeners are set, because it may select a tab.
        setDefaultHomeView()

        binding.fabHubMenuParentalOnlyPause.setOnClickListener(MainClickListener(this, 0))

        initBottomMenu()

        if (intent.getBooleanExtra("EXTRA_NAVIGATE_TO_MAP_FRAGMENT", false)) {
            analytics.broadcastEvent("NavBarMap")
            binding.bottomNavigationView.selectedItemId = R.id.bottom_navigation_map
        }
    }

    private fun initBottomMenu() {
        // Runs on every layout pass, so label padding set by the navigation view is zeroed again.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            resetTabsTitlePadding()
        }
        binding.fabCenter.setOnClickListener(MainClickListener(this, 1))
    }

    /**
     * The hub menu's items for the state, in the order of bottom_menu_order: invite for an admin,
     * pause internet when the plan has phones, check-in and safe zones.
     */
    fun getBottomMenuItems(state: BottomMenuState): List<BottomMenuItem> {
        val items = ArrayList<BottomMenuItem>()
        val hasInternetEnabled = !state.paused
        // A missing resource falls back to this fixed order, so the menu still builds.
        val order: Array<String> = try {
            resources.getStringArray(R.array.bottom_menu_order)
        } catch (ex: Resources.NotFoundException) {
            Timber.d("Error bottom menu order string array from resources")
            arrayOf("ADD_PROFILE", "PAUSE_INTERNET", "CHECK_IN", "SAFEZONES")
        }
        order.forEach {
            if (it == "ADD_PROFILE" && state.profile.type == ProfileType.Admin) {
                items.add(BottomMenuItem("ADD_PROFILE", R.drawable.ic_plus_menu_invite, R.string.view_family_hub_invite_family,
                    null, MainClickListener(this, 2), R.string.view_family_hub_invite_family_content_description))
            }
            if (it == "PAUSE_INTERNET" && state.canManageRouter &&
                (mainViewModel.hasSmartPhone().blockingGet() as Boolean)) {
                items.add(BottomMenuItem("PAUSE_INTERNET",
                    if (hasInternetEnabled) R.drawable.ic_plus_menu_pause_internet else R.drawable.ic_plus_menu_resume_internet,
                    if (hasInternetEnabled) R.string.view_family_hub_internet_on else R.string.view_family_hub_internet_off,
                    if (hasInternetEnabled) R.style.SafePath_View_PauseInternetButton_Main_Off else R.style.SafePath_View_PauseInternetButton_Main_On,
                    MainClickListener(this, 0),
                    if (hasInternetEnabled) R.string.view_family_hub_internet_on_content_description else R.string.view_family_hub_internet_off_content_description))
            }
            if (it == "CHECK_IN") {
                items.add(BottomMenuItem("CHECK_IN", R.drawable.ic_plus_menu_check_in, R.string.view_family_hub_check_in,
                    null, MainClickListener(this, 3), R.string.view_family_hub_check_in_content_description))
            }
            if (it == "SAFEZONES") {
                items.add(BottomMenuItem("SAFEZONES", R.drawable.ic_plus_menu_areas, R.string.view_family_hub_safety_areas,
                    null, MainClickListener(this, 4), R.string.view_family_hub_safety_areas_content_description))
            }
        }
        return items
    }

    fun onInviteMemberClick(v: View) {
        analytics.broadcastEvent("NavBarAddMember")
        toggleFamilyHubMenu(false)
        navigationViewContainer.showInviteMember()
    }

    /** With check-in in the plan: check-in or the consent dialog; else the upsell (kind 0). */
    fun onCheckInClick(v: View) {
        analytics.broadcastEvent("NavBarCheckIn")
        toggleFamilyHubMenu(false)
        compositeDisposable.add(
            mainViewModel.getCheckInState()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.getUIThread())
                .subscribe(MainActivityCallback(this, 0), MainActivityCallback(this, 12)))
    }

    /** Safe zones when the plan has them, else the coming-soon screen (kind 1). */
    fun onAreasClick(v: View) {
        analytics.broadcastEvent("NavBarAreas")
        toggleFamilyHubMenu(false)
        compositeDisposable.add(
            mainViewModel.isAreasFeatureActive()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.getUIThread())
                .subscribe(MainActivityCallback(this, 1), MainActivityCallback(this, 12)))
    }

    fun onPlusButtonClick(v: View) {
        Once.markDone("ONCE_PLUS_BUTTON_CLICKED")
        analytics.broadcastEvent("NavHubMenu")
        apptentiveRatingEngine.engageEvent("NavHubMenu")
        toggleFamilyHubMenu(binding.hubBottomMenu.visibility != View.VISIBLE)
    }

    fun navigateToCheckInActivity() {
        launchCheckInActivity(Intent(this, CheckInActivity::class.java))
    }

    fun launchCheckInActivity(intent: Intent) {
        activityResultLauncher.launch(intent)
    }

    private fun goToUpsellingView(feature: String) {
        val bundle = Bundle().apply {
            putString("EXTRA_TITLE", feature)
            putString("EXTRA_DESCRIPTION", getString(R.string.upselling_description))
        }
        startActivityFromResource(R.string.UpsellingFlow, bundle)
    }

    /**
     * The session's location service (and its notification) stays on while the plan has location
     * or location alerts for the signed-in profile (MainActivityCallback kind 3).
     */
    private fun handlePermanentNotification() {
        compositeDisposable.add(
            profileService.observeCurrentProfile()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.getUIThread())
                .subscribe(MainActivityCallback(this, 3), MainRequestHandler.errorPrinter))
    }

    private fun toggleFamilyHubMenu(isVisible: Boolean) {
        // Acts only on a change; the FAB turns 45 degrees while the menu is open.
        if ((binding.hubBottomMenu.visibility == View.VISIBLE) != isVisible) {
            binding.hubBottomMenu.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.fabCenter.animate().rotation(if (isVisible) 45.0f else 0.0f).start()
        }
    }

    private fun reportVirtualDevice() {
        Timber.i("Scheduled ReportVirtualDeviceWorker from main activity")
        ReportVirtualDeviceWorker.enqueue(this)
    }

    private fun registerViewStateChanged() {
        // A burst of refresh events updates the views once (MainActivityCallback kind 4).
        compositeDisposable.add(
            busThrottle.debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.getUIThread())
                .subscribe(MainActivityCallback(this, 4), MainRequestHandler.errorPrinter))
    }

    /** Builds the screen's state and applies it (MainActivityCallback's MainViewState kind). */
    fun updateViews() {
        compositeDisposable.add(
            mainViewModel.updateViewStateObservable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.getUIThread())
                .subscribe(MainActivityCallback(this, 13), MainActivityCallback(this, 9)))
    }

    fun updateUi(viewState: MainViewState) {
        setCenterFabVisibility(viewState.profile.type.isAdult())
        // The parental-controls-only pause button is for a managed profile with parental controls.
        val visibility = if (viewState.isParentalControlActive) View.VISIBLE else View.GONE
        binding.parentalOnlyPauseInternet.visibility = visibility
        binding.textParentalOnlyPause.visibility = visibility
    }

    fun updateBottomMenu(state: BottomMenuState) {
        bottomMenuState = state
        // Unmanaged, child and home profiles never see the bottom navigation.
        val isVisible = !arrayOf(ProfileType.Unmanaged, ProfileType.Child, ProfileType.Home).contains(state.profile.type)
        binding.bottomNavigationView.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            binding.hubBottomMenu.setBottomMenuItems(getBottomMenuItems(state))
        } else {
            setCenterFabVisibility(false)
        }
    }

    private fun resetPadding(view: View?) {
        view?.setPaddingRelative(0, 0, 0, 0)
    }

    fun resetTabsTitlePadding() {
        resetPadding(getTabTitleView(R.id.bottom_navigation_family, R.id.navigation_bar_item_small_label_view))
        resetPadding(getTabTitleView(R.id.bottom_navigation_map, R.id.navigation_bar_item_large_label_view))
    }

    private fun getTabTitleView(tabId: Int, labelId: Int): View? {
        // Label views are looked up once and cached per tab; a null lookup is retried next time.
        var tabTitleView: View? = if (tabId == R.id.bottom_navigation_family) familyTabTitle else mapTabTitle
        if (tabTitleView == null) {
            binding.bottomNavigationView.findViewById<View>(tabId)?.let {
                tabTitleView = it.findViewById(labelId)
                if (tabId == R.id.bottom_navigation_family) {
                    familyTabTitle = tabTitleView
                } else {
                    mapTabTitle = tabTitleView
                }
            }
        }
        return tabTitleView
    }

    private fun setDefaultHomeView() {
        // A missing home view in the configuration falls back to the family tab.
        val homeView = (mainViewModel.clientConfigurationService as ClientConfigAccessor)
            .clientConfiguration.general.homeView ?: HomeView.Family
        when (homeView) {
            HomeView.Map -> binding.bottomNavigationView.selectedItemId = R.id.bottom_navigation_map
            HomeView.ParentalControls -> {
                // Without parental controls in the plan the upselling flow opens.
                if (mainViewModel.hasSmartPhone().blockingGet() as Boolean) {
                    binding.bottomNavigationView.selectedItemId = R.id.bottom_navigation_family
                } else {
                    goToUpsellingView(getString(R.string.upselling_title_no_parental_controls))
                }
            }
            else -> binding.bottomNavigationView.selectedItemId = R.id.bottom_navigation_family
        }
    }

    /**
     * At most one dialog per call: the VPN setup dialog, the add-family banner, the battery
     * optimizations dialog or the location services dialog.
     */
    private fun checkDialogs() {
        if (isAnyDialogVisible()) {
            Timber.i("Dialogs are already visible")
            return
        }

        // VPN setup dialog, asked again at most once per onboarding check interval (one week by default)
        val onboardingCheckInterval = (mainViewModel.clientConfigurationService as ClientConfigAccessor)
            .clientConfiguration.general.onboardingCheckInterval
        if (!Once.beenDone(TimeUnit.SECONDS, if (onboardingCheckInterval == 0) 604800L else onboardingCheckInterval.toLong(),
                "ONCE_REMEMBER_LAST_SEEN_VPN_SETUP_DIALOG")) {
            if (!vpnManager.isVpnSetup() && vpnManager.isChildOrHomeProfile()) {
                showVpnSetupDialog()
                return
            }
        }

        // Add family member banner for an admin with no family yet
        if (!Once.beenDone("ONCE_ADD_FAMILY_DIALOG") && mainViewModel.hasProfileType(ProfileType.Admin) &&
            !mainViewModel.hasProfileType(ProfileType.Child)) {
            analytics.broadcastEvent("RichDialogAddProfilePgView")
            mainViewModel.setLoading(true)
            return
        }

        checkServiceDialogsOrTooltips()
    }

    /** The battery optimizations dialog first; else the location services dialog. */
    fun checkServiceDialogsOrTooltips() {
        MainPermissionCallback(this).onDismissed()
    }

    /** After the service dialogs: the rate app dialog when its rule says so, else the tooltips. */
    fun showRateAppDialogIfNeeded() {
        if (rateAppDialogHelper.isShowing() || !rateAppDialogHelper.showRateAppDialogIfNeeded()) {
            updateTooltips()
        }
    }

    private fun isVpnSetupDialogVisible(): Boolean =
        if (this::vpnSetupDialog.isInitialized) vpnSetupDialog.isShowing else false

    fun isAnyDialogVisible(): Boolean {
        return isVpnSetupDialogVisible() ||
            ignoreBatteryOptimizationsDialogHelper.dialog?.isShowing == true ||
            ignoreBatteryOptimizationsDialogHelper.secondaryDialog?.isShowing == true ||
            rateAppDialogHelper.isShowing() ||
            (mainViewModel.uiState.value as MainState).isVisible
    }

    private fun showVpnSetupDialog() {
        showDialog(VpnSetupDialogBuilder(this))
    }

    /**
     * The pause button: while internet is on, a pause needs a device that it reaches
     * (PauseClickHandler); while it is paused, it resumes at once.
     */
    fun handleInternetChange(v: View) {
        if (isInternetEnabled) {
            analytics.broadcastEvent("MainActivityInternetChangeLoopIssue")
            compositeDisposable.add(
                mainViewModel.hasManagedDevices()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.getUIThread())
                    .doOnSubscribe(MainActivityCallback(this, 10))
                    .subscribe(PauseClickHandler(this, v, 0), PauseClickHandler(this, v, 1)))
        } else {
            updateIsInternetEnabled(false)
        }
    }

    fun updateInternetPauseButton(isPaused: Boolean) {
        if (!isPaused) {
            binding.fabParentalOnlyPauseInternetBackground.visibility = View.VISIBLE
            binding.fabHubMenuParentalOnlyPause.setImageResource(R.drawable.ic_plus_menu_pause_internet_pc)
            binding.fabHubMenuParentalOnlyPause.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorRed))
            binding.textParentalOnlyPause.text = getString(R.string.view_family_hub_internet_on)
        } else {
            binding.fabParentalOnlyPauseInternetBackground.visibility = View.INVISIBLE
            binding.fabHubMenuParentalOnlyPause.setImageResource(R.drawable.ic_plus_menu_resume_internet_pc)
            binding.fabHubMenuParentalOnlyPause.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorGreen))
            binding.textParentalOnlyPause.text = getString(R.string.view_family_hub_internet_off)
        }
        // The pulse runs only while internet is paused.
        pulseAnimationHubInternetPauseButton(isPaused)
    }

    private fun pulseAnimationHubInternetPauseButton(turnOn: Boolean) {
        val pulseOut = binding.fabParentalOnlyPauseInternetBackgroundPulseOut
        val pulseIn = binding.fabParentalOnlyPauseInternetBackgroundPulseIn
        // Started only if none is running, so repeated calls do not restart the pulse.
        if (turnOn && pulseOut.animation == null) {
            pulseOut.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse_efect_out))
            pulseIn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse_efect_in))
        } else if (!turnOn) {
            pulseIn.clearAnimation()
            pulseOut.clearAnimation()
        }
    }

    fun onNoManagedDevices(view: View) {
        showProgressDialog(false)
        showErrorDialog(getString(R.string.view_family_hub_turn_off_internet_no_managed_devices_title),
            getString(R.string.view_family_hub_turn_off_internet_no_managed_devices_description))
        view.isClickable = true
    }

    fun onPauseInternetWithManagedDevices(view: View) {
        showProgressDialog(false)
        showDialog(TurnOffInternetDialogConfigurator(this, view))
    }

    /** true pauses the family's internet, false resumes it (MainActivityCallback kind 11). */
    fun updateIsInternetEnabled(pause: Boolean) {
        compositeDisposable.add(
            mainViewModel.setInternetPaused(pause)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.getUIThread())
                .doOnSubscribe(MainActivityCallback(this, 2))
                .doFinally(MainRunnable(this, 3))
                .subscribe(MainActivityCallback(this, 11), MainActivityCallback(this, 12)))
    }

    fun updateTooltips() {
        val fragment = mainPagerAdapter.fragment
        if (fragment is FamilyHubFragment) {
            fragment.showTooltips(false)
        }
    }

    fun showLocationConsentDialog(profile: Profile) {
        val message = getString(R.string.location_consent_dialog_description, getString(R.string.app_name), profile.name)
        val dialog = showDialog(LocationConsentDialogConfigurator(this, profile, message))
        dialog.negativeButton(R.string.cancel, null, LocationConsentDeclinedCallback(this))
        dialog.positiveButton(R.string.location_consent_dialog_share_button, null, ProfileLocationConsentListener(this, profile))
    }

    private fun showCheckInSuccessSnackMessage() {
        SnackbarUtils.showSnackbar(binding.root, getString(R.string.check_in_successfully_sent))
    }

    fun showDelaySnackMessage() {
        SnackbarUtils.showSnackbar(binding.root, getString(R.string.vpn_delay_snackbar))
    }
}
