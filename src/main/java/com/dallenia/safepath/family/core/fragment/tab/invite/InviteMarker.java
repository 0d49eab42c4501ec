/*
 * Type InviteBaseFragment casts its component to during injection; it declares no members.
 */
package com.dallenia.safepath.family.core.fragment.tab.invite;

public interface InviteMarker {
}
