/*
 * Marker type that the activity's injection component is cast to.
 */
package com.att.securefamilyplus.activities.subscription;

public interface SubscriptionActivity_GeneratedInjector {}
