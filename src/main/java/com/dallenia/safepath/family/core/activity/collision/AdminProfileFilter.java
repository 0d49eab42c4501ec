/*
 * Keeps, from a list of profiles, only the admin profiles that have a phone number, and returns
 * them in a new list in their original order; it serves as an RxJava mapping function so that a
 * profile query can be narrowed to the members who can be called.
 */
package com.dallenia.safepath.family.core.activity.collision;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

public final class AdminProfileFilter implements Function {
    public static final AdminProfileFilter instance = new AdminProfileFilter();

    @Override
    public final Object apply(Object obj) {
        NullChecks.checkNotNullParameter((List) obj, "list");
        Iterable iterable = (Iterable) obj;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            Profile profile = (Profile) next;
            // Both tests must pass: an admin without a number is dropped, and so is a non-admin
            // with one; an empty input gives an empty list.
            if (profile.getType() == ProfileType.Admin && profile.getPhoneNumber() != null) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
