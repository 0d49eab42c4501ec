/*
 * Implements a text toolbar that never shows: showMenu and hide do nothing, and getStatus always
 * returns Hidden. A field given this toolbar therefore shows no copy, paste, cut or select-all
 * menu.
 */
package com.dallenia.safepath.family.designsystem.component.inputs.internal;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.platform.TextToolbarStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HiddenTextToolbar implements TextToolbar {
    public static final HiddenTextToolbar INSTANCE = new HiddenTextToolbar();
    public static final TextToolbarStatus status = TextToolbarStatus.Hidden;

    /**
     * The four callbacks are dropped and never invoked.
     */
    @Override
    public final void showMenu(Rect rect, Function0<Unit> onCopyRequested, Function0<Unit> onPasteRequested, Function0<Unit> onCutRequested, Function0<Unit> onSelectAllRequested) {
    }

    @Override
    public final TextToolbarStatus getStatus() {
        return status;
    }

    @Override
    public final void hide() {
    }
}
