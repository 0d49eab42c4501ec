/*
 * Empty base type for every set-up-device event, including the SkipEvent subclasses.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public abstract class SetUpDeviceEvent {
}
