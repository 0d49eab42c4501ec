/*
 * Declares no members; Hilt_FamilyAlertActivity casts its component to this type before reaching
 * the application component.
 */
package com.dallenia.safepath.family.core.activity.alert;

public interface FamilyAlertComponent {
}
