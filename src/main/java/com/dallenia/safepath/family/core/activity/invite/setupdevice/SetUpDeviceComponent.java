/*
 * Empty interface that Hilt_SetUpDeviceActivity casts its component object to before injecting.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public interface SetUpDeviceComponent {
}
