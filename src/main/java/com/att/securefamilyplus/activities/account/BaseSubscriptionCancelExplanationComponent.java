package com.att.securefamilyplus.activities.account;

/**
 * Component through which {@link Hilt_BaseSubscriptionCancelExplanationActivity} is injected.
 */
public interface BaseSubscriptionCancelExplanationComponent {
}
