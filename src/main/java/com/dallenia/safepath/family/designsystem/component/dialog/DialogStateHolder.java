package com.dallenia.safepath.family.designsystem.component.dialog;

import androidx.compose.runtime.MutableState;

/**
 * Holds the dialog's snapshot state so callers can drive the loading dialog from outside.
 */
public final class DialogStateHolder {
    public MutableState<Boolean> state;
}
