/*
 * Empty interface; Hilt_VpnSetupActivity casts its component to this before injecting.
 */
package com.dallenia.safepath.family.core.activity;

public interface VpnSetupComponent {
}
