/*
 * Empty interface that Hilt_DeviceDetailsActivity casts its component to before injecting members.
 */
package com.dallenia.safepath.family.core.activity.detail;

public interface DeviceDetailsActivity_GeneratedInjector {}
