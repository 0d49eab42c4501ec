package com.att.securefamilyplus.activities.onboarding;

/**
 * Component through which {@link Hilt_ViewerTermsAndConditionsActivity} is injected.
 */
public interface ViewerTermsAndConditionsComponent {
}
