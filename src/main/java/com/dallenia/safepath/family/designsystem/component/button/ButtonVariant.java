package com.dallenia.safepath.family.designsystem.component.button;

import androidx.compose.material3.e0;
import androidx.compose.material3.f0;
import androidx.compose.runtime.m;
import androidx.compose.runtime.w0;
import androidx.compose.ui.graphics.r;
import androidx.compose.ui.graphics.y;

import com.dallenia.safepath.family.designsystem.common.theme.DSColorScheme;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;

import kotlin.NoWhenBranchMatchedException;

public enum ButtonVariant {
    PRIMARY,
    SECONDARY,
    NEUTRAL,
    DESTRUCTIVE,
    ON_INFO,
    ON_ATTENTION,
    ON_CRITICAL,
    ON_SUCCESS,
    ON_MAIN;

    /**
     * Returns the content color for the variant, packed into a long.
     */
    public final long contentColor_WaAFU9c$component_button_release(m mVar, int i) {
        w0 w0Var = (w0) mVar;
        w0Var.d0(2085414190);
        DSColorScheme colorScheme = DSThemes.getColorScheme(w0Var);
        Color2 color;
        switch (this) {
            case PRIMARY:
                color = colorScheme.getAccent();
                break;
            case SECONDARY:
                color = colorScheme.getAccentHighContrast();
                break;
            case NEUTRAL:
                color = colorScheme.getOnBackground();
                break;
            case DESTRUCTIVE:
                color = colorScheme.getCritical();
                break;
            case ON_INFO:
                color = colorScheme.getOnInfo();
                break;
            case ON_ATTENTION:
                color = colorScheme.getOnAttention();
                break;
            case ON_CRITICAL:
                color = colorScheme.getOnCritical();
                break;
            case ON_SUCCESS:
                color = colorScheme.getOnSuccess();
                break;
            case ON_MAIN:
                color = colorScheme.getOnMain();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        long c = y.c(color.value);
        w0Var.u(false);
        return c;
    }

    /**
     * Variant buttons have transparent containers (0L), so only the content colors change between
     * variants.
     */
    public final e0 toButtonColors$component_button_release(m mVar, int i) {
        w0 w0Var = (w0) mVar;
        w0Var.d0(-977890222);
        long contentColor_WaAFU9c$component_button_release = contentColor_WaAFU9c$component_button_release(w0Var, i & 14);
        w0Var.d0(-1422650208);
        long disabledContentColor;
        // Plain variants use the theme's disabled color when disabled.
        if (this == PRIMARY || this == SECONDARY || this == NEUTRAL || this == DESTRUCTIVE) {
            disabledContentColor = y.c(DSThemes.getColorScheme(w0Var).getOnBackgroundDisabled().value);
        } else {
            // Variants drawn on colored surfaces dim their own content color to half alpha
            // instead, so it stays readable on that surface.
            if (this != ON_INFO && this != ON_ATTENTION && this != ON_CRITICAL && this != ON_SUCCESS && this != ON_MAIN) {
                throw new NoWhenBranchMatchedException();
            }
            disabledContentColor = r.b(contentColor_WaAFU9c$component_button_release, 0.5f);
        }
        // This closes the inner d0 group; the second u(false) below closes the outer group, and
        // both closes are required.
        w0Var.u(false);
        e0 colors = f0.a(0L, contentColor_WaAFU9c$component_button_release, 0L, disabledContentColor, w0Var, 5);
        w0Var.u(false);
        return colors;
    }
}
