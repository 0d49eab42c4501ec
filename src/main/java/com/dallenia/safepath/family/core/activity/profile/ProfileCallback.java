/*
 * Declares no members, so implementing it requires no methods.
 */
package com.dallenia.safepath.family.core.activity.profile;

public interface ProfileCallback {
}
