package com.fenlazo.locator.bizlogic.directpair;

/**
 * Pairing a child's device directly, without a code.
 */
public interface DirectPairService {
}
