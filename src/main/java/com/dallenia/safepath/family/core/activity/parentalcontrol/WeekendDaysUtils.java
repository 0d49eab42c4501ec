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

import kotlin.collections.i0;
import kotlin.collections.n0;
import kotlin.collections.t;
import kotlin.collections.y;
import kotlin.ranges.f;
import kotlin.ranges.g;

public abstract class WeekendDaysUtils {

    /**
     * Insertion-ordered minute choices: 0 and 1 first, then multiples of 15 from 15 to 720, for
     * example 48 * 15 = 720.
     */
    public static final LinkedHashSet minuteOptions;

    static {
        Set initialOptions = RxSchedulers.createSet(new Integer[]{0, 1});
        // Range 1..48 with step 1, each value later multiplied by 15.
        kotlin.ranges.e range = new g(1, 48, 1);
        ArrayList quarterHourSteps = new ArrayList(kotlin.math.b.j1(range));
        f iterator = range.iterator();
        while (iterator.c) {
            quarterHourSteps.add(Integer.valueOf(iterator.a() * 15));
        }
        minuteOptions = n0.c1(initialOptions, quarterHourSteps);
    }

    /**
     * Returns IsWeekend values paired in declaration order with two strings: the first holds the
     * days not listed as weekend, the second the labels of the weekend days.
     */
    public static Map buildWeekendMap(final Context context, List weekendDays) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(weekendDays, "weekendDays");
        ArrayList weekends = new ArrayList();
        ArrayList parsedThreeCharDays = new ArrayList();
        ArrayList daysOfWeek = androidx.work.impl.model.f.Y(context);
        Iterable iterable = (Iterable) weekendDays;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Looks up the label by DayOfWeek ordinal, so the list from Y(context) must hold seven
            // entries starting on Monday.
            weekends.add(daysOfWeek.get(((DayOfWeek) iterator.next()).ordinal()));
        }
        Iterator it = daysOfWeek.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Rebuilt for every label although it depends only on weekendDays.
            ArrayList weekendAbbreviations = new ArrayList(kotlin.math.b.j1(iterable));
            Iterator weekendIterator = iterable.iterator();
            while (weekendIterator.hasNext()) {
                // Three-letter uppercase enum name, for example SATURDAY becomes SAT; labels only
                // match when Y(context) yields three-letter names that match it ignoring case.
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
        String weekdaysText = y.N1(parsedThreeCharDays, null, null, null, null, 63);
        String weekendText = y.N1(weekends, null, null, null, null, 63);

        return i0.N0(t.B1(IsWeekend.values(),
                (Iterable) com.afollestad.materialdialogs.utils.b.t0(new String[]{weekdaysText, weekendText})));
    }
}
