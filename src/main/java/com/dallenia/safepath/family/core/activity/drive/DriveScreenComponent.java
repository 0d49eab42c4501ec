package com.dallenia.safepath.family.core.activity.drive;

/**
 * Declares no members; DriveFragment injection casts it to ActivityFragmentComponent.
 */
public interface DriveScreenComponent {
}
