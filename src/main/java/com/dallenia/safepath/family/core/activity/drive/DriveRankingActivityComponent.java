package com.dallenia.safepath.family.core.activity.drive;

/**
 * Declares no members; inject casts it to ActivityModule.
 */
public interface DriveRankingActivityComponent {
}
