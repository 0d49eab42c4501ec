/*
 * Names the three contact screens, Details, Landing and Rankings; getEntries returns a list of
 * them built once.
 */
package com.dallenia.safepath.family.core.activity.callandtext.contact;


public enum ContactFragmentType {
    Details,
    Landing,
    Rankings;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
