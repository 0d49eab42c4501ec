/*
 * Decides which single banner the dashboard shows for the selected user, and handles that banner's
 * buttons. reloadBanner builds an RxJava pipeline that merges seven sources into a
 * DashboardBannerInfo: enrollment states tagged with primary flags, internet pause, E911
 * indicator, subscription, tampered-device folder, feature list and activation status. It then
 * adds the device and the user and hands the result to showBanner on the main scheduler.
 * showBanner stores that info and picks a BannerState in a fixed priority order, and the click
 * handlers, onBannerStateChanged and the tamper status code all read this shared bannerState and
 * bannerInfo. Dismiss and state-change handlers write per-user flags to BannerStatusStore and
 * redraw. EventBus events, onStart and setNewUserId trigger a full reload.
 */
package com.fenlazo.locator.presentation.dashboard.dashboardbanner;

import android.util.Pair;

import com.fenlazo.ActivationFlagsService;
import com.fenlazo.ActivationStatus;
import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.internetstate.InternetStateHelper;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.CFStateChangedEvent;
import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.presentation.dashboard.navigation.AdaptivePairingChildStatusAction;
import com.fenlazo.locator.presentation.dashboard.navigation.NetworkLocationMoreInfoAction;
import com.fenlazo.ring.common.analytics.BaseAnalytics;
import com.fenlazo.ring.common.analytics.TamperAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.data.stores.BannerStatusStore;
import com.fenlazo.ring.common.locator.rx2.Rx2Functions;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.cni.models.Device;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.entities.Folder;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.device.FeatureActivationFlags;
import com.fenlazo.ring.commons.entities.device.LogicalDevice;
import com.fenlazo.ring.commons.ui.events.EmergencyIndicatorDataChangedEvent;
import com.fenlazo.ring.commons.ui.events.LimitsDataChangedEvent;
import com.fenlazo.ring.emergency.EmergencyIndicatorService;
import com.fenlazo.ring.gateway.model.Platform;
import com.fenlazo.util.java.StrUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Single;
import io.reactivex.functions.Function7;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Maybe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for the dashboard banner; combines enrollment, internet, E911, subscription, folder,
 * feature and activation data to decide which banner to show.
 */
public class DashboardBannerPresenter
        extends BasePresenter<DashboardBannerContract.View>
        implements DashboardBannerContract.Presenter {

    public final UserFinderService userFinderService;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final EmergencyIndicatorService emergencyIndicatorService;
    public final EnrollmentStateManager enrollmentStateManager;
    public final TamperAnalytics tamperAnalytics;
    public final SingleDeviceService singleDeviceService;
    /**
     * Holds the per-user and per-device show flags that showBanner reads and that the dismiss and
     * state-change handlers write.
     */
    public BannerStatusStore bannerStatusStore;

    /**
     * The selected user. A blank value means no pipeline is built and no device or user is looked
     * up. It is replaced by setNewUserId, which also reloads.
     */
    public String userId;
    /**
     * The banner currently chosen, set by showBanner and read by the click handlers. It is null
     * when internet-paused is shown and right after reloadBanner starts.
     */
    public BannerState bannerState;
    /**
     * Must be the name of a BaseAnalytics.SOURCE constant, because the click handlers pass it to
     * valueOf, which throws IllegalArgumentException for any other string.
     */
    public String sourceName;
    public final SubscriptionBannerInteractor subscriptionBannerInteractor;
    public final MultiDeviceService multiDeviceService;
    public final FolderService folderService;
    public final FeaturesService featuresService;
    public final PairingActionResolver pairingActionResolver;
    public final ActivationFlagsService activationFlagsService;
    public final InternetStateHelper internetStateHelper;

    /**
     * The info last passed to showBanner. Handlers fall back to defaults or do nothing when it is
     * null.
     */
    public DashboardBannerInfo bannerInfo = null;
    /**
     * The last shown info per user id, so reloadBanner can redraw a known user's banner at once
     * while fresh data loads. This class only adds or overwrites entries.
     */
    public final Map<String, DashboardBannerInfo> bannerInfoCache = new HashMap<>();

    /**
     * Which banner showBanner chose. The internet-paused banner has no constant and leaves the
     * state null.
     */
    public enum BannerState {
        FEATURE_BANNER, CHILD_UPGRADE_BANNER, EMERGENCY_BANNER, SUBSCRIPTION_BANNER, ADAPTIVE_PAIRING_BANNER
    }

    /**
     * Stores the collaborators, then gives the subscription interactor a reference back to this
     * presenter as the last step, after every field has been assigned.
     */
    @Inject
    public DashboardBannerPresenter(String sourceName,
                                    String userId,
                                    UserFinderService userFinderService,
                                    CurrentGroupAndUserService currentGroupAndUserService,
                                    BannerStatusStore bannerStatusStore,
                                    EmergencyIndicatorService emergencyIndicatorService,
                                    TamperAnalytics tamperAnalytics,
                                    SingleDeviceService singleDeviceService,
                                    EnrollmentStateManager enrollmentStateManager,
                                    SubscriptionBannerInteractor subscriptionBannerInteractor,
                                    MultiDeviceService multiDeviceService,
                                    FolderService folderService,
                                    FeaturesService featuresService,
                                    PairingActionResolver pairingActionResolver,
                                    InternetStateHelper internetStateHelper,
                                    ActivationFlagsService activationFlagsService) {
        this.userFinderService = userFinderService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.emergencyIndicatorService = emergencyIndicatorService;
        this.tamperAnalytics = tamperAnalytics;
        this.enrollmentStateManager = enrollmentStateManager;
        this.singleDeviceService = singleDeviceService;
        this.bannerStatusStore = bannerStatusStore;
        this.sourceName = sourceName;
        this.userId = userId;
        this.subscriptionBannerInteractor = subscriptionBannerInteractor;
        this.multiDeviceService = multiDeviceService;
        this.folderService = folderService;
        this.featuresService = featuresService;
        this.pairingActionResolver = pairingActionResolver;
        this.internetStateHelper = internetStateHelper;
        this.activationFlagsService = activationFlagsService;
        this.subscriptionBannerInteractor.setPresenter(this);
    }

    /**
     * Streams the user's device and substitutes a new empty Device when the stream is empty or
     * fails, so one bad lookup does not stop the banner pipeline. A blank userId yields an empty
     * Maybe.
     */
    private Maybe<Device> getDevice() {
        if (StrUtil.isBlank(userId)) {
            return Maybe.empty();
        }
        return singleDeviceService.streamDeviceFiltered(userId, true)
                .defaultIfEmpty(new Device())
                .onErrorReturnItem(new Device());
    }

    /**
     * Looks up the selected user, or returns an empty Maybe when userId is blank. An empty result
     * makes the toSingle step in reloadBanner's pipeline signal NoSuchElementException, which is
     * only logged.
     */
    private Maybe<User> getUser() {
        if (StrUtil.isBlank(userId)) {
            return Maybe.empty();
        } else {
            return userFinderService.findUserById(userId);
        }
    }

    private Single<Pair<String, String>> getSmsInviteText() {
        return singleDeviceService.fetchLocationPair(userId, false);
    }

    /**
     * Maps the current banner to the code sent with the tamper activity request. The child-upgrade
     * banner gives 3. For the feature banner, both VPN and location off gives 2, VPN only gives 1
     * and location only gives 4. Every other case gives 0, including a feature banner with neither
     * flag set. Example: feature banner, VPN off, location on returns 1.
     */
    private int getTamperStatusCode() {
        if (bannerState == BannerState.CHILD_UPGRADE_BANNER) {
            return 3;
        }

        if (bannerState == BannerState.FEATURE_BANNER) {
            boolean isVpnOff = isVpnOff();
            boolean isGpsOff = isLocationOff();

            if (isVpnOff && isGpsOff) {
                return 2;
            } else if (isVpnOff) {
                return 1;
            } else if (isGpsOff) {
                return 4;
            }
        }
        return 0;
    }

    /**
     * Handles the dismiss button according to bannerState. Nothing happens when no state is set,
     * and the subscription banner has no case here.
     */
    @Override
    public void onDismissClicked() {
        if (bannerState != null) {
            switch (bannerState) {
                case FEATURE_BANNER:
                    // Tracks the dismiss with the current VPN and location flags, then shows the
                    // tamper dismiss dialog once the user lookup returns. An empty lookup shows
                    // nothing.
                    BaseAnalytics.SOURCE source = BaseAnalytics.SOURCE.valueOf(sourceName);
                    boolean isVpnOff = isVpnOff();
                    boolean isGpsOff = isLocationOff();
                    tamperAnalytics.trackTamperBannerDismiss(source, isVpnOff, isGpsOff);
                    addDisposable(getUser()
                            .observeOn(Rx2Schedulers.getMainScheduler())
                            .subscribe(user -> getView().showCfDismissTamperDialog(user.getDisplayName())));
                    break;
                case CHILD_UPGRADE_BANNER:
                    // With no loaded info or no known device platform, the upgrade dialog defaults
                    // to iOS.
                    Platform platform = null;
                    if (bannerInfo != null) {
                        platform = bannerInfo.getDevice().getPlatform();
                    }
                    getView().showChildUpgradeDialog(platform != null ? platform : Platform.IOS);
                    break;
                case EMERGENCY_BANNER:
                    // Tracks the E911 dismiss and shows its dialog, using an empty name when no
                    // info is loaded yet.
                    BaseAnalytics.SOURCE e911source = BaseAnalytics.SOURCE.valueOf(sourceName);
                    tamperAnalytics.trackE911BannerDismiss(e911source);
                    getView().showE911DismissDialog(bannerInfo != null ? bannerInfo.getUser().getDisplayName() : "");
                    break;
                case ADAPTIVE_PAIRING_BANNER:
                    // The hide flag is persisted first, so the scheduled re-run of showBanner
                    // reads the updated value at its shouldShowAdaptivePairingBanner check and
                    // falls through to hiding. With no info loaded, the view only refreshes
                    // visibility.
                    bannerStatusStore.setShowAdaptivePairingBanner(userId, false);
                    Rx2Functions.scheduleRunnable(() -> {
                        if (bannerInfo != null) {
                            showBanner(bannerInfo);
                        } else {
                            getView().refreshBannerVisibility();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Tracks the call-to-action, then routes the user. With multi-device enabled it opens the
     * tampered-device list for the user's folder. Otherwise it resolves a pairing action for the
     * user and navigates from it.
     */
    @Override
    public void onFixClicked() {
        BaseAnalytics.SOURCE source = BaseAnalytics.SOURCE.valueOf(sourceName);
        boolean isVpnOff = isVpnOff();
        boolean isGpsOff = isLocationOff();
        tamperAnalytics.trackTamperBannerCta(source, isVpnOff, isGpsOff, userId);

        if (ClientFlags.get().multiDeviceEnabled) {
            addDisposable(folderService
                    .fetchFolderByName(userId, false)
            .observeOn(Rx2Schedulers.getMainScheduler())
            .subscribe(folder -> getView().showTamperDeviceList(folder.getId())));
        }
        else {
            // Pairs the resolved optional action with the user so the subscriber has both. An
            // empty user lookup ends the chain without any navigation.
            addDisposable(getUser()
                    .flatMapSingleElement(user -> pairingActionResolver
                            .resolveAction(Source.TAMPER.getSourceValue(), userId, user.getDisplayName())
                            .map(action -> new Pair<>(action, user)))
                    .observeOn(Rx2Schedulers.getMainScheduler())
                    .subscribe(actionUserPair -> {
                        // Location off together with the network-location client flag takes
                        // precedence over any resolved action. Otherwise a present action is
                        // navigated to, and with no action the view posts a tamper activity
                        // request carrying getTamperStatusCode.
                        if (isLocationOff() && ClientFlags.get().networkLocationEnabled) {
                            getView().navigateTo(new NetworkLocationMoreInfoAction(actionUserPair.second, false));
                        } else if (actionUserPair.first.isPresent()) {
                            getView().navigateTo(actionUserPair.first.get());
                        } else {
                            getView().postTamperActivityRequest(actionUserPair.second, getTamperStatusCode());
                        }
                    })
            );
        }
    }

    /**
     * Tracks the E911 call-to-action and opens the re-enable screen. The display name is empty
     * when no info is loaded yet.
     */
    @Override
    public void onEmergencyClicked() {
        BaseAnalytics.SOURCE source = BaseAnalytics.SOURCE.valueOf(sourceName);
        tamperAnalytics.trackE911BannerCta(source, userId);
        Log.a("Go to re-enable E911 'Enable limit and restrictions'");
        getView().showE911Reenable(userId, bannerInfo != null ? bannerInfo.getUser().getDisplayName() : "");
    }

    /**
     * Every start rebuilds the whole pipeline through reloadBanner.
     */
    @Override
    public void onStart() {
        super.onStart();
        reloadBanner();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.a("onViewHidden");
    }

    /**
     * Tracks the pairing call-to-action with opt-in and authentication flags from the loaded info,
     * if any; null activation flags count as not opted in. Unlike showBanner, controls count as
     * allowed from the opt-in alone, without the provisioning check. Afterwards it navigates to
     * the child status screen once the user is found.
     */
    @Override
    public void onPairAcceptClicked() {
        if(bannerInfo != null) {
            FeatureActivationFlags adaptivePairingState = bannerInfo.getChildDeviceStatus().getFeatureActivationFlags();
            boolean isLocationAllowed = adaptivePairingState != null && adaptivePairingState.isLocationOptedIn();
            boolean isControlsAllowed = adaptivePairingState != null && adaptivePairingState.isControlsOptedIn();
            boolean isAuthenticated = bannerInfo.getChildDeviceStatus().isAuthenticated();
            tamperAnalytics.trackPairStateCta( userId, isLocationAllowed, isControlsAllowed, isAuthenticated);
        }
        addDisposable(userFinderService.findUserById(userId)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(user -> getView().navigateTo(new AdaptivePairingChildStatusAction(user.getId(), user.getDisplayName(), Source.DASHBOARD_PAIRING)))
        );
    }

    /**
     * E911 indicator changes, delivered on the main thread, rebuild the banner from scratch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmergencyIndicatorDataChangedEvent event) {
        Log.d("onEvent %s e911 state changed", event);
        reloadBanner();
    }

    /**
     * Redraws from the cache at once, clears earlier disposables and builds a new pipeline for the
     * current userId. Each combined result, keeping only the latest under backpressure, is
     * enriched in order with the device and then the user before showBanner runs on the main
     * scheduler. An error anywhere in the chain is only logged and ends that pipeline until the
     * next reload.
     */
    public final void reloadBanner() {
        Log.a("reloading alert banner");
        // Cached info for this user is shown immediately, which also sets bannerInfo and
        // bannerState. Without a cache entry, the view hides the stale banner.
        final DashboardBannerInfo cachedBannerInfo = bannerInfoCache.get(userId);
        if (cachedBannerInfo != null) {
            showBanner(cachedBannerInfo);
        } else {
            // If there's no cached info, hide existing banner until new info is fetched.
            getView().refreshBannerVisibility();
        }
        // Both fields are reset after the cached redraw. Until the new pipeline emits, click
        // handlers and the VPN and location checks behave as if no info were loaded.
        bannerState = null;
        bannerInfo = null;
        // Runs before the new pipeline is added with addDisposable, so clearing cannot dispose of
        // the pipeline built below.
        clearDisposables();

        Flowable<DashboardBannerInfo> bannerInfo;
        // A blank userId gives an empty Flowable, so the subscriber never calls showBanner and the
        // banner stays as left above.
        if (StrUtil.isBlank(userId)) {
            bannerInfo = Flowable.empty();
        } else {
            // Start of the load, used by the combinator to log how long each combined result took
            // to arrive.
            final long startTime = AppTime.currentTimeMillis();
            // Each emitted list of enrollment states becomes a list of (state, isPrimary) pairs.
            // concatMapSingle keeps the original order, and toList waits for every lookup.
            Flowable<List<Pair<EnrollmentState, Boolean>>> combinedStates =
                    enrollmentStateManager.fetchActiveStates(userId)
                    .toFlowable()
                    .flatMapSingle(states -> Flowable.fromIterable(states)
                            .concatMapSingle(this::pairWithPrimaryFlag)
                            .toList());
            // Emits true when internet is disabled for the user. distinctUntilChanged drops
            // repeats, so the combinator only reruns on a real change.
            Flowable<Boolean> internetPausedFlow =
                    (StrUtil.isBlank(userId)
                            ? Flowable.just(false)
                            : internetStateHelper.observeInternetEnabledForUser(userId).map(enabled -> !enabled)).distinctUntilChanged();
            Flowable<Boolean> e911Flow = getE911IndicatorStatus();
            Flowable<Boolean> shouldShowSubscription = subscriptionBannerInteractor.shouldShowSubscription().toFlowable();

            // Without multi-device, the folder source emits one dummy folder, which the combinator
            // treats as no folder.
            Flowable<Folder> tamperedDevicesFlow;
            if(ClientFlags.get().multiDeviceEnabled) {
                tamperedDevicesFlow = folderService
                        .streamFolderByName(userId, false);
            } else {
                tamperedDevicesFlow = Flowable.just(Folder.getDummyFolder());
            }

            Flowable<List<FeaturesService.Feature>> features = featuresService.getFeaturesStream();

            Flowable<ActivationStatus> activationStatusFlowable = activationFlagsService
                    .fetchActivationStatus(userId, true)
                    .toFlowable();

            // Runs on every combined emission, folding the enrollment states into tamper counts
            // and building one DashboardBannerInfo. Example: state A is invited, B is primary with
            // location and VPN off, and C is non-primary with location off. This gives
            // invitedNewOrDeactivated 1, locationTamperCount 1, vpnTamperCount 1 and tamper ids
            // {B}. C's location tamper is ignored because location only counts on primary devices.
            Function7<List<Pair<EnrollmentState, Boolean>>,
                    Boolean,
                    Boolean,
                    Boolean,
                    Folder,
                    List<FeaturesService.Feature>,
                    ActivationStatus,
                    DashboardBannerInfo> bannerInfoFlowableCombinator =
                    (enrollmentStates, internetPaused, e911Indicator,
                     shouldShowSubscriptionValue, tamperedDevices, features1, activationStatus) -> {
                        Log.e("loading took %sms", (AppTime.currentTimeMillis() - startTime));
                        Folder folderWithoutDummy = tamperedDevices.isDummyFolder() ? null : tamperedDevices;

                        // Deactivated devices are grouped with invited and new ones only when the
                        // deactivation client flag is on.
                        boolean displayDeactivation = ClientFlags.get().deactivation;
                        // Number of folder devices that have network info
                        Integer integer = null;
                        // Counts folder devices that have network info. The count is null when
                        // there is no real folder, and 0 when the folder has no device list.
                        if (folderWithoutDummy != null) {
                            int networkInfoCount = 0;
                            if (folderWithoutDummy.getDevices() != null) {
                                for (LogicalDevice device : folderWithoutDummy.getDevices()) {
                                    if (device.getNetworkInfo() != null) {
                                        networkInfoCount++;
                                    }
                                }
                            }
                            integer = networkInfoCount;
                        }
                        Set<String> allTamperIds = new HashSet<>();
                        int locationTamperCount = 0;
                        int vpnTamperCount = 0;
                        int invitedNewOrDeactivated = 0;
                        int growlTamperCount = 0;
                        for (Pair<EnrollmentState, Boolean> statePair : enrollmentStates) {
                            EnrollmentState state = statePair.first;
                            boolean isPrimary = statePair.second;
                            boolean isDeactivated = displayDeactivation && state.isDeactivated();
                            // Invited, new or reset, and (flag permitting) deactivated states are
                            // only counted and skip every tamper check.
                            if (state.isInvited() || state.isNewOrReset() || isDeactivated) {
                                invitedNewOrDeactivated++;
                                continue;
                            }
                            // Location-off and notification tampers count only on primary devices,
                            // while VPN-off counts on any device. A device tampered in several
                            // ways appears once in the id set but adds to each matching counter.
                            if (isPrimary && state.isTamperedLocationOff()) {
                                locationTamperCount++;
                                allTamperIds.add(state.getDeviceId());
                            }
                            if (isPrimary && state.isNotificationTampered()) {
                                growlTamperCount++;
                                allTamperIds.add(state.getDeviceId());
                            }
                            if (state.isTamperedVpnOff()) {
                                vpnTamperCount++;
                                allTamperIds.add(state.getDeviceId());
                            }
                        }
                        // Whether HOME_NETWORK is in the feature list, and the network-info count,
                        // go into TamperInfo alongside the counters.
                        DashboardBannerInfo.TamperInfo tamperInfo = new DashboardBannerInfo.TamperInfo(
                                locationTamperCount,
                                vpnTamperCount,
                                allTamperIds,
                                features1.contains(FeaturesService.Feature.HOME_NETWORK),
                                invitedNewOrDeactivated,
                                integer,
                                growlTamperCount);
                        // True if any state, including those skipped above, is an
                        // EnrollmentState.Invited instance.
                        boolean isInvited = false;
                        for (Pair<EnrollmentState, Boolean> statePair : enrollmentStates) {
                            if (statePair.first instanceof EnrollmentState.Invited) {
                                isInvited = true;
                                break;
                            }
                        }
                        return new DashboardBannerInfo(
                                internetPaused,
                                e911Indicator,
                                shouldShowSubscriptionValue,
                                tamperInfo,
                                features1.contains(FeaturesService.Feature.ON_THE_GO_PROTECTION),
                                tamperedDevices,
                                activationStatus,
                                isInvited);
                    };
            // These checks fail fast with a numbered message naming which source was null, before
            // combineLatest is called.
            ObjectHelper.requireNonNull(combinedStates, "source1 is null");
            ObjectHelper.requireNonNull(internetPausedFlow, "source2 is null");
            ObjectHelper.requireNonNull(e911Flow, "source3 is null");
            ObjectHelper.requireNonNull(shouldShowSubscription, "source4 is null");
            ObjectHelper.requireNonNull(tamperedDevicesFlow, "source5 is null");
            ObjectHelper.requireNonNull(features, "source6 is null");
            ObjectHelper.requireNonNull(activationStatusFlowable, "source7 is null");
            // combineLatest emits nothing until each of the seven sources has emitted at least
            // once. After that it emits whenever any source emits, reusing the latest values of
            // the others. Functions.toFunction adapts the seven-argument combinator to the array
            // form this overload takes.
            bannerInfo = Flowable.combineLatest(Functions.toFunction(bannerInfoFlowableCombinator), combinedStates, internetPausedFlow, e911Flow, shouldShowSubscription, tamperedDevicesFlow, features, activationStatusFlowable);
        }

        // Listen on bannerInfo, non-blocking
        addDisposable(bannerInfo
                .onBackpressureLatest()
                .concatMapSingle(ownerIdPair -> getDevice()
                        .map(device -> new DashboardBannerInfo(
                                device,
                                ownerIdPair.getUser(),
                                ownerIdPair.isInternetPaused(),
                                ownerIdPair.getE911Indicator(),
                                ownerIdPair.getShouldShowSubscription(),
                                ownerIdPair.getTamperInfo(),
                                ownerIdPair.isOnTheGoProtectionEnabled(),
                                ownerIdPair.getFolder(),
                                ownerIdPair.getChildDeviceStatus(),
                                ownerIdPair.isInvited())).toSingle())
                .concatMapSingle(deviceBannerInfo -> getUser()
                        .map(user -> new DashboardBannerInfo(
                                deviceBannerInfo.getDevice(),
                                user,
                                deviceBannerInfo.isInternetPaused(),
                                deviceBannerInfo.getE911Indicator(),
                                deviceBannerInfo.getShouldShowSubscription(),
                                deviceBannerInfo.getTamperInfo(),
                                deviceBannerInfo.isOnTheGoProtectionEnabled(),
                                deviceBannerInfo.getFolder(),
                                deviceBannerInfo.getChildDeviceStatus(),
                                deviceBannerInfo.isInvited())).toSingle())
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(this::showBanner, error -> Log.e("error in listenToBannerInfo: %s", error)));
    }

    /**
     * Read the tamper flags of the current bannerInfo. They return false when no info is loaded,
     * including just after reloadBanner clears it.
     */
    private boolean isLocationOff() {
        return bannerInfo != null && bannerInfo.getTamperInfo().isLocationOff();
    }

    private boolean isVpnOff() {
        return bannerInfo != null && bannerInfo.getTamperInfo().isVpnOff();
    }

    /**
     * Switches the user and rebuilds. The cache lets a previously seen user's banner reappear
     * immediately.
     */
    @Override
    public void setNewUserId(String userId) {
        this.userId = userId;
        reloadBanner();
    }

    /**
     * Records that the current banner was handled, then redraws from the same info, so showBanner
     * falls through to the next banner in priority.
     */
    @Override
    public void onBannerStateChanged() {
        if (bannerState != null) {
            switch (bannerState) {
                // The subscription choice is changed only on the in-memory info object, not in the
                // store, so a later pipeline emission, which builds new info objects, can bring it
                // back.
                case SUBSCRIPTION_BANNER:
                    if (bannerInfo != null) {
                        bannerInfo.setShouldShowSubscription(false);
                    }
                    break;
                case EMERGENCY_BANNER:
                    bannerStatusStore.setShowE911BannerFlag(userId,
                            BannerStatusStore.E911BannerPage.DASHBOARD,
                            false);
                    break;
                // Every tampered device id is flagged, because showBanner shows the feature banner
                // if any one of them is still flagged to show.
                case FEATURE_BANNER:
                    if (bannerInfo != null) {
                        for (String deviceId : bannerInfo.getTamperInfo().getTamperedDeviceIds()) {
                            bannerStatusStore.setShowTamperBannerFlag(userId,
                                    deviceId,
                                    false);
                        }
                    }
                    break;
                // Keyed by device id, the same key showBanner checks. Nothing is stored when no
                // info or device id is loaded.
                case CHILD_UPGRADE_BANNER:
                    String deviceId = null;
                    if (bannerInfo != null) {
                        deviceId = bannerInfo.getDevice().getId();
                    }
                    if (deviceId != null) {
                        bannerStatusStore.setShowChildUpgradeBannerFlag(userId, deviceId, false);
                    }
                    break;
            }
        }
        // The redraw is scheduled after the store writes above. With no info, the view just
        // refreshes visibility.
        Rx2Functions.scheduleRunnable(() -> {
            if (bannerInfo != null) {
                showBanner(bannerInfo);
            } else {
                getView().refreshBannerVisibility();
            }
        });
    }

    /**
     * Limits changes, delivered on the main thread, also rebuild the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LimitsDataChangedEvent event) {
        Log.d("onEvent %s limits state changed", event);
        reloadBanner();
    }

    /**
     * A CFStateChangedEvent also triggers a full rebuild on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CFStateChangedEvent event) {
        Log.d("onEvent %s state changed", event);
        reloadBanner();
    }

    /**
     * Takes the current group and streams the E911 indicator for that group id and userId, keeping
     * only the latest value under backpressure.
     */
    private Flowable<Boolean> getE911IndicatorStatus() {
        return currentGroupAndUserService.getCurrentGroup().flatMapObservable(group -> emergencyIndicatorService.observeIndicatorStatus(group.getId(), userId)).toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Tags a state with whether its device is primary. With multi-device off, every state counts
     * as primary. With it on, states without a device id count as non-primary, and the rest take
     * the flag from the device lookup; a failed lookup fails the whole list for that emission.
     */
    public final Single<Pair<EnrollmentState, Boolean>> pairWithPrimaryFlag(EnrollmentState u) {
        if (ClientFlags.get().multiDeviceEnabled) {
            return (u.getDeviceId()!=null)?multiDeviceService.getDevice(u.getDeviceId()).map(LogicalDevice::isPrimary).map(isPrimary -> new Pair<>(u, isPrimary)):Single.fromCallable(() -> new Pair<>(u, false));
        } else {
            return Single.fromCallable(() -> new Pair<>(u, true));
        }
    }


    /**
     * Caches the info and shows at most one banner, in this priority: E911, child upgrade, tamper
     * feature banner (only with on-the-go protection), internet paused, subscription, adaptive
     * pairing, else hide.
     */
    public final void showBanner(final DashboardBannerInfo bannerInfo) {
        // Decide how to show the banner
        Log.a("handleBannerInfo: %s", bannerInfo);
        this.bannerInfo = bannerInfo;
        this.bannerInfoCache.put(userId, bannerInfo);

        // The display name comes from the user added by the last step of the reloadBanner
        // pipeline.
        String displayName = bannerInfo.getUser().getDisplayName();
        // E911 wins when the store still allows the dashboard E911 banner and the indicator is on.
        if (bannerStatusStore.shouldShowE911Banner(userId, BannerStatusStore.E911BannerPage.DASHBOARD) && bannerInfo.getE911Indicator()) {
            Log.c("show E911 limits/time-restrictions disabled");
            bannerState = BannerState.EMERGENCY_BANNER;
            BaseAnalytics.SOURCE emergencySource = BaseAnalytics.SOURCE.DASHBOARD;
            tamperAnalytics.trackE911BannerView(emergencySource, userId);
            getView().showEmergencyBanner(displayName);
        } else {
            // Child upgrade is keyed by device id and needs client upgrade info in the device
            // state. It returns early, so none of the later banners are considered.
            String tamperForceUpgradeKey = bannerInfo.getDevice().getId();
            if (bannerStatusStore.shouldShowChildUpgradeTamper(userId, tamperForceUpgradeKey)
                    && bannerInfo.getDevice().getDeviceState() != null
                    && bannerInfo.getDevice().getDeviceState().getClientUpgradeInfo() != null) {
                bannerState = BannerState.CHILD_UPGRADE_BANNER;
                String message = bannerInfo.getDevice().getDeviceState().getClientUpgradeInfo().getMessage();
                Log.a("showChildUpgradeBanner");
                getView().showPairAlert(displayName, message);
                return;
            }
            boolean showTamperBanner = false;
            // The tamper banner shows if any non-null tampered device id is still flagged to show.
            // The loop stops at the first such id.
            if (bannerInfo.getTamperInfo().isTampered()) {
                for (String deviceId : bannerInfo.getTamperInfo().getTamperedDeviceIds()) {
                    if(deviceId != null) {
                        if(bannerStatusStore.shouldShowTamper(userId, deviceId)) {
                            showTamperBanner = true;
                            break;
                        }
                    }
                }
            }
            // Tampering without on-the-go protection falls through to the internet-paused check
            // and those after it.
            if (showTamperBanner && bannerInfo.isOnTheGoProtectionEnabled()) {
                bannerState = BannerState.FEATURE_BANNER;
                Log.a("showFeatureBanner");
                final DashboardBannerInfo.TamperInfo tamperInfo = bannerInfo.getTamperInfo();
                final boolean isVpnOff = tamperInfo.isVpnOff();
                final boolean isGpsOff = tamperInfo.isLocationOff();
                final boolean isNotPairedInHomeNetwork = tamperInfo.isNotPairedInHomeNetwork();
                final boolean isNotificationTampered = tamperInfo.isNotificationTamper();
                // Within the feature banner the order is: VPN and location off, VPN only, location
                // only, then not paired in the home network. The count shown is the tampered
                // total, except in the last case, which passes the invited or new device count.
                // Any other combination keeps FEATURE_BANNER but hides the view.
                if (isVpnOff && isGpsOff) {
                    getView().showVpnAndLocationOffAlert(displayName, tamperInfo.getTamperedTotalCount());
                    Log.c("%s  showLocationOffAndNotEnrolled", displayName);
                } else if (isVpnOff) {
                    getView().showVpnOffAlert(displayName, tamperInfo.getTamperedTotalCount());
                    Log.c("%s  showNotEnrolled", displayName);
                } else if (isGpsOff) {
                    // Filters out 'Turn on Location' banner for iOS.
                    final DashboardBannerInfo info = this.bannerInfo;
                    final Platform platform = info != null ? info.getDevice().getPlatform() : null;
                    // On iOS, or when notifications are tampered, a location-off tamper shows the
                    // unauthorized banner instead of the location alert.
                    if(isNotificationTampered || Platform.IOS.equals(platform)){
                        getView().showUnauthorizedBanner(displayName);
                        Log.c("%s  isNotificationTampered", displayName);
                    } else {
                        getView().showLocationOffAlert(displayName, tamperInfo.getTamperedTotalCount());
                        Log.c("%s  showLocationOff", displayName);
                    }
                } else if (isNotPairedInHomeNetwork) {
                    getView().showVpnAndLocationOffAlert(displayName, tamperInfo.getInvitedOrNewDevicesCount());
                    Log.c("%s  no network info, not paired", displayName);
                } else {
                    getView().refreshBannerVisibility();
                    Log.c("%s  no match, hide", displayName);
                }
            } else if(bannerInfo.isInternetPaused()) {
                // Internet paused leaves bannerState null, so the dismiss and state-change
                // handlers have nothing banner-specific to do.
                bannerState = null;
                Log.a("showInternetPaused");
                getView().showInternetPausedBanner(displayName);
            } else if (bannerInfo.getShouldShowSubscription()) {
                bannerState = BannerState.SUBSCRIPTION_BANNER;
                Log.c("show Subscription");
                // The subscription banner's text and buttons come from the interactor's view
                // model, and the close and action clicks run the model's listeners. An error hides
                // the banner.
                addDisposable(subscriptionBannerInteractor.getViewModel()
                        .observeOn(Rx2Schedulers.getMainScheduler())
                        .subscribe(model -> {
                            getView().showConfirmationBanner(model.getMessage(),
                                    model.getCloseButtonText(),
                                    v -> model.getCloseListener().run(),
                                    model.getActionButtonText(),
                                    v -> model.getActionListener().run());
                        }, error -> {
                            Log.e(error, "Error while showing subscription banner.");
                            getView().refreshBannerVisibility();
                        }));
            } else {
                // Adaptive pairing is considered only when the child device status has it enabled.
                // Otherwise execution falls to the hide below.
                if (bannerInfo.getChildDeviceStatus().isAdaptivePairingEnabled()) {
                    bannerState = BannerState.ADAPTIVE_PAIRING_BANNER;
                    Log.a("checking opt-ins %s", bannerInfo.getChildDeviceStatus());
                    boolean isAuthenticated = bannerInfo.getChildDeviceStatus().isAuthenticated();
                    FeatureActivationFlags adaptivePairingState = bannerInfo.getChildDeviceStatus().getFeatureActivationFlags();
                    boolean isLocationAllowed = adaptivePairingState != null && adaptivePairingState.isLocationOptedIn();
                    // Controls count as allowed only when opted in and provisioning is complete.
                    // Setup is incomplete unless both location and controls are allowed.
                    boolean isControlsAllowed = adaptivePairingState != null && adaptivePairingState.isControlsOptedIn()
                            && bannerInfo.getChildDeviceStatus().isControlsProvisioningComplete();
                    boolean isSetupIncomplete = !(isLocationAllowed && isControlsAllowed);
                    boolean shouldShowBannerFlag = bannerStatusStore.shouldShowAdaptivePairingBanner(userId);

                    // The view is tracked whenever adaptive pairing is enabled, even if the store
                    // flag then keeps the banner hidden.
                    tamperAnalytics.trackPairStateView(userId, isLocationAllowed, isControlsAllowed, isAuthenticated);
                    if (bannerStatusStore.shouldShowAdaptivePairingBanner(userId)) {
                        // Waiting-to-accept is for an invited, unauthenticated child, and
                        // finish-setup is for an authenticated child whose setup is incomplete.
                        // The early return keeps the final hide below from running.
                        if (bannerInfo.isInvited() && !isAuthenticated) {
                            Log.c("show AdaptivePairing Waiting To Accept banner");
                            getView().showWaitingToAcceptBanner(displayName);
                        } else if (isAuthenticated && isSetupIncomplete && shouldShowBannerFlag) {
                            Log.c("show AdaptivePairing Finish Setup banner");
                            getView().showFinishSetupBanner(displayName);
                        } else {
                            getView().refreshBannerVisibility();
                        }
                        return;
                    }
                }
                // Reached when no earlier banner matched, including when adaptive pairing is
                // disabled or its store flag is off. bannerState is left as it was.
                Log.a("hide");
                getView().refreshBannerVisibility();
            }
        }
    }

    @Override
    public void logBannerShown(BaseAnalytics.SOURCE source, boolean isVpnOff, boolean isGpsOff) {
        // Forwards the view event to tamper analytics together with the current userId.
        tamperAnalytics.trackTamperBannerView(source, isVpnOff, isGpsOff, userId);
    }

    @Override
    public boolean isUsingEvents() {
        // Fixed to true, matching the @Subscribe handlers in this class.
        return true;
    }
}
