package com.dallenia.safepath.family.designsystem.component.separator;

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
        // Draws the separator inset by 16 dp at the start and end, in the chosen color; the final
        // argument 0 passes no changed flags.
        f0.separator(this, f0.horizontalPadding(16), color, composerImpl, 0);
        composerImpl.endReplaceableGroup();
    }

    public final void Preview(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(819431448);
        // The null padding and color make the separator take its own defaults (no inset, the
        // theme's outline color).
        f0.separator(this, null, null, composerImpl, 1);
        composerImpl.endReplaceableGroup();
    }
}
