/*
 * Declares no fields or methods, so instances hold no state.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

public final class ContactListHelper {
}
