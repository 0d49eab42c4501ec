package androidx.work.impl.model;

import android.content.Context;

import android.view.View;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.widget.ConstraintSet;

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
    // The family profiles page's cell placements (FamilyProfilesFragment lays out one to seven
    // profile cells with these). Sides: 3 top, 4 bottom, 6 start, 7 end; 0 is the parent.

    /**
     * Anchors the cell's start to the parent's start, keeping its start margin when keepMargin.
     */
    public static void I(ConstraintSet constraints, View view, boolean keepMargin) {
        int margin = keepMargin ? constraints.getConstraint(view.getId()).layout.startMargin : 0;
        constraints.connect(view.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin);
    }

    /**
     * Anchors the cell's end to the parent's end, keeping its end margin when keepMargin.
     */
    public static void G(ConstraintSet constraints, View view, boolean keepMargin) {
        int margin = keepMargin ? constraints.getConstraint(view.getId()).layout.endMargin : 0;
        constraints.connect(view.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin);
    }

    /**
     * Puts the first cell's end against the second cell's start.
     */
    public static void H(ConstraintSet constraints, View view, View next) {
        constraints.connect(view.getId(), ConstraintSet.END, next.getId(), ConstraintSet.START);
    }

    /**
     * Puts the first cell's start against the second cell's end.
     */
    public static void J(ConstraintSet constraints, View view, View previous) {
        constraints.connect(view.getId(), ConstraintSet.START, previous.getId(), ConstraintSet.END);
    }

    /**
     * Puts the first cell's top against the second cell's bottom (the first below the second).
     */
    public static void K(ConstraintSet constraints, View view, View above) {
        constraints.connect(view.getId(), ConstraintSet.TOP, above.getId(), ConstraintSet.BOTTOM);
    }

    /**
     * Centres the cell horizontally and puts it above the other cell.
     */
    public static void w0(ConstraintSet constraints, View view, View below) {
        I(constraints, view, false);
        G(constraints, view, false);
        constraints.connect(view.getId(), ConstraintSet.BOTTOM, below.getId(), ConstraintSet.TOP);
    }

    /**
     * Centres the cell horizontally and puts it below the other cell.
     */
    public static void u0(ConstraintSet constraints, View view, View above) {
        I(constraints, view, false);
        G(constraints, view, false);
        K(constraints, view, above);
    }

    /**
     * Lays two cells side by side across the parent, the second top-aligned with the first.
     */
    private static void row(ConstraintSet constraints, View first, View second) {
        I(constraints, first, false);
        H(constraints, first, second);
        J(constraints, second, first);
        G(constraints, second, false);
        constraints.connect(second.getId(), ConstraintSet.TOP, first.getId(), ConstraintSet.TOP);
    }

    /**
     * The first row: two cells side by side at the top of the parent.
     */
    public static void z0(ConstraintSet constraints, View first, View second) {
        row(constraints, first, second);
        constraints.connect(first.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
    }

    /**
     * A row of two cells side by side below the given cell.
     */
    public static void y0(ConstraintSet constraints, View first, View second, View above) {
        row(constraints, first, second);
        K(constraints, first, above);
    }

    /**
     * The last row: two cells side by side below the given cell.
     */
    public static void x0(ConstraintSet constraints, View first, View second, View above) {
        row(constraints, first, second);
        K(constraints, first, above);
    }

    /**
     * Centres the middle cell in the parent with one cell on each side of it, all three in one
     * row.
     */
    public static void v0(ConstraintSet constraints, View left, View center, View right) {
        int id = center.getId();
        I(constraints, center, false);
        G(constraints, center, false);
        constraints.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraints.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        I(constraints, left, false);
        H(constraints, left, center);
        constraints.connect(left.getId(), ConstraintSet.TOP, id, ConstraintSet.TOP);
        constraints.connect(left.getId(), ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM);
        J(constraints, right, center);
        G(constraints, right, false);
        constraints.connect(right.getId(), ConstraintSet.TOP, id, ConstraintSet.TOP);
        constraints.connect(right.getId(), ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM);
    }

    /** A value made by the initializer on its first read and kept (Kotlin's synchronized lazy). */
    public static <T> kotlin.Lazy<T> e0(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /**
     * The family hub's parental-controls-on tooltip (tag tooltipTagParentalControlsOn, at a child's
     * avatar): its description and a close button.
     */
    public static void k(com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState state, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-597254471);
        // Shown while the hub's helper has the tag visible (FamilyHubFragment.showTooltips); an
        // outside touch hides it. The icon is left to its default (none).
        com.dallenia.safepath.family.designsystem.component.tooltip.TooltipRenderer.Instance.render(state,
                com.dallenia.safepath.family.designsystem.component.tooltip.TooltipTone.Neutral, "tooltipTagParentalControlsOn",
                null,
                new com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource(com.dallenia.safepath.family.core.StringResourceIds.tooltip_parental_controls_on_description),
                null, null, true, true, restart, 0, 0x20);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new com.dallenia.safepath.family.core.activity.main.ui.DsTooltipStateContent(state, changed));
        }
    }
}
