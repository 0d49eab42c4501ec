package com.fenlazo;

import com.fenlazo.ring.commons.entities.device.FeatureActivationFlags;

/**
 * A member's activation: whether adaptive pairing is on for them and which features the paired
 * device agreed to.
 */
public class ActivationStatus {

    private final boolean adaptivePairingEnabled;

    private final FeatureActivationFlags featureActivationFlags;

    /** Whether the child signed in on the paired device. */
    private final boolean authenticated;

    /** Whether the device's controls finished provisioning. */
    private final boolean controlsProvisioningComplete;

    public ActivationStatus(boolean adaptivePairingEnabled, FeatureActivationFlags featureActivationFlags) {
        this(adaptivePairingEnabled, featureActivationFlags, false, false);
    }

    public ActivationStatus(boolean adaptivePairingEnabled, FeatureActivationFlags featureActivationFlags,
                            boolean authenticated, boolean controlsProvisioningComplete) {
        this.adaptivePairingEnabled = adaptivePairingEnabled;
        this.featureActivationFlags = featureActivationFlags;
        this.authenticated = authenticated;
        this.controlsProvisioningComplete = controlsProvisioningComplete;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public boolean isControlsProvisioningComplete() {
        return controlsProvisioningComplete;
    }

    public boolean isAdaptivePairingEnabled() {
        return adaptivePairingEnabled;
    }

    public FeatureActivationFlags getFeatureActivationFlags() {
        return featureActivationFlags;
    }
}
