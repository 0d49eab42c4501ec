/*
 * Empty type that injectFragment casts the fragment's injection component to before reading it.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add;

public interface AddContactEffect {
}
