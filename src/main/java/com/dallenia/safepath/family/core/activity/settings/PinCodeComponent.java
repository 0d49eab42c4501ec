/*
 * Empty marker type that Hilt_PinCodeActivity casts its component to.
 */
package com.dallenia.safepath.family.core.activity.settings;

public interface PinCodeComponent {
}
