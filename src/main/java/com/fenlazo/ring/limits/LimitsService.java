package com.fenlazo.ring.limits;

import com.fenlazo.ring.commons.cni.enums.TimeLimitsException;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;

import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Service interface to handle TimeLimitsOptions agent CRUD operations.
 */
public interface LimitsService {

    /**
     * Retrieves the collection of TimeLimitsOptions entities for the account.
     */
    Single<List<TimeRestrictionEntity>> getTimeRestrictions(final String accountId, final String deviceId);

    /**
     * Check if there are any timeLimit options defined for the account
     * @return true if there is a time restriction, else false
     */
    boolean hasTimeRestriction(String userId);

    /**
     * Check to see if the timeLimitsOptions entities are valid for the account
     */
    boolean isValidTimeRestrictionForDevice(final String userId, final TimeRestrictionEntity options, final String deviceId);

    /**
     * Check to see if the restriction options are valid for 1 or more devices
     */
    boolean isValidTimeRestriction(final String userId, final TimeRestrictionEntity options);


    /**
     * Creates a new TimeLimitsOptions entities for the account.
     */
    Single<TimeRestrictionEntity> saveTimeRestriction(final String userId, final String deviceId,
            final TimeRestrictionEntity timeRestriction);

    /**
     * Updates an existing TimeLimitsOptions entities for the account.
     */
    Single<TimeRestrictionEntity> saveTimeRestrictionForDevice(final String userId, final String deviceId, final String restrictionOid,
            final TimeRestrictionEntity restriction);

    /**
     * Retrieve a TimeLimitsOptions object by it's id
     */
    Observable<TimeRestrictionEntity> getTimeRestriction(final String timeRestrictionOid);

    /**
     * Delete a TimeLimitsOptions object by it's id
     */
    Completable deleteTimeRestriction(final String userId, final String deviceId, final String restrictionId);


    /**
     * Returns the number of time restrictions for userId. Unlike the fetch and save methods, it
     * returns a plain int, so the count must be known before the call returns to its caller.
     */
    int countTimeRestrictions(String userId);

    /**
     * Attempts to convert the input error handle to a TimeLimitsException
     */
    TimeLimitsException toTimeLimitsException(Throwable error);

}
