package com.dallenia.safepath.family.designsystem.component.dialog;

import androidx.compose.runtime.v2;

/**
 * Holds the dialog's snapshot state so callers can drive the loading dialog from outside.
 */
public final class DialogStateHolder {
    public v2 state;
}
