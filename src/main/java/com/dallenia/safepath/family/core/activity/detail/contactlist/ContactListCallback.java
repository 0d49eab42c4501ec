/*
 * Declares no members, so it serves only as a type.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

public interface ContactListCallback {
}
