/*
 * Final class that declares no members, so it holds no constants.
 */
package com.dallenia.safepath.family.core.activity.detail;

public final class DeviceDetailsConstants {
}
