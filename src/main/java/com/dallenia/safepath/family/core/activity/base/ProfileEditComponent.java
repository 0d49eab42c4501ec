package com.dallenia.safepath.family.core.activity.base;

/**
 * Marker type of BaseProfileEditActivity's component; inject() casts generatedComponent() to it, then to ActivityModule.
 */
public interface ProfileEditComponent {
}
