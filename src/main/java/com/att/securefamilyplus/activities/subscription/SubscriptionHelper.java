/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.att.securefamilyplus.activities.subscription;

public final class SubscriptionHelper {}
