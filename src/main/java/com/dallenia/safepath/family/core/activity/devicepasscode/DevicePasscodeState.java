/*
 * Empty abstract base for device passcode states; DevicePasscodeStateNone is its one shown
 * subclass.
 */
package com.dallenia.safepath.family.core.activity.devicepasscode;

public abstract class DevicePasscodeState {
}
