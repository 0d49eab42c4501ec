package com.att.securefamilyplus.activities.onboarding;

/**
 * Component through which {@link Hilt_CreateAccountCricketAskNumberActivity} is injected.
 */
public interface CreateAccountCricketAskNumberComponent {
}
