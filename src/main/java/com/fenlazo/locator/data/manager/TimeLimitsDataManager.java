package com.fenlazo.locator.data.manager;

import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * The time restrictions (off-times) of the family's devices: read from and saved to the server,
 * and kept in the store.
 */
public interface TimeLimitsDataManager {

    Single<List<TimeRestrictionEntity>> getTimeRestrictions(String groupId, String userId);

    /** The stored restrictions of the device, one by one. */
    Observable<TimeRestrictionEntity> observeTimeRestrictions(String deviceId);

    int countTimeRestrictions(String deviceId);

    Single<TimeRestrictionEntity> setTimeRestriction(String groupId, String userId, TimeRestrictionEntity timeRestrictionEntity);

    Single<TimeRestrictionEntity> updateTimeRestriction(String groupId, String deviceId, String userId,
                                                        TimeRestrictionEntity timeRestrictionEntity);

    Completable deleteTimeRestriction(String groupId, String deviceId, String timeRestrictionId);

    boolean hasTimeRestrictions(String deviceId);

    /** Whether the restriction may be set for the device: it overlaps none of the device's others. */
    boolean isTimeRestricted(String deviceId, TimeRestrictionEntity timeRestrictionEntity);

    boolean isTimeRestrictedFor(String originalDeviceId, TimeRestrictionEntity timeRestrictionEntity, String deviceId);
}
