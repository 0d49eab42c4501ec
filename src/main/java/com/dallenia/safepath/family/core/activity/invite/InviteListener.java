/*
 * Declares an interface with no members, usable only as a type.
 */
package com.dallenia.safepath.family.core.activity.invite;

public interface InviteListener {
}
