package com.dallenia.safepath.family.designsystem.component.listitem;

import android.util.Log;

import androidx.compose.foundation.j3;
import androidx.compose.foundation.layout.c2;
import androidx.compose.foundation.layout.f2;
import androidx.compose.material3.ha;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.ScopeUpdateScope;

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
            kotlin.jvm.functions.k onClick,
            final androidx.compose.runtime.Composer composer,
            final int $changed,
            final int $default
    ){
        com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextUtils.checkParameterNotNull(labelsFromMonday, "labelsFromMonday");
        androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
        composer2.startRestartGroup(1038162552);
        // Bit 2 of $default marks initalValues as omitted; the default is all seven days
        // unchecked.
        if (($default & 2) != 0) {
            initalValues = com.afollestad.materialdialogs.utils.b.t0(new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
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
        androidx.compose.runtime.snapshots.c0 state = new androidx.compose.runtime.snapshots.c0();
        state.addAll(list);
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
            final androidx.compose.runtime.snapshots.c0 state,
            kotlin.jvm.functions.k onClick,
            final androidx.compose.runtime.Composer composer,
            final int $changed,
            final int $default
    ) {
        com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextUtils.checkParameterNotNull(labelsFromMonday, "labelsFromMonday");
        com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextUtils.checkParameterNotNull(state, "state");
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
        kotlin.ranges.f indices = com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextUtils.intRange(0, 7).iterator();
        while (indices.c) {
            indices.a();
            // Maps the Calendar day (Sunday = 1) to the Monday-based label index: Monday = 2 gives
            // labels[0], Saturday = 7 gives labels[5], and Sunday = 1 wraps to labels[6]. Each
            // pair also holds the full standalone day name used for accessibility.
            int dayOfWeek = calendar.get(7);
            labelAndDayPairs.add(dayOfWeek != 1 ? dayOfWeek != 2 ? dayOfWeek != 3 ? dayOfWeek != 4 ? dayOfWeek != 5 ? dayOfWeek != 6 ? dayOfWeek != 7 ? new kotlin.h("", "") : new kotlin.h(labelsFromMonday.get(5), INSTANCE.getFullDayName(DayOfWeek.SATURDAY)) : new kotlin.h(labelsFromMonday.get(4), INSTANCE.getFullDayName(DayOfWeek.FRIDAY)) : new kotlin.h(labelsFromMonday.get(3), INSTANCE.getFullDayName(DayOfWeek.THURSDAY)) : new kotlin.h(labelsFromMonday.get(2), INSTANCE.getFullDayName(DayOfWeek.WEDNESDAY)) : new kotlin.h(labelsFromMonday.get(1), INSTANCE.getFullDayName(DayOfWeek.TUESDAY)) : new kotlin.h(labelsFromMonday.get(0), INSTANCE.getFullDayName(DayOfWeek.MONDAY)) : new kotlin.h(labelsFromMonday.get(6), INSTANCE.getFullDayName(DayOfWeek.SUNDAY)));
            // Advances one day per iteration, so the seven pairs cover each weekday exactly once,
            // starting from the locale's first day.
            calendar.add(7, 1);
        }
        androidx.compose.ui.p fillMaxWidth = f2.e(androidx.compose.ui.m.c, 1.0f);
        androidx.compose.foundation.layout.g arrangement = androidx.compose.foundation.layout.l.f;
        composer2.startReplaceableGroup(693286680);

        androidx.compose.ui.layout.l0 measurePolicy = c2.a(arrangement, androidx.compose.ui.a.h, composer2);
        composer2.startReplaceableGroup(-1323940314);
        a3 currentCompositeKeyHash = composer2.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.o.G.getClass();
        androidx.compose.ui.node.m nodeFactory = androidx.compose.ui.node.n.b;
        androidx.compose.runtime.internal.ComposableLambda materializer = androidx.compose.ui.layout.v.m(fillMaxWidth);
        if (!(composer2.getApplier() instanceof androidx.compose.runtime.e)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        com.dallenia.safepath.family.core.geofence.GeofenceUtils.updateNode(composer2, measurePolicy, androidx.compose.ui.node.n.e);
        android.support.v4.media.c.z(0, materializer, j3.g(composer2, currentCompositeKeyHash, androidx.compose.ui.node.n.d, composer2), composer2, 2058660585);
        composer2.startReplaceableGroup(473837718);
        // iterate pairs (labelsAndValues) and produce elements of the group (items).
        int index = 0;
        for (Object item : labelAndDayPairs) {
            int i = index + 1;
            if (index < 0) {
                com.afollestad.materialdialogs.utils.b.R0();
                throw null;
            }
            // Converts the display position back to a Monday-based state index. With a
            // Sunday-first locale, diff = 1 - 2 = -1, so position 0 (Sunday) gives (0 - 1 + 7) % 7
            // = 6 and position 1 (Monday) gives 0. Adding 7 keeps the result from going negative
            // before the modulo.
            INSTANCE.DayItem((kotlin.h) item, state, (index + diff + 7)%7, onClick, composer2,
                    ($changed & 112) | 24576 | (($changed << 3) & 7168));
            index = i;
        }

        j3.D(composer2, false, false, true, false);
        composer2.endReplaceableGroup();
        ScopeUpdateScope updateScope32 = composer2.endRestartGroup();
        if (updateScope32 == null) {
            return;
        }
        updateScope32.updateScope(new WeekdayStateGroupAltComposable(this, labelsFromMonday, state, onClick, $changed, $default));
    }

    public final void DayItem (
            final kotlin.h labelAndDay,
            final androidx.compose.runtime.snapshots.c0 state,
            final int currentIndex,
            final kotlin.jvm.functions.k onClick,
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
            dirty |= composer2.e(currentIndex) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            dirty |= composer2.changed(onClick) ? 2048 : 1024;
        }
        // Skips the body when every parameter is reported unchanged and the composer allows
        // skipping; the restart scope below is still registered.
        if ((dirty & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            androidx.compose.ui.e horizontalAlignment = androidx.compose.ui.a.l;
            composer2.startReplaceableGroup(-483455358);
            androidx.compose.ui.m modifier = androidx.compose.ui.m.c;


            androidx.compose.ui.layout.l0 measurePolicy = androidx.compose.foundation.layout.e0.a(androidx.compose.foundation.layout.l.c, horizontalAlignment, composer2);
            composer2.startReplaceableGroup(-1323940314);
            a3 currentCompositeKeyHash = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.o.G.getClass();
            androidx.compose.ui.node.m nodeFactory = androidx.compose.ui.node.n.b;
            androidx.compose.runtime.internal.ComposableLambda materializer = androidx.compose.ui.layout.v.m(modifier);
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.e)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            com.dallenia.safepath.family.core.geofence.GeofenceUtils.updateNode(composer2, measurePolicy, androidx.compose.ui.node.n.e);
            android.support.v4.media.c.z(0, materializer, j3.g(composer2, currentCompositeKeyHash, androidx.compose.ui.node.n.d, composer2), composer2, 2058660585);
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

            // Attaches the full day name from the pair, so screen readers can announce it instead
            // of the short visible label.
            androidx.compose.ui.p semantics = androidx.compose.ui.semantics.l.b(modifier, false, (kotlin.jvm.functions.k) rememberedValue);
            ha.b(
                    (String) labelAndDay.c(),
                    semantics,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    com.dallenia.safepath.family.designsystem.common.theme.ThemeProvider.current(composer2).typography.body(),
                    composer2,
                    0,
                    0,
                    65532
            );
            com.dallenia.safepath.family.designsystem.component.selectioncontrols.SelectionControls checkboxes = com.dallenia.safepath.family.designsystem.component.selectioncontrols.SelectionControls.INSTANCE;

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
            // The checkbox reads and writes state[currentIndex], so currentIndex must be the
            // Monday-based index, not the display position.
            checkboxes.StateListCheckbox(state, currentIndex, false, null, (kotlin.jvm.functions.k) rememberedValue2, composer2, ((dirty >> 3) & 14) | ((dirty >> 3) & 112), 12);
            j3.D(composer2, false, true, false, false);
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
