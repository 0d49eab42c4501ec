/*
 * Service for per-device time restrictions in which every read, write, count and check is passed
 * straight to the time-limits data manager. The Rx-returning methods hand back the data manager's
 * streams unchanged, and the count and has/valid checks return synchronously. The only logic of
 * its own maps an error to a TimeLimitsException category, using the conflict response taken from
 * an HTTP 409 error to tell a duplicate restriction from a reached limit.
 */
package com.fenlazo.locator.bizlogic.limits;

import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.data.manager.LimitsDataManager;
import com.fenlazo.locator.data.manager.TimeLimitsDataManager;
import com.fenlazo.ring.commons.cni.enums.TimeLimitsException;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;
import com.fenlazo.ring.gateway.model.TimeRestrictionConflictCauses;
import com.fenlazo.ring.gateway.model.TimeRestrictionConflictResponse;
import com.fenlazo.ring.limits.LimitsService;

import e.p.a.e.y.x;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class LimitsServiceImpl implements LimitsService {

    /**
     * Backing data manager; every method except toTimeLimitsException delegates to it.
     */
    public TimeLimitsDataManager timeLimitsDataManager;

    @Inject
    public LimitsServiceImpl(TimeLimitsDataManager dataManager, LimitsDataManager limitsDataManager,
                             CurrentGroupDataManager currentGroupDataManager) {
        this.timeLimitsDataManager = dataManager;
    }

    @Override
    public Single<List<TimeRestrictionEntity>> getTimeRestrictions(String groupId, String userId) {
        return timeLimitsDataManager.getTimeRestrictions(groupId, userId);
    }

    @Override
    public Observable<TimeRestrictionEntity> getTimeRestriction(String deviceId) {
        // Uses the data manager's observing call, so the result is a stream for the device rather
        // than the one-shot Single that getTimeRestrictions returns.
        return timeLimitsDataManager.observeTimeRestrictions(deviceId);
    }

    @Override
    public int countTimeRestrictions(String deviceId) {
        return timeLimitsDataManager.countTimeRestrictions(deviceId);
    }

    @Override
    public Single<TimeRestrictionEntity> saveTimeRestriction(String groupId, String userId, TimeRestrictionEntity timeRestrictionEntity) {
        // The group-and-user save goes through setTimeRestriction, while the device-specific
        // variant below uses updateTimeRestriction.
        return timeLimitsDataManager.setTimeRestriction(groupId, userId, timeRestrictionEntity);
    }

    @Override
    public Single<TimeRestrictionEntity> saveTimeRestrictionForDevice(String groupId, String deviceId, String userId, TimeRestrictionEntity timeRestrictionEntity) {
        return timeLimitsDataManager.updateTimeRestriction(groupId, deviceId, userId, timeRestrictionEntity);
    }

    @Override
    public Completable deleteTimeRestriction(String groupId, String deviceId, String timeRestrictionId) {
        return timeLimitsDataManager.deleteTimeRestriction(groupId, deviceId, timeRestrictionId);
    }

    @Override
    public boolean hasTimeRestriction(String deviceId) {
        return timeLimitsDataManager.hasTimeRestrictions(deviceId);
    }

    @Override
    public boolean isValidTimeRestriction(String deviceId, TimeRestrictionEntity timeRestrictionEntity) {
        return timeLimitsDataManager.isTimeRestricted(deviceId, timeRestrictionEntity);
    }

    @Override
    public boolean isValidTimeRestrictionForDevice(String originalDeviceId, TimeRestrictionEntity timeRestrictionEntity, String deviceId) {
        return timeLimitsDataManager.isTimeRestrictedFor(originalDeviceId, timeRestrictionEntity, deviceId);
    }

    @Override
    public TimeLimitsException toTimeLimitsException(Throwable error) {
        // GENERIC_ERROR is the result for any error that is not an HttpException, for any HTTP
        // status other than 409, and for a 409 whose conflict details are missing or name neither
        // cause.
        TimeLimitsException exception = TimeLimitsException.GENERIC_ERROR;
        if (error instanceof HttpException) {
            HttpException httpError = (HttpException) error;
            if (httpError.code() == 409) {
                // x.a receives the HTTP error and the target class. Its result may be null, which
                // is checked before any field is read.
                TimeRestrictionConflictResponse localTimeRestrictionConflictResponse = x.a(httpError, TimeRestrictionConflictResponse.class);
                exception = TimeLimitsException.GENERIC_ERROR;
                if (localTimeRestrictionConflictResponse != null && localTimeRestrictionConflictResponse.getCause() != null) {
                    TimeRestrictionConflictCauses localTimeRestrictionConflictCauses = localTimeRestrictionConflictResponse.getCause();
                    // The Boolean causes are null-checked before unboxing, because a missing flag
                    // would otherwise throw NullPointerException. Duplicate is tested first, so a
                    // 409 with both duplicateTimeRestriction and limitReached true yields
                    // DUPLICATE_RESTRICTION, while only limitReached true yields LIMITS_REACHED.
                    if (localTimeRestrictionConflictCauses.getDuplicateTimeRestriction() != null && localTimeRestrictionConflictCauses.getDuplicateTimeRestriction()) {
                        exception = TimeLimitsException.DUPLICATE_RESTRICTION;
                    } else if (localTimeRestrictionConflictCauses.getLimitReached() != null && localTimeRestrictionConflictCauses.getLimitReached()) {
                        exception = TimeLimitsException.LIMITS_REACHED;
                    }
                }
            }
        }
        return exception;
    }
}
