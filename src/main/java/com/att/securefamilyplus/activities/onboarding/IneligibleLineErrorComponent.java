package com.att.securefamilyplus.activities.onboarding;

/**
 * Component through which {@link Hilt_IneligibleLineErrorActivity} is injected.
 */
public interface IneligibleLineErrorComponent {
}
