/*
 * Marker interface with no members; inject in Hilt_CreateProfileActivity casts the generated
 * component to it.
 */
package com.dallenia.safepath.family.core.activity.invite.adult;

public interface ProfileActivityComponent {
}
