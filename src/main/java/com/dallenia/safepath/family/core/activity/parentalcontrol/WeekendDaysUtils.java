/*
 * Holds the minute choices offered by the pickers and builds the two display strings for weekday
 * and weekend days. buildWeekendMap gets a day-name list from the context and collects the names
 * of the given weekend days. Every other name goes into the weekday text, and both joined strings
 * are paired with the IsWeekend constants.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol;

import android.content.Context;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;

public abstract class WeekendDaysUtils {

    /**
     * Holds 0 and 1, followed by the multiples of 15 from 15 to 720 (48 × 15), giving 50 distinct
     * values kept in insertion order.
     */
    public static final LinkedHashSet minuteOptions;

    static {
        Set initialOptions = RxSchedulers.createSet(new Integer[]{0, 1});
        IntRange range = new IntRange(1, 48);
        ArrayList quarterHourSteps = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            quarterHourSteps.add(Integer.valueOf(iterator.nextInt() * 15));
        }
        minuteOptions = (LinkedHashSet) SetsKt.plus(initialOptions, (Iterable) quarterHourSteps);
    }

    public static Map buildWeekendMap(final Context context, List weekendDays) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(weekendDays, "weekendDays");
        ArrayList weekends = new ArrayList();
        ArrayList parsedThreeCharDays = new ArrayList();
        // The list is indexed by DayOfWeek.ordinal, so it must start with Monday and hold at least
        // seven entries, or get throws for a weekend day.
        ArrayList daysOfWeek = androidx.work.impl.model.f.Y(context);
        Iterable iterable = (Iterable) weekendDays;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            weekends.add(daysOfWeek.get(((DayOfWeek) iterator.next()).ordinal()));
        }
        Iterator it = daysOfWeek.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Holds the three-letter upper-case abbreviations of the weekend days, for example SAT
            // and SUN; a name is dropped from the weekday text only when its upper-case form
            // equals one of them.
            ArrayList weekendAbbreviations = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator weekendIterator = iterable.iterator();
            while (weekendIterator.hasNext()) {
                String substring = ((DayOfWeek) weekendIterator.next()).name().substring(0, 3);
                NullChecks.checkNotNullExpressionValue(substring, "substring(...)");
                String upperCase = substring.toUpperCase(Locale.ROOT);
                NullChecks.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                weekendAbbreviations.add(upperCase);
            }
            String dayUpperCase = str.toUpperCase(Locale.ROOT);
            NullChecks.checkNotNullExpressionValue(dayUpperCase, "toUpperCase(...)");
            if (!weekendAbbreviations.contains(dayUpperCase)) {
                parsedThreeCharDays.add(str);
            }
        }
        // Both lists are joined with a comma and space and no length limit; for weekend days
        // Saturday and Sunday and names Mon to Sun this gives Mon, Tue, Wed, Thu, Fri and Sat,
        // Sun.
        String weekdaysText = CollectionsKt.joinToString(parsedThreeCharDays, ", ", "", "", -1, "...", null);
        String weekendText = CollectionsKt.joinToString(weekends, ", ", "", "", -1, "...", null);

        // zip pairs the first IsWeekend constant with the weekday text and the second with the
        // weekend text; constants beyond the second get no entry. Empty weekendDays gives an empty
        // weekend text and puts every name in the weekday text.
        return MapsKt.toMap(ArraysKt.zip(IsWeekend.values(),
                (Iterable) CollectionsKt.listOf(new String[]{weekdaysText, weekendText})));
    }
}
