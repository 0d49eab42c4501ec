package com.fenlazo.locator.bizlogic.optimizely;

/**
 * The variants of the pairing experiments that this user is in.
 */
public interface PairingExperimentStore {
}
