package com.fenlazo.ring.pairall;

import io.reactivex.a0;
import io.reactivex.b;

/**
 * Service for pairing all devices; implementations supply both operations.
 */
public interface PairAllService {

    a0<Boolean> pairAllDevices();

    b completePairAll();

}
