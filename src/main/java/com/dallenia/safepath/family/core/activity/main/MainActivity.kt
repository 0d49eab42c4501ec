package com.dallenia.safepath.family.core.activity.main

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.checkin.CheckInActivity
import com.dallenia.safepath.family.core.adapter.MainPagerAdapter
import com.dallenia.safepath.family.core.analytics.Analytics
import com.dallenia.safepath.family.core.component.bottommenu.BottomMenuOperation
import com.dallenia.safepath.family.core.data.model.HomeView
import com.dallenia.safepath.family.core.databinding.ActivityMainBinding
import com.dallenia.safepath.family.core.debug.billing.refreshBillingState
import com.dallenia.safepath.family.core.dialog.IgnoreBatteryOptimizationsDialogHelper
import com.dallenia.safepath.family.core.dialog.RateAppDialogHelper
import com.dallenia.safepath.family.core.dialog.ServiceDialogsHelper
import com.dallenia.safepath.family.core.fragment.callandtext.refreshAccountState
import com.dallenia.safepath.family.core.fragment.permission.BackgroundLocationPermissionDialogFragment
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyFragment
import com.dallenia.safepath.family.core.fragment.tab.map.MapFragment
import com.dallenia.safepath.family.core.geofence.applyCompletableSchedulers
import com.dallenia.safepath.family.core.geofence.applyObservableSchedulers
import com.dallenia.safepath.family.core.geofence.applySingleSchedulers
import com.dallenia.safepath.family.core.helpers.OnboardingRouter
import com.dallenia.safepath.family.core.helpers.parentalcontrol.VpnManager
import com.dallenia.safepath.family.core.managers.LocationPermissionManager
import com.dallenia.safepath.family.core.util.showSnackbar
import com.dallenia.safepath.family.core.workers.ReportVirtualDeviceWorker
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.events.RefreshEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import jonathanfinerty.once.Once
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class MainActivity : Hilt_MainActivity(), BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {

    val compositeDisposable = CompositeDisposable()

    private val busThrottle = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

    val mainViewModel: MainViewModel by viewModels()

    private var familyTabTitle: View? = null
    private var mapTabTitle: View? = null
    lateinit var vpnSetupDialog: MaterialDialog
    private var reroutingPaused: Boolean = false

    companion object {
        private const val REROUTING_PAUSED = "reroutingPaused"
        var rerouting = AtomicBoolean(false)
    }

    val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    @Inject
    lateinit var mainPagerAdapter: MainPagerAdapter

    @Inject
    lateinit var locationPermissionManager: LocationPermissionManager

    @Inject
    lateinit var navigationViewContainer: MainNavigationPresenter

    @Inject
    lateinit var serviceDialogsHelper: ServiceDialogsHelper

    @Inject
    lateinit var ignoreBatteryOptimizationsDialogHelper: IgnoreBatteryOptimizationsDialogHelper

    @Inject
    lateinit var rateAppDialogHelper: RateAppDialogHelper

    @Inject
    lateinit var onboardingRouter: OnboardingRouter

    @Inject
    lateinit var vpnManager: VpnManager

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowInsetListeners()
        navigationViewContainer.drawerLayout = binding.drawerLayout
        lifecycle.addObserver(navigationViewContainer)

        setContentView(binding.root)
        binding.drawerLayout.addView(navigationViewContainer.binding.root)
        vpnManager.setStateListener(this)

        // Without the splash extra the onboarding check runs first, and the post-rerouting setup
        // runs only once that check completes with no onboarding intent (see rerouteAndRecreate).
        if (!intent.hasExtra("EXTRA_FROM_SPLASH")) {
            reroute()
        } else {
            onCreatePostRerouting()
            checkForFcmExtras(null, false)
        }

        // This is read after the reroute has started, so it does not affect that reroute. It only
        // decides whether the next onResume restarts an interrupted one.
        savedInstanceState?.let {
            reroutingPaused = savedInstanceState.getBoolean(REROUTING_PAUSED, false)
        }

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MainComposeContent(this@MainActivity).invoke(currentComposer, 0)
            }
        }
    }

    override fun setToolbar() {
    }

    override fun onResume() {
        super.onResume()
        handlePermanentNotification()
        // While a reroute is running, the post-rerouting start and resume steps are skipped.
        // rerouteAndRecreate replays them for the lifecycle state it finds when the check
        // completes.
        if (!rerouting.get()) {
            // A paused reroute is restarted only while the pager has no fragment, that is, while
            // the post-rerouting view setup has never run.
            if (mainPagerAdapter.getFragment() == null && reroutingPaused) {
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
        // dispose is final; onPause only clears, so subscriptions can be added again after a
        // resume.
        compositeDisposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        serviceDialogsHelper.dismissAllDialogs()
        toggleFamilyHubMenu(false)
        // clear rather than dispose so that onResume and reroute can add new subscriptions to the
        // same container.
        compositeDisposable.clear()

        // Remember an interrupted reroute so that onResume can start it again
        reroutingPaused = rerouting.getAndSet(false)
    }

    override fun onStart() {
        super.onStart()
        // Skipped while rerouting; rerouteAndRecreate calls onStartPostRerouting itself when the
        // activity is at least STARTED.
        if (!rerouting.get()) {
            onStartPostRerouting()
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Only this two-argument overload writes the flag, and onCreate reads it back from the
        // regular saved bundle.
        outState.putBoolean(REROUTING_PAUSED, reroutingPaused)
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        if (item.itemId == R.id.bottom_navigation_map) {
            val fragment = mainPagerAdapter.getFragment()
            if (fragment is MapFragment &&
                    fragment.isResumed) {
                fragment.switchViewModeBetweenCompactAndRegular()
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.bottom_navigation_family) {
            analytics.trackEvent("NavBarHub")
            apptentiveRatingEngine.logEvent("NavBarHub")
            binding.viewPager.setCurrentItem(0, false)
            toggleFamilyHubMenu(false)
            updateInternetPauseButton(mainViewModel.isInternetEnabled)
            return true
        } else if (item.itemId == R.id.bottom_navigation_map) {
            analytics.trackEvent("NavBarMap")
            apptentiveRatingEngine.logEvent("NavBarMap")
            binding.viewPager.setCurrentItem(1, false)
            toggleFamilyHubMenu(false)
            return true
        }

        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val outRectBottomMenu = Rect()
        binding.bottomMenu.getGlobalVisibleRect(outRectBottomMenu)

        // Raw screen coordinates are compared because getGlobalVisibleRect reports screen-space
        // bounds. Any touch outside the menu closes it, while touches inside still reach the menu
        // items.
        if (!outRectBottomMenu.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            toggleFamilyHubMenu(false)
        }

        // Tooltips are re-shown only on ACTION_DOWN, so a gesture triggers this once and not on
        // every move event.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            updateTooltips(true)
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResultCallback(result: ActivityResult) {
        Timber.i("Result callback")
        // Only result code 8 shows the snackbar; every other result code is ignored.
        if (result.resultCode == 8) {
            showCheckInSuccessSnackMessage()
        }
    }

    /**
     * Both branches mark the add-family dialog as done, so checkDialogs never offers it again.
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
                updateTooltips(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // Both refresh tags feed one subject, so a burst of device and profile refreshes is
        // collapsed by registerViewStateChanged into fewer updateViews calls.
        when (event.tag) {
            "DEVICES_REFRESHED",
            "PROFILES_REFRESHED" -> busThrottle.onNext(Unit)
        }
    }

    fun getBottomNavigationView(): View = binding.bottomNavigationView

    fun getFabCenter(): FloatingActionButton = binding.fabCenter

    fun getFabOuterRight(): ImageView = binding.fabOuterRight

    fun getFabOuterRightBorder(): ImageView = binding.fabOuterRightBorder

    fun setCenterFabVisibility(shouldShow: Boolean) {
        // Acts only when the requested state differs from the current one, so repeated calls do
        // not re-run the cutout show or hide.
        if (shouldShow != (binding.fabCenter.visibility == View.VISIBLE)) {
            if (shouldShow) {
                binding.fabCenter.visibility = View.VISIBLE
                binding.bottomNavigationView.showFabCutout()
            } else {
                binding.fabCenter.visibility = View.GONE
                binding.bottomNavigationView.hideFabCutout()
            }
        }
    }

    fun shouldShowCenterFab(profile: Profile?, parentalControlsOnly: Boolean): Boolean {
        // A null profile or a parental-controls-only setup always hides the center FAB.
        return !parentalControlsOnly && profile != null && profile.type.isAdult()
    }

    fun checkForFcmExtras(intent: Intent?, shouldFinish: Boolean) {
        val taskStackBuilder = TaskStackBuilder.create(this)
        if (intent != null) {
            taskStackBuilder.addNextIntent(intent)
        }
        // This reads the activity's own intent, not the parameter, so the support URL extra is
        // taken from the launching intent.
        val extras = getIntent().extras
        if (extras != null && extras.containsKey("supporturl")) {
            val pageMacRandomizationUrl: String = mainViewModel.configurationService.getConfiguration().general.pageMacRandomizationUrl
            if (!TextUtils.isEmpty(pageMacRandomizationUrl)) {
                taskStackBuilder.addNextIntent(Intent(Intent.ACTION_VIEW, Uri.parse(pageMacRandomizationUrl)))
            }
        }
        // The back stack is started only when at least one intent was queued: the onboarding
        // intent first, then the support page.
        if (taskStackBuilder.intentCount > 0) {
            taskStackBuilder.startActivities()
        }
        // The caller finishes after handing off to onboarding, so this activity is not left behind
        // in the stack.
        if (shouldFinish) {
            finish()
        }
    }

    private fun checkForLegalDocumentExtra() {
        if (intent.getBooleanExtra("EXTRA_PARENTAL_CONSENT_NOTIFICATION", false)) {
            // The extra is removed so the analytics event fires once per intent and not on every
            // onResume.
            intent.removeExtra("EXTRA_PARENTAL_CONSENT_NOTIFICATION")
            analytics.trackEvent("ParentalControlNotificationOpened")
        }
    }

    private fun reroute() {
        Timber.i("reroute")
        // The rerouting flag stays true from subscription until termination. An emitted intent
        // means onboarding is required and this activity finishes. Completion without an item
        // continues with the normal setup.
        compositeDisposable.add(
            onboardingRouter.onboardingRequired()
                .observeOn(schedulerProvider.getUIThread())
                .doOnSubscribe { rerouting.set(true) }
                .doAfterTerminate { rerouting.set(false) }
                .subscribe(
                    { onboardingIntent -> checkForFcmExtras(onboardingIntent, true) },
                    { Timber.e(it) },
                    { rerouteAndRecreate() })
        )
    }

    private fun rerouteAndRecreate() {
        onCreatePostRerouting()
        checkForFcmExtras(null, false)

        // If the check completes after onStart or onResume already ran and skipped their work, the
        // missing steps are replayed here in lifecycle order.
        when (lifecycle.currentState) {
            Lifecycle.State.STARTED -> onStartPostRerouting()
            Lifecycle.State.RESUMED -> {
                onStartPostRerouting()
                onResumePostRerouting()
            }
            else -> {
                // no-op
            }
        }
    }

    private fun onCreatePostRerouting() {
        Timber.tag(tag)
        Timber.d("onCreatePostRerouting")
        reportVirtualDevice()
        initViews()
        checkDialogs()
    }

    private fun onStartPostRerouting() {
        Timber.tag(tag)
        Timber.d("onStartPostRerouting")
    }

    private fun onResumePostRerouting() {
        Timber.tag(tag)
        Timber.d("onResumePostRerouting")
        updateViews()
        registerViewStateChanged()
        compositeDisposable.add(
                mainViewModel.updateViewStateChanged()
                        .applyCompletableSchedulers(schedulerProvider)
                        .subscribe(/*onComplete*/ {
                            refreshBillingState(this, false)
                            refreshAccountState(this)
                        }, /*onError*/ { Timber.e(it) }))
    }

    private fun initViews() {
        // After the service dialogs: offer the rate app dialog, or the tooltips if a rate dialog is already open
        serviceDialogsHelper.listener = {
            if (rateAppDialogHelper.rateAppDialog?.isShowing != true &&
                    rateAppDialogHelper.feedbackDialog?.isShowing != true) {
                rateAppDialogHelper.showRateAppDialogIfNeeded()
            } else {
                updateTooltips(false)
            }
        }
        // After the battery optimizations dialog: continue with the location services dialog
        ignoreBatteryOptimizationsDialogHelper.dialogClickedListener = {
            if (serviceDialogsHelper.locationServicesDialog.permissionChecker.isForegroundLocationGranted()) {
                serviceDialogsHelper.locationServicesDialog.show()
            } else {
                updateTooltips(false)
            }
        }

        with(binding.viewPager) {
            adapter = mainPagerAdapter
            // A limit of 2 keeps the neighbouring pages alive, so switching tabs with
            // setCurrentItem does not recreate them.
            offscreenPageLimit = 2
        }

        with(binding.bottomNavigationView) {
            // Clearing the tints, ripple, background and text colour lets the menu's own drawables
            // and colours show unchanged.
            itemIconTintList = null
            itemRippleColor = null
            itemBackground = null
            itemTextColor = null
            setOnNavigationItemSelectedListener(this@MainActivity)
            setOnNavigationItemReselectedListener(this@MainActivity)
        }

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val displayWidth = displayMetrics.widthPixels

        // Leaves room for the center FAB between the two tabs
        val itemsCenterPadding = (displayWidth * 0.136).toInt()
        with(binding.bottomNavigationView) {
            (findViewById<View>(R.id.bottom_navigation_family) as BottomNavigationItemView)
                .setPaddingRelative(0, 0, itemsCenterPadding, 0)
            (findViewById<View>(R.id.bottom_navigation_map) as BottomNavigationItemView)
                .setPaddingRelative(itemsCenterPadding, 0, 0, 0)
        }

        // This must run after the pager adapter and navigation listeners are set, because it may
        // select a tab or page.
        setDefaultHomeView()

        binding.fabPauseInternet.setOnClickListener { view -> handleInternetChange(view) }

        initBottomMenu()

        if (intent.getBooleanExtra("EXTRA_NAVIGATE_TO_MAP_FRAGMENT", false)) {
            analytics.trackEvent("NavBarMap")
            binding.bottomNavigationView.selectedItemId = R.id.bottom_navigation_map
        }

        compositeDisposable.add(
            mainViewModel.sendStatus()
                .applyCompletableSchedulers(schedulerProvider)
                .subscribe(/*onComplete*/ { Timber.i("Sent status successfully") }, /*onError*/ { Timber.e(it) }))
    }

    private fun initBottomMenu() {
        // This runs on every layout pass of the window, so label padding set by the navigation
        // view is zeroed again each time.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            resetTabsTitlePadding()
        }
        binding.fabCenter.setOnClickListener { plusButtonClicked(it) }
    }

    fun getBottomMenuOperations(settings: Map<String, Int>, hasInternetEnabled: Boolean): List<BottomMenuOperation> {
        val bottomMenuOperations = ArrayList<BottomMenuOperation>()
        // A missing resource falls back to this fixed order, so the menu still builds.
        val order: Array<String> = try {
            resources.getStringArray(R.array.bottom_menu_order)
        } catch (ex: Resources.NotFoundException) {
            Timber.d("Error bottom menu order string array from resources")
            arrayOf(
                    "ADD_PROFILE",
                    "PAUSE_INTERNET",
                    "CHECK_IN",
                    "SAFEZONES"
            )
        }
        // Items appear in the order of the array. A settings key missing from the order is never
        // shown, and unknown order entries add nothing.
        order.forEach {
            if (it == "ADD_PROFILE" &&
                    settings.containsKey("ADD_PROFILE")) {
                bottomMenuOperations.add(BottomMenuOperation(
                    tag = "ADD_PROFILE",
                    iconResId = R.drawable.ic_plus_menu_invite,
                    textResId = R.string.view_family_hub_invite_family,
                    backgroundDrawableResId = null,
                    clickListener = View.OnClickListener { view -> addMemberClicked(view) },
                    contentDescriptionResId = R.string.view_family_hub_invite_family_content_description
                ))
            }
            if (it == "PAUSE_INTERNET" &&
                    settings.containsKey("PAUSE_INTERNET") &&
                    mainViewModel.hasAnyDeviceType(DeviceType.SmartPhone).blockingGet()) {
                bottomMenuOperations.add(BottomMenuOperation(
                    tag = "PAUSE_INTERNET",
                    iconResId = if (hasInternetEnabled) {
                        R.drawable.ic_plus_menu_pause_internet
                    } else {
                        R.drawable.ic_plus_menu_resume_internet
                    },
                    textResId = if (hasInternetEnabled) {
                        R.string.view_family_hub_internet_on
                    } else {
                        R.string.view_family_hub_internet_off
                    },
                    backgroundDrawableResId = if (hasInternetEnabled) {
                        R.style.SafePath_View_PauseInternetButton_Main_Off
                    } else {
                        R.style.SafePath_View_PauseInternetButton_Main_On
                    },
                    clickListener = View.OnClickListener { view -> pauseInternetClicked(hasInternetEnabled, view) },
                    contentDescriptionResId = if (hasInternetEnabled) { R.string.view_family_hub_internet_on_content_description } else { R.string.view_family_hub_internet_off_content_description }
                ))
            }
            if (it == "CHECK_IN" &&
                    settings.containsKey("CHECK_IN")) {
                bottomMenuOperations.add(BottomMenuOperation(
                    tag = "CHECK_IN",
                    iconResId = R.drawable.ic_plus_menu_check_in,
                    textResId = R.string.view_family_hub_check_in,
                    backgroundDrawableResId = null,
                    clickListener = View.OnClickListener { view -> checkInClicked(view) },
                    contentDescriptionResId = R.string.view_family_hub_check_in_content_description
                ))
            }
            if (it == "SAFEZONES" &&
                    settings.containsKey("SAFEZONES")) {
                bottomMenuOperations.add(BottomMenuOperation(
                    tag = "SAFEZONES",
                    iconResId = R.drawable.ic_plus_menu_areas,
                    textResId = R.string.view_family_hub_safety_areas,
                    backgroundDrawableResId = null,
                    clickListener = View.OnClickListener { view -> areasClicked(view) },
                    contentDescriptionResId = R.string.view_family_hub_safety_areas_content_description
                ))
            }
        }
        return bottomMenuOperations
    }

    private fun addMemberClicked(v: View) {
        analytics.trackEvent("NavBarAddMember")
        navigationViewContainer.openDrawer()
    }

    private fun pauseInternetClicked(isOn: Boolean, v: View) {
        analytics.trackEvent(if (isOn) "NavBarPause" else "NavBarResume")
        toggleFamilyHubMenu(false)
        // An error from the pause-internet check counts as inactive. The button is made
        // unclickable until onNoManagedDevices or the dialog path restores it.
        if (mainViewModel.isPauseInternetFeatureActive().onErrorReturnItem(false).blockingGet() &&
                mainViewModel.isParentalControlsFeatureActive().blockingGet()) {
            v.isClickable = false
            handleInternetChange(v)
            return
        }
        // If either feature is inactive, the upselling flow opens instead.
        startActivityFromResource(R.string.PauseInternetUpsellingFlow)
    }

    private fun checkInClicked(v: View) {
        analytics.trackEvent("NavBarCheckIn")
        toggleFamilyHubMenu(false)
        compositeDisposable.add(
                mainViewModel.getCheckInState()
                        .applySingleSchedulers(schedulerProvider)
                        .subscribe(/* onSuccess */{ (profile, hasLocationConsent) ->
                            if (hasLocationConsent) {
                                navigateToCheckInActivity()
                            } else {
                                showLocationConsentDialog(profile)
                            }
                        }, /* onError */ { Timber.e(it) }))
    }

    private fun areasClicked(v: View) {
        analytics.trackEvent("NavBarAreas")
        compositeDisposable.add(
                mainViewModel.isAreasFeatureActive()
                        .applySingleSchedulers(schedulerProvider)
                        .subscribe(/*on Success*/ {
                            when (it) {
                                true -> startActivityFromResource(R.string.ManageSZ)
                                false -> goToUpsellingView(getString(R.string.upselling_title_areas))
                            }
                        }, /* on Error */ { Timber.e(it) }))
    }

    private fun plusButtonClicked(v: View) {
        Once.markDone("ONCE_PLUS_BUTTON_CLICKED")
        // An admin with no family members (or a failed lookup) goes straight to the drawer, and
        // the hub menu is not toggled.
        if (mainViewModel.isHighlightedProfileOfType(ProfileType.Admin)) {
            if (!mainViewModel.hasFamilyMembers().onErrorReturnItem(false).blockingGet()) {
                analytics.trackEvent("AddProfileBtn")
                navigationViewContainer.openDrawer()
                return
            }
        }
        analytics.trackEvent("NavHubMenu")
        apptentiveRatingEngine.logEvent("NavHubMenu")
        toggleFamilyHubMenu(binding.bottomMenu.visibility != View.VISIBLE)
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
        }
        bundle.putString("EXTRA_DESCRIPTION", getString(R.string.upselling_description))
        startActivityFromResource(R.string.UpsellingFlow, bundle)
    }

    private fun handlePermanentNotification() {
        compositeDisposable.add(
            mainViewModel.getHighlightedProfile()
                .applySingleSchedulers(schedulerProvider)
                .subscribe(/*onSuccess*/ { profile -> mainViewModel.updatePermanentNotification(profile) }, /*onError*/ { Timber.e(it) }))
    }

    private fun toggleFamilyHubMenu(isVisible: Boolean) {
        // Acts only on a change of state; the FAB turns 45 degrees while the menu is open and back
        // to 0 when it closes.
        if (binding.bottomMenu.visibility == View.VISIBLE != isVisible) {
            if (isVisible) {
                binding.bottomMenu.makeAppear()
            } else {
                binding.bottomMenu.hide()
            }
            binding.fabCenter.animate().rotation(if (isVisible) 45.0f else 0.0f).start()
        }
    }

    private fun reportVirtualDevice() {
        Timber.i("Scheduled ReportVirtualDeviceWorker from main activity")
        ReportVirtualDeviceWorker.trigger(this)
    }

    private fun registerViewStateChanged() {
        // A burst of refresh events updates the views once; the call held only the unit, so the
        // 500 ms window is the one the app's other debounced streams use.
        compositeDisposable.add(
            busThrottle.debounce(500L, TimeUnit.MILLISECONDS)
                    .applyObservableSchedulers(schedulerProvider)
                    .subscribe(/*onNext*/ { updateViews() }, /*onError*/ { Timber.e(it) }))
    }

    fun updateViews() {
        compositeDisposable.add(mainViewModel.updateViewStateObservable()
                .applySingleSchedulers(schedulerProvider)
                .subscribe(/*onSuccess*/ { updateViewState: MainViewState ->
                    updateUi(updateViewState)
                    updateBottomMenu(updateViewState.bottomMenuState)
                    updateInternetPauseButton(updateViewState.isInternetEnabled)
                }))
    }

    fun updateUi(viewState: MainViewState) {
        setCenterFabVisibility(shouldShowCenterFab(viewState.selectedProfile, viewState.isParentalControlFeatureOnly))
        if (viewState.isParentalControlFeatureOnly &&
                viewState.selectedProfile.type == ProfileType.Admin) {
            binding.pauseInternetButtonContainer.visibility = View.VISIBLE
            binding.pauseInternetStatusText.visibility = View.VISIBLE
        } else {
            binding.pauseInternetButtonContainer.visibility = View.GONE
            binding.pauseInternetStatusText.visibility = View.GONE
        }
    }

    fun updateBottomMenu(bottomMenuState: BottomMenuState) {
        setBottomMenuVisibility(bottomMenuState)
        if (binding.bottomNavigationView.visibility == View.VISIBLE) {
            compositeDisposable.add(mainViewModel.checkInAndSZUpsellObservable(bottomMenuState)
                    .applySingleSchedulers(schedulerProvider)
                    .subscribe(/*onSuccess*/ { bottomMenuSettings ->
                        binding.bottomMenu.addItems(getBottomMenuOperations(bottomMenuSettings, mainViewModel.isInternetEnabled))
                    }, /*onError*/ { Timber.e(it) }))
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
        // Label views are looked up once and cached per tab. A null lookup is retried on the next
        // call.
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
        val homeView = mainViewModel.configurationService.getConfiguration().general.homeView ?: HomeView.Family
        when (homeView) {
            // Pager index 3 is the activity page and index 2 the parental controls page; the two
            // tabs use indices 0 and 1.
            HomeView.Activity -> binding.viewPager.setCurrentItem(3, false)
            HomeView.Map -> binding.bottomNavigationView.selectedItemId = R.id.bottom_navigation_map
            HomeView.ParentalControls -> {
                // If parental controls are inactive, the pager stays where it is and the upselling
                // flow opens.
                if (mainViewModel.isParentalControlsFeatureActive().blockingGet()) {
                    binding.viewPager.setCurrentItem(2, false)
                } else {
                    goToUpsellingView(getString(R.string.upselling_title_no_parental_controls))
                }
            }
            else -> binding.bottomNavigationView.selectedItemId = R.id.bottom_navigation_family
        }
    }

    private fun setupWindowInsetListeners() {
        binding.mainContainer.setOnApplyWindowInsetsListener { v, insets ->
            val childCount = (v as ViewGroup).childCount
            for (index in 0 until childCount) {
                val child = v.getChildAt(index)
                child.dispatchApplyWindowInsets(insets)
            }
            insets
        }

        // Applies the system bars top inset as padding and consumes it for the children
        binding.topContainer.setOnApplyWindowInsetsListener { view, insets ->
            val windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets)
            val systemBarsInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())

            view.setPadding(
                view.paddingLeft,
                systemBarsInsets.top,
                view.paddingRight,
                view.paddingBottom
            )

            val consumedInsets = WindowInsetsCompat.Builder(windowInsetsCompat)
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom))
                .build()
                .toWindowInsets()

            // If the conversion yields null, the original insets are returned unchanged.
            consumedInsets ?: insets
        }
    }

    private fun checkDialogs() {
        // At most one dialog is shown per call. Each branch below returns once it shows or
        // triggers its dialog.
        if (isAnyDialogVisible()) {
            Timber.i("Dialogs are already visible")
            return
        }

        // VPN setup dialog, asked again at most once per onboarding check interval (one week by default)
        val onboardingCheckInterval = mainViewModel.configurationService.getConfiguration().general.onboardingCheckInterval
        // An interval of 0 falls back to 604800 seconds (7 × 86400).
        if (!Once.beenDone(TimeUnit.SECONDS, if (onboardingCheckInterval == 0) { 604800 } else { onboardingCheckInterval.toLong() }, "ONCE_REMEMBER_LAST_SEEN_VPN_SETUP_DIALOG")) {
            // Shown only for child or home profiles on Android 8 or later when the VPN permission
            // or configuration is missing.
            if ((!mainViewModel.isVpnPermissionGranted() || !mainViewModel.checkIfVpnIsConfigured()) &&
                (mainViewModel.isHighlightedProfileOfType(ProfileType.Child) || mainViewModel.isHighlightedProfileOfType(ProfileType.Home)) &&
                mainViewModel.isAndroidVersion8orGreater()) {
                showVpnSetupDialog()
                return
            }
        }

        // Add family member dialog for admin profiles
        if (mainViewModel.isHighlightedProfileOfType(ProfileType.Admin) &&
            !Once.beenDone("ONCE_ADD_FAMILY_DIALOG")) {
            val profile = mainViewModel.getHighlightedProfile().blockingGet()
            // A failed device lookup counts as no devices. When devices exist, the loading state
            // set here stands in for the add-family dialog, and the later dialogs are skipped.
            if (mainViewModel.hasAnyDevicesForAdminProfile(profile).onErrorReturnItem(false).blockingGet()) {
                mainViewModel.analytics.trackEvent("RichDialogAddProfilePgView")
                mainViewModel.setLoading(true)
                return
            }
        }

        // Background location permission, asked again at most once per configured interval
        if (!Once.beenDone(
                TimeUnit.SECONDS,
                locationPermissionManager.preferences.locationPermissionViewInterval(),
                "ONCE_REMEMBER_LAST_SEEN_LOCATION_PERMISSION_VIEW") &&
            locationPermissionManager.shouldAskForBackgroundLocation() &&
            mainViewModel.getHighlightedProfile().map { it.type.isAdult() }.onErrorReturnItem(false).blockingGet()) {
            showBackgroundLocationPermissionDialog()
            return
        }

        // The battery dialog takes precedence. Its click listener in initViews then continues with
        // the location services dialog.
        if (mainViewModel.shouldShowIgnoreBatteryOptimizationsDialog()) {
            ignoreBatteryOptimizationsDialogHelper.show()
        } else if (serviceDialogsHelper.locationServicesDialog.permissionChecker.isForegroundLocationGranted()) {
            serviceDialogsHelper.locationServicesDialog.show()
        }
    }

    private fun showBackgroundLocationPermissionDialog() {
        if (!isFinishing) {
            // Show new fragment
            val newFragment = BackgroundLocationPermissionDialogFragment()
            newFragment.onPermissionRequestingListener = BackgroundLocationPermissionListener(this)
            newFragment.show(supportFragmentManager, "d")
        }
    }

    private fun getBackgroundLocationPermissionDialog(): BackgroundLocationPermissionDialogFragment? =
        supportFragmentManager.findFragmentByTag("d") as BackgroundLocationPermissionDialogFragment?

    private fun isBackgroundLocationPermissionDialogVisible(): Boolean {
        val fragment = getBackgroundLocationPermissionDialog()
        return fragment != null && fragment.isAdded
    }

    private fun isVpnSetupDialogVisible(): Boolean {
        // Checked with isInitialized because the lateinit dialog exists only after it has been
        // set.
        return if (this::vpnSetupDialog.isInitialized) {
            vpnSetupDialog.isShowing
        } else {
            false
        }
    }

    fun isAnyDialogVisible(): Boolean {
        return isVpnSetupDialogVisible() ||
            isBackgroundLocationPermissionDialogVisible() ||
            ignoreBatteryOptimizationsDialogHelper.ignoreDialog?.isShowing == true ||
            ignoreBatteryOptimizationsDialogHelper.settingsDialog?.isShowing == true ||
            mainViewModel.addFamilyDialogState.value.isVisible
    }

    private fun setBottomMenuVisibility(bottomMenuState: BottomMenuState) {
        // Unmanaged, child and home profiles never see the bottom navigation, and no profile sees
        // it while a device enrollment is in progress.
        val isRestrictedType = !arrayOf(ProfileType.Unmanaged, ProfileType.Child, ProfileType.Home).contains(bottomMenuState.selectedProfile.type)
        val isDeviceEnrollmentInProgress = bottomMenuState.isDeviceEnrollmentInProgress
        val isVisible = isRestrictedType && !isDeviceEnrollmentInProgress
        binding.bottomNavigationView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showVpnSetupDialog() {
        showDialog(VpnSetupDialogBuilder(this))
    }

    fun handleInternetChange(v: View) {
        // When internet is enabled, this is the pause path, which checks for managed devices
        // first. Otherwise it resumes at once.
        if (mainViewModel.isInternetEnabled) {
            analytics.trackEvent("MainActivityInternetChangeLoopIssue")
            compositeDisposable.add(
                    mainViewModel.filterOutCapturedDevices()
                            .applySingleSchedulers(schedulerProvider)
                            .doOnSubscribe { showProgressDialog(true) }
                            .subscribe(/*onSuccess*/ { managedDevices ->
                                if (managedDevices.isEmpty()) {
                                    onNoManagedDevices(v)
                                } else {
                                    onPauseInternetWithManagedDevices(v)
                                }
                            }, /*onError*/ {
                                Timber.e(it)
                                onNoManagedDevices(v)
                            }))
        } else {
            // Passing false here becomes true in the view-model call, because
            // updateIsInternetEnabled negates its argument.
            updateIsInternetEnabled(false)
        }
    }

    fun updateInternetPauseButton(isOn: Boolean) {
        if (isOn) {
            binding.pauseInternetOnIndicator.visibility = View.VISIBLE
            binding.fabPauseInternet.setImageResource(R.drawable.ic_plus_menu_pause_internet_pc)
            binding.fabPauseInternet.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.colorRed))
            binding.pauseInternetStatusText.text = getString(R.string.view_family_hub_internet_on)
        } else {
            binding.pauseInternetOnIndicator.visibility = View.INVISIBLE
            binding.fabPauseInternet.setImageResource(R.drawable.ic_plus_menu_resume_internet_pc)
            binding.fabPauseInternet.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.colorGreen))
            binding.pauseInternetStatusText.text = getString(R.string.view_family_hub_internet_off)
        }

        // The pulse runs only while internet is paused.
        pulseAnimationHubInternetPauseButton(!isOn)
        if (mainPagerAdapter.getFragment() is FamilyFragment) {
            val fragment = mainPagerAdapter.getFragment()
            var isTooltipVisible = false
            if (!isOn) {
                // The tooltip shows only when internet is off, the highlighted profile is an
                // admin, and no device has been added.
                isTooltipVisible = mainViewModel.isHighlightedProfileOfType(ProfileType.Admin) &&
                    !mainViewModel.isDeviceAdded().blockingGet()
            }
            (fragment as FamilyFragment).showInternetEnableTooltip(isTooltipVisible)
        }
    }

    private fun pulseAnimationHubInternetPauseButton(turnOn: Boolean) {
        val inAnimation = binding.pulseOutView.animation
        // The animation starts only if none is running, so repeated calls do not restart the
        // pulse.
        if (turnOn && (inAnimation == null)) {
            val scaleDown = AnimationUtils.loadAnimation(this, R.anim.pulse_efect_in)
            val scaleOut = AnimationUtils.loadAnimation(this, R.anim.pulse_efect_out)
            binding.pulseOutView.startAnimation(scaleOut)
            binding.pulseInView.startAnimation(scaleDown)
        } else if (!turnOn) {
            binding.pulseInView.clearAnimation()
            binding.pulseOutView.clearAnimation()
        }
    }

    fun onNoManagedDevices(view: View) {
        showProgressDialog(false)
        showErrorDialog(getString(R.string.view_family_hub_turn_off_internet_no_managed_devices_title), getString(R.string.view_family_hub_turn_off_internet_no_managed_devices_description))
        // Restores the clickability that pauseInternetClicked removed.
        view.isClickable = true
    }

    fun onPauseInternetWithManagedDevices(view: View) {
        showProgressDialog(false)
        showDialog(TurnOffInternetDialogConfigurator(this, view))
    }

    fun updateIsInternetEnabled(isEnabled: Boolean) {
        compositeDisposable.add(
                mainViewModel.updateIsInternetEnabled(!isEnabled)
                        .andThen(mainViewModel.internetStateObservable())
                        .applySingleSchedulers(schedulerProvider)
                        .doOnSubscribe { showProgressDialog(true) }
                        .doFinally { showProgressDialog(false) }
                        .subscribe(/*onSuccess*/ { viewState ->
                            updateInternetPauseButton(viewState.isInternetEnabled)
                            binding.bottomMenu.updateInternetPause(viewState.bottomMenuState.isPauseInternetButtonVisible, mainViewModel.isInternetEnabled)
                        }, /*onError*/ { Timber.e(it) }))
    }

    private fun updateTooltips(visible: Boolean) {
        val fragment = mainPagerAdapter.getFragment()
        if (fragment is FamilyFragment) {
            fragment.showOrHideTooltips(visible)
        }
    }

    fun showLocationConsentDialog(profile: Profile) {
        val message = getString(R.string.location_consent_dialog_description, getString(R.string.app_name), profile.name)
        val dialog = showDialog(LocationConsentDialogConfigurator(this, profile, message))
        dialog.negativeButton(R.string.cancel, null, LocationConsentDeclinedCallback(this))
        dialog.positiveButton(R.string.location_consent_dialog_share_button, null, ProfileLocationConsentListener(this, profile))
    }

    private fun showCheckInSuccessSnackMessage() {
        showSnackbar(binding.root, getString(R.string.check_in_successfully_sent))
    }

    fun showDelaySnackMessage() {
        showSnackbar(binding.root, getString(R.string.vpn_delay_snackbar))
    }
}
