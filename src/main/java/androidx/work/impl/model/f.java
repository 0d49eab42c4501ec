package androidx.work.impl.model;

import android.content.Context;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;

import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's own helpers that the shrinker moved into this package.
 */
public final class f {

    private f() {
    }

    /**
     * The short names of the seven days of the week, Monday first, in the context's locale.
     */
    public static ArrayList Y(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        ArrayList days = new ArrayList(7);
        for (DayOfWeek day : DayOfWeek.values()) {
            days.add(day.getDisplayName(TextStyle.SHORT, locale));
        }
        return days;
    }

    /**
     * The narrow label of one day of the week in the context's locale, as the week-days row shows it.
     */
    public static String f0(DayOfWeek day, Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return day.getDisplayName(TextStyle.NARROW, locale);
    }

    /**
     * The font of the given resource at the given weight.
     */
    public static Font j(int resId, FontWeight weight) {
        return ResourceFonts.resourceFont(resId, weight);
    }

    /**
     * The days of the week that a profile's limits for one part of the week cover: its weekend
     * days, or else the other days, Monday first.
     */
    /**
     * A limit of so many minutes as text: zeroText for none, otherwise its hours and minutes,
     * e.g. 75 gives "1 h 15 min" and 30 gives "30 min".
     */
    public static String T(Context context, int minutes, String zeroText) {
        if (minutes == 0) {
            return zeroText;
        }
        int hours = minutes / 60;
        int rest = minutes % 60;
        if (hours == 0) {
            return context.getString(com.dallenia.safepath.family.core.R.string.time_limit_minutes, rest);
        }
        if (rest == 0) {
            return context.getString(com.dallenia.safepath.family.core.R.string.time_limit_hours, hours);
        }
        return context.getString(com.dallenia.safepath.family.core.R.string.time_limit_hours_minutes, hours, rest);
    }

    public static List<DayOfWeek> U(ProfileData data, boolean weekend) {
        List<DayOfWeek> weekendDays = data.getWeekend();
        if (weekend) {
            return weekendDays;
        }
        ArrayList<DayOfWeek> weekdays = new ArrayList<>(7);
        for (DayOfWeek day : DayOfWeek.values()) {
            if (!weekendDays.contains(day)) {
                weekdays.add(day);
            }
        }
        return weekdays;
    }

    /**
     * Runs the Completable to its end on this thread: the error it ended with, or null when it
     * completed.
     */
    public static Throwable u(io.reactivex.rxjava3.core.Completable completable) {
        Throwable[] error = new Throwable[1];
        completable.blockingSubscribe(() -> {
        }, failure -> error[0] = failure);
        return error[0];
    }
}
