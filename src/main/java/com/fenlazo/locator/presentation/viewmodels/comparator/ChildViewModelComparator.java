package com.fenlazo.locator.presentation.viewmodels.comparator;

import com.fenlazo.locator.presentation.viewmodels.ChildViewModel;
import com.fenlazo.util.android.FormatUtil;

import java.text.Collator;
import java.util.Comparator;

/**
 * Comparator implementation for comparing 2 ChildViewModels.
 */
public class ChildViewModelComparator implements Comparator<ChildViewModel> {
    /**
     * The targetId of the currently selected child. If either of the passed view models has this id
     * it will always be first.
     */
    public final String targetId;

    /**
     * Create a {@link ChildViewModelComparator}.
     *
     * @param targetId Id of the selected child.
     */
    public ChildViewModelComparator(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public int compare(ChildViewModel lhs, ChildViewModel rhs) {
        String leftId = lhs != null ? lhs.getId() : null;
        // targetId must be non-null or this throws. The target is checked before any null test, so
        // it sorts ahead of everything, even a null rhs.
        if (targetId.equals(leftId)) {
            return -1;
        }

        String rightId = rhs != null ? rhs.getId() : null;
        if (targetId.equals(rightId)) {
            return 1;
        }

        // From here on, a null model that is not the target throws NullPointerException.
        String lhsName = lhs.getName();
        String rhsName = rhs.getName();

        if (lhsName == null && rhsName == null) {
            String lhsMdn = lhs.getMdn();
            String rhsMdn = rhs.getMdn();

            // A normalized value of "?" counts as having no phone.
            boolean lhsHasPhone = !"?".equals(FormatUtil.normalizePhoneNumber(lhsMdn));
            boolean rhsHasPhone = !"?".equals(FormatUtil.normalizePhoneNumber(rhsMdn));

            if (lhsHasPhone && rhsHasPhone) {
                return FormatUtil.normalizePhoneNumber(lhsMdn).compareTo(FormatUtil.normalizePhoneNumber(rhsMdn));
            }

            // if one child has phone and the other doesn't
            // put the child without the phone first
            if (lhsHasPhone) {
                return 1;
            } else if (rhsHasPhone) {
                return -1;
            }

            // Check each character to see if one is a letter and the other is not
            int minLen = Math.min(lhsMdn.length(), rhsMdn.length());
            for (int i = 0; i < minLen; i++) {
                char c1 = lhsMdn.charAt(i);
                char c2 = rhsMdn.charAt(i);

                if (Character.isLetter(c1) && !Character.isLetter(c2)) {
                    return 1;
                } else if (!Character.isLetter(c1) && Character.isLetter(c2)) {
                    return -1;
                }
            }

            // Just do a normal compare
            return lhsMdn.compareTo(rhsMdn);
        } else if (lhsName == null) {
            // if one child has a name and the other doesn't
            // put the child with the name at the top of the list
            return 1;
        } else if (rhsName == null) {
            return -1;
        } else {
            // Uses locale-aware collation, so names sort as the user reads them rather than by
            // char code.
            return Collator.getInstance().compare(lhsName, rhsName);
        }
    }
}
