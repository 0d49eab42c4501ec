/*
 * Combines an account, a profile list and the own profile into one Triple, removing from the list
 * any profile whose type reports isHome(). The own profile passes through unfiltered. A single
 * stateless COMBINER instance is shared.
 */
package com.dallenia.safepath.family.core.fragment.tab.history;

import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

public final class HistoryProfileCombiner implements Function3 {
    public static final HistoryProfileCombiner COMBINER = new HistoryProfileCombiner();

    @Override
    public final Object apply(Object first, Object second, Object third) {
        Account account = (Account) first;
        List<Profile> list = (List) second;
        Profile profile = (Profile) third;
        NullChecks.checkNotNullParameter(account, "account");
        NullChecks.checkNotNullParameter(list, "profiles");
        NullChecks.checkNotNullParameter(profile, "ownProfile");
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            // Example: for [home, childA, childB], where only home's type reports isHome(), the
            // result is [childA, childB] in the same order.
            if (!((Profile) item).getType().isHome()) {
                arrayList.add(item);
            }
        }
        return new Triple(account, arrayList, profile);
    }
}
