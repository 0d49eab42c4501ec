package com.dallenia.safepath.family.core.activity.drive;

/**
 * Declares no members; DriveScoreActivity injection casts it to ActivityModule.
 */
public interface DriveScoreComponent {
}
