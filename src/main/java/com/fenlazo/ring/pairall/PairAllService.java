/*
 * Declares an asynchronous pairing step that yields a Boolean, plus a separate completion step.
 */
package com.fenlazo.ring.pairall;

import io.reactivex.Single;
import io.reactivex.Completable;

public interface PairAllService {

    Single<Boolean> pairAllDevices();

    Completable completePairAll();

}
