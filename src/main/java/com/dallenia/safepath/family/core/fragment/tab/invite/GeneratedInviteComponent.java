/*
 * Empty marker interface the invite fragment casts its generated component to.
 */
package com.dallenia.safepath.family.core.fragment.tab.invite;

public interface GeneratedInviteComponent {
}
