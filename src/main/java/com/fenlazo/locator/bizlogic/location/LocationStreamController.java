package com.fenlazo.locator.bizlogic.location;

import io.reactivex.Single;

/**
 * A controller for pausing and resuming a location observation stream
 *
 */
public interface LocationStreamController {

    void start();

    void stop();

    /**
     * Emits one Boolean for the publish state and then completes.
     */
    Single<Boolean> getPublishStateStream();

    long getPublishDurationMillis();

    void resume();

    void pause();

}
