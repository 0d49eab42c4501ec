package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

/**
 * The price plan: which features the plan gives each device type. The screens and helpers take it
 * in and cast it to the implementation (DeviceService3) for its checks.
 */
public interface PricePlanService {
    /** The account's price plan. */
    io.reactivex.rxjava3.core.Single getPricePlan();

    /** Whether screen time is enabled and allowed by the plan. */
    io.reactivex.rxjava3.core.Single hasAnyProfileMonitored();

    /** Whether the plan's default parental control configurations are in force (the bedtime days are fixed then). */
    io.reactivex.rxjava3.core.Single hasAnyProfileActive();


    /**
     * The device type as the plan lists it: a profile device is planned as a router; every other
     * type as itself.
     */
    static DeviceType encodeDeviceType(DeviceType type) {
        return type == DeviceType.ProfileDevice ? DeviceType.Router : type;
    }

    /** The plan's unknown error, logged before it is handed back. */
    static RepositoryException createUnknownError() {
        RepositoryException exception = new RepositoryException(ErrorType.UNKNOWN_ERROR);
        timber.log.Timber.e(exception);
        return exception;
    }
}
