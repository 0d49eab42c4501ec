/*
 * Declares ContactsService as an interface with no members.
 */
package com.fenlazo.locator.bizlogic.contacts;

public interface ContactsService {
}
