package com.dallenia.safepath.family.core.fragment.callandtext.contact.list;

/**
 * Contact List Fragments
 */
public interface ContactListComponent {
}
