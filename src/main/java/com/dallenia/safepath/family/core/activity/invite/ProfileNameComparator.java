/*
 * Orders Profiles by name through compareValues, which puts a null name before any non-null one;
 * the Comparator is raw, so a non-Profile argument throws ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.Comparator;

public final class ProfileNameComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Profile)object).getName(), ((Profile)object2).getName());
    }
}
