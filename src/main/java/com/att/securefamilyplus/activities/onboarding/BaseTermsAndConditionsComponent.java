package com.att.securefamilyplus.activities.onboarding;

/**
 * Component through which {@link Hilt_BaseTermsAndConditionsActivity} is injected.
 */
public interface BaseTermsAndConditionsComponent {
}
