/*
 * Empty marker type; Hilt_ProfileDevicesHelpActivity casts its generated component to it.
 */
package com.dallenia.safepath.family.core.activity.profile.device;

public interface HelpActivityComponent {
}
