/*
 * Four constants that pair editing or adding with a primary or other contact.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

public enum ContactEditMode {
    EditPrimaryContact,
    EditOtherContact,
    AddPrimaryContact,
    AddOtherContact
}
