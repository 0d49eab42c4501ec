/*
 * Final class with no fields or methods beyond the default constructor.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public final class SetUpDeviceHelper {
}
