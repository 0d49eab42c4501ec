package com.fenlazo.locator.data.manager;

import com.fenlazo.ring.commons.entities.AppInfo;
import com.fenlazo.ring.commons.entities.LastKnownDeviceInfo;
import com.fenlazo.ring.commons.entities.LastKnownInfo;
import com.fenlazo.ring.commons.entities.LocationConfig;
import com.fenlazo.ring.commons.entities.Overview;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * For getting overview data for the current group
 * Interface specifies the operations supported for getting overview data.
 */
public interface OverviewDataManager {

    /**
     * Gets all data from overview
     * @return {@link Overview}
     */
    Single<Overview> getAllData();

    /**
     * Get overview.
     * @return Single<Overview>
     */
    Single<Overview> getOverview();

    /**
     * Get overview stream.
     * @return Observable<{@link Overview}>
     */
    Observable<Overview> getOverviewStream();

    /**
     * Helper method to get all {@link LastKnownInfo}s for {@link User}
     *
     * @param userId
     * @return {@link Single<List<LastKnownInfo>>}
     */
    Single<List<LastKnownInfo>> getLastKnownInfos(String userId);

    /**
     * Helper method to get {@link LastKnownInfo} for {@link Device} by deviceId
     * @param deviceId
     */
    Maybe<LastKnownInfo> getLastKnownInfo(String deviceId);

    /**
     * Get flowable stream for the List<{@link LastKnownDeviceInfo}>
     * @return Flowable<{@link LastKnownDeviceInfo}>
     */
    Flowable<List<LastKnownDeviceInfo>> getLastKnownDeviceInfosStream();

    /**
     * Helper method to get {@link LastKnownDeviceInfo} for {@link Device} by deviceId
     * @param deviceId
     */
    Maybe<LastKnownDeviceInfo> getLastKnownDeviceInfo(String deviceId);

    /**
     * Get {@link AppInfo}
     * @return
     */
    Maybe<AppInfo> getApplicationInfo();

    /**
     * Helper method to verify a {@link LastKnownInfo}
     * @param lki
     * @return whether the {@link LastKnownInfo} passed verification
     */
    Single<Boolean> verifyLastKnownInfo(LastKnownInfo lki);

    /**
     * Get location configurations.
     * @return
     *          {@link LocationConfig}
     */
    LocationConfig getLocationConfig();
}
