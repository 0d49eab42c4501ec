/*
 * Maps three button text sizes onto entries of the theme's typography and converts the chosen
 * entry to a Compose text style.
 */
package com.dallenia.safepath.family.designsystem.component.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;
import com.dallenia.safepath.family.designsystem.common.theme.DSTypography;
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle;

import kotlin.NoWhenBranchMatchedException;

public enum ButtonTextSize {
    BODY_1,
    BODY_2,
    CAPTION;

    public final TextStyle toTextSize$component_button_release(Composer mVar, int i) {
        ComposerImpl w0Var = (ComposerImpl) mVar;
        w0Var.startReplaceableGroup(1111262282);
        DSTypography typography = DSThemes.getTypography(w0Var);
        TypeStyle typeStyle;
        switch (this) {
            case BODY_1:
                typeStyle = typography.body1;
                break;
            case BODY_2:
                typeStyle = typography.body2;
                break;
            case CAPTION:
                typeStyle = typography.caption;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The chosen entry is converted before endReplaceableGroup, so the theme read, the lookup
        // and the conversion sit in one group; CAPTION, for example, returns typography.caption's
        // toSpanStyle result.
        TextStyle spanStyle = typeStyle.toSpanStyle();
        w0Var.endReplaceableGroup();
        return spanStyle;
    }
}
