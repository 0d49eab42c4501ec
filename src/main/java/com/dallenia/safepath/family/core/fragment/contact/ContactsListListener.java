/*
 * Empty marker interface; ContactsListFragment.inject casts its generated component to it before
 * reaching the application component.
 */
package com.dallenia.safepath.family.core.fragment.contact;

public interface ContactsListListener {
}
