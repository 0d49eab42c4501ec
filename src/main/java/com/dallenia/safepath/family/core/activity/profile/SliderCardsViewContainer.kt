/*
 * Builds and refreshes the slider cards of a profile's details screen from data fetched through
 * SliderCardsRepository and CarrierDeviceStatusService. The host activity's lifecycle drives it:
 * ON_CREATE reads the profile id from the intent and wires the adapter and click handlers, each
 * ON_RESUME reloads everything through loadProfileData, ON_PAUSE drops the tooltip and the event
 * bus registration, and ON_DESTROY disposes every pending request. loadProfileData zips four
 * requests into one SliderCardsRepository.ViewState whose flags decide which cards are shown. It
 * then fills each card's text, arrow and click handler on the main thread and starts follow-up
 * loads for call text, usage and drive cards. Refresh events from the event bus feed
 * refreshSubject, and a shared clickEnabled flag lets only one guarded card click through per
 * resume.
 */
package com.dallenia.safepath.family.core.activity.profile

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.dallenia.maps.api.MapStyle
import com.dallenia.maps.api.MapView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.auth.CarrierDeviceInfoFallback
import com.dallenia.safepath.family.core.activity.base.BaseNavigatorActivity
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardAdapter
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardHistoryListener
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.component.SliderCardView
import com.dallenia.safepath.family.core.data.model.Device
import com.dallenia.safepath.family.core.data.model.DeviceType
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry
import com.dallenia.safepath.family.core.data.model.Profile
import com.dallenia.safepath.family.core.data.model.ProfileCarrierDeviceInfo
import com.dallenia.safepath.family.core.data.model.ProfileDeviceData
import com.dallenia.safepath.family.core.data.model.ProfileOffTimeType
import com.dallenia.safepath.family.core.data.model.ProfileType
import com.dallenia.safepath.family.core.data.model.ScoreCardPosition
import com.dallenia.safepath.family.core.data.model.SmartPhoneData
import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ProfileAgeGroup
import com.dallenia.safepath.family.core.databinding.ProfileDetailsBinding
import com.dallenia.safepath.family.core.helpers.date.DateFormatter
import com.dallenia.safepath.family.core.navigation.drive.DriveNavigation
import com.dallenia.safepath.family.core.util.CarrierDeviceUtils
import com.dallenia.safepath.family.core.util.Constants
import com.dallenia.safepath.family.core.util.DisplayUtils
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.core.util.ViewClickBinder
import com.dallenia.safepath.family.shared.events.ProfileEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.subjects.PublishSubject
import jonathanfinerty.once.Once
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.text.NumberFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Setup happens only in onStateChanged, so loading profile data and binding card clicks depend on
 * the lifecycle events delivered to it. It also receives history item clicks from the adapter and
 * map style callbacks.
 */
class SliderCardsViewContainer(
    val activity: AppCompatActivity,
    val sliderCardsRepository: SliderCardsRepository,
    val carrierDeviceStatusService: CarrierDeviceStatusService
) : LifecycleEventObserver, SliderCardHistoryListener, MapView.OnStyleLoadedListener {

    /**
     * Dependencies are assigned from outside after construction. ON_CREATE already reads binding
     * and sliderCardHistoryAdapter, and the rest are read in later loads, so all of them must be
     * set before lifecycle events arrive or Kotlin throws UninitializedPropertyAccessException on
     * first use.
     */
    lateinit var sliderCardHistoryAdapter: SliderCardAdapter
    lateinit var gson: Gson
    lateinit var eventBus: EventBus
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var analytics: AnalyticsTracker
    lateinit var apptentiveTracker: ApptentiveRatingEngine
    lateinit var carrierDeviceUtils: CarrierDeviceUtils
    lateinit var binding: ProfileDetailsBinding
    /**
     * Optional; when null, loadProfileData skips the sheet adjustment and only updates the card
     * views.
     */
    var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null
    /**
     * The add-device tooltip created most recently, if any. It is replaced with each new tooltip
     * and kept after dismissTooltip, so showAddDeviceTooltip still sees the old instance in its
     * check.
     */
    var balloon: Balloon? = null

    /**
     * Holds the unknown-profile default until ON_CREATE reads EXTRA_PROFILE_ID from the intent.
     * Every service request and every intent started by openActivityForProfile uses the value
     * current at call time.
     */
    var profileId = Constants.UNKNOWN_PROFILE_ID
    /**
     * Owns every subscription started here and is also handed to the history adapter in ON_CREATE.
     * It is disposed in ON_DESTROY; by RxJava's contract, anything added to it afterwards is
     * disposed at once.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Emits once for each profile or device refresh event that onEvent receives; ON_CREATE
     * subscribes RefreshConsumer to it.
     */
    val refreshSubject = PublishSubject.create<Unit>()
    /**
     * Shared gate for every listener bound through setSafeClickListener: the first guarded click
     * sets it false, and only ON_RESUME sets it true again.
     */
    var clickEnabled: Boolean = true

    /**
     * Shows the score card, then fills it either from today's score zipped with the profile or,
     * when there is no score, with the default degraded text. loadRanking is passed on to the
     * consumers or to showScoreCard and decides whether the ranking half is also requested.
     */
    fun showDriveScore(hasScore: Boolean, loadRanking: Boolean) {
        binding.scoreCard.isVisible = true
        if (hasScore) {
            val today = LocalDate.now()
            val getScore = sliderCardsRepository.driveService.getScore(profileId, today)
            val getProfile = sliderCardsRepository.profileService.getAsync(profileId)
            // Both requests run on the io scheduler and the combined result arrives on the main
            // thread. The subscription joins compositeDisposable, so ON_DESTROY cancels it.
            compositeDisposable.add(
                Single.zip(
                    getScore,
                    io.reactivex.rxjava3.internal.operators.single.r(getProfile, androidx.compose.material.i.j),
                    com.google.android.gms.measurement.internal.b0.c
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.main())
                    .subscribe(DriveScoreConsumer(this, loadRanking), DriveScoreErrorConsumer(this, loadRanking))
            )
        } else {
            // With no score to fetch, a null score is bound with the default description.
            showScoreCard(loadRanking)
        }
    }

    /**
     * Builds the add-device tooltip but does not show it. Its size comes from the devices card's
     * current width, which is why callers wait for that card's layout. The text depends on
     * featurePhoneOnly and on whether the profile is a child, and the dismiss link gets
     * TooltipDismissClickListener.
     */
    fun createAddDeviceTooltip(profile: Profile, featurePhoneOnly: Boolean): Balloon {
        // The dp width feeds setWidth and the two percentage values below; for example, a card 360
        // dp wide gives 36 and 54.
        val widthDp = DisplayUtils.pxToDp(activity, binding.devicesCard.width)
        val builder = Balloon.Builder(activity)
        builder.B = R.layout.tooltip_add_device
        builder.b()
        builder.d((10 * widthDp / 100).toInt())
        builder.c((15 * widthDp / 100).toInt())
        // Int.MIN_VALUE is the tooltip's wrap-content size
        builder.d = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            Int.MIN_VALUE.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt()
        // The arrow sits on top and is positioned by ALIGN_ANCHOR against the anchor view given
        // when the tooltip is shown.
        builder.setArrowOrientation(ArrowOrientation.TOP)
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        builder.setWidth(widthDp.toInt())
        builder.setCornerRadius(4f)
        builder.S = false
        builder.setLifecycleOwner(activity)
        builder.o = ContextCompat.getColor(activity, R.color.tooltip_background)
        builder.D = false
        builder.S = false
        builder.E = false
        val tooltip = builder.build()

        // The content view comes from tooltip_add_device. findViewById returns null when the id is
        // missing there, and the safe calls then leave the text unset.
        val descriptionView = tooltip.h().findViewById<TextView>(R.id.description_text_view)
        // There are three texts. Feature-phone-only profiles get a child or an admin variant
        // depending on profile type, and all others get the general one. Each inserts the profile
        // name and is parsed as HTML in legacy mode, so markup in the string resources renders as
        // styled text.
        if (featurePhoneOnly) {
            if (profile.type == ProfileType.Child) {
                descriptionView?.text = HtmlCompat.fromHtml(
                    activity.getString(
                        R.string.tooltip_add_device_description_feature_phone_only_child,
                        profile.name
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else {
                descriptionView?.text = HtmlCompat.fromHtml(
                    activity.getString(
                        R.string.tooltip_add_device_description_feature_phone_only_admin,
                        profile.name
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        } else {
            descriptionView?.text = HtmlCompat.fromHtml(
                activity.getString(R.string.tooltip_add_device_description, profile.name),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        val dismissView = tooltip.h().findViewById<TextView>(R.id.dismiss_text_view)
        // The listener is bound only when the layout has the dismiss view, and it is told whether
        // this is the feature-phone-only variant.
        if (dismissView != null) {
            ViewClickBinder.bind(dismissView, TooltipDismissClickListener(featurePhoneOnly, this))
        }
        return tooltip
    }

    /**
     * Fills the ranking half of the score card with the ranking label and icon; every text
     * argument may be null.
     */
    fun showRankingCard(
        ranking: Double? = null,
        title: String?,
        description: String? = null,
        footer: String? = null
    ) {
        binding.scoreCard.bindScore(
            ScoreCardPosition.RANKING,
            ranking,
            activity.getString(R.string.slider_ranking),
            title,
            description,
            ContextCompat.getDrawable(activity, R.drawable.ic_detail_drive_ranking_position),
            footer
        )
    }

    /**
     * Fills the score half of the score card. When loadRanking is true it also starts the ranking
     * request; otherwise the ranking view is hidden. The description goes into bindScore's fourth
     * argument, the same slot where showRankingCard passes its title.
     */
    fun showScoreCard(
        loadRanking: Boolean,
        score: Double? = null,
        description: String = activity.getString(R.string.slider_score_degraded_text),
        rankingText: String? = null
    ) {
        binding.scoreCard.bindScore(
            ScoreCardPosition.SCORE,
            score,
            activity.getString(R.string.slider_score),
            description,
            null,
            null,
            null
        )
        if (loadRanking) {
            val repository = sliderCardsRepository
            // The id is copied before the request, so the combiner receives the id that was
            // current when the ranking was requested, even if profileId changes later.
            val currentProfileId: Long = profileId
            val today = LocalDate.now()
            // Whether the plan allows ranking and today's ranking are fetched together, and
            // RankingErrorConsumer handles a failure of either.
            compositeDisposable.add(
                Single.zip(
                    repository.pricePlanService.allowsDriveRanking(),
                    repository.driveService.getRanking(today),
                    DriveRankingCombiner(currentProfileId)
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.main())
                    .subscribe(RankingConsumer(this), RankingErrorConsumer(this))
            )
        } else {
            binding.scoreCard.viewBinding.rankingView.isVisible = false
        }
    }

    /**
     * Maps lifecycle events onto setup, reload and teardown. ON_RESUME reloads with the progress
     * dialog each time the screen returns. Event bus registration covers only resumed periods, so
     * refresh events posted while paused are not received here.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Timber.d("onCreate")
                // A missing extra leaves the unknown id, which every later request then uses.
                profileId = activity.intent.getLongExtra("EXTRA_PROFILE_ID", Constants.UNKNOWN_PROFILE_ID)

                val historyCard = binding.historyCard
                // The adapter reports clicks back to onHistoryItemClick and adds its own
                // subscriptions to the same composite, so they end together with this container.
                sliderCardHistoryAdapter.listener = this
                sliderCardHistoryAdapter.compositeDisposable = compositeDisposable
                historyCard.viewBinding.recyclerView.adapter = sliderCardHistoryAdapter

                // The pill, ranking, location and contacts handlers are bound directly and ignore
                // clickEnabled; the other headers go through setSafeClickListener. loadProfileData
                // binds the location and contacts headers again with other listeners.
                ViewClickBinder.bind(binding.pillImageView, PillClickListener(this))
                setSafeClickListener(binding.usageCard.headerButton, UsageCardClickListener(this))
                setSafeClickListener(binding.filterCard.headerButton, FilterCardClickListener(this))
                setSafeClickListener(binding.bedtimeCard.headerButton, BedtimeCardClickListener(this))
                setSafeClickListener(binding.timeLimitsCard.headerButton, TimeLimitsCardClickListener(this))
                setSafeClickListener(binding.offTimeCard.headerButton, OffTimeCardClickListener(this))
                setSafeClickListener(binding.rewardsCard.headerButton, RewardsCardClickListener(this))
                setSafeClickListener(binding.devicesCard.headerButton, DevicesCardClickListener(this))
                setSafeClickListener(binding.historyCard.detailsButton, HistoryDetailsClickListener(this))
                setSafeClickListener(binding.scoreCard.scoreSeeAllButton, ScoreSeeAllClickListener(this))
                ViewClickBinder.bind(binding.scoreCard.rankingSeeAllButton, RankingSeeAllClickListener(this))
                ViewClickBinder.bind(binding.locationCard.headerButton, LocationCardClickListener(this))
                ViewClickBinder.bind(binding.contactsCard.headerButton, ContactsCardClickListener(this))

                // Each refresh signal runs RefreshConsumer on the main thread, and failures go to
                // RefreshErrorConsumer. This subscription lives until ON_DESTROY.
                compositeDisposable.add(
                    refreshSubject
                        .t()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(RefreshConsumer(this), RefreshErrorConsumer)
                )
            }
            Lifecycle.Event.ON_RESUME -> {
                Timber.d("onResume")
                // Reopens the click gate that a guarded click closed before leaving the screen.
                clickEnabled = true
                // Reloads the whole card set on every resume with the progress dialog, then runs
                // ProfileLoadedCallback with the devices and profile.
                loadProfileData(true, ProfileLoadedCallback(this))
                // ON_PAUSE undoes this, which keeps each resume to a single registration; EventBus
                // rejects registering the same subscriber twice.
                eventBus.register(this)
            }
            Lifecycle.Event.ON_PAUSE -> {
                Timber.d("onPause")
                // Hides the add-device tooltip before the screen leaves the foreground. The next
                // resume's load decides again whether to show it.
                dismissTooltip()
                if (eventBus.isRegistered(this)) {
                    eventBus.unregister(this)
                }
            }
            Lifecycle.Event.ON_STOP -> {
                Timber.d("onStop")
            }
            Lifecycle.Event.ON_DESTROY -> {
                Timber.d("onDestroy")
                // Cancels every pending request, including the adapter's, so results that arrive
                // later never reach the views.
                compositeDisposable.dispose()
            }
            else -> {
            }
        }
    }

    /**
     * Logs the analytics event, then opens the drive details for this profile with the clicked
     * entry's event serialized to JSON by Gson. When the host is not a BaseNavigatorActivity, only
     * the event is logged.
     */
    override fun onHistoryItemClick(entry: HistoryItemEntry) {
        analytics.broadcastEvent("TimelineTripDetailsBtn")
        val event = entry.event
        if (activity is BaseNavigatorActivity) {
            activity.navigate(DriveNavigation(profileId, gson.toJson(event)))
        }
    }

    /**
     * Reverses the greyed-out look applied when the age group is None: the card returns to full
     * opacity, the description is shown, and the arrow appears only if showArrow is true.
     */
    fun setCardEnabled(card: SliderCardView, showArrow: Boolean) {
        card.alpha = 1f
        card.setDescriptionVisibility(true)
        card.arrow.isVisible = showArrow
    }

    /**
     * Builds the "today" text from a minute count using the given formatters. Zero is formatted as
     * minutes. 150 becomes hours(2) and minutes(30) joined by a space, 120 gives only the hours
     * part, and 45 only the minutes part.
     */
    fun formatTodayDuration(
        totalMinutes: Int,
        formatMinutes: (Int) -> String,
        formatHours: (Int) -> String
    ): String {
        if (totalMinutes == 0) {
            return activity.getString(R.string.slider_today, formatMinutes(totalMinutes))
        }
        // Integer division gives whole hours and the remainder is the leftover minutes, so 150
        // gives 2 and 30.
        val hours = totalMinutes / 60
        val minutes = totalMinutes - hours * 60
        val builder = StringBuilder()
        if (hours > 0) {
            builder.append(formatHours(hours))
        }
        // The space is added only when both parts are present.
        if (hours > 0 && minutes > 0) {
            builder.append(" ")
        }
        if (minutes > 0) {
            builder.append(formatMinutes(minutes))
        }
        return activity.getString(R.string.slider_today, builder.toString())
    }

    /**
     * Starts destination with this profile's id as EXTRA_PROFILE_ID. intentTransform may add
     * extras or flags or return another intent, and whatever it returns is what gets started; the
     * default is DefaultIntentTransform.
     */
    fun openActivityForProfile(
        destination: Class<*>,
        intentTransform: (Intent) -> Intent = DefaultIntentTransform
    ) {
        val intent = Intent(activity, destination)
        intent.putExtra("EXTRA_PROFILE_ID", profileId)
        activity.startActivity(intentTransform(intent))
    }

    /**
     * Runs on the main thread while registered, that is, between resume and pause. Only the two
     * refresh types push to refreshSubject; other profile events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileEvent) {
        val type = event.type
        if (type == "PROFILES_REFRESHED" || type == "DEVICES_REFRESHED") {
            refreshSubject.onNext(Unit)
        }
    }

    /**
     * After the map style loads, this asks the history list to rebind every Trip row, by its index
     * in the adapter's current list, so those rows are drawn again. Nothing happens while the
     * history card is hidden or when the adapter is not a SliderCardAdapter.
     */
    override fun onStyleLoaded(mapStyle: MapStyle) {
        if (binding.historyCard.isVisible) {
            val historyCard = binding.historyCard
            (historyCard.viewBinding.recyclerView.adapter as? SliderCardAdapter)?.let { adapter ->
                adapter.currentList.forEachIndexed { index, item ->
                    if (item.event.type == NotificationType.Trip) {
                        historyCard.viewBinding.recyclerView.adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Loads devices, profile, carrier device info and the location device in parallel, derives a
     * SliderCardsRepository.ViewState, and applies it to every card on the main thread.
     * showProgress goes to the progress dialog handlers, and onLoaded, if given, is called last
     * with the devices and profile. Any error, whether in the requests or in building the state,
     * is logged and finishes the activity.
     */
    fun loadProfileData(showProgress: Boolean, onLoaded: ((List<Device>, Profile) -> Unit)?) {
        analytics.broadcastEvent("SliderCardSetViewLoopIssue")
        val getDevices = sliderCardsRepository.getDevices(profileId)
        val getProfile = sliderCardsRepository.profileService.getAsync(profileId)
        val repository = sliderCardsRepository
        // Carrier device info is built from the profile's devices, passed through
        // DeviceListUpdater and then CarrierDeviceInfoLoader, with CarrierDeviceInfoFallback
        // handed to the last step of the chain.
        val getCarrierDeviceInfo = repository.deviceService.getForProfile(profileId)
            .r(DeviceListUpdater(repository))
            .y()
            .l(CarrierDeviceInfoLoader(repository))
            .w(CarrierDeviceInfoFallback)
        val getLocationDevice = carrierDeviceStatusService.getLocationDevice(profileId)

        // zip waits for all four sources and fails as soon as one fails, so a single failed
        // request sends the whole load to the error handler.
        compositeDisposable.add(
            Single.zip(
                getDevices,
                getProfile,
                getCarrierDeviceInfo,
                getLocationDevice,
                Function4 { devices: List<Device>, profile: Profile, carrierDeviceInfo: ProfileCarrierDeviceInfo, locationDevice: Device ->
                    val state = sliderCardsRepository
                    // The flags below read the repository's deviceList and helpers rather than the
                    // zipped devices list, which only reaches the ViewState itself. Each
                    // blockingGet waits inside the combiner, before observeOn moves the result to
                    // the main thread.
                    val isChildOrHome = listOf(ProfileType.Child, ProfileType.Home).contains(profile.type)
                    val hasDeviceWarning = state.deviceList.any { state.deviceHelper.hasWarning(it) }
                    // Child warnings count only for Child and Home profiles. Either kind of
                    // warning shows the badge only when the device-warning feature flag is on.
                    val hasChildDeviceWarning = isChildOrHome &&
                        state.deviceList.any { state.deviceHelper.hasChildWarning(it) }
                    val showDeviceWarning = state.featureFlags.isDeviceWarningEnabled() &&
                        (hasDeviceWarning || hasChildDeviceWarning)
                    val hasCarrierWarning = state.deviceList.any { state.carrierStatusHelper.needsAttention(it) }
                    val canEdit = state.canEdit()
                    // Parental controls need at least one device, a supervised or own profile, and
                    // a plan that allows them. Because && stops early, the plan request is made
                    // only when the first two conditions hold.
                    val showParentalControls = state.deviceList.isNotEmpty() &&
                        (state.isSupervised(profile) || state.isOwnProfile(profile)) &&
                        state.pricePlanService.allowsParentalControls(state.deviceList).blockingGet()
                    val showHistory = state.isHistoryAvailable(profile)
                    // Location, drive score and timeline are never shown on the user's own profile
                    // and all need a subscription; location also depends on the location device's
                    // type.
                    val showLocation = state.hasSubscription() && !state.isOwnProfile(profile) &&
                        state.pricePlanService.isSingleDeviceLocation(locationDevice.type).blockingGet()
                    val showDriveScore = state.hasSubscription() && !state.isOwnProfile(profile) &&
                        state.pricePlanService.allowsDrive(state.deviceList).blockingGet()
                    // The upsell applies when drive is enabled for the devices but the plan does
                    // not allow it.
                    val showDriveUpsell = state.pricePlanService.isDriveEnabled(state.deviceList).blockingGet() &&
                        !state.pricePlanService.allowsDrive(state.deviceList).blockingGet()
                    val showTimeline = state.hasSubscription() && !state.isOwnProfile(profile) &&
                        state.pricePlanService.isBreadcrumbsEnabled(state.deviceList).blockingGet()
                    // Internet pause and the reward layout add canEdit to the parental-controls
                    // conditions, while showRewards is the same test without canEdit. Internet
                    // pause checks isParentalControlsEnabled; the others check
                    // allowsParentalControls.
                    val showInternetPause = state.deviceList.isNotEmpty() && state.canEdit() &&
                        (state.isSupervised(profile) || state.isOwnProfile(profile)) &&
                        state.pricePlanService.isParentalControlsEnabled(state.deviceList).blockingGet()
                    val showRewardLayout = state.deviceList.isNotEmpty() && state.canEdit() &&
                        (state.isSupervised(profile) || state.isOwnProfile(profile)) &&
                        state.pricePlanService.allowsParentalControls(state.deviceList).blockingGet()
                    val showRewards = state.deviceList.isNotEmpty() &&
                        (state.isSupervised(profile) || state.isOwnProfile(profile)) &&
                        state.pricePlanService.allowsParentalControls(state.deviceList).blockingGet()
                    // Call text, contacts and network limits need a supervised profile with at
                    // least one carrier device, plus the matching feature switch. allowsCallText
                    // and allowsContacts check only the plan, not the device kind.
                    val showCallText = state.deviceList.isNotEmpty() && state.isSupervised(profile) &&
                        state.deviceList.any { SliderCardsRepository.isCarrierDevice(it) } &&
                        state.pricePlanService.isCarrierCallTextEnabled(state.deviceList).blockingGet()
                    val allowsCallText = state.deviceList.isNotEmpty() && state.isSupervised(profile) &&
                        state.pricePlanService.allowsCallText(state.deviceList).blockingGet()
                    val showContacts = state.deviceList.isNotEmpty() && state.isSupervised(profile) &&
                        state.deviceList.any { SliderCardsRepository.isCarrierDevice(it) } &&
                        state.pricePlanService.isCarrierContactsEnabled(state.deviceList).blockingGet()
                    val allowsContacts = state.deviceList.isNotEmpty() && state.isSupervised(profile) &&
                        state.pricePlanService.allowsContacts(state.deviceList).blockingGet()
                    val showNetworkLimits = state.deviceList.isNotEmpty() && state.isSupervised(profile) &&
                        state.deviceList.any { SliderCardsRepository.isCarrierDevice(it) } &&
                        state.pricePlanService.isCarrierNetworkLimitsEnabled.blockingGet()
                    val planInactive = !state.pricePlanService.isPlanActive().blockingGet()
                    // ViewState takes its values by position, so this order must match its
                    // constructor; two swapped booleans would still compile.
                    SliderCardsRepository.ViewState(
                        devices,
                        profile,
                        showDeviceWarning,
                        hasCarrierWarning,
                        canEdit,
                        showParentalControls,
                        showHistory,
                        showLocation,
                        showDriveScore,
                        showDriveUpsell,
                        showTimeline,
                        showInternetPause,
                        showRewardLayout,
                        showRewards,
                        showCallText,
                        allowsCallText,
                        showContacts,
                        allowsContacts,
                        carrierDeviceInfo,
                        showNetworkLimits,
                        planInactive
                    )
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .h(ProgressDialogConsumer(showProgress, this))
                .f(ProgressDialogAction(showProgress, this, 1))
                .subscribe({ viewState: SliderCardsRepository.ViewState ->
                    val profile = viewState.profile
                    // Runs on the main thread with the finished state. Later parts start their own
                    // requests for call text, internet usage and drive cards, each added to
                    // compositeDisposable.
                    val showInternetPause = viewState.showInternetPause
                    binding.timelineLayout.isVisible = viewState.showTimeline
                    binding.internetLayout.isVisible = showInternetPause
                    binding.rewardLayout.isVisible = viewState.showRewardLayout
                    // Computed after the layout visibilities above are set. The value passed is
                    // the cards container's top plus the alert's or the header's bottom, for
                    // example 40 + 200 = 240 pixels.
                    bottomSheetBehavior?.let { behavior ->
                        // The collapsed sheet ends below the alert when it is shown, below the header otherwise
                        val top: Int
                        val bottom: Int
                        if (binding.alertView.isVisible) {
                            top = binding.cardsContainer.top
                            bottom = binding.alertBottomView.bottom
                        } else {
                            top = binding.cardsContainer.top
                            bottom = binding.headerView.bottom
                        }
                        behavior.F(bottom + top)
                    }
                    (activity as? ProfileDetailsActivity)?.setMapControlElementsMargin()
                    // When internet pause is shown, the icon, text, accessibility description and
                    // button style follow whether the profile's internet is on. With null data,
                    // the views keep whatever the previous load set.
                    if (showInternetPause) {
                        val data = profile.data
                        if (data != null) {
                            // With internet currently on, the pause icon and the "turn off"
                            // description are shown together with the Off button style.
                            if (data.isInternetEnabled) {
                                binding.internetImageView.setImageResource(R.drawable.ic_detail_pause_internet)
                                binding.internetLayout.contentDescription =
                                    activity.getString(R.string.device_details_fab_turn_off_internet_description)
                                binding.internetTextView.setText(R.string.profile_details_internet_on)
                                android.view.b(binding.internetButton)
                                    .a(R.style.SafePath_View_PauseInternetButton_Profile_Off)
                            } else {
                                binding.internetImageView.setImageResource(R.drawable.ic_detail_pause_internet_on)
                                binding.internetLayout.contentDescription =
                                    activity.getString(R.string.device_details_fab_turn_on_internet_description)
                                binding.internetTextView.setText(R.string.profile_details_internet_off)
                                android.view.b(binding.internetButton)
                                    .a(R.style.SafePath_View_PauseInternetButton_Profile_On)
                            }
                        }
                    }

                    // The card is shown only when the count is positive and rewards are allowed,
                    // and the count is inserted into slider_no_rewards.
                    val rewardsCount = androidx.compose.animation.core.p.M(viewState.profile)
                    if (rewardsCount > 0 && viewState.showRewards) {
                        binding.rewardsCard.isVisible = true
                        binding.rewardsCard.setDescription(
                            activity.getString(R.string.slider_no_rewards, rewardsCount)
                        )
                    } else {
                        binding.rewardsCard.isVisible = false
                    }

                    val showLocation = viewState.showLocation
                    binding.locationCard.isVisible = showLocation
                    // The header is bound again with LocationShareClickListener only when the card
                    // is shown.
                    if (showLocation) {
                        ViewClickBinder.bind(binding.locationCard.headerButton, LocationShareClickListener(this))
                    }

                    val showCallText = viewState.showCallText
                    val allowsCallText = viewState.allowsCallText
                    val canEditCallText = viewState.canEdit
                    val contactsEnabled = viewState.showContacts && viewState.allowsContacts
                    // The arrow and clickability follow canEdit while visibility follows
                    // showCallText, so a visible card can still be read-only.
                    binding.callTextCard.arrow.isVisible = canEditCallText
                    binding.callTextCard.headerButton.isClickable = canEditCallText
                    binding.callTextCard.isVisible = showCallText
                    // When the plan allows call text, the profile's devices are fetched again and
                    // passed to CallTextStatusLoader. The result goes to CallTextConsumer and a
                    // failure to CallTextErrorConsumer. A new request starts on every load.
                    if (allowsCallText) {
                        val callTextRepository = sliderCardsRepository
                        val getCallTextDevices = callTextRepository.deviceService.getForProfile(profileId).y()
                        val loadCallText = io.reactivex.rxjava3.internal.operators.single.k(
                            getCallTextDevices,
                            CallTextStatusLoader(callTextRepository)
                        )
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.main())
                        compositeDisposable.add(
                            io.reactivex.rxjava3.internal.operators.single.f(
                                io.reactivex.rxjava3.internal.operators.single.h(loadCallText, CallTextConsumer(this)),
                                CallTextErrorConsumer(this)
                            ).subscribe()
                        )
                    }
                    // Bound only for an editable card. The listener receives whether call text is
                    // allowed and whether contacts are both shown and allowed.
                    if (binding.callTextCard.headerButton.isClickable) {
                        setSafeClickListener(
                            binding.callTextCard.headerButton,
                            CallTextCardClickListener(this, allowsCallText, contactsEnabled)
                        )
                    }

                    val showContacts = viewState.showContacts
                    val allowsContacts = viewState.allowsContacts
                    val canEditContacts = viewState.canEdit
                    val carrierDeviceInfo = viewState.carrierDeviceInfo
                    val name = viewState.profile.name
                    // The contacts card needs both showContacts and canEdit. Its guarded listener
                    // gets the plan flag, the carrier info and the profile name.
                    binding.contactsCard.isVisible = showContacts && canEditContacts
                    if (binding.contactsCard.isVisible) {
                        setSafeClickListener(
                            binding.contactsCard.headerButton,
                            ContactsHeaderClickListener(this, allowsContacts, carrierDeviceInfo, name)
                        )
                    }

                    val devicesProfile = viewState.profile
                    val devices = viewState.devices
                    val showDeviceWarning = viewState.showDeviceWarning
                    val hasCarrierWarning = viewState.hasCarrierWarning
                    binding.devicesCard.isVisible = true
                    val devicesProfileData = devicesProfile.data
                    // Counts devices with internet off. The count is 0 when the whole profile has
                    // internet off or there are no devices; otherwise only smartphone and profile
                    // device data is checked, and other kinds never count. For example, 3 devices
                    // with one smartphone off gives device_detail_devices_internet_off with 3 and
                    // 1, while none off gives just "3".
                    val internetOffCount =
                        if ((devicesProfileData != null && !devicesProfileData.isInternetEnabled) || devices.isEmpty()) {
                            0
                        } else {
                            devices.count { device ->
                                (device.data is SmartPhoneData &&
                                    !device.getData(SmartPhoneData::class.java).isInternetEnabled) ||
                                    (device.data is ProfileDeviceData &&
                                        !device.getData(ProfileDeviceData::class.java).isInternetEnabled)
                            }
                        }
                    val size = devices.size
                    val devicesDescription = if (internetOffCount <= 0) {
                        // String.format uses the default locale, so the digits follow the device's
                        // locale.
                        String.format("%d", size)
                    } else {
                        activity.getString(R.string.device_detail_devices_internet_off, size, internetOffCount)
                    }
                    binding.devicesCard.setDescription(devicesDescription)
                    // The warning icon shows for device warnings or for carrier devices that need
                    // attention.
                    binding.devicesCard.setWarningIconVisible(showDeviceWarning || hasCarrierWarning)
                    // True only for a non-empty list made entirely of feature phones; an empty
                    // list gives false.
                    val featurePhoneOnly = devices.isNotEmpty() &&
                        devices.all { it.type == DeviceType.FeaturePhone }
                    // The tooltip is shown when the profile has no devices, or when all its
                    // devices are feature phones, as long as Once.a returns false for that case's
                    // key; otherwise any tooltip is dismissed. The keys include profileId, so each
                    // profile is tracked separately.
                    if (devices.isEmpty() &&
                        !Once.a("ONCE_INVITE_DEVICES_TOOLTIP_SHOWN_PROFILE_PREFIX$profileId")
                    ) {
                        showAddDeviceTooltip(devicesProfile, devices, featurePhoneOnly)
                    } else if (!Once.a("ONCE_INVITE_DEVICES_FEATURE_PHONE_TOOLTIP_SHOWN_PROFILE_PREFIX$profileId") &&
                        featurePhoneOnly
                    ) {
                        showAddDeviceTooltip(devicesProfile, devices, featurePhoneOnly)
                    } else {
                        dismissTooltip()
                    }

                    val showHistory = viewState.showHistory
                    binding.historyCard.setDescription(activity.getString(R.string.device_detail_history_see_all))
                    binding.historyCard.isVisible = showHistory

                    val parentalProfile = viewState.profile
                    val showParentalControls = viewState.showParentalControls
                    val canEdit = viewState.canEdit
                    // These five cards share one visibility. Their descriptions are filled only
                    // when they are shown, so hidden cards keep their last text.
                    binding.usageCard.isVisible = showParentalControls
                    binding.filterCard.isVisible = showParentalControls
                    binding.bedtimeCard.isVisible = showParentalControls
                    binding.offTimeCard.isVisible = showParentalControls
                    binding.timeLimitsCard.isVisible = showParentalControls
                    if (showParentalControls) {
                        // Description by age group; null data or an unlisted age group gets the
                        // none text.
                        val filterDescription = when (parentalProfile.data?.ageGroup) {
                            ProfileAgeGroup.Kid ->
                                activity.getString(R.string.filters_age_level_young_child_text)
                            ProfileAgeGroup.Teen ->
                                activity.getString(R.string.slider_pre_teen_text)
                            ProfileAgeGroup.Adult ->
                                activity.getString(R.string.filters_age_level_teen_text)
                            else ->
                                activity.getString(R.string.filters_age_level_none_text)
                        }
                        binding.filterCard.setDescription(filterDescription)

                        val offTimes = parentalProfile.data?.offTimes ?: emptyList()
                        // Picks today's bedtime text. It is "off" when there are no off times or
                        // off times are disabled. Otherwise it is the start time of the first
                        // enabled bedtime entry, in list order, that is scheduled today and has a
                        // start. It is "today: none" when enabled bedtime entries exist but none
                        // of them qualifies.
                        val bedtimeDescription: String = run bedtime@{
                            if (offTimes.isEmpty()) {
                                return@bedtime activity.getString(R.string.slider_off)
                            }
                            if (parentalProfile.data?.isOffTimesEnabled == true) {
                                var hasBedtime = false
                                for (time in offTimes) {
                                    if (time.isEnabled &&
                                        (time.type == ProfileOffTimeType.BedTimeWeekday ||
                                            time.type == ProfileOffTimeType.BedTimeWeekend)
                                    ) {
                                        // An entry scheduled today ends the search here; entries
                                        // for other days only set hasBedtime.
                                        if (time.days.contains(LocalDate.now().dayOfWeek) &&
                                            time.start != null && time.isEnabled
                                        ) {
                                            var start = time.start
                                            val extensions = time.extensions
                                            // Only the first extension is checked. If it is dated
                                            // today and the start plus its start reaches the end,
                                            // the text says nothing is left today; if it is dated
                                            // today otherwise, the shown time moves to the
                                            // extended start.
                                            if (!extensions.isNullOrEmpty()) {
                                                val extension = time.extensions[0]
                                                val today = LocalDate.now()
                                                // Extended until its end today, so no bedtime is left
                                                if (extension.date == today &&
                                                    time.start.plus(extension.start) == time.end
                                                ) {
                                                    return@bedtime activity.getString(
                                                        R.string.slider_today,
                                                        activity.getString(R.string.slider_none)
                                                    )
                                                }
                                                if (extension.date == today) {
                                                    start = time.start.plus(extension.start)
                                                }
                                            }
                                            return@bedtime DateFormatter.formatTime(
                                                activity,
                                                start.hour,
                                                start.minute
                                            )
                                        }
                                        // Reached for enabled bedtime entries that are not
                                        // scheduled today or have no start time.
                                        hasBedtime = true
                                    }
                                }
                                if (hasBedtime) {
                                    activity.getString(
                                        R.string.slider_today,
                                        activity.getString(R.string.slider_none)
                                    )
                                } else {
                                    activity.getString(R.string.slider_off)
                                }
                            } else {
                                activity.getString(R.string.slider_off)
                            }
                        }
                        binding.bedtimeCard.setDescription(bedtimeDescription)

                        val allOffTimes = parentalProfile.data?.offTimes ?: emptyList()
                        // Adds the minutes between start and end of each enabled off time
                        // scheduled today. An end before the start wraps past midnight, so
                        // 13:00–15:30 adds 150 minutes, and 22:00–06:00 adds 480.
                        val offTimeDescription = if (allOffTimes.isEmpty()) {
                            activity.getString(R.string.slider_off)
                        } else {
                            var hasOffTime = false
                            var totalMinutes = 0
                            // When off times are disabled the loop is skipped, so the text is
                            // "off" even when entries exist.
                            if (parentalProfile.data?.isOffTimesEnabled == true) {
                                for (time in allOffTimes) {
                                    // hasOffTime becomes true for any enabled OffTime entry,
                                    // counted or not, so the text can say "none" instead of "off"
                                    // when nothing applies today.
                                    if (time.type == ProfileOffTimeType.OffTime && time.isEnabled) {
                                        val extensions = time.extensions
                                        // Off times extended for today are not counted
                                        if ((extensions.isNullOrEmpty() ||
                                                extensions[0].date != LocalDate.now()) &&
                                            time.days.contains(LocalDate.now().dayOfWeek) &&
                                            time.end != null && time.start != null
                                        ) {
                                            val endHour = time.end.hour
                                            val endMinute = time.end.minute
                                            val endTime = Calendar.getInstance(Locale.getDefault())
                                            endTime.set(
                                                endTime.get(Calendar.YEAR),
                                                endTime.get(Calendar.MONTH),
                                                endTime.get(Calendar.DATE),
                                                endHour,
                                                endMinute
                                            )
                                            val startHour = time.start.hour
                                            val startMinute = time.start.minute
                                            val startTime = Calendar.getInstance(Locale.getDefault())
                                            startTime.set(
                                                startTime.get(Calendar.YEAR),
                                                startTime.get(Calendar.MONTH),
                                                startTime.get(Calendar.DATE),
                                                startHour,
                                                startMinute
                                            )
                                            val minutesPerDay = TimeUnit.DAYS.toMinutes(1).toInt()
                                            // Adding a full day of 1440 minutes before the modulo
                                            // keeps each result between 0 and 1439. A start equal
                                            // to the end, such as 10:00–10:00, adds 0 rather than
                                            // 24 hours.
                                            totalMinutes += ((endHour - startHour) * 60 + endMinute - startMinute +
                                                minutesPerDay) % minutesPerDay
                                        }
                                        hasOffTime = true
                                    }
                                }
                            }
                            // The sum feeds formatTodayDuration; for example, 150 + 480 = 630
                            // minutes gives its 10-hour and 30-minute parts.
                            if (totalMinutes == 0) {
                                if (hasOffTime) {
                                    activity.getString(R.string.slider_none)
                                } else {
                                    activity.getString(R.string.slider_off)
                                }
                            } else {
                                formatTodayDuration(totalMinutes, MinutesFormatter(this), HoursFormatter(this))
                            }
                        }
                        binding.offTimeCard.setDescription(offTimeDescription)

                        val timeLimitsData = parentalProfile.data
                        // Time limits read "off" only when data exists and limits are disabled.
                        // With null data the count runs over an empty list and shows "today:
                        // none". Otherwise the text holds the number of limits whose days include
                        // today, formatted for the default locale, for example 2 out of 3 limits.
                        val timeLimitsDescription =
                            if (timeLimitsData != null && !timeLimitsData.isTimeLimitsEnabled) {
                                activity.getString(R.string.slider_off)
                            } else {
                                val timeLimits = parentalProfile.data?.timeLimits
                                var todayLimits = 0
                                for (limit in timeLimits ?: emptyList()) {
                                    if (limit.days.contains(LocalDate.now().dayOfWeek)) {
                                        todayLimits++
                                    }
                                }
                                activity.getString(
                                    R.string.slider_today,
                                    if (todayLimits == 0) {
                                        activity.getString(R.string.slider_none)
                                    } else {
                                        NumberFormat.getInstance().format(todayLimits)
                                    }
                                )
                            }
                        binding.timeLimitsCard.setDescription(timeLimitsDescription)

                        // Arrows and clickability follow canEdit. The usage and time limits arrows
                        // are set below, either by setCardEnabled or by the None branch.
                        binding.filterCard.arrow.isVisible = canEdit
                        binding.bedtimeCard.arrow.isVisible = canEdit
                        binding.offTimeCard.arrow.isVisible = canEdit
                        binding.rewardsCard.arrow.isVisible = canEdit
                        binding.usageCard.headerButton.isClickable = canEdit
                        binding.filterCard.headerButton.isClickable = canEdit
                        binding.bedtimeCard.headerButton.isClickable = canEdit
                        binding.timeLimitsCard.headerButton.isClickable = canEdit
                        binding.offTimeCard.headerButton.isClickable = canEdit
                        binding.rewardsCard.headerButton.isClickable = canEdit
                        // With age group None, usage and time limits are greyed out and no usage
                        // request starts. Null data gives a null age group, which takes the else
                        // branch and requests usage.
                        if (parentalProfile.data?.ageGroup == ProfileAgeGroup.None) {
                            val usageCard = binding.usageCard
                            usageCard.alpha = 0.5f
                            usageCard.setDescriptionVisibility(false)
                            usageCard.arrow.isVisible = false
                            val timeLimitsCard = binding.timeLimitsCard
                            timeLimitsCard.alpha = 0.5f
                            timeLimitsCard.setDescriptionVisibility(false)
                            timeLimitsCard.arrow.isVisible = false
                        } else {
                            // Loads the last 24 hours of internet usage and delivers it to
                            // InternetUsageConsumer on the main thread; the two cards are enabled
                            // immediately, before that request returns.
                            compositeDisposable.add(
                                sliderCardsRepository.internetUsageService
                                    .getInternetUsageForLast24h(profileId)
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.main())
                                    .subscribe(InternetUsageConsumer(this), InternetUsageErrorConsumer(this))
                            )
                            setCardEnabled(binding.usageCard, canEdit)
                            setCardEnabled(binding.timeLimitsCard, canEdit)
                        }
                    }

                    binding.networkLimitsCard.isVisible = viewState.showNetworkLimits
                    // The count comes from the profile data and is 0 with null data. The card's
                    // text, arrow, clickability and listener follow from it, and the listener
                    // receives the whole viewState.
                    val enabledNetworkLimits = viewState.profile?.data?.countEnabledNetworkLimits() ?: 0
                    val networkLimitsDescription = if (enabledNetworkLimits > 0) {
                        activity.getString(R.string.slider_network_limit_set, enabledNetworkLimits)
                    } else {
                        activity.getString(R.string.slider_network_limit_not_set)
                    }
                    binding.networkLimitsCard.setDescription(networkLimitsDescription)
                    binding.networkLimitsCard.arrow.isVisible = viewState.canEdit
                    binding.networkLimitsCard.headerButton.isClickable = viewState.canEdit
                    if (viewState.canEdit) {
                        setSafeClickListener(
                            binding.networkLimitsCard.headerButton,
                            NetworkLimitsClickListener(this, viewState)
                        )
                    }

                    val showDriveScore = viewState.showDriveScore
                    val showDriveUpsell = viewState.showDriveUpsell
                    // Drive score takes precedence over the upsell; with neither, the score card
                    // is hidden.
                    if (showDriveScore) {
                        val today = LocalDate.now()
                        val driveRepository = sliderCardsRepository
                        val getDriveSummary = driveRepository.driveService.getSummary(profileId)
                        // Two checks run on the io scheduler and are zipped. One is derived from
                        // the drive summary, the other from isDriveRankingEnabled passed through
                        // DriveRankingEnabledChecker, and each is given false as well.
                        // DriveCardsZipper combines them and DriveCardsConsumer receives today's
                        // date.
                        val hasDriveSummary = io.reactivex.rxjava3.internal.operators.single.r(
                            getDriveSummary,
                            com.google.android.gms.measurement.internal.i1.b
                        ).x(false)
                        val rankingRepository = sliderCardsRepository
                        val isDriveRankingEnabled = rankingRepository.pricePlanService.isDriveRankingEnabled
                        compositeDisposable.add(
                            Single.zip(
                                hasDriveSummary,
                                io.reactivex.rxjava3.internal.operators.single.k(
                                    isDriveRankingEnabled,
                                    DriveRankingEnabledChecker(rankingRepository)
                                ).x(false),
                                DriveCardsZipper
                            )
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.main())
                                .subscribe(DriveCardsConsumer(this, today), DriveCardsErrorConsumer(this, today))
                        )
                    } else if (showDriveUpsell) {
                        // The upsell fills the score slot with the upsell text and the see-all
                        // footer. The see-all button is bound to the upsell handler directly,
                        // outside the click gate.
                        binding.scoreCard.isVisible = true
                        binding.scoreCard.bindScore(
                            ScoreCardPosition.SCORE,
                            null,
                            null,
                            activity.getString(R.string.slider_card_drive_upsell_text),
                            null,
                            null,
                            activity.getString(R.string.slider_card_drive_see_all_text)
                        )
                        ViewClickBinder.bind(binding.scoreCard.scoreSeeAllButton, DriveUpsellClickListener(this))
                    } else {
                        binding.scoreCard.isVisible = false
                    }

                    // Called after every card is updated, so the callback runs against the views
                    // in their new state.
                    onLoaded?.invoke(viewState.devices, viewState.profile)
                }, { error ->
                    Timber.e(error)
                    // Any failure is logged and then closes the screen.
                    activity.finish()
                })
        )
    }

    /**
     * Waits for the devices card to be laid out, since the tooltip is sized from its width;
     * doOnLayout runs at once if layout has already happened. A new tooltip is built only when
     * there is none or the current one's f is false. It is dismissed right away when the profile
     * has devices that are not all feature phones; otherwise it is passed to Balloon.n with the
     * card's description view as anchor.
     */
    fun showAddDeviceTooltip(profile: Profile, devices: List<Device>, featurePhoneOnly: Boolean) {
        binding.devicesCard.doOnLayout {
            val current = balloon
            if (current == null || !current.f) {
                balloon = createAddDeviceTooltip(profile, featurePhoneOnly)
                if (devices.isNotEmpty() && !featurePhoneOnly) {
                    dismissTooltip()
                } else {
                    val anchor = binding.devicesCard.descriptionView
                    balloon?.let { Balloon.n(it, anchor) }
                }
            }
        }
    }

    /**
     * Does nothing when no tooltip was created, and the reference is kept afterwards.
     */
    fun dismissTooltip() {
        balloon?.d()
    }

    /** Runs [onSafeClick] only while clicks are enabled and disables them until the next resume. */
    fun setSafeClickListener(view: View, onSafeClick: (View) -> Unit) {
        // Because clickEnabled is shared, one guarded click blocks every guarded card until the
        // next ON_RESUME, even when the click does not leave the screen. Clicks that arrive while
        // it is false are dropped, not queued.
        ViewClickBinder.bind(view) { clickedView: View ->
            if (clickEnabled) {
                clickEnabled = false
                onSafeClick(clickedView)
            }
        }
    }
}
