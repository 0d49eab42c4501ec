/*
 * Flow collector that pushes updates into the time limits view model, with kind choosing the
 * input. Kind 0 takes a GlobalTimeLimitsState and writes each of its time limits into the matching
 * picker state of a fresh UI state copy, then publishes that copy. Any other kind takes a Boolean
 * and publishes a changed copy only when it is true. emit returns Unit directly in every case.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main;

import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.FunctionBiAdapter;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitsUiState;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.GlobalTimeLimitsState;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TimeLimitsStateCollector implements FlowCollector {

    public final int kind;
    public final TimeLimitsViewModel viewModel;

    public TimeLimitsStateCollector(TimeLimitsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        TimeLimitsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    GlobalTimeLimitsState state = (GlobalTimeLimitsState) obj;
                    // A null state leaves the UI state untouched.
                    if (state != null) {
                        // The copy is made once, before the loop, so every entry lands in one
                        // state that is published with a single setUiState call.
                        TimeLimitsUiState uiState = TimeLimitsUiState.copy(viewModel.getUiState(), false, false, false, false, false, false, null, false, 1023);
                        // Apply each received limit to the entry of the same key, if present.
                        for (Map.Entry<IsWeekend, Integer> entry : state.getTimeLimits().entrySet()) {
                            IsWeekend key = entry.getKey();
                            WeekendPickerUpdate mapper = new WeekendPickerUpdate(entry);
                            FunctionBiAdapter adapter = new FunctionBiAdapter(4, mapper);
                            // Per the Map contract, if the adapted function returns null for a
                            // key, that entry is removed from pickerStates.
                            uiState.pickerStates.computeIfPresent(key, adapter);
                        }
                        viewModel.setUiState(uiState);
                    }
                    return unit;
                }
            default:
                if ((Boolean) obj) {
                    // Mask 1011 clears the 4 and 8 bits compared with the 1023 used for kind 0,
                    // and the second and third booleans passed are true. A false value publishes
                    // nothing.
                    viewModel.setUiState(TimeLimitsUiState.copy(viewModel.getUiState(), false, true, true, false, false, false, null, false, 1011));
                }
                return unit;
        }
    }
}
