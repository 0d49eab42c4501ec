/*
 * Three website input errors: format, limit reached and duplicate. Declaration order fixes their
 * ordinals at 0 to 2, which WebsiteErrorMapping indexes by.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public enum WebsiteInputError {
    FormatError,
    LimitReachedError,
    DuplicatedWebsiteError;

    private static final kotlin.enums.EnumEntries<WebsiteInputError> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<WebsiteInputError> getEntries() {
        return $ENTRIES;
    }
}
