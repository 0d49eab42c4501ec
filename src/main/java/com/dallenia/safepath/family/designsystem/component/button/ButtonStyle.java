package com.dallenia.safepath.family.designsystem.component.button;

import androidx.compose.material3.e0;
import androidx.compose.material3.f0;
import androidx.compose.runtime.m;
import androidx.compose.runtime.w0;
import androidx.compose.ui.graphics.y;

import com.dallenia.safepath.family.designsystem.common.theme.DSColorScheme;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;

import kotlin.NoWhenBranchMatchedException;

public enum ButtonStyle {
    ACCENT,
    DESTRUCTIVE,
    NEUTRAL;

    /**
     * Maps each style to a container and content color pair, and uses the shared disabled colors
     * from the theme.
     */
    public final e0 toButtonColors$component_button_release(m mVar, int i) {
        kotlin.h hVar;
        w0 w0Var = (w0) mVar;
        w0Var.d0(-2095042499);
        DSColorScheme colorScheme = DSThemes.getColorScheme(w0Var);
        int ordinal = ordinal();
        if (ordinal == 0) {
            hVar = new kotlin.h(colorScheme.getAccent(), colorScheme.getOnAccent());
        } else if (ordinal == 1) {
            hVar = new kotlin.h(colorScheme.getCritical(), colorScheme.getOnCritical());
        } else if (ordinal == 2) {
            // NEUTRAL inverts the background pair, so its container is the on background color.
            hVar = new kotlin.h(colorScheme.getOnBackground(), colorScheme.getBackground());
        } else {
            // Only reachable if a constant is added without a branch for it.
            throw new NoWhenBranchMatchedException();
        }
        // The d0 group opened above must be closed by the u(false) on the next line before
        // returning.
        e0 colors = f0.a(y.c(((Color2) hVar.c()).value), y.c(((Color2) hVar.d()).value), y.c(colorScheme.getOnBackgroundLight().value), y.c(colorScheme.getOnBackgroundDisabled().value), w0Var, 0);
        w0Var.u(false);
        return colors;
    }
}
