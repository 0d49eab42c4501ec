/*
 * Declares an empty interface for pairing steps; it has no methods.
 */
package com.dallenia.safepath.family.core.fragment.provision;

public interface PairingStepListener {
}
