package com.att.securefamilyplus.activities.onboarding;

/**
 * Component through which {@link Hilt_CreateAccountConfirmCricketNumberActivity} is injected.
 */
public interface CreateAccountConfirmCricketNumberComponent {
}
