/*
 * Maps nine button variants to a content color from the theme and builds Material button colors
 * from it. toButtonColors first resolves the content color, then picks a disabled color. The four
 * plain variants share the theme's disabled color, while the five ON_* variants fade their own
 * content color.
 */
package com.dallenia.safepath.family.designsystem.component.button;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.ColorKt;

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
     * Looks up the variant's color in the theme's color scheme inside its own replaceable group.
     * PRIMARY maps to accent, SECONDARY to high-contrast accent, NEUTRAL to onBackground and
     * DESTRUCTIVE to critical. Each ON_* variant maps to the matching on-color.
     */
    public final long contentColor_WaAFU9c$component_button_release(Composer mVar, int i) {
        ComposerImpl w0Var = (ComposerImpl) mVar;
        w0Var.startReplaceableGroup(2085414190);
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
        long c = ColorKt.Color(color.value);
        w0Var.endReplaceableGroup();
        return c;
    }

    public final ButtonColors toButtonColors$component_button_release(Composer mVar, int i) {
        ComposerImpl w0Var = (ComposerImpl) mVar;
        w0Var.startReplaceableGroup(-977890222);
        // i & 14 keeps only bits 1 to 3 of the caller's flags (14 is binary 1110) before passing
        // them to the nested call.
        long contentColor_WaAFU9c$component_button_release = contentColor_WaAFU9c$component_button_release(w0Var, i & 14);
        // This nested group encloses the branch because only the first four variants read the
        // theme there.
        w0Var.startReplaceableGroup(-1422650208);
        long disabledContentColor;
        if (this == PRIMARY || this == SECONDARY || this == NEUTRAL || this == DESTRUCTIVE) {
            disabledContentColor = ColorKt.Color(DSThemes.getColorScheme(w0Var).getOnBackgroundDisabled().value);
        } else {
            if (this != ON_INFO && this != ON_ATTENTION && this != ON_CRITICAL && this != ON_SUCCESS && this != ON_MAIN) {
                throw new NoWhenBranchMatchedException();
            }
            // For ON_* variants the disabled color is the content color at alpha 0.5, so ON_INFO
            // disables to onInfo at half opacity.
            disabledContentColor = ButtonColorCalls.withAlpha(contentColor_WaAFU9c$component_button_release, 0.5f);
        }
        w0Var.endReplaceableGroup();
        // Only the content color and its disabled form are passed here, unlike ButtonStyle, which
        // passes four colors.
        ButtonColors colors = ButtonColorCalls.buttonColors(contentColor_WaAFU9c$component_button_release, disabledContentColor, w0Var, 0);
        w0Var.endReplaceableGroup();
        return colors;
    }
}
