/*
 * Declares an empty interface, so implementing it adds no methods or behaviour.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

public interface ContactListElement {
}
