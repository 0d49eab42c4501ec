package com.fenlazo.ring.commons.entities;

/**
 * The state of a family member's enrollment: the member's device is new or was reset, the member
 * was invited or reminded, or the device is paired and working, or paired but tampered with.
 * Callers tell the states apart by their classes.
 */
public abstract class EnrollmentState {

    public static class NewOrReset extends EnrollmentState {
    }

    public static class Invited extends EnrollmentState {
    }

    public static class RemindMe extends EnrollmentState {
    }

    public static class PairedAndWorking extends EnrollmentState {
    }

    public static class Tampered extends EnrollmentState {
    }
}
