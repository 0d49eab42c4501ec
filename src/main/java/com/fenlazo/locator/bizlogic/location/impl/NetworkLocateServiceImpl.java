/*
 * Checks whether another user shares their location with the current user and, if so, asks
 * NetworkLocateDataManager to locate that user, throttled per user. lastRequestTimes holds the
 * time of the last completed request for each user id. requestNetworkLocate compares that time
 * with the retry limit from the overview location config.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.locator.bizlogic.location.NetworkLocateService;
import com.fenlazo.locator.data.manager.CurrentUserDataManager;
import com.fenlazo.locator.data.manager.NetworkLocateDataManager;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.util.GroupUtil;

import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NetworkLocateServiceImpl implements NetworkLocateService {
    public final NetworkLocateDataManager networkLocateDataManager;
    public final CurrentUserDataManager currentUserDataManager;
    public final OverviewDataManager overviewDataManager;
    public final Map<String, Long> lastRequestTimes = new HashMap<String, Long>();

    @Inject
    public NetworkLocateServiceImpl(NetworkLocateDataManager networkLocateDataManager,
                                    CurrentUserDataManager currentUserDataManager,
                                    OverviewDataManager overviewDataManager) {
        this.networkLocateDataManager = networkLocateDataManager;
        this.currentUserDataManager = currentUserDataManager;
        this.overviewDataManager = overviewDataManager;
    }

    @Override
    public Single<Boolean> isSharingWithUser(final Group group, final User user) {
        // Uses the target member's sharing setting, given whether the current user is a group
        // admin and whether the target is the current user. If no current user is emitted, the
        // result is false.
        return currentUserDataManager.getCurrentUser().map(currentUser -> group.getGroupMember(user.getId())
                .getLocationSharingSetting()
                .isSharingWithMe(GroupUtil.isAdmin(group, currentUser.getId()),
                        user.getId().equals(currentUser.getId())))
                .toSingle(false);
    }

    @Override
    public Completable requestNetworkLocate(Group group, User user) {
        // Single.filter turns the result into a Maybe. When the user is not sharing or the request
        // is throttled, the chain is empty and the Completable completes without a request.
        return isSharingWithUser(group, user)
                .filter((Predicate<Boolean>) Boolean::booleanValue)
                .filter((Predicate<Boolean>) isSharing -> {
                    String userId = user.getId();
                    long retryLimit = TimeUnit.SECONDS.toMillis(overviewDataManager.getLocationConfig().getNetworkLocationRetryLimitSec());
                    // Example: a limit of 60 seconds is 60000 ms. With the last request at 1000
                    // and now at 30000, the gap is 29000, which is less than 60000, so the request
                    // is skipped; at 61000 it is allowed. A user never requested before is always
                    // allowed.
                    boolean force = lastRequestTimes.containsKey(userId) && (AppTime.now() - lastRequestTimes.get(userId) < retryLimit);
                    if (force) {
                        Log.e("recently requested network location, ignore for %s", user.getDisplayName());
                    }
                    return !force;
                }).flatMapCompletable(canRequest -> {
                    // The time is recorded only on completion, so a failed request does not start
                    // the wait.
                    return networkLocateDataManager.requestNetworkLocate(group, user)
                            .doOnComplete(() -> lastRequestTimes.put(user.getId(), AppTime.now()));
                });
    }
}
