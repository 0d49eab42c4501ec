package com.dallenia.safepath.family.designsystem.component.button;

import androidx.compose.runtime.m;
import androidx.compose.runtime.w0;
import androidx.compose.ui.text.j0;

import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;
import com.dallenia.safepath.family.designsystem.common.theme.DSTypography;
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle;

import kotlin.NoWhenBranchMatchedException;

public enum ButtonTextSize {
    BODY_1,
    BODY_2,
    CAPTION;

    /**
     * Maps the size to the theme's typography and returns it as a span style.
     */
    public final j0 toTextSize$component_button_release(m mVar, int i) {
        w0 w0Var = (w0) mVar;
        w0Var.d0(1111262282);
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
        j0 spanStyle = typeStyle.toSpanStyle();
        w0Var.u(false);
        return spanStyle;
    }
}
