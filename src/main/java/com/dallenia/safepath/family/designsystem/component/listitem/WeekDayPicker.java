package com.dallenia.safepath.family.designsystem.component.listitem;

import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class WeekDayPicker {
    public static final WeekDayPicker INSTANCE = new WeekDayPicker();

    /**
     * Standalone week day row composable with current value internal state. Labels should start with
     * Monday.
     * @param labelsFromMonday labels of each day in locale, starting with Monday.
     * @param initalValues values for initial state, starting with Monday. Must be of size 7.
     * @param onClick called after clicking any day.
     *
     */
    public final void DayPicker (
            final List<String> labelsFromMonday,
            List<Boolean> initalValues,
            kotlin.jvm.functions.Function1 onClick,
            final androidx.compose.runtime.Composer composer,
            final int $changed,
            final int $default
    ){
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(labelsFromMonday, "labelsFromMonday");
        androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
        composer2.startRestartGroup(1038162552);
        // Bit 2 of $default marks initalValues as omitted; the default is all seven days
        // unchecked.
        if (($default & 2) != 0) {
            initalValues = java.util.Arrays.asList(new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
                    Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE});
        }
        if (($default & 4) != 0) {
            onClick = null;
        }
        // Lists that are not exactly seven long render nothing. The restart scope is still
        // registered so a later recomposition can retry with new input.
        if (initalValues.size() != 7) {
            ScopeUpdateScope updateScope = composer2.endRestartGroup();
            if (updateScope == null) {
                return;
            }
            updateScope.updateScope(new WeekdayCheckboxListWithValues(this, labelsFromMonday, initalValues, onClick, $changed, $default));
            return;
        }
        List list = initalValues;
        // The initial values are copied into a snapshot list, so toggles change only this copy and
        // never the caller's list.
        composer2.startReplaceableGroup(-492369756);
        Object rememberedState = composer2.rememberedValue();
        if (rememberedState == Composer.Companion.getEmpty()) {
            SnapshotStateList<Boolean> newState = new SnapshotStateList<>();
            newState.addAll(list);
            rememberedState = newState;
            composer2.updateRememberedValue(rememberedState);
        }
        composer2.endReplaceableGroup();
        SnapshotStateList<Boolean> state = (SnapshotStateList<Boolean>) rememberedState;
        WeekDayRow(labelsFromMonday, state, onClick, composer2,
                ($changed & 896) | 8 | ($changed & 7168),
                0);
        ScopeUpdateScope updateScope2 = composer2.endRestartGroup();
        if (updateScope2 == null) {
            return;
        }
        updateScope2.updateScope(new WeekdayCheckboxListWithState(this, labelsFromMonday, initalValues, onClick, $changed, $default));
    }

    /**
     * Standalone week day row composable with boolean list state. Labels should start with
     * Monday.
     * @param labelsFromMonday labels of each day in locale, starting with Monday.
     * @param state state of the group.
     * @param onClick called after clicking any day.
     *
     */
    public final void WeekDayRow (
            final List<String> labelsFromMonday,
            final SnapshotStateList<Boolean> state,
            kotlin.jvm.functions.Function1 onClick,
            final androidx.compose.runtime.Composer composer,
            final int $changed,
            final int $default
    ) {
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(labelsFromMonday, "labelsFromMonday");
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(state, "state");
        androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
        composer2.startRestartGroup(-493444497);
        if (($default & 4) != 0) {
            onClick = null;
        }
        // Both lists are indexed 0..6 below, so any other size logs a warning and renders nothing.
        // The restart scope is still registered, so the composable is invoked again on the next
        // recomposition.
        if (state.size() != 7 || labelsFromMonday.size() != 7) {
            Log.w("ADS", "WeekDayPicker: labels and states should contain 7 elements each");
            ScopeUpdateScope updateScope = composer2.endRestartGroup();
            if (updateScope == null) {
                return;
            }
            updateScope.updateScope(new WeekdayStateGroupComposable(this, labelsFromMonday, state, onClick, $changed, $default));
            return;
        }
        // Display order follows the default locale's first day of the week; the Calendar is only
        // used to walk seven consecutive weekdays from that start.
        Calendar calendar = Calendar.getInstance();
        int theFirstDayOfWeek = calendar.getFirstDayOfWeek();
        // Offset that maps the locale's display order back to Monday-based state indices.
        int diff = theFirstDayOfWeek - 2;
        ArrayList labelAndDayPairs = new ArrayList();
        // Field 7 is Calendar.DAY_OF_WEEK (SUNDAY = 1 ... SATURDAY = 7). For a Monday-first locale
        // this sets Monday (2 % 7 = 2); for a Sunday-first locale, Sunday (1 % 7 = 1).
        calendar.set(7, theFirstDayOfWeek % 7);
        for (int step = 0; step < 7; step++) {
            // Maps the Calendar day (Sunday = 1) to the Monday-based label index: Monday = 2 gives
            // labels[0], Saturday = 7 gives labels[5], and Sunday = 1 wraps to labels[6]. Each
            // pair also holds the full standalone day name used for accessibility.
            int dayOfWeek = calendar.get(7);
            labelAndDayPairs.add(dayOfWeek != 1 ? dayOfWeek != 2 ? dayOfWeek != 3 ? dayOfWeek != 4 ? dayOfWeek != 5 ? dayOfWeek != 6 ? dayOfWeek != 7 ? new kotlin.Pair("", "") : new kotlin.Pair(labelsFromMonday.get(5), INSTANCE.getFullDayName(DayOfWeek.SATURDAY)) : new kotlin.Pair(labelsFromMonday.get(4), INSTANCE.getFullDayName(DayOfWeek.FRIDAY)) : new kotlin.Pair(labelsFromMonday.get(3), INSTANCE.getFullDayName(DayOfWeek.THURSDAY)) : new kotlin.Pair(labelsFromMonday.get(2), INSTANCE.getFullDayName(DayOfWeek.WEDNESDAY)) : new kotlin.Pair(labelsFromMonday.get(1), INSTANCE.getFullDayName(DayOfWeek.TUESDAY)) : new kotlin.Pair(labelsFromMonday.get(0), INSTANCE.getFullDayName(DayOfWeek.MONDAY)) : new kotlin.Pair(labelsFromMonday.get(6), INSTANCE.getFullDayName(DayOfWeek.SUNDAY)));
            // Advances one day per iteration, so the seven pairs cover each weekday exactly once,
            // starting from the locale's first day.
            calendar.add(7, 1);
        }
        // The days are spread evenly over the full width; each position is converted back to a
        // Monday-based state index. With a Sunday-first locale, diff = 1 - 2 = -1, so position 0
        // (Sunday) gives (0 - 1 + 7) % 7 = 6 and position 1 (Monday) gives 0. Adding 7 keeps the
        // result from going negative before the modulo.
        WeekDayLayouts.DaysRow(this, labelAndDayPairs, state, diff, onClick, composer2, 0);
        ScopeUpdateScope updateScope32 = composer2.endRestartGroup();
        if (updateScope32 == null) {
            return;
        }
        updateScope32.updateScope(new WeekdayStateGroupAltComposable(this, labelsFromMonday, state, onClick, $changed, $default));
    }

    public final void DayItem (
            final kotlin.Pair labelAndDay,
            final SnapshotStateList<Boolean> state,
            final int currentIndex,
            final kotlin.jvm.functions.Function1 onClick,
            final androidx.compose.runtime.Composer composer,
            final int $changed
    ){
        androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
        composer2.startRestartGroup(836752785);

        // Collect which parameters changed so an unchanged item can skip recomposition.
        int dirty;
        if (($changed & 14) == 0) {
            dirty = (composer2.changed(labelAndDay) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 112) == 0) {
            dirty |= composer2.changed(state) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            dirty |= composer2.changed(currentIndex) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            dirty |= composer2.changed(onClick) ? 2048 : 1024;
        }
        // Skips the body when every parameter is reported unchanged and the composer allows
        // skipping; the restart scope below is still registered.
        if ((dirty & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startReplaceableGroup(1157296644);

            boolean changed = composer2.changed(labelAndDay);
            Object rememberedValue = composer2.rememberedValue();
            // The semantics callback is rebuilt only when the label pair changes, so an item keeps
            // the same callback instance across recompositions with an equal pair.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SemanticsLabelsCallback(labelAndDay);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();

            composer2.startReplaceableGroup(1618982084);
            // The selection callback captures the state list, the index and onClick, so it is
            // recreated whenever any of the three changes. Otherwise a stale index or handler
            // would be kept.
            boolean invalid = composer2.changed(state) | composer2.changed(Integer.valueOf(currentIndex)) | composer2.changed(onClick);
            Object rememberedValue2 = composer2.rememberedValue();
            if (invalid || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new WeekdaySelectionCallback(state, currentIndex, onClick);
                composer2.updateRememberedValue(rememberedValue2);
            }
            composer2.endReplaceableGroup();
            // Attaches the full day name from the pair, so screen readers can announce it instead
            // of the short visible label; the checkbox reads and writes state[currentIndex], so
            // currentIndex must be the Monday-based index, not the display position.
            WeekDayLayouts.DayColumn(labelAndDay, (kotlin.jvm.functions.Function1) rememberedValue, state, currentIndex,
                    (kotlin.jvm.functions.Function1) rememberedValue2, composer2, 0);
        }
        ScopeUpdateScope updateScope2 = composer2.endRestartGroup();
        if (updateScope2 == null) {
            return;
        }
        updateScope2.updateScope(new WeekdayCheckboxComposable(this, labelAndDay, state, currentIndex, onClick, $changed));
    }

    /**
     * Uses the default locale, the same one that sets the display order above, so names and order
     * come from the same locale.
     */
    public static String getFullDayName(DayOfWeek day) {
        return day.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault());
    }
}
