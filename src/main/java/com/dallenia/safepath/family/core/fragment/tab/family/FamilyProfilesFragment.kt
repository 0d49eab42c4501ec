/*
 * Shows one page of family profiles as cells in a ConstraintLayout, with one cell per profile, and
 * re-constrains the cells to suit how many are on the page. Tagged bus events feed a subject that
 * is debounced to 300 ms and then calls refreshProfiles. Device events instead rebind a single
 * cell with an updating or updated state. refreshProfiles passes the page's profiles to
 * addProfileViews, which creates or rebinds cells and returns the ones in use, and then to
 * layoutProfileViews, which shows those cells, hides the rest and animates every layout after the
 * first. onTransitionEnd then removes the hidden cells. The bus is registered from onStart to
 * onStop, and Rx work lives in one CompositeDisposable that is cleared with the view.
 */
package com.dallenia.safepath.family.core.fragment.tab.family

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.work.impl.model.f
import com.dallenia.safepath.family.core.component.ScaleTransition
import com.dallenia.safepath.family.core.component.familyhubprofile.ProfileCellView
import com.dallenia.safepath.family.core.component.familyhubprofile.ProfileInteractionListener
import com.dallenia.safepath.family.core.component.familyhubprofile.UpdateState
import com.dallenia.safepath.family.core.databinding.FragmentProfileViewBinding
import com.dallenia.safepath.family.core.event.DeviceEvent2
import com.dallenia.safepath.family.core.event.DeviceUpdatingEvent
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.core.helpers.DeviceStateResolver
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices
import com.dallenia.safepath.family.shared.events.Event
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class FamilyProfilesFragment :
    FamilyDialogFragment(),
    ProfileInteractionListener,
    androidx.transition.Transition.TransitionListener {

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    val viewModel: FamilyViewModel by viewModels()

    @Inject
    internal lateinit var eventBus: EventBus

    @Inject
    internal lateinit var schedulerProvider: SchedulerProvider

    @Inject
    internal lateinit var imageLoader: com.bumptech.glide.RequestManager

    @Inject
    internal lateinit var helper: DeviceStateResolver

    private var binding: FragmentProfileViewBinding? = null

    /**
     * True while the 20-second window opened by the first updating event is running; updating
     * events inside the window post no new timer. pendingRunnable and onStop clear it.
     */
    @JvmField
    var updatePending = false
    /**
     * Cell height and cell width: a third of the root's height and a third of its padded width.
     * Both stay 0 until the root's first layout.
     */
    private var headerHeight: Int = 0
    private var columnWidth: Int = 0
    /**
     * True until the first page layout has run; that layout uses its own arrangements and is not
     * animated.
     */
    internal var firstLayout: Boolean = true
    private var transitionInProgress: Boolean = false
    private var pendingRefresh: Boolean = false
    private var pendingReload: Boolean = false
    /**
     * The full profile list across all pages, replaced on every refresh.
     */
    internal var profiles: List<ProfileWithDevices> = listOf()

    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Bounds, scale and fade run together over 600 ms. Only the Fade carries this fragment as
     * listener, so the transition callbacks come from that one transition.
     */
    private val transitionSet = androidx.transition.TransitionSet().apply {
        addTransition(androidx.transition.ChangeBounds())
        addTransition(ScaleTransition())
        addTransition(androidx.transition.Fade().apply { addListener(this@FamilyProfilesFragment) })
        setDuration(600L)
        setInterpolator(AccelerateDecelerateInterpolator())
    }

    /**
     * Each matching bus event emits Unit here; the debounce set up in onCreateView collapses a
     * burst of events into one refresh.
     */
    private val refreshSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()
    @JvmField
    val pendingRunnable = Runnable {
        updatePending = false
        handler.removeCallbacksAndMessages(null)
    }
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceEvent2) {
        val isUpdating = event is DeviceUpdatingEvent
        val device: Device = event.device

        if (isUpdating) {
            if (!updatePending) {
                updatePending = true
                handler.postDelayed(
                    pendingRunnable,
                    TimeUnit.SECONDS.toMillis(20L)
                )
            }
            updateDeviceState(device, UpdateState.UPDATING)
        } else {
            updateDeviceState(device, UpdateState.UPDATED)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        when (event.tag) {
            "DEVICES_REFRESHED",
            "HOME_BASE_ONLINE",
            "SAFEZONES_REFRESHED",
            "PROFILE_DELETED",
            "PROFILES_REFRESHED",
            "ACCOUNT_REFRESHED" -> refreshSubject.onNext(Unit)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileViewBinding.inflate(inflater, container, false)
        // Runs once, at once if the root is already laid out. Example: a root 1080 px wide with 24
        // px padding on each side and 1500 px high gives columnWidth (1080 - 48) / 3 = 344 and
        // headerHeight 500.
        binding!!.root.doOnLayout {
            headerHeight = binding!!.root.height / 3
            val horizontalPadding = binding!!.root.paddingStart + binding!!.root.paddingEnd
            columnWidth = (binding!!.root.width - horizontalPadding) / 3
        }

        // debounce emits only after 300 ms pass with no new event, and the refresh then runs with
        // force false.
        val refreshes = RxSchedulers.applyObservableSchedulers(
            refreshSubject.debounce(300L, TimeUnit.MILLISECONDS),
            schedulerProvider
        )
        val refreshObserver = refreshes.subscribe({ refreshProfiles(false) }, { error -> Timber.e(error) })
        disposables.add(refreshObserver)

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose, unlike the clear in onDestroyView, makes the composite dispose anything added
        // later, so no subscription can outlive the fragment.
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // onStop normally unregisters first; the check keeps a second unregister from happening
        // here.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }

        disposables.clear()
        // onTransitionEnd checks for null, but the methods that use binding!! must only run while
        // the view exists.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Refreshes with force true on every resume, once the root is laid out, so the cell sizes
        // have been measured.
        binding!!.root.doOnLayout {
            refreshProfiles(true)
        }
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
        // Drops any open updating window, so the first updating event after a restart starts a
        // fresh 20-second timer.
        updatePending = false
        handler.removeCallbacks(pendingRunnable)
    }

    override fun onProfileInteraction() {}

    override fun setUpContent() {
        // A page of the family hub: the hub sets up the toolbar, the cells are built on layout
        return
    }

    override fun onTransitionStart(transition: androidx.transition.Transition) {}

    override fun onTransitionCancel(transition: androidx.transition.Transition) {}

    // Cells hidden by the last layout are removed once the transition is done
    override fun onTransitionEnd(transition: androidx.transition.Transition) {
        // The transition can end after the view is gone.
        if (binding == null) return
        getProfileViews().filterNot {
            it.visibility == View.VISIBLE
        }.forEach { view ->
            binding!!.root.removeView(view)
        }
    }

    override fun onTransitionPause(transition: androidx.transition.Transition) {}

    override fun onTransitionResume(transition: androidx.transition.Transition) {}

    /**
     * Only ProfileCellView children count; any other children of the root are left alone.
     */
    private fun getProfileViews() =
        binding!!.root.children.filterIsInstance<ProfileCellView>().toList()

    /**
     * Keyed by profile id. Cells with no profile share the null key, and for duplicate ids
     * associateBy keeps the last cell.
     */
    fun getProfileViewMap() =
        getProfileViews().associateBy { it.profileWithDevices?.profile?.id }

    private fun updateDeviceState(device: Device, updated: UpdateState) {
        // The profile is looked up asynchronously. A cell is rebound only if one with that profile
        // id is on this page; otherwise the event does nothing here.
        val deviceProfile = viewModel.getProfileWithDevices(device.profile)
        val scheduled = RxSchedulers.applySingleSchedulers(deviceProfile, schedulerProvider)
        val observer = scheduled.subscribe({ profileWithDevices ->
                getProfileViewMap()[profileWithDevices.profile.id]?.let { view ->
                    bindProfileView(view, profileWithDevices, updated)
                }
            }, { error -> Timber.e(error) })
        disposables.add(observer)
    }

    // Lays out the profiles of this page and keeps the full profile list
    private fun refreshProfiles(force: Boolean) {
        viewModel.analytics.broadcastEvent("FamilyViewUpdateProfilesLoopIssue")
        // Falls back to page 0 when there are no arguments or no "EXTRA_PAGE" key.
        val page = arguments?.getInt("EXTRA_PAGE", 0) ?: 0
        val pageProfiles = RxSchedulers.applySingleSchedulers(
            viewModel.getDeviceUpdates(true).map({ profiles -> FamilyHubFragment.pagesOf(profiles)[page] }),
            viewModel.schedulerProvider
        )
        // Cells are added before layout so that new cells exist when they are positioned;
        // firstLayout is cleared afterwards so later refreshes animate.
        val pageObserver = pageProfiles.subscribe({ profiles ->
                layoutProfileViews(addProfileViews(profiles, getProfileViewMap()), firstLayout)
                firstLayout = false
            }, { error -> Timber.e(error) })
        disposables.add(pageObserver)

        // This second stream, unlike the page stream, gets no scheduler wrapping and keeps every
        // page's profiles in profiles.
        val allProfiles = viewModel.getDeviceUpdates(false).map({ profiles -> profiles.toList() })
        val profilesObserver = allProfiles.subscribe({ profiles -> this.profiles = profiles }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING)
        disposables.add(profilesObserver)
    }

    internal fun addProfileViews(
        profiles: List<ProfileWithDevices>,
        profileViews: Map<Long?, ProfileCellView>
    ): List<View> {
        // Cells for the page in profile order. layoutProfileViews places them by index, so this
        // order decides their positions.
        val used = mutableListOf<View>()
        val constraints = ConstraintSet()
        // Cloned once before any cell is added, then applied after each new cell so the new
        // constraints take effect.
        constraints.clone(binding!!.root)

        for (profileDetails in profiles) {
            val existing = profileViews[profileDetails.profile.id]
            // An existing cell is rebound with no update state and reused, so it keeps the
            // constraints from the previous layout.
            if (existing != null) {
                bindProfileView(existing, profileDetails, null)
                used.add(profileViews.getValue(profileDetails.profile.id))
                continue
            }

            // With no context, as when detached, the profile is skipped and used ends up shorter
            // than profiles.
            context?.let { context ->
                val view = ProfileCellView(context as android.content.ContextWrapper)
                view.id = View.generateViewId()
                bindProfileView(view, profileDetails, null)
                view.setProfileInteractionListener(this)
                // Index 0 puts the cell first in child order, so it is drawn beneath the cells
                // already there.
                binding!!.root.addView(view, 0)
                used.add(view)

                // Uses the sizes measured in onCreateView's doOnLayout; both are 0 if the root has
                // not been laid out yet.
                constraints.constrainWidth(view.id, columnWidth)
                constraints.constrainHeight(view.id, headerHeight)

                // A freshly built view has not been measured, so view.height is 0 here and every
                // margin derived from it is 0 at first.
                val isSingleProfile = profiles.size == 1
                val isCurrentDeviceProfile = view.device?.profile != null &&
                    view.device?.profile == view.profileWithDevices?.profile?.id

                // Sides: 3 = top, 4 = bottom; targets: 0 = parent, -1 = unset
                constraints.setVisibility(view.id, View.GONE)
                // New cells start hidden in the constraint set and appear only once
                // layoutProfileViews marks them visible.
                f.I(constraints, view, false)
                f.G(constraints, view, false)
                // Bottom side: the current device's profile on a page with several profiles gets
                // no bottom target; every other cell is tied to the parent's bottom.
                constraints.connect(
                    view.id,
                    4,
                    if (isCurrentDeviceProfile && !isSingleProfile) -1 else 0,
                    4,
                    if (isCurrentDeviceProfile && !isSingleProfile) 0 else view.height / 2
                )
                // Top side: a single profile ties to the parent's top with no margin; otherwise
                // the top is left unset.
                constraints.connect(
                    view.id,
                    3,
                    if (isSingleProfile) 0 else -1,
                    3,
                    if (isSingleProfile) 0 else view.height / 2
                )
                constraints.applyTo(binding!!.root)
            }
        }

        return used.toList()
    }

    internal fun layoutProfileViews(
        used: List<View>,
        firstLayout: Boolean
    ) {
        val constraints = ConstraintSet()
        constraints.clone(binding!!.root)

        // Checks the field rather than the parameter. The field is still true during the first
        // call because refreshProfiles clears it only after this returns, so the first layout
        // snaps into place and later ones animate.
        if (!this.firstLayout && !transitionInProgress) {
            androidx.transition.TransitionManager.beginDelayedTransition(
                binding!!.root,
                transitionSet
            )
        }

        // Every cell gets a visibility, including ones off this page; hidden cells stay children
        // until onTransitionEnd removes them.
        getProfileViews().forEach { view: View ->
            constraints.setVisibility(view.id, if (view in used) {
                View.VISIBLE
            } else {
                View.GONE
            })
            constraints.setHorizontalBias(view.id, 0.5f)
        }

        // Sides: 3 = top, 4 = bottom, 6 = start, 7 = end; targets: 0 = parent, -1 = unset
        when (used.size) {
            1 -> {
                val view = used[0]
                // First layout: top to the parent's top, end to the parent's end, packed chain
                // with a 0.166 bias. Later layouts tie the top and bottom to the parent.
                if (firstLayout) {
                    f.I(constraints, view, true)
                    constraints.connect(view.id, 3, 0, 3)
                    constraints.connect(view.id, 4, -1, 4)
                    constraints.connect(view.id, 7, 0, 7)
                    constraints.setHorizontalChainStyle(view.id, ConstraintSet.CHAIN_PACKED)
                    constraints.setHorizontalBias(view.id, 0.166f)
                } else {
                    f.I(constraints, view, false)
                    f.G(constraints, view, false)
                    constraints.connect(view.id, 3, 0, 3)
                    constraints.connect(view.id, 4, 0, 4)
                }
            }

            2 -> {
                if (firstLayout) {
                    f.z0(constraints, used[0], used[1])
                } else {
                    f.w0(constraints, used[0], used[1])
                    f.u0(constraints, used[1], used[0])
                }
            }

            3 -> {
                if (firstLayout) {
                    f.z0(constraints, used[0], used[1])
                    constraints.connect(used[2].id, 7, used[0].id, 7)
                    constraints.connect(used[2].id, 6, used[0].id, 6)
                    f.K(constraints, used[2], used[0])
                    constraints.connect(used[2].id, 4, -1, 4)
                } else {
                    // Names the cells by position 1, 0 and 2; the centre cell's bottom is tied to
                    // the top cell's top side.
                    val center = used[1]
                    val top = used[0]
                    val bottom = used[2]
                    f.I(constraints, center, false)
                    f.G(constraints, center, false)
                    constraints.connect(center.id, 4, top.id, 3)
                    f.K(constraints, center, bottom)
                    f.w0(constraints, used[0], used[1])
                    f.u0(constraints, used[2], used[1])
                }
            }

            4 -> {
                if (firstLayout) {
                    f.z0(constraints, used[0], used[1])
                    f.y0(constraints, used[2], used[3], used[0])
                } else {
                    // Later layout: used[1] and used[2] are anchored to the parent's top and
                    // bottom, and used[0] and used[3] are placed against them.
                    val left = used[1]
                    val right = used[2]
                    f.I(constraints, left, false)
                    f.H(constraints, left, right)
                    constraints.connect(left.id, 4, 0, 4)
                    constraints.connect(left.id, 3, 0, 3)
                    f.J(constraints, right, left)
                    f.G(constraints, right, false)
                    constraints.connect(right.id, 4, 0, 4)
                    constraints.connect(right.id, 3, 0, 3)
                    f.w0(constraints, used[0], used[1])
                    f.u0(constraints, used[3], used[2])
                }
            }

            5 -> {
                if (firstLayout) {
                    f.z0(constraints, used[0], used[1])
                    f.y0(constraints, used[2], used[3], used[0])
                    f.K(constraints, used[4], used[2])
                    constraints.connect(used[4].id, 6, used[2].id, 6)
                    constraints.connect(used[4].id, 7, used[2].id, 7)
                    constraints.connect(used[4].id, 4, 0, 4)
                } else {
                    f.v0(constraints, used[2], used[0], used[3])
                    f.w0(constraints, used[1], used[0])
                    f.u0(constraints, used[4], used[0])
                }
            }

            6 -> {
                if (firstLayout) {
                    f.z0(constraints, used[0], used[1])
                    f.y0(constraints, used[2], used[3], used[0])
                    f.x0(constraints, used[4], used[5], used[2])
                } else {
                    f.v0(constraints, used[2], used[0], used[3])
                    f.w0(constraints, used[1], used[0])
                    f.x0(constraints, used[4], used[5], used[0])
                }
            }

            // Seven cells use one arrangement for both the first and later layouts.
            7 -> {
                f.v0(constraints, used[3], used[0], used[4])
                f.z0(constraints, used[2], used[1])
                f.x0(constraints, used[5], used[6], used[0])
            }
        }

        // Applying everything at once lets the delayed transition begun above animate all the
        // changes together.
        constraints.applyTo(binding!!.root)
    }

    /**
     * Refreshes pass null for updated, while device events pass UPDATING or UPDATED. With no
     * default device, every flag that depends on one is false.
     */
    internal fun bindProfileView(
        view: ProfileCellView,
        profileDetails: ProfileWithDevices,
        updated: UpdateState?
    ) {
        val profile = profileDetails.profile
        val defaultDevice = profileDetails.defaultDevice
        val deviceHelper = viewModel.deviceHelper
        view.setProfile(
            profileDetails,
            viewModel.getCurrentDevice(),
            helper,
            imageLoader,
            // The status line shows only for a default device whose location may be seen.
            defaultDevice != null && deviceHelper.canViewLocation(defaultDevice),
            // The permissions badge: the default device is pending or its protection is off.
            defaultDevice != null && deviceHelper.isRestricted(defaultDevice, profile.type),
            (profile.type == ProfileType.Child || profile.type == ProfileType.Home) && !profile.data.isInternetEnabled(),
            viewModel.sharedPreferences.getBoolean("HOME_BASE_ONLINE", true),
            defaultDevice != null && viewModel.isBatteryLow(defaultDevice),
            defaultDevice != null && !deviceHelper.isLocationGranted(defaultDevice),
            deviceHelper,
            viewModel.deviceHelperService,
            viewModel.locationHelper,
            viewModel.profileLocationDeviceHelperService,
            viewModel.clientConfigurationService,
            updated
        )
    }
}
