/*
 * Orders ProfileBlockable items by their string ids read as integers, for use wherever a
 * Comparator is accepted; classId picks one of four branches, all comparing the same way.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;

import java.util.Comparator;

public final class ProfileIdComparator implements Comparator {
    // Selects the comparison variant; all variants order by numeric blockable id
    public final int classId;

    /**
     * Any int is accepted; values other than 0, 1 and 2 fall to the default branch.
     */
    public ProfileIdComparator(int classId) {
        this.classId = classId;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.classId) {
            case 0: {
                ProfileBlockable first = (ProfileBlockable) t;
                ProfileBlockable second = (ProfileBlockable) t2;
                // Parsing makes "9" sort before "10", which plain string order would reverse; an
                // id that is null or not a decimal int makes parseInt throw NumberFormatException.
                // Integer.compare avoids the overflow that subtracting large ids could cause.
                return Integer.compare(Integer.parseInt(first.getId()), Integer.parseInt(second.getId()));
            }
            case 1: {
                ProfileBlockable first = (ProfileBlockable) t;
                ProfileBlockable second = (ProfileBlockable) t2;
                return Integer.compare(Integer.parseInt(first.getId()), Integer.parseInt(second.getId()));
            }
            case 2: {
                ProfileBlockable first = (ProfileBlockable) t;
                ProfileBlockable second = (ProfileBlockable) t2;
                return Integer.compare(Integer.parseInt(first.getId()), Integer.parseInt(second.getId()));
            }
            default: {
                ProfileBlockable first = (ProfileBlockable) t;
                ProfileBlockable second = (ProfileBlockable) t2;
                return Integer.compare(Integer.parseInt(first.getId()), Integer.parseInt(second.getId()));
            }
        }
    }
}
