/*
 * Empty marker type; EditTrackerFragment casts its generated component through it.
 */
package com.dallenia.safepath.family.core.fragment.device;

public interface DeviceCallbacks {}
