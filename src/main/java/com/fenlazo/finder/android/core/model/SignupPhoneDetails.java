package com.fenlazo.finder.android.core.model;

/**
 * What the Finder's signup service tells of a phone number before an account is made for it:
 * whether the service is available to it, whether its line was billed, how well it can be
 * located, and the number itself.
 */
public class SignupPhoneDetails {

    /** The availability the signup service reports, by the names of its answer. */
    public enum ServiceAvailable {
        AVAILABLE,
        ALREADY_REGISTERED,
        UNAVAILABLE_FOR_ACCOUNT_TYPE_CORPORATE_LIABLE,
        UNAVAILABLE_FOR_ACCOUNT_TYPE_PREPAID
    }

    private final boolean alreadyBilledForQA;
    private final ServiceAvailable available;
    private final boolean highQualityLocatable;
    private final boolean lowQualityLocatable;
    private final String mdn;

    public SignupPhoneDetails(boolean alreadyBilledForQA, ServiceAvailable available, boolean highQualityLocatable,
            boolean lowQualityLocatable, String mdn) {
        this.alreadyBilledForQA = alreadyBilledForQA;
        this.available = available;
        this.highQualityLocatable = highQualityLocatable;
        this.lowQualityLocatable = lowQualityLocatable;
        this.mdn = mdn;
    }

    public ServiceAvailable getAvailable() {
        return available;
    }
}
