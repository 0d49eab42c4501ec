package com.att.securefamilyplus.activities.account;

/**
 * Component through which {@link Hilt_CarrierBilledSubscriptionCancelExplanationActivity} is injected.
 */
public interface CarrierBilledSubscriptionCancelExplanationComponent {
}
