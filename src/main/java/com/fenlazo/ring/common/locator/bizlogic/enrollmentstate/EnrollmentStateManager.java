package com.fenlazo.ring.common.locator.bizlogic.enrollmentstate;

import com.fenlazo.ring.commons.entities.EnrollmentState;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/** The enrollment states of a user's devices: paired and working, tampered, invited and so on. */
public interface EnrollmentStateManager {

    /** Reads the user's enrollment states from the server. */
    Single<List<EnrollmentState>> fetchEnrollmentStates(String userId);

    /** Reads the states of the user's active devices from the server. */
    Single<List<EnrollmentState>> fetchActiveStates(String userId);

    /** The states of the user's active devices, again each time they change. */
    Observable<List<EnrollmentState>> observeActiveStates(String userId);

    /** The user's stored enrollment states. */
    Single<List<EnrollmentState>> getEnrollmentStates(String userId);

    /** The stored state that stands for the user as a whole. */
    Single<EnrollmentState> getEnrollmentState(String userId);
}
