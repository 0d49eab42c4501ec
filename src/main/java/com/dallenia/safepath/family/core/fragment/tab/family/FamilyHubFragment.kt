/*
 * Hosts the family hub tab: a pager of profile pages with page-dot tabs, a pull-to-refresh layout,
 * a compose view, and tooltips gated by Once flags that are anchored to profile cells or the
 * center action button. onActivityCreated connects the host activity's drawer, bottom menu and
 * bottom padding. onCreateView binds the views and subscribes a debounced refresh stream. onResume
 * registers for bus events, starts the device, banner and router loads, and re-adds the layout
 * listener that drives showTooltips. Every Rx subscription goes into disposables, which is cleared
 * when the view is destroyed and disposed when the fragment is destroyed.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import apptentive.com.android.feedback.Apptentive
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayoutMediator
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.main.MainActivity
import com.dallenia.safepath.family.core.adapter.FamilyAdapter
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.component.bottommenu.BottomMenuView
import com.dallenia.safepath.family.core.component.familyhubprofile.ProfileCellView
import com.dallenia.safepath.family.core.data.repository.LoggingErrorHandler
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.BooleanAccumulator
import com.dallenia.safepath.family.core.data.service.DeviceActionHandler
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.databinding.TabPagerBinding
import com.dallenia.safepath.family.core.event.ErrorEvent
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.FamilyHubHelper
import com.dallenia.safepath.family.core.helpers.ReactiveMapper
import com.dallenia.safepath.family.core.helpers.RetryingDispatchFunction
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipOrientation
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.events.Event
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jonathanfinerty.once.Once
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Rx results come back through FamilyDataConsumer and LoggingErrorHandler instances, each created
 * with its own int argument, and work is scheduled through RxSchedulers with an injected or
 * view-model schedulerProvider.
 */
class FamilyHubFragment : FamilyFragment() {
    /**
     * Shared by every subscription the fragment starts. clear() in onDestroyView keeps the
     * composite usable for the next view. After dispose() in onDestroy, RxJava disposes any later
     * add() at once.
     */
    @JvmField
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Computed on first access and then held by the lazy delegate, so a recreated view gets the
     * same binding object for the fragment's lifetime.
     */
    val binding: TabPagerBinding by lazy(FamilyBindingFactory(this))
    /**
     * Hot subject with no replay: a push made before onCreateView subscribes is lost, and bursts
     * from onEvent are collapsed by the debounce downstream.
     */
    val refreshSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()
    /**
     * Sent to the rating engine as the engaged event on every resume.
     */
    val screenName: String
        get() = "HubPgView"
    @Inject
    lateinit var analytics: AnalyticsTracker
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var apptentiveRatingEngine: ApptentiveRatingEngine
    val viewModel: FamilyViewModel by viewModels()
    @Inject
    lateinit var profileViewPagerAdapter: FamilyAdapter
    var pausedAt: Instant? = null
    var drawerLayout: DrawerLayout? = null
    var bottomMenuView: BottomMenuView? = null
    var refreshJob: Job? = null
    /**
     * Holds the exact listener instances added to the activity-owned drawer and bottom menu, which
     * outlive this view, so onDestroyView can remove them and avoid keeping a stale fragment
     * attached.
     */
    private var drawerListener: FamilyDrawerListener? = null
    private var fabHolder: FamilyFabHolder? = null
    // Each layout pass of the hub picks the tooltips again, so they follow the profile views'
    // positions; onPause and an opened drawer remove it, onResume adds it back.
    @JvmField
    val globalLayoutListener = android.view.ViewTreeObserver.OnGlobalLayoutListener { showTooltips(false) }
    /**
     * Runs once the view exists, so getView() can return it here. Example of the bottom padding,
     * when smartphone-eligible: padding 0, nav measuredHeight 56, border height 24 and
     * bottomMargin 8 give 88. When not eligible, the nav's top margin is added instead, or 0 if
     * its params lack margins.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val mainActivity = getActivity()
        if (mainActivity != null) {
            drawerLayout = mainActivity.findViewById(R.id.drawer_layout)
            // The new listener is kept in drawerListener so the same instance can be removed
            // later.
            drawerLayout?.addDrawerListener(FamilyDrawerListener(this).also { listener -> drawerListener = listener })
            bottomMenuView = mainActivity
                .findViewById(R.id.hub_bottom_menu)
            bottomMenuView?.let {
                val centerButton: FloatingActionButton =
                    mainActivity.findViewById(R.id.fab_center)!!
                it.listeners.add(FamilyFabHolder(centerButton, this).also { holder -> fabHolder = holder })
            }
            val contentView: View? = getView()
            val bottomNavView: View? = mainActivity.findViewById(R.id.bottom_navigation_view)
            val fabBorder: View? = mainActivity.findViewById(R.id.fab_outer_right_border)
            // If any of the three views is missing, the bottom padding and the insets listener are
            // both skipped.
            if (contentView != null && bottomNavView != null && fabBorder != null) {
                val params: ConstraintLayout.LayoutParams =
                    fabBorder.layoutParams as ConstraintLayout.LayoutParams
                // measuredHeight is 0 if the nav view has not been measured yet, so in that case
                // only the FAB or margin part is added.
                contentView.setPadding(
                    contentView.paddingLeft,
                    contentView.paddingTop,
                    contentView.paddingRight,
                    (contentView.paddingBottom + bottomNavView.measuredHeight) + if (viewModel.isEligibleForSmartPhone(viewModel.getCurrentDevice())) {
                        params.height + params.bottomMargin
                    } else {
                        (bottomNavView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                            ?: 0
                    },
                )
                // Read after the bottom adjustment; the top padding is unchanged by it and is
                // passed to FamilyInsetsListener as its base value.
                val margin: Int = contentView.paddingTop
                ViewCompat.setOnApplyWindowInsetsListener(contentView, FamilyInsetsListener(contentView, margin, mainActivity))
            }
        }
    }
    /**
     * Each clickable view gets its own FamilyTabClickListener, told apart by an int from 1 to 5.
     * Value 0 goes to the outer right FAB in updateFabVisibility.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding.actionButton.apply {
            setOnClickListener(FamilyTabClickListener(this@FamilyHubFragment, 1))
        }
        binding.contentLayout.apply {
            setOnClickListener(FamilyTabClickListener(this@FamilyHubFragment, 2))
        }
        binding.headerBinding.root.apply {
            setOnClickListener(FamilyTabClickListener(this@FamilyHubFragment, 3))
        }
        (binding.footerBinding.titleView as View).apply {
            setOnClickListener(FamilyTabClickListener(this@FamilyHubFragment, 4))
        }
        (binding.footerBinding.imageView as View).apply {
            setOnClickListener(FamilyTabClickListener(this@FamilyHubFragment, 5))
        }
        binding.refreshLayout.setColorSchemeResources(R.color.A)
        binding.refreshLayout.setOnRefreshListener(androidx.room.rxjava3.a(this, 29))
        binding.pager.apply {
            adapter = profileViewPagerAdapter
            // ViewPager2 keeps two pages created on each side of the current one, so neighbouring
            // profile pages are not rebuilt on every swipe.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(androidx.viewpager2.adapter.PageSelectedCallback(this@FamilyHubFragment, 4))
        }
        TabLayoutMediator(
            binding.tabs,
            binding.pager,
            com.google.firebase.inappmessaging.internal.PageDotsTabStrategy(21),
        ).attach()
        // Example: four refresh events 100 ms apart produce a single emission 300 ms after the
        // last one.
        val refreshes = RxSchedulers.applyObservableSchedulers(
            refreshSubject.debounce(300L, TimeUnit.MILLISECONDS),
            schedulerProvider,
        )
        // Added to disposables, which are cleared in onDestroyView, so each new view subscribes
        // afresh.
        val refreshObserver = refreshes.subscribe(FamilyDataConsumer(this, 2), LoggingErrorHandler(timber.log.Timber.Forest, 5))
        disposables.add(refreshObserver)
        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached from the window, so it survives pager or window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ThemedContent(this@FamilyHubFragment) }
        }
        return binding.root
    }
    /**
     * The view has already been torn down by now. dispose() ends the composite for good.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
    /**
     * onPause has normally already unregistered, so the isRegistered check keeps this second
     * unregister from running on a subscriber that is not registered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        disposables.clear()
        drawerListener?.let { drawerLayout?.removeDrawerListener(it) }
        fabHolder?.let { bottomMenuView?.listeners?.remove(it) }
        drawerListener = null
        fabHolder = null
    }
    /**
     * Mirrors onResume: stops bus delivery and cancels the pending layout-listener job. Removing
     * the global listener keeps tooltips from being picked while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
        refreshJob?.cancel(null)
        binding.root.getViewTreeObserver()
            .removeOnGlobalLayoutListener(globalLayoutListener)
        pausedAt = null
    }
    /**
     * The bus is registered before the loads start, so refresh events posted while they run reach
     * onEvent.
     */
    override fun onResume() {
        super.onResume()
        apptentiveRatingEngine.engageEvent(screenName)
        updateFabVisibility()
        eventBus.register(this)
        val familyViewModel = viewModel
        val familyData = RxSchedulers.applySingleSchedulers(
            familyViewModel.getDeviceUpdates(false),
            familyViewModel.schedulerProvider,
        )
        val familyDataObserver = familyData.subscribe(FamilyDataConsumer(
                this, 4
            ), LoggingErrorHandler(timber.log.Timber.Forest, 6))
        disposables.add(familyDataObserver)
        refreshBannerState()
        loadProfileSummaries()
        setUpContent()
        // Dispatchers.Main posts to the next main-loop turn, so the listener is added after
        // onResume returns. If onPause cancels the job first, the listener is not added.
        refreshJob = CoroutineScope(Dispatchers.Main).launch {
            registerGlobalLayoutListener()
        }
    }
    /**
     * The unread flag is true only when Apptentive is registered and reports more than zero unread
     * messages. The let block ignores its receiver.
     */
    override fun setUpContent() {
        val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(
            getActivity()
        )
        toolbarHelper.themeResId = R.style.SafePath_Toolbar_CenteredLogo_ColorC
        val hasUnreadMessages: Boolean = apptentiveRatingEngine.let {
            Apptentive.registered && Apptentive.getUnreadMessageCount() > 0
        }
        toolbarHelper.showMessagesButton = true
        toolbarHelper.hasUnreadMessages = hasUnreadMessages
        toolbarHelper.setupToolbar()
    }
    /**
     * Does nothing unless the fragment is resumed and attached. Throws if fab_outer_right or
     * fab_outer_right_border is missing. The border always copies the FAB's visible or gone state.
     */
    fun updateFabVisibility() {
        val mainActivity: Activity? = getActivity()
        if (mainActivity != null && isResumed()) {
            val fabVisible: ImageView = mainActivity.findViewById(R.id.fab_outer_right)!!
            val fabBorder: ImageView? = mainActivity.findViewById(R.id.fab_outer_right_border)
            fabVisible.apply {
                setOnClickListener(FamilyTabClickListener(this@FamilyHubFragment, 0))
                visibility = if (viewModel.isEligibleForSmartPhone(viewModel.getCurrentDevice())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            fabBorder!!.apply {
                visibility = if (fabVisible.visibility == View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
    /**
     * Non-admin or missing profiles always get NoBanner. For admins, the router flag,
     * confirmed-router flag and reduced home-base statuses are zipped and mapped to a banner
     * state. Any error falls back to DeviceActionHandler(17), and the result reaches the fragment
     * through the doOnSuccess consumer.
     */
    fun refreshBannerState() {
        val familyViewModel = viewModel
        val readProfile: Profile? = familyViewModel.profileService.getCurrentProfile()
        val bannerState = if (readProfile?.type == ProfileType.Admin) {
            val hasRouter = familyViewModel.hasDevice(DeviceType.Router)
            val syncStatus = familyViewModel.hasConfirmedRouter()
            val statuses = familyViewModel.getHomeBaseStatuses()
            val seed = true
            Objects.requireNonNull(seed, "seed is null")
            val zipped = io.reactivex.rxjava3.core.Single.zip(
                hasRouter,
                syncStatus,
                statuses.reduce(seed, BooleanAccumulator).onErrorReturnItem(seed),
                FamilyCombiner.TRIPLE_FLAGS_COMBINER,
            )
            zipped.map(HomeBaseBannerMapper(familyViewModel, 0)) as io.reactivex.rxjava3.core.Single<HomeBaseBannerState>
        } else {
            io.reactivex.rxjava3.core.Single.just(HomeBaseBannerState.NoBanner)
        }
        val scheduled = RxSchedulers.applySingleSchedulers(
            bannerState.onErrorReturn(DeviceActionHandler(17) as io.reactivex.rxjava3.functions.Function<Throwable, HomeBaseBannerState>),
            familyViewModel.schedulerProvider,
        )
        disposables.add(
            scheduled.doOnSuccess(FamilyDataConsumer(this, 0)).subscribe()
        )
    }
    /**
     * Takes the device list, picks a router from it with FIRST_ROUTER_FINDER, then flatMaps that
     * into a Single<Boolean> via HomeBaseBannerMapper(…, 1). Errors become
     * DeviceActionHandler(18)'s value before scheduling.
     */
    fun loadProfileSummaries() {
        val familyViewModel = viewModel
        val profiles = familyViewModel.getDevices()
        val mapped = profiles.map(ReactiveMapper.FIRST_ROUTER_FINDER)
        val combined = mapped.flatMap(HomeBaseBannerMapper(familyViewModel, 1) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.Single<Boolean>>)
        val scheduled = RxSchedulers.applySingleSchedulers(
            combined.onErrorReturn(DeviceActionHandler(18) as io.reactivex.rxjava3.functions.Function<Throwable, Boolean>),
            familyViewModel.schedulerProvider,
        )
        val observer = scheduled.subscribe(FamilyDataConsumer(this, 1), LoggingErrorHandler(timber.log.Timber.Forest, 4))
        disposables.add(observer)
    }
    @Subscribe(
        threadMode = ThreadMode.MAIN,
    )
    /**
     * Events with a null tag, or any tag outside these four, are ignored. A matching event pushes
     * one refresh, stops the spinner, and queues handleProfilesRefreshed on the next main-loop
     * turn.
     */
    fun onEvent(event: Event) {
        val tag = event.tag
        if (tag != null) {
            when (tag) {
                "DEVICES_REFRESHED", "SAFEZONES_REFRESHED", "PROFILE_DELETED", "PROFILES_REFRESHED" -> {
                    refreshSubject.onNext(Unit)
                    binding.refreshLayout.isRefreshing = false
                    CoroutineScope(Dispatchers.Main).launch {
                        handleProfilesRefreshed(event)
                    }
                }
            }
        }
    }
    @Subscribe(
        threadMode = ThreadMode.MAIN,
    )
    /**
     * Only device and safe-zone failures stop the spinner. Other error messages leave it as it is.
     */
    fun onEvent(event: ErrorEvent) {
        val tag = event.message
        if (tag == "DEVICES_REFRESHED" || tag == "SAFEZONES_REFRESHED") {
            binding.refreshLayout.isRefreshing = false
        }
    }
    /**
     * With profileEdit set, this only resets the tooltip and returns. Otherwise it returns early
     * if the end drawer is open, the bottom menu is visible, the host is not a MainActivity or
     * shows a dialog, or there is no current page map. Priority is: controls-off, controls-on,
     * add-family, invite, owner edit, then reset.
     */
    fun showTooltips(profileEdit: Boolean) {
        var showEdit: Boolean
        var showOff: Boolean
        var showOn: Boolean
        if (profileEdit) {
            val helper: FamilyHubHelper = viewModel.appHelper
            helper.tooltip.resetVisibility()
            return
        }
        val drawer: DrawerLayout? = drawerLayout
        if (drawer != null) {
            // Drawer at the end edge
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                // Hamburger menu open
                return
            }
        }
        val menuView: BottomMenuView? = bottomMenuView
        if (menuView != null && menuView.visibility == View.VISIBLE) {
            // Bottom menu open
            return
        }
        val mainActivity: Activity? = getActivity()
        val activity: MainActivity? = if (mainActivity is MainActivity) {
            mainActivity
        } else {
            null
        }
        if (activity == null || activity.isAnyDialogVisible()) {
            // No main activity, or a dialog is open
            return
        }
        val fab: FloatingActionButton? = getActivity()?.findViewById(R.id.fab_center)
        val currentItemIndex: Int = binding.pager.currentItem
        // Blocks the calling thread until the profiles arrive. On error the list is empty, so no
        // profile tooltip can match.
        val profiles: List<Profile> = (viewModel.profileService as ProfileServiceImpl).getProfiles().onErrorReturnItem(emptyList<Profile>()).blockingGet()
        val currentProfileMap = getCurrentProfileMap() ?: return
        val tooltipHelper: FamilyHubHelper = viewModel.appHelper
        // First child, in list order, on the current page with a smartphone and with time limits,
        // bedtime and filters all off. A smartphone device must exist, this child's off key must
        // be unset, and the viewer must be an admin.
        val pauseTooltip: Profile? = profiles.find { profile ->
            currentProfileMap[profile.id] != null &&
                profile.type == ProfileType.Child &&
                tooltipHelper.hasSmartPhone(profile.id) &&
                !profile.data.isTimeLimitsEnabled &&
                !FamilyHubHelper.hasBedTimeOffTimeEnabled(profile) &&
                !profile.data.isFiltersEnabled &&
                viewModel.hasDevice(DeviceType.SmartPhone).blockingGet() &&
                !Once.beenDone("ONCE_PARENTAL_CONTROLS_OFF_TOOLTIP_SHOWN_PROFILE_PREFIX${profile.id}") &&
                tooltipHelper.isAdminProfile()
        }
        showOff = pauseTooltip != null
        // Same checks as above, but the child must have at least one of filters, time limits or
        // bedtime on, and its own on key must be unset.
        val resumeTooltip: Profile? = profiles.find { profile ->
            currentProfileMap[profile.id] != null &&
                profile.type == ProfileType.Child &&
                tooltipHelper.hasSmartPhone(profile.id) &&
                (profile.data.isFiltersEnabled ||
                    profile.data.isTimeLimitsEnabled ||
                    FamilyHubHelper.hasBedTimeOffTimeEnabled(profile)) &&
                viewModel.hasDevice(DeviceType.SmartPhone).blockingGet() &&
                !Once.beenDone("ONCE_PARENTAL_CONTROLS_ON_TOOLTIP_SHOWN_PROFILE_PREFIX${profile.id}") &&
                    tooltipHelper.isAdminProfile()
        }
        showOn = resumeTooltip != null

        // Once.beenDone with 7 days is true only if the key was marked in the last 7 days, so this
        // tooltip can return weekly. The profile must also be the owner, be named exactly Admin,
        // and be under 30 days old. Example: created 29 whole days ago gives 29, which qualifies;
        // 30 does not.
        val editTooltip: Profile? = profiles.find { profile ->
            currentProfileMap[profile.id] != null &&
                tooltipHelper.isAdminProfile() &&
                !Once.beenDone(
                    TimeUnit.DAYS,
                    7L,
                    "ONCE_PROFILE_EDIT_TOOLTIP_PREFIX${profile.id}",
                ) &&
                profile.data.owner &&
                ChronoUnit.DAYS.between(
                        profile.createdAt.toInstant(),
                    Instant.now()) < 30L &&
                profile.name == "Admin"
        }
        // Set to the edit candidate, or null, whether or not the edit tooltip is then shown.
        tooltipHelper.profile = editTooltip
        showEdit = editTooltip != null
        val analytics = tooltipHelper.analytics
        // Only the first true branch runs. If its profile view is missing, nothing is shown and no
        // lower-priority tooltip is tried.
        when {
            showOff -> {
                val profileView: ProfileCellView? =
                    currentProfileMap[pauseTooltip?.id] as ProfileCellView?
                if (profileView != null) {
                    analytics.broadcastEvent("ToolTipParentalControlsNotDonePgView")
                    val orientation = FamilyHubHelper.computeTooltipOrientation(
                        profileView,
                        LinkedHashMap(currentProfileMap),
                        currentItemIndex
                    )
                    tooltipHelper.showTooltip(
                        profileView.avatarView,
                        orientation,
                        "tooltipTagParentalControlsOff",
                        null
                    )
                    // Marked only after showing, so each child's off tooltip appears at most once
                    // per key.
                    Once.markDone("ONCE_PARENTAL_CONTROLS_OFF_TOOLTIP_SHOWN_PROFILE_PREFIX${pauseTooltip?.id}")
                }
            }

            showOn -> {
                val profileView: ProfileCellView? =
                    currentProfileMap[resumeTooltip?.id] as ProfileCellView?
                if (profileView != null) {
                    analytics.broadcastEvent("ToolTipParentalControlsCompletePgView")
                    val orientation = FamilyHubHelper.computeTooltipOrientation(
                        profileView,
                        LinkedHashMap(currentProfileMap),
                        currentItemIndex
                    )
                    // The controls-on tooltip gets a 30-second duration, while the controls-off
                    // one passes null.
                    tooltipHelper.showTooltip(
                        profileView.avatarView,
                        orientation,
                        "tooltipTagParentalControlsOn",
                        Duration.ofSeconds(30L)
                    )
                    Once.markDone("ONCE_PARENTAL_CONTROLS_ON_TOOLTIP_SHOWN_PROFILE_PREFIX${resumeTooltip?.id}")
                }
            }

            else -> {
                val profileService = tooltipHelper.profileService as ProfileServiceImpl
                // Errors count as false. When true for an admin, this branch returns even if there
                // is no fab to anchor to, so no later tooltip is tried.
                if (profileService.getProfiles().map(RetryingDispatchFunction(tooltipHelper, 0) as io.reactivex.rxjava3.functions.Function<List<Profile>, Boolean>)
                        .onErrorReturnItem(false)
                        .blockingGet() &&
                    tooltipHelper.isAdminProfile()
                ) {
                    fab?.let {
                        analytics.broadcastEvent("ToolTipAddProfilePgView")
                        tooltipHelper.showTooltip(
                            it,
                            TooltipOrientation.TOP,
                            "tooltipTagAddFamily",
                            null
                        )
                    }
                    return
                }
                // Needs the multiple-visible-profiles check to pass, the plus button never
                // clicked, and an admin viewer.
                if (profileService.getProfiles().map(ReactiveMapper.HAS_MULTIPLE_VISIBLE_PROFILES as io.reactivex.rxjava3.functions.Function<List<Profile>, Boolean>)
                        .onErrorReturnItem(false)
                        .blockingGet() &&
                    !Once.beenDone("ONCE_PLUS_BUTTON_CLICKED") &&
                    tooltipHelper.isAdminProfile()
                ) {
                    fab?.let {
                        analytics.broadcastEvent("ToolTipInviteProfilePgView")
                        tooltipHelper.showTooltip(
                            it,
                            TooltipOrientation.TOP,
                            "tooltipTagInviteFamily",
                            null
                        )
                    }
                    return
                }
                if (showEdit) {
                    val profileView: ProfileCellView? =
                        currentProfileMap[editTooltip?.id] as ProfileCellView?
                    if (profileView != null) {
                        analytics.broadcastEvent("ToolTipOwnerAdminEditDetailsPgView")
                        // Anchored on the whole profile cell rather than its avatar. The key is
                        // marked only if the view exists.
                        tooltipHelper.showTooltip(
                            profileView,
                            FamilyHubHelper.computeTooltipOrientation(profileView, LinkedHashMap(currentProfileMap), currentItemIndex),
                            "tooltipTagOwnerAdminDetails",
                            Duration.ofSeconds(30L)
                        )
                        Once.markDone("ONCE_PROFILE_EDIT_TOOLTIP_PREFIX${editTooltip!!.id}")
                    }
                    return
                }
                // Reached when no tooltip qualifies, so any tooltip still showing is cleared.
                tooltipHelper.tooltip.resetVisibility()
            }
        }
        return
    }
    /**
     * Returns null when the adapter has no pages, or when the current page entry is null.
     */
    fun getCurrentProfileMap() = profileViewPagerAdapter.let { adapter ->
        val page = binding.pager.currentItem
        when {
            adapter.pages.isEmpty() -> null
            else -> adapter.pages[page]?.getProfileViewMap()
        }
    }
    companion object {
        /**
         * The hub's pages of profiles: up to 8 profiles a page from 8 profiles on, else all on one
         * page (FamilyProfilesFragment shows the page of its EXTRA_PAGE).
         */
        @JvmStatic
        fun <T> pagesOf(list: List<T>): List<List<T>> = if (list.size >= 8) {
            // Example: 17 items give pages of 8, 8 and 1; exactly 8 gives one page of 8; 7 gives
            // one page of 7. An empty list still gives one empty page.
            list.chunked(8)
        } else {
            listOf(list)
        }
        /**
         * An empty list shows the degraded message and hides the pager. The adapter is notified
         * only when the page count changes, or when there are fewer than 8 profiles and the count
         * differs. Example: 5 to 6 profiles notifies; 9 to 10 keeps 2 pages and does not. Tabs
         * show only with more than one page.
         */
        @JvmStatic
        fun updateProfileList(fragment: FamilyHubFragment, list: List<*>) {
            if (list.isEmpty()) {
                fragment.binding.contentGroup.visibility = View.VISIBLE
                fragment.binding.pager.visibility = View.GONE
                fragment.binding.titleText.text = fragment.getString(
                    R.string.family_degraded_description,
                    fragment.getString(R.string.app_name),
                )
            } else {
                fragment.binding.contentGroup.visibility = View.GONE
                fragment.binding.pager.visibility = View.VISIBLE
            }
            fragment.profileViewPagerAdapter.run {
                val pageItems: List<*> = pagesOf(list)
                // From 8 profiles on, the pages count as unchanged whenever the page count
                // matches. Below 8, the single page counts as unchanged only if the profile count
                // is the same.
                val arePagesSame: Boolean =
                    list.size >= 8 || list.size == profileCount
                if (pageCount != pageItems.size || !arePagesSame) {
                    pageCount = pageItems.size
                    profileCount = list.size
                    notifyDataSetChanged()
                }
            }
            fragment.binding.tabs.apply {
                visibility = if (fragment.profileViewPagerAdapter.pageCount > 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        const val defaultFlags = 0
    }
}
