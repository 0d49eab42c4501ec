package com.att.securefamilyplus.activities.account;

/**
 * Marker of the activity component that Hilt_SubscriptionCancellationActivity casts to.
 */
public interface SubscriptionCancellationComponent {
}
