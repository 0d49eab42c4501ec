/*
 * Chooses between a list of FAVORITES only or ALL contacts.
 */
package com.dallenia.safepath.family.core.data.model;

public enum ContactsListType {
    FAVORITES,
    ALL;
}
