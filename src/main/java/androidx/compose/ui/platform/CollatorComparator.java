package androidx.compose.ui.platform;

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.text.Collator;
import java.util.Comparator;

/**
 * The app's comparisons that the shrinker gathered into one class of this package; kind picks the
 * one. Kind 9 orders profiles by their names with the given collator, so the order follows the
 * collator's locale.
 */
public final class CollatorComparator implements Comparator {
    public final Collator collator;
    public final int kind;

    public CollatorComparator(Collator collator, int kind) {
        this.collator = collator;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 9:
                return collator.compare(((Profile) first).getName(), ((Profile) second).getName());
            default:
                throw new IllegalStateException("No comparison for kind " + kind);
        }
    }
}
