/*
 * Maps each ToggleableState ordinal to a switch case number: On to 1, Off to 2, Indeterminate to
 * 3. The array is sized to the enum's constant count, and a constant missing at run time is caught
 * and leaves its slot at 0.
 */
package com.dallenia.safepath.family.designsystem.component.selectioncontrols.internal;

public abstract class ToggleableStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$state$a;

    static {
        int[] mapping = new int[androidx.compose.ui.state.ToggleableState.values().length];
        try {
            mapping[androidx.compose.ui.state.ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.compose.ui.state.ToggleableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.compose.ui.state.ToggleableState.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$state$a = mapping;
    }
}
