package com.fenlazo;

import com.fenlazo.ring.commons.entities.device.FeatureActivationFlags;

/**
 * A member's activation: whether adaptive pairing is on for them and which features the paired
 * device agreed to.
 */
public class ActivationStatus {

    private final boolean adaptivePairingEnabled;

    private final FeatureActivationFlags featureActivationFlags;

    public ActivationStatus(boolean adaptivePairingEnabled, FeatureActivationFlags featureActivationFlags) {
        this.adaptivePairingEnabled = adaptivePairingEnabled;
        this.featureActivationFlags = featureActivationFlags;
    }

    public boolean isAdaptivePairingEnabled() {
        return adaptivePairingEnabled;
    }

    public FeatureActivationFlags getFeatureActivationFlags() {
        return featureActivationFlags;
    }
}
