package com.dallenia.safepath.family.designsystem.component.separator;

import androidx.compose.foundation.layout.b;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.utils.models.Labeled;

import kotlin.reflect.f0;

public final class SeparatorComponent implements Labeled {
    public static final SeparatorComponent Instance = new SeparatorComponent();

    /**
     * Bit 0 of defaults set means the caller passed no color, so null is used instead of the given
     * argument.
     */
    public final void Content(Color2 color, Composer composer, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group start here must be balanced by the u(false) call at the end; removing either
        // corrupts the composer's group structure.
        composerImpl.startReplaceableGroup(1893454559);
        if ((defaults & 1) != 0) {
            color = null;
        }
        // Draws the separator with a 16 by 2 spacing value and the chosen color; the final
        // argument 0 passes no default flags.
        f0.c(this, b.b(16, 2), color, composerImpl, 0);
        composerImpl.endReplaceableGroup();
    }

    public final void Preview(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(819431448);
        // Passing 1 as the defaults flag lets the callee fill in its own defaults for the null
        // arguments.
        f0.c(this, null, null, composerImpl, 1);
        composerImpl.endReplaceableGroup();
    }
}
