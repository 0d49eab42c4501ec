package com.dallenia.safepath.family.core.activity.profile.device;

/**
 * Holds no members.
 */
public final class ProfileDevicesConstants {
}
