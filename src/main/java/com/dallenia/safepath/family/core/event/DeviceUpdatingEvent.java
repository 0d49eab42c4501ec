/*
 * A DeviceEvent2 whose device field is left null by construction.
 */
package com.dallenia.safepath.family.core.event;

public final class DeviceUpdatingEvent extends DeviceEvent2 {
}
