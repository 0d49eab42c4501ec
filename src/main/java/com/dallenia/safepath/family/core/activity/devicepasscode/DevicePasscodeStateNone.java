/*
 * Stateless DevicePasscodeState subclass, reached through the shared INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.devicepasscode;

public final class DevicePasscodeStateNone extends DevicePasscodeState {

    public static final DevicePasscodeStateNone INSTANCE = new DevicePasscodeStateNone();
}
