/*
 * A Comparator over ProfileBlockable items whose sortOrder field changes nothing, since all four
 * branches run the same ascending comparison.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;

import java.util.Comparator;

public final class ProfileBlockableIdComparator implements Comparator {
    
    public final int sortOrder;
    
    public ProfileBlockableIdComparator(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    // Orders blockables by their numeric id
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortOrder) {
            case 0:
                // Parsing as numbers puts id 9 before 10, the reverse of string order. A
                // non-numeric or out-of-int-range id throws NumberFormatException, and
                // Integer.compare avoids the overflow that subtraction could cause.
                return Integer.compare(Integer.parseInt(((ProfileBlockable) obj).getId()), 
                Integer.parseInt(((ProfileBlockable) obj2).getId()));
            case 1:
                return Integer.compare(Integer.parseInt(((ProfileBlockable) obj).getId()), 
                Integer.parseInt(((ProfileBlockable) obj2).getId()));
            case 2:
                return Integer.compare(Integer.parseInt(((ProfileBlockable) obj).getId()), 
                Integer.parseInt(((ProfileBlockable) obj2).getId()));
            default:
                return Integer.compare(Integer.parseInt(((ProfileBlockable) obj).getId()), 
                Integer.parseInt(((ProfileBlockable) obj2).getId()));
        }
    }
}
