/*
 * Abstract SetUpDeviceEvent that groups the skip events; OnSkipClicked is its subclass.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public abstract class SkipEvent extends SetUpDeviceEvent {
}
