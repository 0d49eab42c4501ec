/*
 * Exposes one asynchronous yes-or-no answer about whether a feature is enabled.
 */
package com.fenlazo.ring.common.locator.bizlogic.mefeature;

import io.reactivex.Single;

public interface MeFeatureService {
    Single<Boolean> isFeatureEnabled();
}
