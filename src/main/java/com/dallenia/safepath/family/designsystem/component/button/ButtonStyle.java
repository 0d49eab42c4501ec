/*
 * Maps each of three button styles to Material button colors taken from the theme's color scheme.
 * Only the first two colors change with the style; the two remaining colors come from the same
 * theme entries for every style.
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

public enum ButtonStyle {
    ACCENT,
    DESTRUCTIVE,
    NEUTRAL;

    public final ButtonColors toButtonColors$component_button_release(Composer mVar, int i) {
        kotlin.Pair hVar;
        ComposerImpl w0Var = (ComposerImpl) mVar;
        w0Var.startReplaceableGroup(-2095042499);
        DSColorScheme colorScheme = DSThemes.getColorScheme(w0Var);
        int ordinal = ordinal();
        // The pair's first color goes first to buttonColors and its second color goes second:
        // ACCENT gives accent and onAccent, DESTRUCTIVE gives critical and onCritical, and NEUTRAL
        // gives onBackground and background.
        if (ordinal == 0) {
            hVar = new kotlin.Pair(colorScheme.getAccent(), colorScheme.getOnAccent());
        } else if (ordinal == 1) {
            hVar = new kotlin.Pair(colorScheme.getCritical(), colorScheme.getOnCritical());
        } else if (ordinal == 2) {
            hVar = new kotlin.Pair(colorScheme.getOnBackground(), colorScheme.getBackground());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Each Color2 value is rebuilt into a Compose color, and onBackgroundLight and
        // onBackgroundDisabled fill the last two color slots for all three styles.
        ButtonColors colors = ButtonColorCalls.buttonColors(ColorKt.Color(((Color2) hVar.getFirst()).value), ColorKt.Color(((Color2) hVar.getSecond()).value), ColorKt.Color(colorScheme.getOnBackgroundLight().value), ColorKt.Color(colorScheme.getOnBackgroundDisabled().value), w0Var, 0);
        w0Var.endReplaceableGroup();
        return colors;
    }
}
