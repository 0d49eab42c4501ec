/*
 * Reasons that adding a contact can fail, each tied to the string resource shown to the user for
 * that reason.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add;

import com.dallenia.safepath.family.core.R;

import kotlin.enums.EnumEntries;

public enum AddContactErrorType {
    ACCOUNT_MDN(R.string.usage_number_in_account_error),
    EXISTING_MDN_BLOCK(R.string.usage_number_exists_blocked),
    EXISTING_MDN_TRUSTED(R.string.usage_number_exists_trusted),
    GENERIC_ERROR(R.string.usage_number_generic_error);

    /**
     * Built once from values() when the class loads and returned as is by getEntries.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int message;

    AddContactErrorType(int i) {
        this.message = i;
    }

    public static EnumEntries<AddContactErrorType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns a string resource id, not text; resolve it with getString.
     */
    public final int getMessage() {
        return this.message;
    }
}
