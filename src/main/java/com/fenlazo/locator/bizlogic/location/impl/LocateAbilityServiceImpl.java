/*
 * Answers two questions about a user in a group. The first is whether the user is network
 * locatable, read from the group's admin info when a client flag allows it. The second is how
 * fresh their heartbeat is, judged from the last known event timestamp and the stored first
 * appearance time of the heartbeat loss dialog.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.locator.bizlogic.location.LocateAbilityService;
import com.fenlazo.locator.data.manager.AdminInfoDataManager;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.LastKnownInfo;
import com.fenlazo.ring.commons.entities.RealmString;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Service to determine if a child device is locatable, based on heartbeat and network locatable flag.
 *
 */
public class LocateAbilityServiceImpl implements LocateAbilityService {

    /**
     * Two days, 172,800,000 ms; an event no older than this counts as an active heartbeat.
     */
    public static final long HEARTBEAT_ACTIVE_MILLIS;

    public final AdminInfoDataManager adminInfoDataManager;
    public final OverviewDataManager overviewDataManager;

    static {
        TimeUnit.DAYS.toMillis(30L);
        HEARTBEAT_ACTIVE_MILLIS = TimeUnit.DAYS.toMillis(2L);
    }

    @Inject
    public LocateAbilityServiceImpl(AdminInfoDataManager adminInfoDataManager, final OverviewDataManager overviewDataManager) {
        this.adminInfoDataManager = adminInfoDataManager;
        this.overviewDataManager = overviewDataManager;

    }

    @Override
    public Single<Boolean> isNetworkLocatable(Group group, User user) {
        // When B0 is false the result is false without any admin info lookup; when it is true, an
        // empty admin info result also gives false through toSingle.
        if (ClientFlags.get().B0) {
            return adminInfoDataManager.getAdminInfo(group.getId())
                    .map(adminInfo -> Boolean.valueOf(adminInfo.getNetworkLocatableUserIds().contains(new RealmString(user.getId()))))
                    .toSingle(false);
        }
        return Single.just(Boolean.valueOf(false));
    }

    @Override
    public Maybe<HeartbeatState> getHeartbeatState(Group group, User user) {
        // The result is empty when there is no last known info or its event timestamp is null.
        return overviewDataManager.getLastKnownInfo(user.getId())
                .filter((Predicate<LastKnownInfo>) lastKnownInfo -> lastKnownInfo.getLastKnownEventTimestamp() != null)
                .map(LastKnownInfo::getLastKnownEventTimestamp)
                .map(lastKnownEventTimestamp -> {
                    long timeSinceLastEventInMillis = AppTime.currentTimeMillis() - lastKnownEventTimestamp.getTime();
                    String pairedUserId = user.getId();
                    long firstAppearanceMillis = HeartbeatLossDialogFirstAppearancePreference.getFirstAppearanceMillis(pairedUserId);
                    // Activity is tested first. For example, a last event 3 days ago with the
                    // dialog first shown 4 days ago gives LOST, but with the dialog first shown 11
                    // days ago it gives GONE.
                    if (timeSinceLastEventInMillis <= HEARTBEAT_ACTIVE_MILLIS) {
                        return HeartbeatState.HEART_BEAT_ACTIVE;
                    } else if ((AppTime.currentTimeMillis() - firstAppearanceMillis) <= TimeUnit.DAYS.toMillis(10L)) {
                        return HeartbeatState.HEART_BEAT_LOST;
                    } else {
                        return HeartbeatState.HEART_BEAT_GONE;
                    }
                });
    }

}
