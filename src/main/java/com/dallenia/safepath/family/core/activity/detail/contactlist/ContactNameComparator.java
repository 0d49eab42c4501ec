/*
 * Orders contacts by name without regard to case. Both names are lowercased with the current
 * default locale before they are compared.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.Contact;
import com.att.halox.common.utils.CheckUtils;

import java.util.Comparator;
import java.util.Locale;

public final class ContactNameComparator implements Comparator<Contact> {
    @Override
    public final int compare(Contact contact1, Contact contact2) {
        String name = contact1.getName();
        NullChecks.checkNotNullValue(name, "getName(...)");
        // The default locale is read on every comparison, so a change of locale changes the order;
        // for instance, the Turkish locale lowercases 'I' to a dotless i.
        Locale locale = Locale.getDefault();
        NullChecks.checkNotNullValue(locale, "getDefault(...)");
        String lowerCase = name.toLowerCase(locale);
        NullChecks.checkNotNullValue(lowerCase, "toLowerCase(...)");
        String name2 = contact2.getName();
        NullChecks.checkNotNullValue(name2, "getName(...)");
        Locale locale2 = Locale.getDefault();
        NullChecks.checkNotNullValue(locale2, "getDefault(...)");
        String lowerCase2 = name2.toLowerCase(locale2);
        NullChecks.checkNotNullValue(lowerCase2, "toLowerCase(...)");
        // Example: 'Bob' and 'alice' become 'bob' and 'alice', which gives a positive result, so
        // alice sorts first; raw String order would put Bob first.
        return kotlin.comparisons.ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}
