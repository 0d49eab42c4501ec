/*
 * Empty base type for the back, continue, name-change and bottom-sheet-option event classes.
 */
package com.dallenia.safepath.family.core.activity.invite.adult;

public abstract class CreateProfileEvent {
}
