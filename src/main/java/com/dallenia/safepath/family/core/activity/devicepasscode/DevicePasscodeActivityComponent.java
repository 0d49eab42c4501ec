/*
 * Empty marker type; Hilt_DevicePasscodeActivity casts the result of generatedComponent() to it
 * before reaching ActivityModule.
 */
package com.dallenia.safepath.family.core.activity.devicepasscode;

public interface DevicePasscodeActivityComponent {
}
