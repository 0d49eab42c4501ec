/*
 * Runs the profile screen's bottom sheet of slider cards as a lifecycle observer of the activity
 * it is given. On create it reads the profile id from the launch intent, wires the history adapter
 * and each card's header button to a navigation action or activity launch, and subscribes a
 * refresh stream. On resume it loads the profile, devices, feature-phone flag, score and ranking,
 * and registers for bus events that push into that stream. Loaded data flows through loadData into
 * the devices header action, the devices tooltip and the score and ranking cards. The lateinit
 * collaborators and binding must be set before ON_CREATE arrives, and every subscription made here
 * is collected in one CompositeDisposable that is disposed on destroy.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.radius.RadiusLayout
import com.dallenia.maps.api.MapStyle
import com.dallenia.maps.api.OnStyleChangedListener
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.activity.base.BaseNavigatorActivity
import com.dallenia.safepath.family.core.activity.profile.DeviceLocationActivity
import com.dallenia.safepath.family.core.activity.profile.ProfileLocationViewModel
import com.dallenia.safepath.family.core.adapter.slidercard.HistoryItemClickListener
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardAdapter
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardListener
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry
import com.dallenia.safepath.family.core.data.model.ScoreCardPosition
import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.core.databinding.BottomSheetBinding
import com.dallenia.safepath.family.core.geofence.applyCompletableSchedulers
import com.dallenia.safepath.family.core.geofence.applyObservableSchedulers
import com.dallenia.safepath.family.core.geofence.applySingleSchedulers
import com.dallenia.safepath.family.core.navigation.NavigationAction
import com.dallenia.safepath.family.core.navigation.drive.TripDetailsArgs
import com.dallenia.safepath.family.core.navigation.drive.TripDetailsAction
import com.dallenia.safepath.family.core.navigation.internetusage.InternetUsageAction
import com.dallenia.safepath.family.core.navigation.internetusage.InternetUsageArgs
import com.dallenia.safepath.family.core.navigation.networklimits.NetworkLimitsIntroAction
import com.dallenia.safepath.family.core.navigation.networklimits.NetworkLimitsIntroArgs
import com.dallenia.safepath.family.core.navigation.networklimits.NetworkLimitsListAction
import com.dallenia.safepath.family.core.navigation.screentime.ScreenTimeAction
import com.dallenia.safepath.family.core.navigation.screentime.ScreenTimeArgs
import com.dallenia.safepath.family.core.util.ClockUtil
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.events.Event
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import com.dallenia.safepath.family.social.media.SocialMediaRegistry
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * One object serves as lifecycle observer, history item listener, card listener and map style
 * listener. The activity passed in supplies the intent, view models, strings, starting of
 * activities and navigation for all of these roles.
 */
class SliderCardsController(@JvmField val activity: FragmentActivity) : LifecycleEventObserver,
    HistoryItemClickListener,
    SliderCardListener,
    OnStyleChangedListener {

    /**
     * Receives this controller as its listener and the shared disposables in ON_CREATE, so it must
     * be assigned first.
     */
    lateinit var sliderCardHistoryAdapter: SliderCardAdapter

    lateinit var socialMediaHelper: SocialMediaRegistry
    lateinit var gson: Gson
    lateinit var eventBus: EventBus
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var analytics: AnalyticsTracker

    lateinit var apptentiveTracker: ApptentiveRatingEngine

    lateinit var utilHelper: ClockUtil

    /**
     * Read from ON_CREATE onward, so it must be assigned before the lifecycle reaches that event.
     */
    lateinit var binding: BottomSheetBinding
    /**
     * Both view models come from activity.viewModels(), so they are scoped to the activity and
     * shared with anything else in it that asks for the same types.
     */
    internal val viewModel: SliderCardsViewModel by activity.viewModels()
    private val profileViewModel: ProfileLocationViewModel by activity.viewModels()

    /**
     * Null until something outside this class assigns it; until then the pill tap does nothing.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Only one balloon is kept. A new one replaces it only when the current one is absent or not
     * showing.
     */
    private var tooltipBalloon: Balloon? = null
    /**
     * Replaced from the intent in ON_CREATE. Every load, navigation and launch reads the field at
     * call time.
     */
    internal var profileId = ProfileConstants.UNKNOWN_PROFILE_ID
    /**
     * Set by each successful loadData and null before that. A header tap before the first load
     * therefore sees no profile.
     */
    internal var profile: Profile? = null

    private val disposables = CompositeDisposable()
    /**
     * Emits once per PROFILES_REFRESHED or DEVICES_REFRESHED bus event. The subscription made in
     * ON_CREATE turns each emission into a reload.
     */
    private val eventSubject = PublishSubject.create<Unit>()
    /**
     * Refresh-triggered reloads pass this flag on, and it decides whether score and ranking are
     * fetched again.
     */
    internal var resumed = true

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Timber.d("onCreate")
                // Assigned before any handler is bound. The handlers read the field when tapped
                // rather than capturing this value.
                profileId = activity.intent.getLongExtra(
                    "EXTRA_PROFILE_ID",
                    ProfileConstants.UNKNOWN_PROFILE_ID,
                )
                with(binding) {
                    // The listener and the shared disposables are handed over before the adapter
                    // is attached, so the list never runs without them.
                    sliderCardHistoryAdapter.listener = this@SliderCardsController
                    sliderCardHistoryAdapter.compositeDisposable = disposables
                    historyCard.binding.historyList.adapter = sliderCardHistoryAdapter

                    // Expanded goes to collapsed. Any other state, such as collapsed,
                    // half-expanded or hidden, goes to expanded.
                    com.bumptech.glide.c.setOnClick(pillImageView) {
                        bottomSheetBehavior?.let {
                            it.state = if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                                BottomSheetBehavior.STATE_COLLAPSED
                            } else {
                                BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                    }
                    // Only the first device in the view model's list is used. With no devices the
                    // tap does nothing.
                    bindClick(locationCard.headerButton) {
                        viewModel.devices.firstOrNull()?.let {
                            @Suppress("UNCHECKED_CAST")
                            startProfileActivity(DeviceLocationActivity::class.java, DeviceUdidIntentFunction(it.udid) as (Any?) -> Any?)
                        }
                    }
                    bindClick(contactsCard.headerButton, ContactActivityClick(this@SliderCardsController))
                    bindClick(timeLimitsCard.headerButton, TimeLimitButtonClick(this@SliderCardsController))
                    bindClick(screenTimeCard.headerButton) { navigate(ScreenTimeAction(ScreenTimeArgs(profileId))) }
                    bindClick(screenTimeCard.extendButton, RewardTimeLimitButtonClick(this@SliderCardsController))
                    bindClick(filterCard.headerButton) { }
                    bindClick(usageCard.headerButton) { navigate(InternetUsageAction(InternetUsageArgs(profileId))) }
                    bindClick(devicesCard.headerButton) { }
                    bindClick(historyCard.detailsButton, TimelineHistoryClick(this@SliderCardsController))
                    bindClick(scoreCard.scoreSeeAllButton, DriveScoreDetailsClick(this@SliderCardsController))
                    com.bumptech.glide.c.setOnClick(scoreCard.rankingSeeAllButton) { }
                    com.bumptech.glide.c.setOnClick(socialMediaCard.headerButton) { }
                    com.bumptech.glide.c.setOnClick(callTextCard.headerButton, CallTextDetailsClick(this@SliderCardsController, true, true))
                    bindClick(rewardsCard.headerButton, RewardTimeLimitClickListener(this@SliderCardsController))
                    bindClick(offTimeCard.headerButton, OffTimeButtonClick(this@SliderCardsController))
                    // A profile with no enabled network limits gets the intro screen. So does a
                    // profile that is not loaded yet, because null != false is true.
                    bindClick(networkLimitsCard.headerButton) {
                        navigate(
                            if (profile?.data?.noEnabledNetworkLimits() != false) NetworkLimitsIntroAction(NetworkLimitsIntroArgs(profileId))
                            else NetworkLimitsListAction(profileId),
                        )
                    }
                }

                // Profile and device refresh events reload the cards.
                disposables.add(
                    eventSubject.timestamp(TimeUnit.MILLISECONDS)
                        .applyObservableSchedulers(schedulerProvider)
                        .subscribe(
                            {
                                // The current resumed flag is passed along. Score and ranking are
                                // refetched only while it is true.
                                loadData(resumed) { profile, devices, isFeaturePhoneOnly ->
                                    showDevicesTooltip(profile, devices, isFeaturePhoneOnly)
                                }
                            },
                            { Timber.e(it) },
                        ),
                )
            }

            Lifecycle.Event.ON_RESUME -> {
                Timber.d("onResume")
                resumed = true
                // Resume always reloads score and ranking, whatever the flag says.
                loadData(true) { profile, devices, isFeaturePhoneOnly ->
                    showDevicesTooltip(profile, devices, isFeaturePhoneOnly)
                }
                // The refresh result is not used here; errors are only logged.
                disposables.add(
                    viewModel.refreshProfile(profileId)
                        .applyCompletableSchedulers(schedulerProvider)
                        .subscribe({ }, { Timber.e(it) }),
                )
                // Paired with the unregister in ON_PAUSE, so bus events reach onEvent only between
                // resume and pause. EventBus rejects registering a subscriber that is already
                // registered.
                eventBus.register(this)
            }

            Lifecycle.Event.ON_PAUSE -> {
                Timber.d("onPause")
                // The tooltip is closed when the screen pauses so it does not stay up over
                // whatever comes next.
                dismissTooltip()
                // Guarded so unregister is only called for a subscriber that is actually
                // registered.
                if (eventBus.isRegistered(this)) {
                    eventBus.unregister(this)
                }
            }

            Lifecycle.Event.ON_STOP -> Timber.d("onStop")
            Lifecycle.Event.ON_DESTROY -> {
                Timber.d("onDestroy")
                // Ends the refresh stream, pending loads and any adapter work added to the same
                // container. A disposed CompositeDisposable disposes anything added to it later
                // right away.
                disposables.dispose()
            }
            else -> Unit
        }
    }

    /**
     * Trip details open only from a BaseNavigatorActivity host, with the event serialized by Gson.
     * In any other host the tap is only counted in analytics.
     */
    override fun onHistoryItemClick(entry: HistoryItemEntry) {
        analytics.broadcastEvent("TimelineTripDetailsBtn")
        val event = entry.event
        if (activity is BaseNavigatorActivity) {
            val eventJson = gson.toJson(event)
            activity.navigate(
                TripDetailsAction(
                    TripDetailsArgs(profileId, eventJson),
                ),
            )
        }
    }

    /**
     * A tap on a history card's location opens that entry's location history, as the history tab
     * does: the event as JSON, the device and the profile.
     */
    override fun openLocationHistory(item: HistoryItemEntry) {
        analytics.broadcastEvent("TimelineEvent")
        val intent = Intent(
            activity,
            com.google.firebase.crashlytics.internal.model.k1.classNamedBy(R.string.LocationHistoryActivity, activity),
        )
        // The profile id is widened to Long because EXTRA_PROFILE_ID is read with getLongExtra, as
        // in ON_CREATE.
        intent.putExtra("EXTRA_FAMILY_EVENT", gson.toJson(item.event))
        intent.putExtra("EXTRA_DEVICE_UDID", item.deviceUdid)
        intent.putExtra("EXTRA_PROFILE_ID", item.profileId.toLong())
        activity.startActivity(intent)
    }

    /**
     * Delivered on the main thread. Any tag other than the two refresh tags is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        when (event.tag) {
            "PROFILES_REFRESHED", "DEVICES_REFRESHED" -> eventSubject.onNext(Unit)
        }
    }

    /**
     * Does nothing while the history card is hidden. Otherwise only rows whose event type is Trip
     * are re-bound, so the other rows keep their views.
     */
    override fun onStyleLoaded(mapStyle: MapStyle) {
        if (binding.historyCard.visibility == View.VISIBLE) {
            with(binding.historyCard.binding.historyList) {
                (adapter as? SliderCardAdapter)?.currentList?.forEachIndexed { index, item ->
                    val entry = item as HistoryItemEntry
                    if (entry.event.type == NotificationType.Trip) {
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * force carries the feature-phone-only flag. Example: one device with force false dismisses
     * the tooltip, while no devices or force true shows it under the card's description.
     */
    private fun showDevicesTooltip(
        profile: Profile,
        devices: List<*>,
        force: Boolean,
    ) {
        with(binding.devicesCard) {
            // A balloon needs the card's real size and position, so before layout the call is
            // retried once after the next layout of the card. That listener removes itself when
            // it runs.
            if (isLaidOut && !isLayoutRequested) {
                val currentBalloon = tooltipBalloon
                // A balloon that is already showing is left alone, so repeated reloads do not
                // stack tooltips.
                if (currentBalloon == null || !currentBalloon.isShowing) {
                    // The reference is replaced even when the new balloon is then dismissed rather
                    // than shown.
                    tooltipBalloon = createAddDeviceTooltip(profile, force)
                    when {
                        devices.isNotEmpty() && !force -> {
                            dismissTooltip()
                        }
                        else -> {
                            val descriptionView = this@SliderCardsController.binding.devicesCard.descriptionView
                            tooltipBalloon?.showAlignBottom(descriptionView)
                        }
                    }
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        // Posting runs the retry after the current layout pass, once the size and
                        // position are final.
                        v.post { showDevicesTooltip(profile, devices, force) }
                    }
                })
            }
        }
    }

    internal fun dismissTooltip() {
        tooltipBalloon?.dismiss()
    }

    /**
     * Zips four sources, so the block runs only when all of them succeed. A single failure is just
     * logged, and the cards keep what they showed before. The first source's value is ignored; it
     * only has to complete. On success the order is: bindHeaderAction, then the block, then
     * loadScoreCard.
     */
    private fun loadData(isResumed: Boolean, block: (Profile, List<*>, Boolean) -> Unit) {
        analytics.broadcastEvent("SliderCardSetViewLoopIssue")

        // Read once so all four sources use the same id.
        val profileId = profileId
        val disposable = Single.zip(
            viewModel.loadProfileDetails(profileId),
            viewModel.getProfile(profileId),
            viewModel.getDevices(profileId),
            profileViewModel.isFeaturePhoneOnly(profileId),
        ) { _, profile, devices, isFeaturePhoneOnly ->
            this.profile = profile
            // The zip function also stores the profile in the field, for the click handlers that
            // read it later.
            Triple(profile, devices, isFeaturePhoneOnly)
        }
            .applySingleSchedulers(schedulerProvider)
            .doOnSuccess { (_, _, isFeaturePhoneOnly) -> bindHeaderAction(isFeaturePhoneOnly) }
            .doAfterSuccess { loadScoreCard(isResumed, isResumed) }
            .subscribe(
                { (profile, devices, isFeaturePhoneOnly) -> block(profile, devices, isFeaturePhoneOnly) },
                { Timber.e(it) },
            )
        // Added to the shared container so a destroy cancels a load still in flight.
        disposables.add(disposable)
    }

    /**
     * Both flags receive the same value from loadData. The card is made visible before any request
     * is made.
     */
    private fun loadScoreCard(loadScore: Boolean, loadRanking: Boolean) {
        binding.scoreCard.visibility = View.VISIBLE
        if (loadScore) {
            // A failed score fetch still shows the card, only without a score.
            val disposable = viewModel.getScore(profileId, LocalDate.now())
                .applySingleSchedulers(schedulerProvider)
                .subscribe(
                    { score -> showScoreCard(loadRanking, score) },
                    { showScoreCard(loadRanking) },
                )
            disposables.add(disposable)
        } else {
            showScoreCard(loadRanking)
        }
    }

    /**
     * No caller here passes a subtitle, so the score slot always carries the degraded text.
     */
    private fun showScoreCard(
        loadRanking: Boolean,
        score: Double? = null,
        subtitle: String? = activity.getString(R.string.slider_score_degraded_text),
    ) {
        binding.scoreCard.bindScore(
            ScoreCardPosition.SCORE,
            score,
            activity.getString(R.string.slider_score),
            subtitle,
            null,
            null,
            null,
        )
        if (loadRanking) {
            // A failed ranking fetch hides only the ranking view, and the score stays.
            val disposable = viewModel.getRanking(profileId, LocalDate.now())
                .applySingleSchedulers(schedulerProvider)
                .subscribe(
                    { ranking -> showRankingCard(title = ranking) },
                    { binding.scoreCard.binding.rankingView.visibility = View.GONE },
                )
            // Skipping the ranking also hides its view, so a ranking left from an earlier load
            // does not remain on screen.
            disposables.add(disposable)
        } else {
            binding.scoreCard.binding.rankingView.visibility = View.GONE
        }
    }

    /**
     * The only call site passes the fetched ranking as the title. Score, subtitle and footer stay
     * null.
     */
    private fun showRankingCard(
        score: Double? = null,
        title: String?,
        subtitle: String? = null,
        footer: String? = null,
    ) {
        binding.scoreCard.bindScore(
            ScoreCardPosition.RANKING,
            score,
            activity.getString(R.string.slider_ranking),
            title,
            subtitle,
            ContextCompat.getDrawable(activity, R.drawable.ic_detail_drive_ranking_position),
            footer,
        )
    }

    private fun createAddDeviceTooltip(profile: Profile, forceDisplay: Boolean): Balloon {
        // tooltipWidth is the devices card width passed through pxToDp. For example, if that gives
        // 360, the margins below become 36 and 54 and the balloon width 360.
        val tooltipWidth = com.bumptech.glide.DisplayHelpers.pxToDp(activity, binding.devicesCard.width.toFloat())
        val builder = Balloon.Builder(activity)
        builder.setLayout(R.layout.tooltip_add_device)
        // The builder's setters take dp and convert them to pixels themselves.
        builder.setArrowSize(16)
        // These two spacings are 10% and 15% of the devices card width.
        builder.setMarginLeft((10 * tooltipWidth / 100).toInt())
        builder.setMarginRight((15 * tooltipWidth / 100).toInt())
        // Int.MIN_VALUE is the balloon's wrap-content height.
        builder.setHeight(BalloonSizeSpec.WRAP)
        builder.setArrowOrientation(ArrowOrientation.TOP)
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        val width = tooltipWidth.toInt()
        require(width > 0 || width == Int.MIN_VALUE) { "The width of the balloon must bigger than zero." }
        builder.setWidth(width)
        builder.setCornerRadius(4.0f)
        builder.setFocusable(false)
        // Tying the balloon to the activity's lifecycle lets the Balloon library dismiss it when
        // the activity is destroyed.
        builder.setLifecycleOwner(activity)
        builder.setBackgroundColor(ContextCompat.getColor(activity, R.color.tooltip_background))
        // Touches outside do not close it. It closes through dismissTooltip, which the dismiss
        // text and the pause handler both call.
        builder.setDismissWhenTouchOutside(false)
        builder.setFocusable(false)
        builder.setDismissWhenShowAgain(false)
        val balloon = builder.build()

        val balloonCard = balloon.getContentView() as RadiusLayout
        val descriptionView: TextView? = balloonCard.findViewById(R.id.description_text_view)
        // Feature-phone-only profiles get wording chosen by profile type, with one text for Child
        // and another for every other type. All other profiles get the general add-device text.
        // Each text formats the profile name into an HTML string.
        if (forceDisplay) {
            if (profile.type == ProfileType.Child) {
                descriptionView?.text = HtmlCompat.fromHtml(
                    activity.getString(
                        R.string.tooltip_add_device_description_feature_phone_only_child,
                        profile.name,
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                )
            } else {
                descriptionView?.text = HtmlCompat.fromHtml(
                    activity.getString(
                        R.string.tooltip_add_device_description_feature_phone_only_admin,
                        profile.name,
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                )
            }
        } else {
            descriptionView?.text = HtmlCompat.fromHtml(
                activity.getString(R.string.tooltip_add_device_description, profile.name),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
        }
        val dismissView: TextView? = (balloon.getContentView() as RadiusLayout).findViewById(R.id.dismiss_text_view)
        // The null checks let the tooltip layout leave out either text view without failing.
        if (dismissView != null) {
            com.bumptech.glide.c.setOnClick(dismissView) { dismissTooltip() }
        }
        return balloon
    }

    /**
     * Re-bound after each successful load so the click uses the latest feature-phone flag. The
     * handler reads the profile field when tapped and passes an empty device list, so a tap shows
     * the tooltip whether or not the profile has devices.
     */
    private fun bindHeaderAction(forceDisplay: Boolean) {
        binding.devicesCard.run {
            fun handleClick(view: View) {
                profile?.let { showDevicesTooltip(it, emptyList<Any>(), forceDisplay) }
            }

            bindClick(headerButton, ::handleClick)
        }
    }

    /**
     * Passes setOnClick a wrapper lambda that forwards its view argument to handler.
     */
    private fun bindClick(view: View, handler: (View) -> Unit) {
        com.bumptech.glide.c.setOnClick(view) { handler(it) }
    }

    /**
     * A host that is not a BaseActivity ignores the navigation.
     */
    internal fun navigate(destination: NavigationAction) {
        (activity as? BaseActivity)?.navigate(destination)
    }

    /**
     * configure receives the intent with the profile id and the slider-card origin flag already
     * set. It must return an Intent, or the cast before startActivity throws.
     */
    internal fun startProfileActivity(activityClass: Class<*>, configure: (Any?) -> Any?) {
        val intent = Intent(activity, activityClass)
        intent.putExtra("EXTRA_PROFILE_ID", profileId)
        intent.putExtra("EXTRA_FROM_SLIDER_CARDS_VIEW_CONTAINER", true)
        activity.startActivity(configure(intent) as Intent)
    }

    private fun formatDuration(
        durationInMinutes: Int,
        minuteFormatter: (Int) -> String,
        hourFormatter: (Int) -> String,
    ): String {
        if (durationInMinutes == 0) {
            val minutesValue = minuteFormatter(durationInMinutes)
            return activity.getString(R.string.slider_today, minutesValue)
        }
        val hours = durationInMinutes / 60
        val minutes = durationInMinutes - hours * 60

        val stringBuilder = StringBuilder()
        if (hours > 0) {
            stringBuilder.append(hourFormatter(hours))
        }
        if (hours > 0 && minutes > 0) {
            stringBuilder.append(" ")
        }
        if (minutes > 0) {
            stringBuilder.append(minuteFormatter(minutes))
        }
        return activity.getString(R.string.slider_today, stringBuilder.toString())
    }
}
