package androidx.work.impl.model;

import android.content.Context;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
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
