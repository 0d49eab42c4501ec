/*
 * Holds the title and description of one bottom-sheet entry, with equality, hashing and text form
 * all built from those two fields.
 */
package com.att.securefamilyplus.activities.invite.child;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class LevelBottomSheetItem {
    public final String title;
    public final String description;

    public LevelBottomSheetItem(String s, String s1) {
        this.title = s;
        this.description = s1;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LevelBottomSheetItem)) {
            return false;
        }
        if(!NullChecks.areEqual(this.title, ((LevelBottomSheetItem)other).title)) {
            return false;
        }
        return NullChecks.areEqual(this.description, ((LevelBottomSheetItem)other).description);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as title hash times 31 plus description hash; hashes of 2 and 5
        // give 67. Both fields are dereferenced here, so hashing needs both to be non-null.
        return this.title.hashCode() * 0x1F + this.description.hashCode();
    }

    @Override
    public final String toString() {
        return "LevelBottomSheetItem(title=" + this.title + ", description=" + this.description + ")";
    }
}
