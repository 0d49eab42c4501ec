package com.fenlazo.ring.commons.entities;

/**
 * The state of a family member's enrollment: the member's device is new or was reset, the member
 * was invited or reminded, or the device is paired and working, or paired but tampered with.
 * Callers tell the states apart by their classes. Each state names the device it is of (none for a
 * member with no device yet) and whether that device was deactivated.
 */
public abstract class EnrollmentState {

    private String deviceId;

    private boolean deactivated;

    private boolean adaptivePairingEnabled;

    private boolean resolvedLocationOptedIn;

    private boolean resolvedControlsOptedIn;

    public String getDeviceId() {
        return deviceId;
    }

    public EnrollmentState setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public boolean isDeactivated() {
        return deactivated;
    }

    public EnrollmentState setDeactivated(boolean deactivated) {
        this.deactivated = deactivated;
        return this;
    }

    /** Invited, or reminded of the invitation. */
    public boolean isInvited() {
        return this instanceof Invited || this instanceof RemindMe;
    }

    public boolean isNewOrReset() {
        return this instanceof NewOrReset;
    }

    /** Not paired yet: the device is new or was reset, or the member was invited or reminded. */
    public boolean isNewOrResetOrRemindedOrInvited() {
        return isNewOrReset() || isInvited();
    }

    public boolean isTampered() {
        return this instanceof Tampered;
    }

    public boolean isTamperedLocationOff() {
        return this instanceof Tampered && ((Tampered) this).locationOff;
    }

    public boolean isTamperedVpnOff() {
        return this instanceof Tampered && ((Tampered) this).vpnOff;
    }

    public boolean isNotificationTampered() {
        return this instanceof Tampered && ((Tampered) this).notificationOff;
    }

    /** Paired, and the device reports as it should. */
    public boolean isPairedAndWorking() {
        return this instanceof PairedAndWorking;
    }

    /** Paired: working, or tampered with. */
    public boolean isPairedAndWorkingOrTampered() {
        return isPairedAndWorking() || isTampered();
    }

    /** Paired with its location reported: working, or tampered with something other than the location. */
    public boolean isPairedWithWorkingLocation() {
        return isPairedAndWorking() || (isTampered() && !isTamperedLocationOff());
    }

    /** The member's location is meant to be there: the device is paired (working or tampered with). */
    public boolean isLocationIntendedToBeAvailable() {
        return isPairedAndWorkingOrTampered();
    }

    /** Location off on the device while its VPN (the content filter) is on. */
    public boolean isTamperedLocationOffVpnOn() {
        return isTamperedLocationOff() && !isTamperedVpnOff();
    }

    /** Whether the member's device is being paired through adaptive pairing (it opts in to each feature). */
    public boolean isAdaptivePairingEnabled() {
        return adaptivePairingEnabled;
    }

    public EnrollmentState setAdaptivePairingEnabled(boolean adaptivePairingEnabled) {
        this.adaptivePairingEnabled = adaptivePairingEnabled;
        return this;
    }

    /** Whether the device, paired through adaptive pairing, has opted in to location. */
    public boolean isResolvedLocationOptedIn() {
        return resolvedLocationOptedIn;
    }

    public EnrollmentState setResolvedLocationOptedIn(boolean resolvedLocationOptedIn) {
        this.resolvedLocationOptedIn = resolvedLocationOptedIn;
        return this;
    }

    /** Whether the device, paired through adaptive pairing, has opted in to the content controls. */
    public boolean isResolvedControlsOptedIn() {
        return resolvedControlsOptedIn;
    }

    public EnrollmentState setResolvedControlsOptedIn(boolean resolvedControlsOptedIn) {
        this.resolvedControlsOptedIn = resolvedControlsOptedIn;
        return this;
    }

    public static class NewOrReset extends EnrollmentState {
    }

    public static class Invited extends EnrollmentState {
    }

    public static class RemindMe extends EnrollmentState {
    }

    public static class PairedAndWorking extends EnrollmentState {
    }

    /** Paired, with the location, the VPN or the notifications turned off on the device. */
    public static class Tampered extends EnrollmentState {
        public boolean locationOff;
        public boolean vpnOff;
        public boolean notificationOff;

        public Tampered() {
        }

        public Tampered(boolean locationOff, boolean vpnOff, boolean notificationOff) {
            this.locationOff = locationOff;
            this.vpnOff = vpnOff;
            this.notificationOff = notificationOff;
        }
    }
}
