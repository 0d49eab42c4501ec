/*
 * Empty base type for privilege chooser UI events, such as ProfileTypeChangedEvent.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser;

public abstract class PrivilegeChooserUiEvent {
}
