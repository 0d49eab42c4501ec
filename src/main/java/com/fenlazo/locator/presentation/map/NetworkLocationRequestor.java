/*
 * Decides whether and when to ask the server for a network-based location of one user, then starts
 * that request. A single RxJava chain runs the steps in order: premium check, enrollment lookup, a
 * delay that gives the device time to report its own GPS fix, lookup of the current group and the
 * user in it, a freshness check on the latest known location, and a per-user throttle kept in
 * shared preferences. The caller's listener learns whether a request was started or skipped, and
 * analytics records each request that is started.
 */
package com.fenlazo.locator.presentation.map;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.locator.analytics.AnalyticsPropertiesService;
import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.location.LocationSubscriberService;
import com.fenlazo.locator.bizlogic.location.NetworkLocateService;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.maintabs.home.FamilyStatusUpdater;
import com.fenlazo.ring.common.locator.bizlogic.OverviewService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory;
import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.entities.LocationConfig;
import com.fenlazo.ring.commons.entities.SubscriptionState;
import com.fenlazo.ring.commons.entities.event.LocationEvent;

import enrollment.state.common.entities.functions.EnrollmentStateMapper;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NetworkLocationRequestor {

    public final CurrentGroupAndUserService groupAndUserService;
    public final LocationSubscriberService locationSubscriberService;
    public final NetworkLocateService networkLocateService;
    public final UserFinderService userFinderService;
    public final EnrollmentStateManager enrollmentStateManager;
    public final PremiumService premiumService;
    public final LocationAnalytics locationAnalytics;
    public final AnalyticsPropertiesService analyticsPropertiesService;
    public final OverviewService overviewService;
    /**
     * Per-user throttle store: the key is the user id and the value is the wall-clock time in
     * milliseconds of the last network request started for that user.
     */
    public final SharedPreferences prefs;

    @Inject
    public NetworkLocationRequestor(CurrentGroupAndUserService groupAndUserService, LocationSubscriberService locationSubscriberService,
                                    NetworkLocateService networkLocateService, UserFinderService userFinderService,
                                    EnrollmentStateManager enrollmentStateManager,
                                    PremiumService premiumService,
                                    LocationAnalytics locationAnalytics,
                                    AnalyticsPropertiesService analyticsPropertiesService,
                                    OverviewService overviewService) {
        this.groupAndUserService = groupAndUserService;
        this.locationSubscriberService = locationSubscriberService;
        this.networkLocateService = networkLocateService;
        this.userFinderService = userFinderService;
        this.enrollmentStateManager = enrollmentStateManager;
        this.premiumService = premiumService;
        this.locationAnalytics = locationAnalytics;
        this.analyticsPropertiesService = analyticsPropertiesService;
        this.overviewService = overviewService;
        // Not injected; read from the shared-preferences singleton, which must already be set up
        // when this object is built.
        this.prefs = getPrefs();
    }


    private SharedPreferences getPrefs() {
        return SharedPreferencesFactory.getInstance().getPreferences(SharedPreferencesFactory.PreferenceFile.LocationService);
    }

    /**
     * Read from the overview service on every call, so each step of a request sees the current
     * values; this class keeps no copy.
     */
    public final LocationConfig getLocationConfig() {
        return overviewService.getLocationConfig();
    }


    /**
     * Request network location for this id. The callback, if given, is told whether a network
     * request was started for the id.
     *
     * @param id       The user id of the current net loc request
     * @param callback The corresponding callback for the id.
     */
    public void requestNetworkLocation(final String id, final FamilyStatusUpdater.OnUsersUpdatedListener callback, final LocationAnalytics.Trigger triggerOrNull) {
        // A null or empty id stops here and the listener is told nothing.
        if (TextUtils.isEmpty(id)) {
            return; //Nothing to do
        }

        // Return early if premium features not available.
        premiumService.hasPremiumFeatures(SubscriptionState.PremiumFeature.NETWORK_LOCATION)
                .doOnSuccess(hasFeature -> {
                    if (!hasFeature) {
                        Log.a("Not requesting; location feature disabled");
                    }
                })
                .onErrorReturn((throwable) -> false)
                .filter((Predicate<Boolean>) hasFeature -> hasFeature)

                // Check if the user is paired.
                .flatMapSingle(hasFeature -> enrollmentStateManager.fetchEnrollmentStates(id))
                .flattenAsObservable(EnrollmentStateMapper.INSTANCE)
                .filter((Predicate<EnrollmentState>) EnrollmentState::isPairedAndWorking)

                // Determine how long to delay the GPS locate
                .<Optional>map(Optional::of)
                .first(Optional.EMPTY)
                .map(event -> {
                    // No paired, working device means there is nothing to wait for, so only a 10
                    // ms delay is used.
                    if (!event.isPresent()) {
                        Log.d("request network location immediately, unpaired or tamper");
                        return 10L;
                    }
                    // 86400 seconds; a device whose latest event is at least this old is treated
                    // as not reporting, so the wait is skipped as well.
                    int threshold = (int) TimeUnit.HOURS.toSeconds(24);
                    LocationEvent locationEvent = locationSubscriberService.getLatestEvent(id);
                    boolean haveRctLockLoc = locationEvent != null && !locationEvent.isOlderThan(threshold);
                    Log.d("%s location in last 24h for %s", haveRctLockLoc ? "have" : "no", id);
                    if (!haveRctLockLoc) {
                        Log.d("request network location immediately, no LKL within 24h");
                        return 10L;
                    }
                    else {
                        // Casting to long before multiplying keeps the product from overflowing
                        // int; a 30 s timeout gives 30000 ms.
                        return (long) getLocationConfig().getDeviceRequestTimeoutSec() * 1000;
                    }
                })

                // Delay request while waiting for device GPS locate
                .flatMap(ms -> {
                    // The log shows whole seconds, so the 10 ms case prints 0s.
                    Log.d("waiting %ds for device locate", ms / 1000);
                    return Single.timer(ms, TimeUnit.MILLISECONDS);
                })

                // Begin network request
                .flatMapObservable(ms -> groupAndUserService.getCurrentGroup().toObservable())
                .flatMap(group -> userFinderService.findUserInGroup(group, id).toObservable(), Pair::create)
                .flatMapCompletable(groupAndUser -> {
                    Log.d("check %s, %s", groupAndUser.second, groupAndUser.first);
                    // Read again after the delay, because the device may have reported during the
                    // wait; a fresh, non-stale event makes the network request unnecessary.
                    LocationEvent lastKnown = locationSubscriberService.getLatestEvent(id);
                    if (lastKnown != null) {
                        Log.d("lastloc@ %s", lastKnown.getLocationObservedTime());
                    }
                    else {
                        Log.d("lastloc@ none");
                    }

                    boolean locationIsRecent = lastKnown != null && !lastKnown.isStale();
                    Log.d("%s location for %s", locationIsRecent ? "have valid" : "no recent", id);

                    if (!locationIsRecent) {
                        long retryTimeout = TimeUnit.SECONDS.toMillis(getLocationConfig().getNetworkLocationRetryLimitSec());
                        // -1 marks a user with no recorded request, which counts as old enough to
                        // request.
                        long lastNetworkRequest = prefs.getLong(id, -1L);
                        boolean recentNetworkRequest = false;
                        if (lastNetworkRequest == -1L) {
                            Log.d("never seen a networkRequest for %s", id);
                        }
                        else {
                            Log.d("lastreq@ %s", new Date(lastNetworkRequest));
                            // With a 300 s retry limit (300000 ms), a request made 120000 ms ago
                            // is still recent and is skipped; one made 400000 ms ago is retried.
                            recentNetworkRequest = AppTime.currentTimeMillis() - lastNetworkRequest < retryTimeout;
                            if (recentNetworkRequest) {
                                Log.d("have recent networkRequest for %s", id);
                            }
                            else {
                                Log.d("networkRequest old enough to retry for %s", id);
                            }
                        }

                        // Throttled: same outcome as having a recent location.
                        if (recentNetworkRequest) {
                            if (callback != null) {
                                callback.onUserIdRemoved(id);
                            }
                            return Completable.complete();
                        }
                        else {
                            long requestTime = AppTime.currentTimeMillis();
                            // The time is stored before the request runs, so a failed request
                            // still blocks retries for this user until the retry limit passes.
                            prefs.edit().putLong(id, requestTime).apply();
                            if (callback != null) {
                                callback.onUserIdSelected(id);
                            }
                            // Analytics go out on a separate subscription whose outcome does not
                            // affect the locate request.
                            analyticsPropertiesService.withProperties(id, properties -> {
                                locationAnalytics.trackNetworkLocationRequest(id, groupAndUser.first.getId(), properties, triggerOrNull);
                            }).subscribe();
                            return networkLocateService.requestNetworkLocate(groupAndUser.first, groupAndUser.second);
                        }
                    }
                    else {
                        // Location is recent, so the request is skipped and the listener is told
                        // this user is not being requested.
                        if (callback != null) {
                            callback.onUserIdRemoved(id);
                        }
                        return Completable.complete();
                    }
                }).subscribe(() -> { }, throwable -> Log.d("network location not requested for %s: %s", id, throwable));
    }
}
