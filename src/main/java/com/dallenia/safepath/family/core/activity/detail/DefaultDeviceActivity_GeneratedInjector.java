/*
 * Empty interface that Hilt_DefaultDeviceActivity casts its component to before injecting members.
 */
package com.dallenia.safepath.family.core.activity.detail;

public interface DefaultDeviceActivity_GeneratedInjector {}
