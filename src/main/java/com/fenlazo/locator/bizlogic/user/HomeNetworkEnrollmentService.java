package com.fenlazo.locator.bizlogic.user;

import io.reactivex.Single;

/**
 * Whether a family member is enrolled in the home network's protection.
 */
public interface HomeNetworkEnrollmentService {
    Single<HomeNetworkEnrollment> getHomeNetworkEnrollment(String userId);
}
