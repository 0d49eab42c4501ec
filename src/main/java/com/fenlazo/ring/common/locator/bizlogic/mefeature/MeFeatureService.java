package com.fenlazo.ring.common.locator.bizlogic.mefeature;

import io.reactivex.a0;

public interface MeFeatureService {
    /**
     * The enabled flag comes wrapped in the returned a0, not as a plain boolean.
     */
    a0<Boolean> isFeatureEnabled();
}
