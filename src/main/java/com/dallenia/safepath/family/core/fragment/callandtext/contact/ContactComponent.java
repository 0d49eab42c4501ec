/*
 * Empty interface with no members.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact;

public interface ContactComponent {
}
