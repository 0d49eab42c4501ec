/*
 * Empty marker type; Hilt_DriveScoreFragment casts its component to it before reaching
 * ActivityFragmentComponent.
 */
package com.dallenia.safepath.family.core.activity.drive;

public interface DriveFragmentComponent {
}
