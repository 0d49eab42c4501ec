/*
 * Empty final class with no members, so it holds no state or behavior.
 */
package com.dallenia.safepath.family.core.activity.devicepasscode;

public final class DevicePasscodeConstants {
}
