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
