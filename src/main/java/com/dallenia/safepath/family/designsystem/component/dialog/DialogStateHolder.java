package com.dallenia.safepath.family.designsystem.component.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the dialog's snapshot state so callers can drive the loading dialog from outside.
 */
public final class DialogStateHolder {
    public MutableState<Boolean> state;

    /**
     * The holder remembered at this place of the composition: made once (its dialog hidden) and
     * handed back on every recomposition.
     */
    public static DialogStateHolder remember(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            DialogStateHolder holder = new DialogStateHolder();
            holder.state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(holder);
            value = holder;
        }
        return (DialogStateHolder) value;
    }
}
