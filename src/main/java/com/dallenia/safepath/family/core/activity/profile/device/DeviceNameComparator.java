/*
 * Each comparison lowercases both device names with the default locale, so the resulting order can
 * vary between locales. A null name fails before any comparison takes place.
 */
package com.dallenia.safepath.family.core.activity.profile.device;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.Comparator;
import java.util.Locale;

// Orders devices by name, ignoring case.
public final class DeviceNameComparator implements Comparator {
    @Override
    public int compare(Object device, Object device2) {
        // For example, "alpha" sorts before "Beta" because both are compared as "alpha" and
        // "beta".
        String lowerCase = ((Device) device).getName().toLowerCase(Locale.getDefault());
        NullChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String lowerCase2 = ((Device) device2).getName().toLowerCase(Locale.getDefault());
        NullChecks.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        // Sign of the result follows compareValues on the lowercased names.
        return kotlin.comparisons.ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}
