/*
 * Type JoinInviteFragment casts its component to before reading the analytics provider.
 */
package com.dallenia.safepath.family.core.fragment.tab.invite;

public interface InviteEventSink {
}
