/*
 * Declares no members, so implementing it adds no methods.
 */
package com.dallenia.safepath.family.core.activity.invite;

public interface InviteContract {
}
