package com.dallenia.safepath.family.designsystem.component.inputs.internal;

import androidx.compose.foundation.text.selection.g0;
import androidx.compose.foundation.text.selection.h0;
import androidx.compose.foundation.text.selection.i0;
import androidx.compose.foundation.text.selection.j0;
import androidx.compose.ui.platform.e3;
import androidx.compose.ui.platform.g3;

/**
 * This toolbar never shows anything: every request is ignored and the status always reports
 * Hidden. That suppresses copy and paste menus on a field.
 */
public final class HiddenTextToolbar implements e3 {
    public static final HiddenTextToolbar INSTANCE = new HiddenTextToolbar();
    /**
     * This is shared and constant because the toolbar has no state.
     */
    public static final g3 status = g3.Hidden;

    @Override
    public final void a(androidx.compose.ui.geometry.d rect, g0 onCopyRequested, i0 onPasteRequested, h0 onCutRequested, j0 onSelectAllRequested) {
    }

    @Override
    public final g3 getStatus() {
        return status;
    }

    @Override
    public final void hide() {
    }
}
